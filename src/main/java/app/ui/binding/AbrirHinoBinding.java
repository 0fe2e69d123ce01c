/*
 * Wraps the inflated activity_abrir_hino layout so callers get each required view as a typed field
 * instead of looking it up. The inflate methods build the view tree and pass its root to bind.
 * bind finds every view by id, casts it to its expected class and throws a NullPointerException
 * naming the first id it cannot find. Only bind calls the private constructor, so every field of a
 * returned instance is non-null. The root LinearLayout is stored twice: as the private root behind
 * getRoot and as the public rootCopy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gmail.esdrasdl.hinario.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_abrir_hino.xml layout.
 */
public final class AbrirHinoBinding implements ViewBinding {
    /**
     * The root view of the inflated layout, returned by getRoot. rootCopy refers to the same
     * view.
     */
    private final LinearLayout rootLayout;
    public final AppBarLayout appBar;
    /**
     * button00 through button09 hold the views with ids btn00 through btn09, and the two-digit
     * suffix matches, so buttonNN always comes from btnNN.
     */
    public final Button button00;
    public final Button button01;
    public final Button button02;
    public final Button button03;
    public final Button button04;
    public final Button button05;
    public final Button button06;
    public final Button button07;
    public final Button button08;
    public final Button button09;
    /**
     * Comes from id btnCantico; the field name and the id differ, so search the layout for
     * btnCantico, not cantoButton.
     */
    public final Button cantoButton;
    /**
     * Comes from btnOpen and is a material FloatingActionButton, unlike the plain Button fields
     * around it; a layout that declares another class here fails the cast in bind.
     */
    public final FloatingActionButton openButton;
    /**
     * Comes from id btnSupl.
     */
    public final Button supplButton;
    /**
     * Comes from id btncln and is an ImageButton, not a Button.
     */
    public final ImageButton clnButton;
    /**
     * Same object as the private root returned by getRoot, because bind passes the cast root view
     * for both; changes made through either field affect the one view.
     */
    public final LinearLayout rootCopy;
    /**
     * Comes from id linearLayout2, a child layout found by lookup, unlike rootCopy, which is the
     * root itself.
     */
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;
    /**
     * Comes from id txthino.
     */
    public final TextView hinoTitle;

    /**
     * Private, so bind is the only way to build an instance; it stores the arguments without
     * checks and relies on bind having already rejected nulls.
     */
    private AbrirHinoBinding(
            LinearLayout rootLayout,
            AppBarLayout appBar,
            Button button00,
            Button button01,
            Button button02,
            Button button03,
            Button button04,
            Button button05,
            Button button06,
            Button button07,
            Button button08,
            Button button09,
            Button cantoButton,
            FloatingActionButton openButton,
            Button supplButton,
            ImageButton clnButton,
            LinearLayout rootCopy,
            LinearLayout contentLayout,
            Toolbar toolbar,
            TextView hinoTitle
    ) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.button00 = button00;
        this.button01 = button01;
        this.button02 = button02;
        this.button03 = button03;
        this.button04 = button04;
        this.button05 = button05;
        this.button06 = button06;
        this.button07 = button07;
        this.button08 = button08;
        this.button09 = button09;
        this.cantoButton = cantoButton;
        this.openButton = openButton;
        this.supplButton = supplButton;
        this.clnButton = clnButton;
        this.rootCopy = rootCopy;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.hinoTitle = hinoTitle;
    }

    /**
     * Looks up each required view in the order of the checks below and stops at the first one
     * missing, so a layout lacking several ids reports only the earliest. A view whose class
     * differs from the cast type throws ClassCastException instead. Call this on a view inflated
     * from activity_abrir_hino, or on one with the same ids.
     */
    public static AbrirHinoBinding bind(View rootView) {
        // Resources are read only to turn an id back into a readable name for the error message.
        android.content.res.Resources res = rootView.getResources();
        // One variable is reused for every lookup, so each throw reports the id that was just
        // searched.
        int id;
        id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            // For example, if btn05 is absent, the message ends with the full resource name from
            // getResourceName, in the form package:id/btn05, and the lookups after it never run.
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn00;
        Button button00 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button00 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn01;
        Button button01 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button01 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn02;
        Button button02 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button02 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn03;
        Button button03 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button03 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn04;
        Button button04 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button04 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn05;
        Button button05 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button05 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn06;
        Button button06 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button06 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn07;
        Button button07 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button07 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn08;
        Button button08 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button08 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btn09;
        Button button09 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button09 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btnCantico;
        Button cantoButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cantoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btnOpen;
        FloatingActionButton openButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (openButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btnSupl;
        Button supplButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (supplButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.btncln;
        ImageButton clnButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (clnButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is cast rather than looked up, so it needs no null check; a root that is not a
        // LinearLayout throws ClassCastException here, after the earlier lookups have passed.
        LinearLayout rootCopy = (LinearLayout)rootView;

        id = R.id.linearLayout2;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.txthino;
        TextView hinoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hinoTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // rootCopy is passed both as the root and as the public rootCopy field, so the two fields
        // always refer to one view.
        return new AbrirHinoBinding(rootCopy, appBar, button00, button01, button02,
                button03, button04, button05, button06, button07,
                button08, button09, cantoButton, openButton, supplButton,
                clnButton, rootCopy, contentLayout, toolbar,
                hinoTitle);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent, and the caller
     * must add getRoot() to a hierarchy itself.
     */
    public static AbrirHinoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches afterwards, so bind receives the
     * layout's own root and not the parent, which the inflater returns when it attaches.
     */
    public static AbrirHinoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params for the root from it, even though
        // attaching is deferred.
        View view = inflater.inflate(R.layout.activity_abrir_hino, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attaching, so a missing view throws while the view is already inside
        // parent.
        return bind(view);
    }

    /**
     * Returns the root LinearLayout stored by bind, the same object as rootCopy.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

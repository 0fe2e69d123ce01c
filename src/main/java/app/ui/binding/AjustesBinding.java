/*
 * Gives typed access to the toolbar and its title text in the activity_ajustes layout; inflate
 * creates the views, and bind finds both by id and throws a NullPointerException that names the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gmail.esdrasdl.hinario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_ajustes.xml layout.
 */
public final class AjustesBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    private AjustesBinding(LinearLayout rootLayout, Toolbar toolbar, TextView titleText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static AjustesBinding bind(View rootView) {
        android.content.res.Resources res = rootView.getResources();
        int id;
        // The toolbar is found by toolbar_actionbar, not by the toolbar id the other bindings use.
        id = R.id.toolbar_actionbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is cast only after both lookups succeed; a root that is not a LinearLayout
        // throws ClassCastException.
        return new AjustesBinding((LinearLayout)rootView, toolbar, titleText);
    }

    public static AjustesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjustesBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // parent only supplies layout params here; it must be non-null when attachToParent is
        // true, because addView is called on it.
        View view = inflater.inflate(R.layout.activity_ajustes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Gives typed access to the toolbar and the HymnTextView of the activity_hino_novo layout, whose
 * root LinearLayout also serves as contentLayout; bind throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.gmail.esdrasdl.hinario.R;
import com.gmail.esdrasdl.hinario.view.HymnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_hino_novo.xml layout.
 */
public final class HinoNovoBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    /**
     * Not looked up: bind assigns the root view itself, so this field and getRoot return the same
     * object.
     */
    public final LinearLayout contentLayout;
    public final HymnTextView hymnLyric;
    public final Toolbar toolbar;

    private HinoNovoBinding(
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            HymnTextView hymnLyric,
            Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.hymnLyric = hymnLyric;
        this.toolbar = toolbar;
    }

    public static HinoNovoBinding bind(View rootView) {
        android.content.res.Resources res = rootView.getResources();
        int id;
        // Cast first, before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if every id exists.
        LinearLayout contentLayout = (LinearLayout)rootView;

        // The HymnTextView is found by id novo_hino_webview; the field name hymnLyric differs from
        // the id.
        id = R.id.novo_hino_webview;
        HymnTextView hymnLyric = (HymnTextView) ViewBindings.findChildViewById(rootView, id);
        if (hymnLyric == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        return new HinoNovoBinding((LinearLayout)rootView, contentLayout, hymnLyric, toolbar);
    }

    public static HinoNovoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HinoNovoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // parent must be non-null when attachToParent is true; attaching is done by addView so
        // bind gets the layout root.
        View view = inflater.inflate(R.layout.activity_hino_novo, parent, false);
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

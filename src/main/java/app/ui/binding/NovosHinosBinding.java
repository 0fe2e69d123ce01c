/*
 * Gives typed access to a RecyclerView and a toolbar in the activity_novos_hinos layout. bind
 * finds both by id and throws a NullPointerException naming the first missing one, then casts the
 * root to LinearLayout for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.esdrasdl.hinario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_novos_hinos.xml layout.
 * Refers to the android:id of the layout's RecyclerView and Toolbar.
 */
public final class NovosHinosBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    /**
     * Comes from id novos_hinos_list; the field name differs from the id.
     */
    public final RecyclerView hymnsList;
    public final Toolbar toolbar;

    private NovosHinosBinding(LinearLayout rootLayout, RecyclerView hymnsList, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.hymnsList = hymnsList;
        this.toolbar = toolbar;
    }

    public static NovosHinosBinding bind(View rootView) {
        android.content.res.Resources res = rootView.getResources();
        int id;
        id = R.id.novos_hinos_list;
        RecyclerView hymnsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (hymnsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root cast runs last, so a wrong root type shows up as ClassCastException only when
        // both views exist.
        return new NovosHinosBinding((LinearLayout)rootView, hymnsList, toolbar);
    }

    public static NovosHinosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NovosHinosBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated with attachToRoot false so the layout root reaches bind; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_novos_hinos, parent, false);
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

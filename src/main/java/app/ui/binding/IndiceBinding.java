/*
 * Gives typed access to a plain ListView, a sticky-header list and the toolbar in the
 * activity_indice layout. inflate creates the views, and bind finds each by id, casts it and
 * throws a NullPointerException naming the first id it cannot find, in the order
 * indice_primeira_linha_lista, list, toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gmail.esdrasdl.hinario.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_indice.xml layout.
 */
public final class IndiceBinding implements ViewBinding {
    private final CoordinatorLayout rootLayout;
    /**
     * A standard ListView from id indice_primeira_linha_lista.
     */
    public final ListView firstLineList;
    /**
     * From the stickylistheaders library, bound from the generic id list; a layout using a plain
     * ListView there fails the cast in bind.
     */
    public final StickyListHeadersListView stickyList;
    public final Toolbar toolbar;

    private IndiceBinding(
            CoordinatorLayout rootLayout,
            ListView firstLineList,
            StickyListHeadersListView stickyList,
            Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.firstLineList = firstLineList;
        this.stickyList = stickyList;
        this.toolbar = toolbar;
    }

    public static IndiceBinding bind(View rootView) {
        android.content.res.Resources res = rootView.getResources();
        int id;
        id = R.id.indice_primeira_linha_lista;
        ListView firstLineList = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (firstLineList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.list;
        StickyListHeadersListView stickyList =
                (StickyListHeadersListView) ViewBindings.findChildViewById(rootView, id);
        if (stickyList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is cast only after all three lookups succeed; a root that is not a
        // CoordinatorLayout throws ClassCastException.
        return new IndiceBinding((CoordinatorLayout)rootView, firstLineList, stickyList, toolbar);
    }

    public static IndiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Attachment is deferred to addView, which needs a non-null parent when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.activity_indice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}

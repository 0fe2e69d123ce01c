/*
 * Gives typed access to the app bar, collapsing toolbar, toolbar and recycler view in the
 * activity_hinario layout. inflate builds the views and passes the root to bind. bind looks up
 * each id, casts it to its expected class and throws a NullPointerException naming the first id it
 * cannot find. The CoordinatorLayout root is kept both behind getRoot and as coordinatorRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.esdrasdl.hinario.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_hinario.xml layout.
 */
public final class HinarioBinding implements ViewBinding {
    private final CoordinatorLayout rootLayout;
    public final AppBarLayout appBar;
    /**
     * The root CoordinatorLayout itself, the same object getRoot returns.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    private HinarioBinding(
            CoordinatorLayout rootLayout,
            AppBarLayout appBar,
            CoordinatorLayout coordinatorRoot,
            RecyclerView recyclerView,
            Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar
    ) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.coordinatorRoot = coordinatorRoot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public static HinarioBinding bind(View rootView) {
        android.content.res.Resources res = rootView.getResources();
        int id;
        id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // Cast after the app_bar lookup, so a layout missing app_bar reports that
        // NullPointerException before a wrong root type could raise ClassCastException.
        CoordinatorLayout coordinatorRoot = (CoordinatorLayout)rootView;

        id = R.id.main_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The collapsing toolbar comes from id toolbar_collapsing, separate from the toolbar id
        // above.
        id = R.id.toolbar_collapsing;
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
        if (collapsingToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is cast a second time for the private root field; both casts yield the same
        // object.
        return new HinarioBinding((CoordinatorLayout)rootView, appBar, coordinatorRoot,
                recyclerView, toolbar, collapsingToolbar);
    }

    public static HinarioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HinarioBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Attaching is deferred to addView so bind receives the layout root; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_hinario, parent, false);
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

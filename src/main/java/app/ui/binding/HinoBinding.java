/*
 * Gives typed access to the views of the activity_hino layout: the app bar and toolbar with a
 * title text, a scroll container around a HymnTextView for the lyric, two standalone floating
 * action buttons, and a floating action menu with six items. inflate builds the view tree and
 * passes it to bind. bind finds each view by id in a fixed order, casts it and throws a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so every field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.github.clans.fab.FloatingActionMenu;
import com.gmail.esdrasdl.hinario.R;
import com.gmail.esdrasdl.hinario.view.HymnTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding class for the activity_hino.xml layout.
 * Floating action button menu, toolbar.
 */
public final class HinoBinding implements ViewBinding {
    /**
     * The root returned by getRoot. coordinatorRoot holds the same view.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Comes from id action_bar_title; bind looks it up first, so its absence is reported before
     * any other missing view.
     */
    public final TextView titleText;
    public final AppBarLayout appBar;
    /**
     * A menu from the com.github.clans.fab library, bound from id fab; that id belongs to the
     * menu, not to a single button.
     */
    public final FloatingActionMenu fabMenu;
    /**
     * nextFab and previousFab are material FloatingActionButtons from fab_next and fab_previous.
     * They are a different class from the menu items below, which share the same simple name.
     */
    public final FloatingActionButton nextFab;
    public final FloatingActionButton previousFab;
    /**
     * The lyric view is the app's own HymnTextView from id hymn_lyric; a layout that declares a
     * plain TextView there fails the cast in bind.
     */
    public final HymnTextView hymnLyric;
    /**
     * NestedScrollView from id lyric_container.
     */
    public final NestedScrollView lyricContainer;
    public final CoordinatorLayout coordinatorRoot;
    /**
     * The six menu items use the clans library's FloatingActionButton, written fully qualified
     * because the imported simple name already refers to the material class. They come from ids
     * menu_item_en, menu_item_es, menu_item_info, menu_item_kr, menu_item_partitura and
     * menu_item_pt.
     */
    public final com.github.clans.fab.FloatingActionButton menuItemEn;
    public final com.github.clans.fab.FloatingActionButton menuItemEs;
    public final com.github.clans.fab.FloatingActionButton menuItemInfo;
    public final com.github.clans.fab.FloatingActionButton menuItemKr;
    public final com.github.clans.fab.FloatingActionButton menuItemPartitura;
    public final com.github.clans.fab.FloatingActionButton menuItemPt;
    public final Toolbar toolbar;

    /**
     * Private, so instances only come from bind; it assigns each argument without checks, and
     * rootLayout and coordinatorRoot receive the same view.
     */
    private HinoBinding(
            CoordinatorLayout rootLayout,
            TextView titleText,
            AppBarLayout appBar,
            FloatingActionMenu fabMenu,
            FloatingActionButton nextFab,
            FloatingActionButton previousFab,
            HymnTextView hymnLyric,
            NestedScrollView lyricContainer,
            CoordinatorLayout coordinatorRoot,
            com.github.clans.fab.FloatingActionButton menuItemEn,
            com.github.clans.fab.FloatingActionButton menuItemEs,
            com.github.clans.fab.FloatingActionButton menuItemInfo,
            com.github.clans.fab.FloatingActionButton menuItemKr,
            com.github.clans.fab.FloatingActionButton menuItemPartitura,
            com.github.clans.fab.FloatingActionButton menuItemPt,
            Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.appBar = appBar;
        this.fabMenu = fabMenu;
        this.nextFab = nextFab;
        this.previousFab = previousFab;
        this.hymnLyric = hymnLyric;
        this.lyricContainer = lyricContainer;
        this.coordinatorRoot = coordinatorRoot;
        this.menuItemEn = menuItemEn;
        this.menuItemEs = menuItemEs;
        this.menuItemInfo = menuItemInfo;
        this.menuItemKr = menuItemKr;
        this.menuItemPartitura = menuItemPartitura;
        this.menuItemPt = menuItemPt;
        this.toolbar = toolbar;
    }

    /**
     * Lookups follow the order below, so when several ids are missing, only the first is reported,
     * starting with action_bar_title. Each found view is cast to its field's class, so a class
     * mismatch throws ClassCastException rather than the NullPointerException used for absence.
     */
    public static HinoBinding bind(View rootView) {
        // Used only to turn a missing id into its resource name for the message.
        android.content.res.Resources res = rootView.getResources();
        int id;
        id = R.id.action_bar_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.fab;
        // Cast to FloatingActionMenu, so id fab must be on the menu container in the layout.
        FloatingActionMenu fabMenu = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
        if (fabMenu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.fab_next;
        FloatingActionButton nextFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (nextFab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.fab_previous;
        FloatingActionButton previousFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (previousFab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.hymn_lyric;
        HymnTextView hymnLyric = (HymnTextView) ViewBindings.findChildViewById(rootView, id);
        if (hymnLyric == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.lyric_container;
        NestedScrollView lyricContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (lyricContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is cast without lookup or null check; this happens after seven lookups have
        // passed, so a wrong root type only surfaces once those views exist.
        CoordinatorLayout coordinatorRoot = (CoordinatorLayout)rootView;

        id = R.id.menu_item_en;
        // The cast names the clans class to match the field type, because the imported
        // FloatingActionButton is the material class.
        com.github.clans.fab.FloatingActionButton menuItemEn =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemEn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.menu_item_es;
        com.github.clans.fab.FloatingActionButton menuItemEs =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemEs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.menu_item_info;
        com.github.clans.fab.FloatingActionButton menuItemInfo =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.menu_item_kr;
        com.github.clans.fab.FloatingActionButton menuItemKr =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemKr == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.menu_item_partitura;
        com.github.clans.fab.FloatingActionButton menuItemPartitura =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemPartitura == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        id = R.id.menu_item_pt;
        com.github.clans.fab.FloatingActionButton menuItemPt =
                (com.github.clans.fab.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (menuItemPt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // Looked up last, so a missing toolbar is reported only if every other view was found.
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }

        // The root is passed twice: as rootLayout and as coordinatorRoot.
        return new HinoBinding((CoordinatorLayout)rootView, titleText, appBar, fabMenu, nextFab,
                previousFab, hymnLyric, lyricContainer, coordinatorRoot, menuItemEn,
                menuItemEs, menuItemInfo, menuItemKr, menuItemPartitura, menuItemPt, toolbar);
    }

    /**
     * No parent is given, so the caller must add getRoot() to a hierarchy itself.
     */
    public static HinoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HinoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching, because the inflater would
        // otherwise return parent instead of the layout root that bind needs.
        View view = inflater.inflate(R.layout.activity_hino, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it; the
        // view is attached before bind runs, so a missing id throws with the view already added.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the CoordinatorLayout root, the same view as coordinatorRoot.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}

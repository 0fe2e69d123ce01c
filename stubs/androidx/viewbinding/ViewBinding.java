/*
 * Stand-in for androidx.viewbinding.ViewBinding, which the registries do not serve: the one
 * member that the app's bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views, whose root view is the inflated layout. */
public interface ViewBinding {
    View getRoot();
}

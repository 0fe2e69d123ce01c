/*
 * Binds the score screen layout: a LinearLayout root holding a zoomable PhotoView, a Toolbar and a
 * title text view. inflate builds the tree, and bind fetches the three views in order, returning a
 * binding only when all are present. A missing view ends the lookup at once. It is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

import uk.co.senab.photoview.PhotoView;

public final class PartituraBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PhotoView fullscreenContent;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private PartituraBinding(LinearLayout rootView, PhotoView fullscreenContent, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PartituraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartituraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params without adding
    // it. The one-argument overload passes null, so the view comes back detached.
    View root = inflater.inflate(R.layout.activity_partitura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartituraBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      PhotoView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title text is looked up from rootView, not from the toolbar, so it may sit anywhere
      // under the root.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PartituraBinding((LinearLayout) rootView, fullscreenContent, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

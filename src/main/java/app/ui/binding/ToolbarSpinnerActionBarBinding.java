/*
 * Binds the action-bar spinner item layout, a LinearLayout with one text view that carries the
 * platform id android.R.id.text1 rather than an app-defined id. inflate creates the tree, and bind
 * checks for that view. bind fails with its resource name when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class ToolbarSpinnerActionBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private ToolbarSpinnerActionBarBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarSpinnerActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarSpinnerActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params during inflation. Attaching happens in addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarSpinnerActionBarBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = android.R.id.text1;
      // The id comes from android.R, so getResourceName below would report it under the android
      // package rather than the app's own.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToolbarSpinnerActionBarBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

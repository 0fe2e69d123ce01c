/*
 * Binds the dropdown spinner item layout, a LinearLayout root with a single text view identified
 * by the platform id android.R.id.text1. Its structure and lookup match the action-bar item
 * binding; only the inflated layout resource differs.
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

public final class ToolbarSpinnerDropdownBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private ToolbarSpinnerDropdownBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarSpinnerDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarSpinnerDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent without being attached. The one-argument overload passes
    // null for parent, and attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.toolbar_spinner_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarSpinnerDropdownBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If the text view is found but the root is not a LinearLayout, the call still fails here.
      // It throws ClassCastException, not the NullPointerException used for missing views.
      return new ToolbarSpinnerDropdownBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the index row layout: a RelativeLayout root with a nested LinearLayout and four text views
 * for number, first line, separator and title. inflate hands off to bind, which looks up the five
 * ids in a fixed order. It returns a binding only when every one is found. The first miss ends the
 * lookup, and its id, not any later one, goes into the exception message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class IndexItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView number;

  public final TextView firstLine;

  public final TextView separator;

  public final TextView title;

  private IndexItemBinding(RelativeLayout rootView, LinearLayout contentLayout, TextView number,
      TextView firstLine, TextView separator, TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.number = number;
    this.firstLine = firstLine;
    this.separator = separator;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IndexItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IndexItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The manual
    // addView then attaches it before bind runs, so an attached binding's root is already inside
    // parent.
    View root = inflater.inflate(R.layout.indice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IndexItemBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookup searches the subtree under rootView, so these views need not be direct
      // children. The same id name also appears in the section detail layout. The two do not
      // clash, because each lookup is scoped to its own root.
      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.number_item;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.primeiralinha_item;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.separator_item;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IndexItemBinding((RelativeLayout) rootView, contentLayout, number, firstLine,
          separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

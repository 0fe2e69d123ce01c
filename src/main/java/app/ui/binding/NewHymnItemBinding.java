/*
 * Binds the new-hymn list item, a CardView root with one title text view. inflate produces the
 * tree and bind checks for the title. bind throws a NullPointerException naming the id when the
 * layout lacks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class NewHymnItemBinding implements ViewBinding {
  private final androidx.cardview.widget.CardView rootView;

  public final TextView title;

  private NewHymnItemBinding(androidx.cardview.widget.CardView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  public static NewHymnItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewHymnItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the view joins parent only through addView when
    // attachToParent is set. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.novos_hinos_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewHymnItemBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.new_hynm_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView; any other root type raises
      // ClassCastException even though the title was found.
      return new NewHymnItemBinding((androidx.cardview.widget.CardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

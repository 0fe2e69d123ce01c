/*
 * Binds one search result row: a RelativeLayout root with four text views for subcategory, sample
 * text, hymn number and separator. bind fetches them in that order and builds the binding only
 * after all four are found. If several are missing, only the first in that order is named in the
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class SearchItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView subcategoryHymn;

  public final TextView sample;

  public final TextView number;

  public final TextView separator;

  private SearchItemBinding(RelativeLayout rootView, TextView subcategoryHymn, TextView sample,
      TextView number, TextView separator) {
    this.rootView = rootView;
    this.subcategoryHymn = subcategoryHymn;
    this.sample = sample;
    this.number = number;
    this.separator = separator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to compute layout params. Attachment, when requested, happens through
    // addView, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_busca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchItemBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.busca_subcategoria_hino;
      TextView subcategoryHymn = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryHymn == null) {
        break missingId;
      }

      id = R.id.item_busca_amostra;
      TextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      // For example, with the sample view present but this number view absent, id still holds the
      // number view's id when the break runs. The message then names it, and the separator is
      // never looked up.
      id = R.id.item_busca_nroHino;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.separator_item_busca;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new SearchItemBinding((RelativeLayout) rootView, subcategoryHymn, sample, number,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the category row layout, a RelativeLayout with a number text and a title text. bind looks
 * the two views up in that order and stops at the first that is absent. With both missing, the
 * error names only the number view's id.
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

public final class IndexCategoryItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView categoryNumber;

  public final TextView categoryTitle;

  private IndexCategoryItemBinding(RelativeLayout rootView, TextView categoryNumber,
      TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryNumber = categoryNumber;
    this.categoryTitle = categoryTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IndexCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IndexCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params while the view stays unattached until the addView
    // below. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.indice_categoria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IndexCategoryItemBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.indice_categoria_nro;
      TextView categoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumber == null) {
        break missingId;
      }

      id = R.id.indice_categoria_subcategoria;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      return new IndexCategoryItemBinding((RelativeLayout) rootView, categoryNumber, categoryTitle);
    }
    // getResourceName turns the int id into its qualified resource name, which makes the message
    // readable. An id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the card layout, a CardView root holding an image and a text view. inflate builds the view
 * tree and hands it to bind, which finds the two children in that order. bind builds the binding
 * only if both exist; otherwise it throws with the name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class HinarioCardBinding implements ViewBinding {
  private final androidx.cardview.widget.CardView rootView;

  public final androidx.cardview.widget.CardView cardView;

  public final ImageView image;

  public final TextView text;

  private HinarioCardBinding(androidx.cardview.widget.CardView rootView,
      androidx.cardview.widget.CardView cardView, ImageView image, TextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.text = text;
  }

  @Override
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  public static HinarioCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HinarioCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the inflater borrows parent only for layout params. With the
    // one-argument overload parent is null and the view stays detached.
    View root = inflater.inflate(R.layout.hinario_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HinarioCardBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) rootView;
    int id;
    missingId: {
      id = R.id.image_cardview;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_cardview;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HinarioCardBinding((androidx.cardview.widget.CardView) rootView, cardView, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

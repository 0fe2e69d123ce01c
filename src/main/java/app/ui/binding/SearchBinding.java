/*
 * Binds the search screen, whose CoordinatorLayout root holds a text input, a result count label,
 * a results list and a toolbar. inflate creates the tree and passes it to bind, which resolves the
 * four views in a fixed order. Each lookup must succeed before the next runs. The first absent
 * view aborts the bind with its resource name in a NullPointerException, and the root cast needs a
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class SearchBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final EditText searchInput;

  public final TextView resultCount;

  public final ListView resultsList;

  public final Toolbar toolbar;

  private SearchBinding(CoordinatorLayout rootView, EditText searchInput, TextView resultCount,
      ListView resultsList, Toolbar toolbar) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.resultCount = resultCount;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so the returned root is added to parent at most once,
    // by the addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_pesquisar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.pesquisar_ed;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.pesquisar_resultado;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.pesquisar_resultados;
      ListView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // The toolbar id is shared with the score layout, but lookups are scoped to rootView, so
      // each binding finds its own toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchBinding((CoordinatorLayout) rootView, searchInput, resultCount, resultsList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

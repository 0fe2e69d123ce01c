/*
 * Binds the hymn detail layout, a ScrollView holding fifteen views: twelve text views, a close
 * button and two LinearLayouts. inflate builds the tree and hands it to bind, which resolves all
 * fifteen ids one after another. It builds the binding only when every lookup succeeds. The lookup
 * order fixes which id an error reports, so reordering steps changes the message but not the
 * result on a complete layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gmail.dravenex.hinario.R;

public final class SectionDetailBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView category;

  public final TextView composer;

  public final Button detailClose;

  public final LinearLayout labelDetail;

  public final TextView labelCategory;

  public final TextView labelSubcategory;

  public final TextView letter;

  public final LinearLayout contentLayout;

  public final TextView lyric;

  public final TextView metricLabel;

  public final TextView metricValue;

  public final TextView songwriter;

  public final TextView subcategory;

  public final TextView key;

  public final TextView tone;

  /**
   * Arguments follow the same order as the lookups in bind, which run alphabetically by id name.
   * With twelve TextView parameters in a row, a swapped pair would still compile and put the wrong
   * view in a field.
   */
  private SectionDetailBinding(ScrollView rootView, TextView category, TextView composer,
      Button detailClose, LinearLayout labelDetail, TextView labelCategory,
      TextView labelSubcategory, TextView letter, LinearLayout contentLayout, TextView lyric,
      TextView metricLabel, TextView metricValue, TextView songwriter, TextView subcategory,
      TextView key, TextView tone) {
    this.rootView = rootView;
    this.category = category;
    this.composer = composer;
    this.detailClose = detailClose;
    this.labelDetail = labelDetail;
    this.labelCategory = labelCategory;
    this.labelSubcategory = labelSubcategory;
    this.letter = letter;
    this.contentLayout = contentLayout;
    this.lyric = lyric;
    this.metricLabel = metricLabel;
    this.metricValue = metricValue;
    this.songwriter = songwriter;
    this.subcategory = subcategory;
    this.key = key;
    this.tone = tone;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static SectionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching. When attachToParent is true, addView
    // below attaches the root once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionDetailBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      id = R.id.categoria;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.compositor;
      TextView composer = ViewBindings.findChildViewById(rootView, id);
      if (composer == null) {
        break missingId;
      }

      id = R.id.detail_close;
      Button detailClose = ViewBindings.findChildViewById(rootView, id);
      if (detailClose == null) {
        break missingId;
      }

      id = R.id.label_detail;
      LinearLayout labelDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelDetail == null) {
        break missingId;
      }

      id = R.id.lbcategoria;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.lbsubcategoria;
      TextView labelSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (labelSubcategory == null) {
        break missingId;
      }

      id = R.id.letra;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // This id name is also used in the index row layout. Because the search starts from
      // rootView, only the LinearLayout inside this ScrollView is found.
      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lyric2;
      TextView lyric = ViewBindings.findChildViewById(rootView, id);
      if (lyric == null) {
        break missingId;
      }

      // The neighbouring ids metric and metrica differ by one letter but are distinct resources,
      // and both are required. A layout with only one of them fails here or at the next step.
      id = R.id.metric;
      TextView metricLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricLabel == null) {
        break missingId;
      }

      id = R.id.metrica;
      TextView metricValue = ViewBindings.findChildViewById(rootView, id);
      if (metricValue == null) {
        break missingId;
      }

      id = R.id.songwriter;
      TextView songwriter = ViewBindings.findChildViewById(rootView, id);
      if (songwriter == null) {
        break missingId;
      }

      id = R.id.subcategoria;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      // The same holds for tom and tone: both ids are required separately and fill different
      // fields.
      id = R.id.tom;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.tone;
      TextView tone = ViewBindings.findChildViewById(rootView, id);
      if (tone == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups returned non-null views. The only failure
      // left is the ScrollView cast of the root.
      return new SectionDetailBinding((ScrollView) rootView, category, composer, detailClose,
          labelDetail, labelCategory, labelSubcategory, letter, contentLayout, lyric, metricLabel,
          metricValue, songwriter, subcategory, key, tone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_overviewlineup_layout layout: a root LinearLayout with eight required children,
 * namely a close ImageView, a title LinearLayout, two RecyclerViews and four TextViews. inflate
 * produces the root and passes it to bind. bind walks the eight ids in a fixed order and returns a
 * fully populated binding, or throws a NullPointerException carrying the resource name of the
 * first id it could not find. A view with the right id but the wrong class makes bind throw
 * ClassCastException instead.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogOverviewlineupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOverviewLineupColse;

  /**
   * A LinearLayout inside the root, found under ll_overviewlineup_title. It is a different view
   * from rootView.
   */
  @NonNull
  public final LinearLayout llOverviewlineupTitle;

  /**
   * The two RecyclerViews come from separate ids, recycler_overview_lineup_djqy and
   * recycler_overview_lineup_miss, so each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerOverviewLineupDjqy;

  @NonNull
  public final RecyclerView recyclerOverviewLineupMiss;

  @NonNull
  public final TextView tvOverviewLineupHw;

  @NonNull
  public final TextView tvOverviewLineupMiss;

  @NonNull
  public final TextView tvOverviewLineupQf;

  @NonNull
  public final TextView tvOverviewLineupZc;

  /**
   * Stores the nine references as given, with no checks. Only bind guarantees that each one came
   * from the layout and is non-null.
   */
  public DialogOverviewlineupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOverviewLineupColse, @NonNull LinearLayout llOverviewlineupTitle,
      @NonNull RecyclerView recyclerOverviewLineupDjqy,
      @NonNull RecyclerView recyclerOverviewLineupMiss, @NonNull TextView tvOverviewLineupHw,
      @NonNull TextView tvOverviewLineupMiss, @NonNull TextView tvOverviewLineupQf,
      @NonNull TextView tvOverviewLineupZc) {
    this.rootView = rootView;
    this.imgOverviewLineupColse = imgOverviewLineupColse;
    this.llOverviewlineupTitle = llOverviewlineupTitle;
    this.recyclerOverviewLineupDjqy = recyclerOverviewLineupDjqy;
    this.recyclerOverviewLineupMiss = recyclerOverviewLineupMiss;
    this.tvOverviewLineupHw = tvOverviewLineupHw;
    this.tvOverviewLineupMiss = tvOverviewLineupMiss;
    this.tvOverviewLineupQf = tvOverviewLineupQf;
    this.tvOverviewLineupZc = tvOverviewLineupZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverviewlineupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverviewlineupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. When attachToParent is true the root is added
    // explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_overviewlineup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverviewlineupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is the close image, the title row, the two RecyclerViews, then the four
      // TextViews. If the title row and a TextView are both missing, only ll_overviewlineup_title
      // is named.
      id = R.id.img_overview_lineup_colse;
      ImageView imgOverviewLineupColse = ViewBindings.findChildViewById(rootView, id);
      if (imgOverviewLineupColse == null) {
        break missingId;
      }

      id = R.id.ll_overviewlineup_title;
      // Typing this as LinearLayout means the view under ll_overviewlineup_title must be a
      // LinearLayout or a subclass, or the assignment throws.
      LinearLayout llOverviewlineupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOverviewlineupTitle == null) {
        break missingId;
      }

      id = R.id.recycler_overview_lineup_djqy;
      RecyclerView recyclerOverviewLineupDjqy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewLineupDjqy == null) {
        break missingId;
      }

      id = R.id.recycler_overview_lineup_miss;
      RecyclerView recyclerOverviewLineupMiss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewLineupMiss == null) {
        break missingId;
      }

      id = R.id.tv_overview_lineup_hw;
      TextView tvOverviewLineupHw = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLineupHw == null) {
        break missingId;
      }

      id = R.id.tv_overview_lineup_miss;
      TextView tvOverviewLineupMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLineupMiss == null) {
        break missingId;
      }

      id = R.id.tv_overview_lineup_qf;
      TextView tvOverviewLineupQf = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLineupQf == null) {
        break missingId;
      }

      id = R.id.tv_overview_lineup_zc;
      TextView tvOverviewLineupZc = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewLineupZc == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new DialogOverviewlineupLayoutBinding((LinearLayout) rootView,
          imgOverviewLineupColse, llOverviewlineupTitle, recyclerOverviewLineupDjqy,
          recyclerOverviewLineupMiss, tvOverviewLineupHw, tvOverviewLineupMiss, tvOverviewLineupQf,
          tvOverviewLineupZc);
    }
    // id holds the id of the failed lookup. Its resource name is appended to the fixed message
    // text before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

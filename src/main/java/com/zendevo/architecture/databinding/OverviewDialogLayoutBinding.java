/*
 * Gives typed access to the views of the overview_dialog_layout resource, so callers never look
 * children up themselves. A caller either hands a LayoutInflater to one of the inflate methods,
 * which builds the view tree and passes it on to bind, or hands an existing tree straight to bind.
 * bind finds every required child by ID and returns a filled binding, or throws an exception
 * naming the first ID it could not find. The constructor only stores what bind found, and all
 * fields are final, so a binding always refers to the one tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.R;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot. The root must be a LinearLayout, because bind casts to that type.
 */
public final class OverviewDialogLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object that was passed to bind and that getRoot
   * returns. Every other field is a descendant of it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the library's CommonTabLayout, so callers can use its tab API without a cast.
   */
  @NonNull
  public final CommonTabLayout commontabOverview;

  @NonNull
  public final ImageView imgDialogOverviewColse;

  @NonNull
  public final LinearLayout llOverviewLs;

  @NonNull
  public final LinearLayout llOverviewYs;

  @NonNull
  public final NestedScrollView nestedOverview;

  /**
   * The five RecyclerView fields start with no adapter or layout manager from this class. A caller
   * must set both on each one before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerOverviewAwayLs;

  @NonNull
  public final RecyclerView recyclerOverviewAwayYs;

  @NonNull
  public final RecyclerView recyclerOverviewHoemLs;

  @NonNull
  public final RecyclerView recyclerOverviewHoemYs;

  @NonNull
  public final RecyclerView recyclerOverviewKey;

  @NonNull
  public final TextView tvOverviewAwayLs;

  @NonNull
  public final TextView tvOverviewAwayNum;

  @NonNull
  public final TextView tvOverviewAwayNum1;

  @NonNull
  public final TextView tvOverviewAwayYs;

  @NonNull
  public final TextView tvOverviewHomeLs;

  @NonNull
  public final TextView tvOverviewHomeNum;

  @NonNull
  public final TextView tvOverviewHomeNum1;

  @NonNull
  public final TextView tvOverviewHomeYs;

  public OverviewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabOverview, @NonNull ImageView imgDialogOverviewColse,
      @NonNull LinearLayout llOverviewLs, @NonNull LinearLayout llOverviewYs,
      @NonNull NestedScrollView nestedOverview, @NonNull RecyclerView recyclerOverviewAwayLs,
      @NonNull RecyclerView recyclerOverviewAwayYs,
      @NonNull RecyclerView recyclerOverviewHoemLs,
      @NonNull RecyclerView recyclerOverviewHoemYs, @NonNull RecyclerView recyclerOverviewKey,
      @NonNull TextView tvOverviewAwayLs, @NonNull TextView tvOverviewAwayNum,
      @NonNull TextView tvOverviewAwayNum1, @NonNull TextView tvOverviewAwayYs,
      @NonNull TextView tvOverviewHomeLs, @NonNull TextView tvOverviewHomeNum,
      @NonNull TextView tvOverviewHomeNum1, @NonNull TextView tvOverviewHomeYs) {
    this.rootView = rootView;
    this.commontabOverview = commontabOverview;
    this.imgDialogOverviewColse = imgDialogOverviewColse;
    this.llOverviewLs = llOverviewLs;
    this.llOverviewYs = llOverviewYs;
    this.nestedOverview = nestedOverview;
    this.recyclerOverviewAwayLs = recyclerOverviewAwayLs;
    this.recyclerOverviewAwayYs = recyclerOverviewAwayYs;
    this.recyclerOverviewHoemLs = recyclerOverviewHoemLs;
    this.recyclerOverviewHoemYs = recyclerOverviewHoemYs;
    this.recyclerOverviewKey = recyclerOverviewKey;
    this.tvOverviewAwayLs = tvOverviewAwayLs;
    this.tvOverviewAwayNum = tvOverviewAwayNum;
    this.tvOverviewAwayNum1 = tvOverviewAwayNum1;
    this.tvOverviewAwayYs = tvOverviewAwayYs;
    this.tvOverviewHomeLs = tvOverviewHomeLs;
    this.tvOverviewHomeNum = tvOverviewHomeNum;
    this.tvOverviewHomeNum1 = tvOverviewHomeNum1;
    this.tvOverviewHomeYs = tvOverviewHomeYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The inflater then has no container from which to derive LayoutParams, so
   * the root's own layout_width and layout_height are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static OverviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams. This
    // keeps the returned View as the layout's own root; with true, inflate would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.overview_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup jumps out of this labelled block to the single error path below, while
    // id still holds the ID that failed. Reaching the return inside the block means all 18
    // children were found.
    missingId: {
      // findChildViewById searches rootView's descendants and returns null when rootView is not a
      // ViewGroup. Lookups run in field order and stop at the first miss. For example, if both
      // commontab_overview and nested_overview are absent, the error names commontab_overview,
      // because it is checked first.
      id = R.id.commontab_overview;
      CommonTabLayout commontabOverview = ViewBindings.findChildViewById(rootView, id);
      if (commontabOverview == null) {
        break missingId;
      }

      id = R.id.img_dialog_overview_colse;
      ImageView imgDialogOverviewColse = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogOverviewColse == null) {
        break missingId;
      }

      id = R.id.ll_overview_ls;
      LinearLayout llOverviewLs = ViewBindings.findChildViewById(rootView, id);
      if (llOverviewLs == null) {
        break missingId;
      }

      id = R.id.ll_overview_ys;
      LinearLayout llOverviewYs = ViewBindings.findChildViewById(rootView, id);
      if (llOverviewYs == null) {
        break missingId;
      }

      id = R.id.nested_overview;
      NestedScrollView nestedOverview = ViewBindings.findChildViewById(rootView, id);
      if (nestedOverview == null) {
        break missingId;
      }

      id = R.id.recycler_overview_away_ls;
      RecyclerView recyclerOverviewAwayLs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewAwayLs == null) {
        break missingId;
      }

      id = R.id.recycler_overview_away_ys;
      RecyclerView recyclerOverviewAwayYs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewAwayYs == null) {
        break missingId;
      }

      id = R.id.recycler_overview_hoem_ls;
      RecyclerView recyclerOverviewHoemLs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewHoemLs == null) {
        break missingId;
      }

      id = R.id.recycler_overview_hoem_ys;
      RecyclerView recyclerOverviewHoemYs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewHoemYs == null) {
        break missingId;
      }

      id = R.id.recycler_overview_key;
      RecyclerView recyclerOverviewKey = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOverviewKey == null) {
        break missingId;
      }

      id = R.id.tv_overview_away_ls;
      TextView tvOverviewAwayLs = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAwayLs == null) {
        break missingId;
      }

      id = R.id.tv_overview_away_num;
      TextView tvOverviewAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAwayNum == null) {
        break missingId;
      }

      id = R.id.tv_overview_away_num1;
      TextView tvOverviewAwayNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAwayNum1 == null) {
        break missingId;
      }

      id = R.id.tv_overview_away_ys;
      TextView tvOverviewAwayYs = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAwayYs == null) {
        break missingId;
      }

      id = R.id.tv_overview_home_ls;
      TextView tvOverviewHomeLs = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHomeLs == null) {
        break missingId;
      }

      id = R.id.tv_overview_home_num;
      TextView tvOverviewHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHomeNum == null) {
        break missingId;
      }

      id = R.id.tv_overview_home_num1;
      TextView tvOverviewHomeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHomeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_overview_home_ys;
      TextView tvOverviewHomeYs = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHomeYs == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new OverviewDialogLayoutBinding((LinearLayout) rootView, commontabOverview,
          imgDialogOverviewColse, llOverviewLs, llOverviewYs, nestedOverview,
          recyclerOverviewAwayLs, recyclerOverviewAwayYs, recyclerOverviewHoemLs,
          recyclerOverviewHoemYs, recyclerOverviewKey, tvOverviewAwayLs, tvOverviewAwayNum,
          tvOverviewAwayNum1, tvOverviewAwayYs, tvOverviewHomeLs, tvOverviewHomeNum,
          tvOverviewHomeNum1, tvOverviewHomeYs);
    }
    // getResourceName returns the full "package:type/entry" form. The message therefore reads like
    // "Missing required view with ID: <package>:id/tv_overview_home_ys".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

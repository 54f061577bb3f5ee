/*
 * Gives typed access to the item_big_index_layout views: a LinearLayout root with two nested
 * LinearLayouts, seven TextViews and one plain View. The root is exposed twice, as rootView and as
 * llLetindex. Both inflate methods pass the inflated view to bind. bind resolves the ten children
 * by ID in a fixed order, throws with the first missing one's resource name, and otherwise builds
 * the binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBigIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBigBottom;

  @NonNull
  public final LinearLayout llBigTop;

  /**
   * Refers to the same object as rootView, so a change made through either field shows in both.
   */
  @NonNull
  public final LinearLayout llLetindex;

  @NonNull
  public final TextView tvLetindexEndAway;

  @NonNull
  public final TextView tvLetindexEndDraw;

  @NonNull
  public final TextView tvLetindexEndHome;

  @NonNull
  public final TextView tvLetindexName;

  @NonNull
  public final TextView tvLetindexStartAway;

  @NonNull
  public final TextView tvLetindexStartDraw;

  @NonNull
  public final TextView tvLetindexStartHome;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewBig;

  /**
   * rootView and llLetindex must be passed the same view to keep the two fields pointing at the
   * root; bind is written to do that.
   */
  public ItemBigIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBigBottom, @NonNull LinearLayout llBigTop,
      @NonNull LinearLayout llLetindex, @NonNull TextView tvLetindexEndAway,
      @NonNull TextView tvLetindexEndDraw, @NonNull TextView tvLetindexEndHome,
      @NonNull TextView tvLetindexName, @NonNull TextView tvLetindexStartAway,
      @NonNull TextView tvLetindexStartDraw, @NonNull TextView tvLetindexStartHome,
      @NonNull View viewBig) {
    this.rootView = rootView;
    this.llBigBottom = llBigBottom;
    this.llBigTop = llBigTop;
    this.llLetindex = llLetindex;
    this.tvLetindexEndAway = tvLetindexEndAway;
    this.tvLetindexEndDraw = tvLetindexEndDraw;
    this.tvLetindexEndHome = tvLetindexEndHome;
    this.tvLetindexName = tvLetindexName;
    this.tvLetindexStartAway = tvLetindexStartAway;
    this.tvLetindexStartDraw = tvLetindexStartDraw;
    this.tvLetindexStartHome = tvLetindexStartHome;
    this.viewBig = viewBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. A non-null
    // parent is then required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_big_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigIndexLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id names the last child looked up, so a break reports exactly that child. For example, if
    // ll_big_bottom and ll_big_top are present but tv_letindex_end_away is not, the exception
    // names tv_letindex_end_away.
    missingId: {
      id = R.id.ll_big_bottom;
      LinearLayout llBigBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBigBottom == null) {
        break missingId;
      }

      id = R.id.ll_big_top;
      LinearLayout llBigTop = ViewBindings.findChildViewById(rootView, id);
      if (llBigTop == null) {
        break missingId;
      }

      // The root layout itself is also exposed as llLetindex.
      LinearLayout llLetindex = (LinearLayout) rootView;

      // The root cast above runs only after both nested layouts are found. A non-LinearLayout root
      // with both of them present fails there with ClassCastException, while a missing nested
      // layout is reported first as a missing ID.
      id = R.id.tv_letindex_end_away;
      TextView tvLetindexEndAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexEndAway == null) {
        break missingId;
      }

      id = R.id.tv_letindex_end_draw;
      TextView tvLetindexEndDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexEndDraw == null) {
        break missingId;
      }

      id = R.id.tv_letindex_end_home;
      TextView tvLetindexEndHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexEndHome == null) {
        break missingId;
      }

      id = R.id.tv_letindex_name;
      TextView tvLetindexName = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexName == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_away;
      TextView tvLetindexStartAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexStartAway == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_draw;
      TextView tvLetindexStartDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexStartDraw == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_home;
      TextView tvLetindexStartHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLetindexStartHome == null) {
        break missingId;
      }

      id = R.id.view_big;
      View viewBig = ViewBindings.findChildViewById(rootView, id);
      if (viewBig == null) {
        break missingId;
      }

      // llLetindex appears in both the root and the llLetindex positions, so getRoot() and the
      // llLetindex field return the same LinearLayout.
      return new ItemBigIndexLayoutBinding(llLetindex, llBigBottom, llBigTop,
          llLetindex, tvLetindexEndAway, tvLetindexEndDraw, tvLetindexEndHome, tvLetindexName,
          tvLetindexStartAway, tvLetindexStartDraw, tvLetindexStartHome, viewBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

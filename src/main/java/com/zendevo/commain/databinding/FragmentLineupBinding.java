/*
 * Gives typed access to the fragment_lineup layout: a tab strip, a frame container, an included
 * empty-view layout, four row containers and nine text views. The text views are four away and
 * four home ones plus one more. The inflate overloads create the tree and pass its root to bind,
 * which runs sixteen lookups in a fixed order and wraps the included layout in its own binding. It
 * constructs the object only when every view exists and the root is a LinearLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_lineup layout that its screen uses.
 */
public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLineup;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Binding of the view found under include_lineup, through which its inner views are reached.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeLineup;

  @NonNull
  public final LinearLayout llLineupAge;

  @NonNull
  public final LinearLayout llLineupHeight;

  @NonNull
  public final LinearLayout llLineupPrice;

  @NonNull
  public final LinearLayout llLineupTop;

  /**
   * The away and home text views come in matching pairs for age, height, miss and price, and
   * tvLineupMiss has no pair.
   */
  @NonNull
  public final TextView tvLineupAwayAge;

  @NonNull
  public final TextView tvLineupAwayHeight;

  @NonNull
  public final TextView tvLineupAwayMiss;

  @NonNull
  public final TextView tvLineupAwayPrice;

  @NonNull
  public final TextView tvLineupHomeAge;

  @NonNull
  public final TextView tvLineupHomeHeight;

  @NonNull
  public final TextView tvLineupHomeMiss;

  @NonNull
  public final TextView tvLineupHomePrice;

  @NonNull
  public final TextView tvLineupMiss;

  /**
   * Takes seventeen references in the order bind passes them. Swapping two TextView arguments
   * still compiles but would put views in the wrong fields, so keep this order aligned with bind.
   */
  public FragmentLineupBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLineup, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerEmptyviewLayoutBinding includeLineup, @NonNull LinearLayout llLineupAge,
      @NonNull LinearLayout llLineupHeight, @NonNull LinearLayout llLineupPrice,
      @NonNull LinearLayout llLineupTop, @NonNull TextView tvLineupAwayAge,
      @NonNull TextView tvLineupAwayHeight, @NonNull TextView tvLineupAwayMiss,
      @NonNull TextView tvLineupAwayPrice, @NonNull TextView tvLineupHomeAge,
      @NonNull TextView tvLineupHomeHeight, @NonNull TextView tvLineupHomeMiss,
      @NonNull TextView tvLineupHomePrice, @NonNull TextView tvLineupMiss) {
    // The fields are final and set once here, so a binding never points at a different view later.
    this.rootView = rootView;
    this.commontabLineup = commontabLineup;
    this.frameContainer = frameContainer;
    this.includeLineup = includeLineup;
    this.llLineupAge = llLineupAge;
    this.llLineupHeight = llLineupHeight;
    this.llLineupPrice = llLineupPrice;
    this.llLineupTop = llLineupTop;
    this.tvLineupAwayAge = tvLineupAwayAge;
    this.tvLineupAwayHeight = tvLineupAwayHeight;
    this.tvLineupAwayMiss = tvLineupAwayMiss;
    this.tvLineupAwayPrice = tvLineupAwayPrice;
    this.tvLineupHomeAge = tvLineupHomeAge;
    this.tvLineupHomeHeight = tvLineupHomeHeight;
    this.tvLineupHomeMiss = tvLineupHomeMiss;
    this.tvLineupHomePrice = tvLineupHomePrice;
    this.tvLineupMiss = tvLineupMiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    // The view is added after inflation so that root, not parent, is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Sixteen lookups run in sequence and each sets id before searching, so after a break id names
    // the first view found missing, not any later one.
    missingId: {
      id = R.id.commontab_lineup;
      CommonTabLayout commontabLineup = ViewBindings.findChildViewById(rootView, id);
      if (commontabLineup == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.include_lineup;
      View includeLineup = ViewBindings.findChildViewById(rootView, id);
      if (includeLineup == null) {
        break missingId;
      }
      // Created right after include_lineup is confirmed, so if any of the thirteen later lookups
      // fails, this binding is discarded along with the partial results.
      RecyclerEmptyviewLayoutBinding binding_includeLineup = RecyclerEmptyviewLayoutBinding.bind(includeLineup);

      id = R.id.ll_lineup_age;
      LinearLayout llLineupAge = ViewBindings.findChildViewById(rootView, id);
      if (llLineupAge == null) {
        break missingId;
      }

      id = R.id.ll_lineup_height;
      LinearLayout llLineupHeight = ViewBindings.findChildViewById(rootView, id);
      if (llLineupHeight == null) {
        break missingId;
      }

      id = R.id.ll_lineup_price;
      LinearLayout llLineupPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLineupPrice == null) {
        break missingId;
      }

      id = R.id.ll_lineup_top;
      LinearLayout llLineupTop = ViewBindings.findChildViewById(rootView, id);
      if (llLineupTop == null) {
        break missingId;
      }

      // Away views are checked before home views, so when both an away and a home view are
      // missing, the away id is reported.
      id = R.id.tv_lineup_away_age;
      TextView tvLineupAwayAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupAwayAge == null) {
        break missingId;
      }

      id = R.id.tv_lineup_away_height;
      TextView tvLineupAwayHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupAwayHeight == null) {
        break missingId;
      }

      id = R.id.tv_lineup_away_miss;
      TextView tvLineupAwayMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupAwayMiss == null) {
        break missingId;
      }

      id = R.id.tv_lineup_away_price;
      TextView tvLineupAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupAwayPrice == null) {
        break missingId;
      }

      id = R.id.tv_lineup_home_age;
      TextView tvLineupHomeAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHomeAge == null) {
        break missingId;
      }

      id = R.id.tv_lineup_home_height;
      TextView tvLineupHomeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHomeHeight == null) {
        break missingId;
      }

      id = R.id.tv_lineup_home_miss;
      TextView tvLineupHomeMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHomeMiss == null) {
        break missingId;
      }

      id = R.id.tv_lineup_home_price;
      TextView tvLineupHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHomePrice == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all sixteen children were
      // found.
      id = R.id.tv_lineup_miss;
      TextView tvLineupMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupMiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLineupBinding((LinearLayout) rootView, commontabLineup, frameContainer,
          binding_includeLineup, llLineupAge, llLineupHeight, llLineupPrice, llLineupTop, tvLineupAwayAge,
          tvLineupAwayHeight, tvLineupAwayMiss, tvLineupAwayPrice, tvLineupHomeAge, tvLineupHomeHeight,
          tvLineupHomeMiss, tvLineupHomePrice, tvLineupMiss);
    }
    // Example: a layout that lacks tv_lineup_home_age but holds every earlier view stops after
    // eleven successful lookups, and the message ends with id/tv_lineup_home_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

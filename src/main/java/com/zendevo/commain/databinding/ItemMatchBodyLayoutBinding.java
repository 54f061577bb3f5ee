/*
 * Gives typed access to the views of the item_match_body_layout resource: a root LinearLayout
 * holding images, text views, two RecyclerViews, a RelativeLayout and an inner LinearLayout.
 * Callers get a holder from inflate, which creates the tree and delegates to bind, or from bind
 * directly on a tree they already have. bind checks each required child in a fixed order and
 * throws a NullPointerException naming the first missing ID, so a holder that exists always has
 * every field filled. Fields are final and public, so the holder never swaps views after
 * construction.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemMatchBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgMatchFollow;

  @NonNull
  public final ImageView imgMatchItemAwayLogo;

  @NonNull
  public final ImageView imgMatchItemHomeLogo;

  @NonNull
  public final ImageView imgMatchItemJxyj;

  @NonNull
  public final ImageView imgMatchItemJxzz;

  @NonNull
  public final LinearLayout llItemKeygoal;

  /**
   * Refers to the same object as root; bind fills it by casting rootView rather than by looking up
   * a child ID.
   */
  @NonNull
  public final LinearLayout rootCopy;

  /**
   * Only the RecyclerView reference is kept here; nothing in this holder sets its adapter or
   * layout manager, so callers must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerItemAway;

  @NonNull
  public final RecyclerView recyclerItemHome;

  @NonNull
  public final RelativeLayout rlMatchItem;

  @NonNull
  public final TextView tvMatchItemAwayName;

  @NonNull
  public final TextView tvMatchItemAwayPosition;

  @NonNull
  public final TextView tvMatchItemHomeName;

  @NonNull
  public final TextView tvMatchItemHomePosition;

  @NonNull
  public final TextView tvMatchItemMatchTime;

  @NonNull
  public final TextView tvMatchItemMinute;

  @NonNull
  public final TextView tvMatchItemOrder;

  @NonNull
  public final TextView tvMatchItemScore;

  @NonNull
  public final TextView tvMatchItemShoufa;

  @NonNull
  public final TextView tvMatchItemStatus;

  @NonNull
  public final TextView tvMatchItemThreeScore;

  @NonNull
  public final TextView tvMatchPageTime;

  public ItemMatchBodyLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgMatchFollow, @NonNull ImageView imgMatchItemAwayLogo,
      @NonNull ImageView imgMatchItemHomeLogo, @NonNull ImageView imgMatchItemJxyj,
      @NonNull ImageView imgMatchItemJxzz, @NonNull LinearLayout llItemKeygoal,
      @NonNull LinearLayout rootCopy, @NonNull RecyclerView recyclerItemAway,
      @NonNull RecyclerView recyclerItemHome, @NonNull RelativeLayout rlMatchItem,
      @NonNull TextView tvMatchItemAwayName, @NonNull TextView tvMatchItemAwayPosition,
      @NonNull TextView tvMatchItemHomeName, @NonNull TextView tvMatchItemHomePosition,
      @NonNull TextView tvMatchItemMatchTime, @NonNull TextView tvMatchItemMinute,
      @NonNull TextView tvMatchItemOrder, @NonNull TextView tvMatchItemScore,
      @NonNull TextView tvMatchItemShoufa, @NonNull TextView tvMatchItemStatus,
      @NonNull TextView tvMatchItemThreeScore, @NonNull TextView tvMatchPageTime) {
    this.root = root;
    this.imgMatchFollow = imgMatchFollow;
    this.imgMatchItemAwayLogo = imgMatchItemAwayLogo;
    this.imgMatchItemHomeLogo = imgMatchItemHomeLogo;
    this.imgMatchItemJxyj = imgMatchItemJxyj;
    this.imgMatchItemJxzz = imgMatchItemJxzz;
    this.llItemKeygoal = llItemKeygoal;
    this.rootCopy = rootCopy;
    this.recyclerItemAway = recyclerItemAway;
    this.recyclerItemHome = recyclerItemHome;
    this.rlMatchItem = rlMatchItem;
    this.tvMatchItemAwayName = tvMatchItemAwayName;
    this.tvMatchItemAwayPosition = tvMatchItemAwayPosition;
    this.tvMatchItemHomeName = tvMatchItemHomeName;
    this.tvMatchItemHomePosition = tvMatchItemHomePosition;
    this.tvMatchItemMatchTime = tvMatchItemMatchTime;
    this.tvMatchItemMinute = tvMatchItemMinute;
    this.tvMatchItemOrder = tvMatchItemOrder;
    this.tvMatchItemScore = tvMatchItemScore;
    this.tvMatchItemShoufa = tvMatchItemShoufa;
    this.tvMatchItemStatus = tvMatchItemStatus;
    this.tvMatchItemThreeScore = tvMatchItemThreeScore;
    this.tvMatchPageTime = tvMatchPageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMatchBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the new root itself; with true it would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_match_body_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBodyLayoutBinding bind(@NonNull View rootView) {
    // Written before each lookup so that the shared error code after the block knows which ID
    // failed.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a full run returns
    // from inside it.
    missingId: {
      id = R.id.img_match_follow;
      // findChildViewById returns null rather than throwing when no matching view exists, which is
      // why every result is null-checked.
      ImageView imgMatchFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchFollow == null) {
        break missingId;
      }

      id = R.id.img_match_item_awaylogo;
      ImageView imgMatchItemAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemAwayLogo == null) {
        break missingId;
      }

      id = R.id.img_match_item_homelogo;
      ImageView imgMatchItemHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemHomeLogo == null) {
        break missingId;
      }

      id = R.id.img_match_item_jxyj;
      ImageView imgMatchItemJxyj = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemJxyj == null) {
        break missingId;
      }

      id = R.id.img_match_item_jxzz;
      ImageView imgMatchItemJxzz = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemJxzz == null) {
        break missingId;
      }

      id = R.id.ll_item_keygoal;
      LinearLayout llItemKeygoal = ViewBindings.findChildViewById(rootView, id);
      if (llItemKeygoal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; any missing view
      // among the six looked up before this point is reported first.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.recycler_item_away;
      // The generic lookup infers RecyclerView from the target variable, so a view with this ID of
      // another class fails with ClassCastException here.
      RecyclerView recyclerItemAway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemAway == null) {
        break missingId;
      }

      id = R.id.recycler_item_home;
      RecyclerView recyclerItemHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemHome == null) {
        break missingId;
      }

      id = R.id.rl_match_item;
      // A RelativeLayout is expected under rl_match_item; another view class at that ID fails the
      // same way as the RecyclerView lookups.
      RelativeLayout rlMatchItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchItem == null) {
        break missingId;
      }

      id = R.id.tv_match_item_awayname;
      TextView tvMatchItemAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemAwayName == null) {
        break missingId;
      }

      id = R.id.tv_match_item_awayposition;
      TextView tvMatchItemAwayPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemAwayPosition == null) {
        break missingId;
      }

      id = R.id.tv_match_item_homename;
      TextView tvMatchItemHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemHomeName == null) {
        break missingId;
      }

      id = R.id.tv_match_item_homeposition;
      TextView tvMatchItemHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemHomePosition == null) {
        break missingId;
      }

      id = R.id.tv_match_item_matchTime;
      TextView tvMatchItemMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_match_item_minute;
      TextView tvMatchItemMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemMinute == null) {
        break missingId;
      }

      id = R.id.tv_match_item_order;
      TextView tvMatchItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_match_item_score;
      TextView tvMatchItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemScore == null) {
        break missingId;
      }

      id = R.id.tv_match_item_shoufa;
      TextView tvMatchItemShoufa = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemShoufa == null) {
        break missingId;
      }

      id = R.id.tv_match_item_status;
      TextView tvMatchItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_item_threescore;
      TextView tvMatchItemThreeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemThreeScore == null) {
        break missingId;
      }

      id = R.id.tv_match_pagetime;
      TextView tvMatchPageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPageTime == null) {
        break missingId;
      }

      // Casts rootView again for the root parameter, so root and rootCopy end up as the same
      // LinearLayout.
      return new ItemMatchBodyLayoutBinding((LinearLayout) rootView, imgMatchFollow,
          imgMatchItemAwayLogo, imgMatchItemHomeLogo, imgMatchItemJxyj, imgMatchItemJxzz,
          llItemKeygoal, rootCopy, recyclerItemAway, recyclerItemHome, rlMatchItem,
          tvMatchItemAwayName, tvMatchItemAwayPosition, tvMatchItemHomeName,
          tvMatchItemHomePosition, tvMatchItemMatchTime, tvMatchItemMinute, tvMatchItemOrder,
          tvMatchItemScore, tvMatchItemShoufa, tvMatchItemStatus, tvMatchItemThreeScore,
          tvMatchPageTime);
    }
    // getResourceName gives the package-qualified form, for example a name ending in
    // id/tv_match_item_shoufa when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers that expect a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_livestatistics layout into final fields: a NestedScrollView
 * root, one included empty view, fourteen included statistic rows and one LinearLayout. Both
 * inflate overloads end in bind. bind looks up every required id below the root in a fixed order
 * and wraps each include in its own binding class as soon as it is found. It calls the constructor
 * only when every lookup succeeds, and otherwise throws an exception that names the first id it
 * could not find. The fields are set once, so a binding always refers to the views found at bind
 * time.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_livestatistics layout that its screen uses.
 */
public final class FragmentLivestatisticsBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to NestedScrollView, and getRoot returns this
   * same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Binding for the include with id include_emptyview. Its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyLayout;

  /**
   * Bound from the include with id include_fg. Like every ItemStatisticsLayoutBinding field here,
   * it holds a binding that wraps the found view, not the view itself.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemFouls;

  /**
   * Bound from include_jiaoqiu.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemCorners;

  /**
   * Bound from include_jwq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemThrowIns;

  /**
   * Bound from include_kql.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemBallPossession;

  /**
   * Bound from include_mjbq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemGoalkeeperSaves;

  /**
   * Bound from include_qmq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemGoalKicks;

  /**
   * Bound from include_red.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemRedCards;

  /**
   * Bound from include_ryq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemFreeKicks;

  /**
   * Bound from include_shem.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemShots;

  /**
   * Bound from include_shems. This id differs from include_shem above by one letter, so the two
   * lookups must not be swapped when bind is edited.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemShotCount;

  /**
   * Bound from include_sheps.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemShotsOffGoal;

  /**
   * Bound from include_shezs.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemShotsOnGoal;

  /**
   * Bound from include_yellow.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemYellowCards;

  /**
   * Bound from include_yuew.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding itemOffsides;

  /**
   * The LinearLayout with id ll_statistics. It is found as a plain view and has no binding class
   * of its own.
   */
  @NonNull
  public final LinearLayout statisticsLayout;

  /**
   * Stores all seventeen arguments without any check. bind is the path that finds each one and
   * rejects nulls first, so a direct caller must supply every view itself.
   */
  public FragmentLivestatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerEmptyviewLayoutBinding emptyLayout,
      @NonNull ItemStatisticsLayoutBinding itemFouls,
      @NonNull ItemStatisticsLayoutBinding itemCorners,
      @NonNull ItemStatisticsLayoutBinding itemThrowIns,
      @NonNull ItemStatisticsLayoutBinding itemBallPossession,
      @NonNull ItemStatisticsLayoutBinding itemGoalkeeperSaves,
      @NonNull ItemStatisticsLayoutBinding itemGoalKicks,
      @NonNull ItemStatisticsLayoutBinding itemRedCards,
      @NonNull ItemStatisticsLayoutBinding itemFreeKicks,
      @NonNull ItemStatisticsLayoutBinding itemShots,
      @NonNull ItemStatisticsLayoutBinding itemShotCount,
      @NonNull ItemStatisticsLayoutBinding itemShotsOffGoal,
      @NonNull ItemStatisticsLayoutBinding itemShotsOnGoal,
      @NonNull ItemStatisticsLayoutBinding itemYellowCards,
      @NonNull ItemStatisticsLayoutBinding itemOffsides, @NonNull LinearLayout statisticsLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.itemFouls = itemFouls;
    this.itemCorners = itemCorners;
    this.itemThrowIns = itemThrowIns;
    this.itemBallPossession = itemBallPossession;
    this.itemGoalkeeperSaves = itemGoalkeeperSaves;
    this.itemGoalKicks = itemGoalKicks;
    this.itemRedCards = itemRedCards;
    this.itemFreeKicks = itemFreeKicks;
    this.itemShots = itemShots;
    this.itemShotCount = itemShotCount;
    this.itemShotsOffGoal = itemShotsOffGoal;
    this.itemShotsOnGoal = itemShotsOnGoal;
    this.itemYellowCards = itemYellowCards;
    this.itemOffsides = itemOffsides;
    this.statisticsLayout = statisticsLayout;
  }

  /**
   * Returns the same object bind received, already cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root element are not applied at
   * inflation.
   */
  @NonNull
  public static FragmentLivestatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivestatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_livestatistics, parent, false);
    // addView appends root as the parent's last child, using the layout params the inflater built
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found include is handed to its binding class before the next id is checked. The new
   * binding is returned only after the last lookup passes. For example, if include_fg and
   * include_red are both absent, include_fg is checked first, so the exception names include_fg.
   */
  @NonNull
  public static FragmentLivestatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_emptyview;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself. If rootView is not a ViewGroup, it returns null, so the first id is
      // reported as missing.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception thrown inside RecyclerEmptyviewLayoutBinding.bind propagates from here,
      // before the later ids are checked.
      RecyclerEmptyviewLayoutBinding binding_emptyLayout = RecyclerEmptyviewLayoutBinding.bind(emptyLayout);

      id = R.id.include_fg;
      View itemFouls = ViewBindings.findChildViewById(rootView, id);
      if (itemFouls == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemFouls = ItemStatisticsLayoutBinding.bind(itemFouls);

      id = R.id.include_jiaoqiu;
      View itemCorners = ViewBindings.findChildViewById(rootView, id);
      if (itemCorners == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemCorners = ItemStatisticsLayoutBinding.bind(itemCorners);

      id = R.id.include_jwq;
      View itemThrowIns = ViewBindings.findChildViewById(rootView, id);
      if (itemThrowIns == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemThrowIns = ItemStatisticsLayoutBinding.bind(itemThrowIns);

      id = R.id.include_kql;
      View itemBallPossession = ViewBindings.findChildViewById(rootView, id);
      if (itemBallPossession == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemBallPossession = ItemStatisticsLayoutBinding.bind(itemBallPossession);

      id = R.id.include_mjbq;
      View itemGoalkeeperSaves = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalkeeperSaves == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemGoalkeeperSaves = ItemStatisticsLayoutBinding.bind(itemGoalkeeperSaves);

      id = R.id.include_qmq;
      View itemGoalKicks = ViewBindings.findChildViewById(rootView, id);
      if (itemGoalKicks == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemGoalKicks = ItemStatisticsLayoutBinding.bind(itemGoalKicks);

      id = R.id.include_red;
      View itemRedCards = ViewBindings.findChildViewById(rootView, id);
      if (itemRedCards == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemRedCards = ItemStatisticsLayoutBinding.bind(itemRedCards);

      id = R.id.include_ryq;
      View itemFreeKicks = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeKicks == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemFreeKicks = ItemStatisticsLayoutBinding.bind(itemFreeKicks);

      id = R.id.include_shem;
      View itemShots = ViewBindings.findChildViewById(rootView, id);
      if (itemShots == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemShots = ItemStatisticsLayoutBinding.bind(itemShots);

      id = R.id.include_shems;
      View itemShotCount = ViewBindings.findChildViewById(rootView, id);
      if (itemShotCount == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemShotCount = ItemStatisticsLayoutBinding.bind(itemShotCount);

      id = R.id.include_sheps;
      View itemShotsOffGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemShotsOffGoal == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemShotsOffGoal = ItemStatisticsLayoutBinding.bind(itemShotsOffGoal);

      id = R.id.include_shezs;
      View itemShotsOnGoal = ViewBindings.findChildViewById(rootView, id);
      if (itemShotsOnGoal == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemShotsOnGoal = ItemStatisticsLayoutBinding.bind(itemShotsOnGoal);

      id = R.id.include_yellow;
      View itemYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (itemYellowCards == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemYellowCards = ItemStatisticsLayoutBinding.bind(itemYellowCards);

      id = R.id.include_yuew;
      View itemOffsides = ViewBindings.findChildViewById(rootView, id);
      if (itemOffsides == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_itemOffsides = ItemStatisticsLayoutBinding.bind(itemOffsides);

      id = R.id.ll_statistics;
      // The LinearLayout type is inferred from this assignment. A view of another type carrying
      // this id fails with ClassCastException here, instead of being reported as missing.
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentLivestatisticsBinding((NestedScrollView) rootView, binding_emptyLayout,
          binding_itemFouls, binding_itemCorners, binding_itemThrowIns, binding_itemBallPossession,
          binding_itemGoalkeeperSaves, binding_itemGoalKicks, binding_itemRedCards, binding_itemFreeKicks,
          binding_itemShots, binding_itemShotCount, binding_itemShotsOffGoal, binding_itemShotsOnGoal,
          binding_itemYellowCards, binding_itemOffsides, statisticsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, and no binding is returned for a layout
    // that matches only in part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

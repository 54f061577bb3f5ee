/*
 * Wraps the include_livefragment view tree, whose root LinearLayout is exposed twice, as rootView
 * and as llStatistics. It also exposes three JProgressView bars, two RxTextRoundProgress rings and
 * sixteen TextViews split into eight away and eight home values. bind casts the root first, then
 * resolves twenty-one child ids in a fixed order. It throws a NullPointerException naming the
 * first id not found, or returns a binding with every field set. The inflate overloads only create
 * the tree and pass it to bind.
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

import com.zendevo.architecture.view.JProgressView;
import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

/**
 * Holds the views of the include_livefragment summary of a match's technical statistics: corners
 * and cards, the three ring charts and the shots bars.
 */
public final class IncludeLivefragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView when built by bind, so a change made through either
   * field shows through the other.
   */
  @NonNull
  public final LinearLayout llStatistics;

  /**
   * Bound from the child with id jp_live_kql.
   */
  @NonNull
  public final JProgressView jpBallPossession;

  /**
   * Bound from the child with id jp_live_ryq.
   */
  @NonNull
  public final JProgressView jpFreeKicks;

  /**
   * Bound from the child with id jp_live_shot.
   */
  @NonNull
  public final JProgressView jpShots;

  /**
   * Bound from the child with id rxprogress_live_shep.
   */
  @NonNull
  public final RxTextRoundProgress rpShotsOff;

  /**
   * Bound from the child with id rxprogress_live_shez.
   */
  @NonNull
  public final RxTextRoundProgress rpShotsOn;

  /**
   * Bound from the child with id tv_live_away_jiaoq; the home counterpart is tvHomeCorners.
   */
  @NonNull
  public final TextView tvAwayCorners;

  /**
   * Bound from the child with id tv_live_away_kql.
   */
  @NonNull
  public final TextView tvAwayBallPossession;

  @NonNull
  public final TextView tvAwayRedCards;

  /**
   * Bound from the child with id tv_live_away_ryq.
   */
  @NonNull
  public final TextView tvAwayFreeKicks;

  /**
   * Bound from the child with id tv_live_away_shep.
   */
  @NonNull
  public final TextView tvAwayShotsOff;

  /**
   * Bound from the child with id tv_live_away_shez.
   */
  @NonNull
  public final TextView tvAwayShotsOn;

  @NonNull
  public final TextView tvAwayShots;

  @NonNull
  public final TextView tvAwayYellowCards;

  /**
   * Bound from the child with id tv_live_home_jiaoq.
   */
  @NonNull
  public final TextView tvHomeCorners;

  /**
   * Bound from the child with id tv_live_home_kql.
   */
  @NonNull
  public final TextView tvHomeBallPossession;

  @NonNull
  public final TextView tvHomeRedCards;

  /**
   * Bound from the child with id tv_live_home_ryq.
   */
  @NonNull
  public final TextView tvHomeFreeKicks;

  /**
   * Bound from the child with id tv_live_home_shep.
   */
  @NonNull
  public final TextView tvHomeShotsOff;

  /**
   * Bound from the child with id tv_live_home_shez.
   */
  @NonNull
  public final TextView tvHomeShotsOn;

  @NonNull
  public final TextView tvHomeShots;

  @NonNull
  public final TextView tvHomeYellowCards;

  /**
   * The argument order must match the call in bind: rootView, llStatistics, the three
   * JProgressViews, the two rings, then eight away texts followed by eight home texts. Swapping
   * two TextView arguments still compiles but binds the wrong views, and nothing here checks that
   * llStatistics is the root.
   */
  public IncludeLivefragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatistics, @NonNull JProgressView jpBallPossession,
      @NonNull JProgressView jpFreeKicks, @NonNull JProgressView jpShots,
      @NonNull RxTextRoundProgress rpShotsOff, @NonNull RxTextRoundProgress rpShotsOn,
      @NonNull TextView tvAwayCorners, @NonNull TextView tvAwayBallPossession,
      @NonNull TextView tvAwayRedCards, @NonNull TextView tvAwayFreeKicks,
      @NonNull TextView tvAwayShotsOff, @NonNull TextView tvAwayShotsOn,
      @NonNull TextView tvAwayShots, @NonNull TextView tvAwayYellowCards,
      @NonNull TextView tvHomeCorners, @NonNull TextView tvHomeBallPossession,
      @NonNull TextView tvHomeRedCards, @NonNull TextView tvHomeFreeKicks,
      @NonNull TextView tvHomeShotsOff, @NonNull TextView tvHomeShotsOn,
      @NonNull TextView tvHomeShots, @NonNull TextView tvHomeYellowCards) {
    this.rootView = rootView;
    this.llStatistics = llStatistics;
    this.jpBallPossession = jpBallPossession;
    this.jpFreeKicks = jpFreeKicks;
    this.jpShots = jpShots;
    this.rpShotsOff = rpShotsOff;
    this.rpShotsOn = rpShotsOn;
    this.tvAwayCorners = tvAwayCorners;
    this.tvAwayBallPossession = tvAwayBallPossession;
    this.tvAwayRedCards = tvAwayRedCards;
    this.tvAwayFreeKicks = tvAwayFreeKicks;
    this.tvAwayShotsOff = tvAwayShotsOff;
    this.tvAwayShotsOn = tvAwayShotsOn;
    this.tvAwayShots = tvAwayShots;
    this.tvAwayYellowCards = tvAwayYellowCards;
    this.tvHomeCorners = tvHomeCorners;
    this.tvHomeBallPossession = tvHomeBallPossession;
    this.tvHomeRedCards = tvHomeRedCards;
    this.tvHomeFreeKicks = tvHomeFreeKicks;
    this.tvHomeShotsOff = tvHomeShotsOff;
    this.tvHomeShotsOn = tvHomeShotsOn;
    this.tvHomeShots = tvHomeShots;
    this.tvHomeYellowCards = tvHomeYellowCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLivefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied, since the inflater has
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLivefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_livefragment, parent, false);
    // The root is attached before bind runs, so if a child lookup fails the view remains inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLivefragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view itself is the llStatistics.
      LinearLayout llStatistics = (LinearLayout) rootView;

      id = R.id.jp_live_kql;
      JProgressView jpBallPossession = ViewBindings.findChildViewById(rootView, id);
      if (jpBallPossession == null) {
        break missingId;
      }

      id = R.id.jp_live_ryq;
      JProgressView jpFreeKicks = ViewBindings.findChildViewById(rootView, id);
      if (jpFreeKicks == null) {
        break missingId;
      }

      id = R.id.jp_live_shot;
      JProgressView jpShots = ViewBindings.findChildViewById(rootView, id);
      if (jpShots == null) {
        break missingId;
      }

      id = R.id.rxprogress_live_shep;
      RxTextRoundProgress rpShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (rpShotsOff == null) {
        break missingId;
      }

      id = R.id.rxprogress_live_shez;
      RxTextRoundProgress rpShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (rpShotsOn == null) {
        break missingId;
      }

      // All away ids are checked before any home id. If tv_live_away_red and tv_live_home_red are
      // both absent, the message names only tv_live_away_red.
      id = R.id.tv_live_away_jiaoq;
      TextView tvAwayCorners = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCorners == null) {
        break missingId;
      }

      id = R.id.tv_live_away_kql;
      TextView tvAwayBallPossession = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayBallPossession == null) {
        break missingId;
      }

      id = R.id.tv_live_away_red;
      TextView tvAwayRedCards = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCards == null) {
        break missingId;
      }

      id = R.id.tv_live_away_ryq;
      TextView tvAwayFreeKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFreeKicks == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shep;
      TextView tvAwayShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayShotsOff == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shez;
      TextView tvAwayShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayShotsOn == null) {
        break missingId;
      }

      id = R.id.tv_live_away_shot;
      TextView tvAwayShots = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayShots == null) {
        break missingId;
      }

      id = R.id.tv_live_away_yellow;
      TextView tvAwayYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowCards == null) {
        break missingId;
      }

      id = R.id.tv_live_home_jiaoq;
      TextView tvHomeCorners = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCorners == null) {
        break missingId;
      }

      id = R.id.tv_live_home_kql;
      TextView tvHomeBallPossession = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBallPossession == null) {
        break missingId;
      }

      id = R.id.tv_live_home_red;
      TextView tvHomeRedCards = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCards == null) {
        break missingId;
      }

      id = R.id.tv_live_home_ryq;
      TextView tvHomeFreeKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFreeKicks == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shep;
      TextView tvHomeShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShotsOff == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shez;
      TextView tvHomeShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShotsOn == null) {
        break missingId;
      }

      id = R.id.tv_live_home_shot;
      TextView tvHomeShots = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeShots == null) {
        break missingId;
      }

      id = R.id.tv_live_home_yellow;
      TextView tvHomeYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowCards == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeLivefragmentBinding((LinearLayout) rootView, llStatistics, jpBallPossession,
          jpFreeKicks, jpShots, rpShotsOff, rpShotsOn, tvAwayCorners, tvAwayBallPossession,
          tvAwayRedCards, tvAwayFreeKicks, tvAwayShotsOff, tvAwayShotsOn, tvAwayShots, tvAwayYellowCards,
          tvHomeCorners, tvHomeBallPossession, tvHomeRedCards, tvHomeFreeKicks, tvHomeShotsOff,
          tvHomeShotsOn, tvHomeShots, tvHomeYellowCards);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

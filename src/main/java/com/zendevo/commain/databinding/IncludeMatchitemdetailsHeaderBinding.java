/*
 * Wraps the include_matchitemdetails_header view tree, exposing two team logos, two team rows and
 * eleven text views as final fields. bind resolves thirteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Several field names differ from their
 * ids, so the id each field is bound from is noted on the field. The inflate overloads only create
 * the tree and hand it to bind.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the include_matchitemdetails_header block: both teams, the league line, the
 * status, the score and the extra score lines.
 */
public final class IncludeMatchitemdetailsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the child with id img_matchheader_awaylogo; its home counterpart is checked right
   * after it in bind.
   */
  @NonNull
  public final ImageView imgMatchheaderAwaylogo;

  @NonNull
  public final ImageView imgMatchheaderHomelogo;

  /**
   * Bound from the child with id ll_matchheader_away.
   */
  @NonNull
  public final LinearLayout llAwayTeam;

  /**
   * Bound from the child with id ll_matchheader_home.
   */
  @NonNull
  public final LinearLayout llHomeTeam;

  /**
   * Bound from the child with id tv_matchheader_awayname.
   */
  @NonNull
  public final TextView awayNameText;

  /**
   * Bound from the child with id tv_matchheader_awayrank.
   */
  @NonNull
  public final TextView awayRankText;

  /**
   * Bound from the child with id tv_matchheader_date.
   */
  @NonNull
  public final TextView tvStoppage;

  /**
   * Bound from the child with id tv_matchheader_goal.
   */
  @NonNull
  public final TextView tvCenterScore;

  /**
   * Bound from the child with id tv_matchheader_homename.
   */
  @NonNull
  public final TextView homeNameText;

  /**
   * Bound from the child with id tv_matchheader_homerank.
   */
  @NonNull
  public final TextView homeRankText;

  /**
   * Bound from the child with id tv_matchheader_htgoal.
   */
  @NonNull
  public final TextView tvHalfScore;

  /**
   * Bound from the child with id tv_matchheader_leagueName.
   */
  @NonNull
  public final TextView tvLeague;

  /**
   * Bound from the child with id tv_matchheader_pagetime.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Bound from the child with id tv_matchheader_roundesc.
   */
  @NonNull
  public final TextView tvDoubleScore;

  /**
   * Eleven TextView parameters follow one another, so their order is enforced only by the call in
   * bind. A swap compiles and silently shows, for example, the league text in the status view.
   */
  public IncludeMatchitemdetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMatchheaderAwaylogo, @NonNull ImageView imgMatchheaderHomelogo,
      @NonNull LinearLayout llAwayTeam, @NonNull LinearLayout llHomeTeam,
      @NonNull TextView awayNameText, @NonNull TextView awayRankText, @NonNull TextView tvStoppage,
      @NonNull TextView tvCenterScore, @NonNull TextView homeNameText,
      @NonNull TextView homeRankText, @NonNull TextView tvHalfScore, @NonNull TextView tvLeague,
      @NonNull TextView tvStatus, @NonNull TextView tvDoubleScore) {
    this.rootView = rootView;
    this.imgMatchheaderAwaylogo = imgMatchheaderAwaylogo;
    this.imgMatchheaderHomelogo = imgMatchheaderHomelogo;
    this.llAwayTeam = llAwayTeam;
    this.llHomeTeam = llHomeTeam;
    this.awayNameText = awayNameText;
    this.awayRankText = awayRankText;
    this.tvStoppage = tvStoppage;
    this.tvCenterScore = tvCenterScore;
    this.homeNameText = homeNameText;
    this.homeRankText = homeRankText;
    this.tvHalfScore = tvHalfScore;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
    this.tvDoubleScore = tvDoubleScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; use the three-argument
    // overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_matchitemdetails_header, parent, false);
    // Attaching happens first, so a failed bind leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchitemdetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in id order rather than field order. If tv_matchheader_leagueName and
    // tv_matchheader_roundesc are both absent, the break happens at leagueName and the message
    // names that id.
    missingId: {
      id = R.id.img_matchheader_awaylogo;
      ImageView imgMatchheaderAwaylogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchheaderAwaylogo == null) {
        break missingId;
      }

      id = R.id.img_matchheader_homelogo;
      ImageView imgMatchheaderHomelogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchheaderHomelogo == null) {
        break missingId;
      }

      id = R.id.ll_matchheader_away;
      LinearLayout llAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeam == null) {
        break missingId;
      }

      id = R.id.ll_matchheader_home;
      LinearLayout llHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_awayname;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_awayrank;
      TextView awayRankText = ViewBindings.findChildViewById(rootView, id);
      if (awayRankText == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_date;
      TextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_goal;
      TextView tvCenterScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterScore == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_homename;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_homerank;
      TextView homeRankText = ViewBindings.findChildViewById(rootView, id);
      if (homeRankText == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_htgoal;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_leagueName;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_pagetime;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_matchheader_roundesc;
      TextView tvDoubleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeMatchitemdetailsHeaderBinding((LinearLayout) rootView, imgMatchheaderAwaylogo,
          imgMatchheaderHomelogo, llAwayTeam, llHomeTeam, awayNameText, awayRankText, tvStoppage,
          tvCenterScore, homeNameText, homeRankText, tvHalfScore, tvLeague, tvStatus, tvDoubleScore);
    }
    // Runs only after a break, when id holds the lookup that returned null; getResourceName
    // converts it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

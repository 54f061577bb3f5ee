/*
 * Gives typed access to the views of the item_integral_layout resource: a LinearLayout root
 * holding one ImageView and seven TextViews. Both inflate methods inflate the layout and pass it
 * to bind, which resolves each required child by id in a fixed order. bind also exposes the root a
 * second time as itemIntegral, and it builds the immutable holder only once every lookup has
 * succeeded.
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

public final class ItemIntegralLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind sets it to the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemIntegralLogo;

  /**
   * Refers to the same object as rootView, because bind sets both fields from one cast of the
   * bound view rather than from a lookup.
   */
  @NonNull
  public final LinearLayout itemIntegral;

  @NonNull
  public final TextView tvItemIntegralGainandloss;

  @NonNull
  public final TextView tvItemIntegralGoalDiffTotal;

  @NonNull
  public final TextView tvItemIntegralMatchesTotal;

  @NonNull
  public final TextView tvItemIntegralPointsTotal;

  @NonNull
  public final TextView tvItemIntegralRanking;

  @NonNull
  public final TextView tvItemIntegralTeamName;

  @NonNull
  public final TextView tvItemIntegralVictoryordefeat;

  public ItemIntegralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemIntegralLogo, @NonNull LinearLayout itemIntegral,
      @NonNull TextView tvItemIntegralGainandloss, @NonNull TextView tvItemIntegralGoalDiffTotal,
      @NonNull TextView tvItemIntegralMatchesTotal, @NonNull TextView tvItemIntegralPointsTotal,
      @NonNull TextView tvItemIntegralRanking, @NonNull TextView tvItemIntegralTeamName,
      @NonNull TextView tvItemIntegralVictoryordefeat) {
    this.rootView = rootView;
    this.imgItemIntegralLogo = imgItemIntegralLogo;
    this.itemIntegral = itemIntegral;
    this.tvItemIntegralGainandloss = tvItemIntegralGainandloss;
    this.tvItemIntegralGoalDiffTotal = tvItemIntegralGoalDiffTotal;
    this.tvItemIntegralMatchesTotal = tvItemIntegralMatchesTotal;
    this.tvItemIntegralPointsTotal = tvItemIntegralPointsTotal;
    this.tvItemIntegralRanking = tvItemIntegralRanking;
    this.tvItemIntegralTeamName = tvItemIntegralTeamName;
    this.tvItemIntegralVictoryordefeat = tvItemIntegralVictoryordefeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so the first missing one is reported.
    int id;
    // Before every lookup id is assigned, so breaking out leaves id on the first view, in lookup
    // order, that could not be found.
    missingId: {
      id = R.id.img_item_integral_logo;
      ImageView imgItemIntegralLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIntegralLogo == null) {
        break missingId;
      }

      // Uses the root itself, so this step cannot break out; if the bound view is not a
      // LinearLayout, ClassCastException is thrown before the remaining lookups run.
      LinearLayout itemIntegral = (LinearLayout) rootView;

      id = R.id.tv_item_integral_gainandloss;
      TextView tvItemIntegralGainandloss = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralGainandloss == null) {
        break missingId;
      }

      // The lookups from here on use ids with mixed-case names such as goalDiffTotal, and they
      // must match the layout exactly.
      id = R.id.tv_item_integral_goalDiffTotal;
      TextView tvItemIntegralGoalDiffTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralGoalDiffTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_matchesTotal;
      TextView tvItemIntegralMatchesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralMatchesTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_pointsTotal;
      TextView tvItemIntegralPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralPointsTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_ranking;
      TextView tvItemIntegralRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralRanking == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_teamName;
      TextView tvItemIntegralTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralTeamName == null) {
        break missingId;
      }

      id = R.id.tv_item_integral_victoryordefeat;
      TextView tvItemIntegralVictoryordefeat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegralVictoryordefeat == null) {
        break missingId;
      }

      // Reached only when the image and all seven TextViews were found; rootView and itemIntegral
      // receive the same view.
      return new ItemIntegralLayoutBinding((LinearLayout) rootView, imgItemIntegralLogo,
          itemIntegral, tvItemIntegralGainandloss, tvItemIntegralGoalDiffTotal,
          tvItemIntegralMatchesTotal, tvItemIntegralPointsTotal, tvItemIntegralRanking,
          tvItemIntegralTeamName, tvItemIntegralVictoryordefeat);
    }
    // Converts the id into its resource name; for example, if tv_item_integral_ranking is absent,
    // the message ends in id/tv_item_integral_ranking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

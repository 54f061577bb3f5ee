/*
 * Binds the 27 child views of the viewstub_playerdetails layout to typed fields in one pass, so
 * screen code reads them as fields instead of looking each one up. inflate builds the layout and
 * passes its root to bind, and bind also accepts a root inflated elsewhere. bind looks up every
 * view below the root in a fixed order. It builds the binding only when all are found; otherwise
 * it throws, naming the first missing id. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the viewstub_playerdetails block of a player's page: club and shirt numbers,
 * personal data, rating and value with their ranks, the ability and badge lists and the tabs.
 */
public final class ViewstubPlayerdetailsBinding implements ViewBinding {
  /**
   * What getRoot returns; bind fills it by casting the root it is given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to commontab_playerdetails, a CommonTabLayout from com.flyco.tablayout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound to img_playerdetails_teamlogo.
   */
  @NonNull
  public final ImageView imgPlayerdetailsTeamlogo;

  /**
   * Bound to ll_player. Field names and ids use different words here, so find a view by its id in
   * bind.
   */
  @NonNull
  public final LinearLayout stateLayout;

  /**
   * Bound to ll_playerdetails_hk; its text views are tv_playerdetails_hk, _hk_allrank and
   * _hk_rank.
   */
  @NonNull
  public final LinearLayout priceWeekLayout;

  /**
   * Bound to ll_playerdetails_price; its text views use the tv_playerdetails_price ids.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Bound to ll_playerdetails_rat, while the rating text views come from the tv_playerdetails_pos
   * ids.
   */
  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Bound to recycler_playerdetails_badge, the id without the final s.
   */
  @NonNull
  public final RecyclerView badgeRecycler;

  /**
   * Bound to recycler_playerdetails_badges. It differs from badgeRecycler's id by one letter, so
   * swapping the two still compiles but binds the wrong list.
   */
  @NonNull
  public final RecyclerView badgeMoreRecycler;

  /**
   * Bound to recycler_playerdetails_desc.
   */
  @NonNull
  public final RecyclerView ratingRecycler;

  /**
   * Bound to tv_playerdetails_date.
   */
  @NonNull
  public final TextView birthdayText;

  /**
   * Bound to tv_playerdetails_footer.
   */
  @NonNull
  public final TextView preferredText;

  /**
   * Bound to tv_playerdetails_gjd, while shirtNumberText is tv_playerdetails_jlb.
   */
  @NonNull
  public final TextView shirtNumberAltText;

  /**
   * Bound to tv_playerdetails_hk.
   */
  @NonNull
  public final TextView weekPriceText;

  /**
   * Bound to tv_playerdetails_hk_allrank. Each allrank id goes to a field ending in RankText
   * without Position.
   */
  @NonNull
  public final TextView weekPriceRankText;

  /**
   * Bound to tv_playerdetails_hk_rank. Each plain rank id goes to a field ending in
   * PositionRankText.
   */
  @NonNull
  public final TextView weekPricePositionRankText;

  /**
   * Bound to tv_playerdetails_jlb.
   */
  @NonNull
  public final TextView shirtNumberText;

  /**
   * Bound to tv_playerdetails_nzsp.
   */
  @NonNull
  public final TextView abilityFootText;

  /**
   * Bound to tv_playerdetails_pos.
   */
  @NonNull
  public final TextView positionRatingText;

  /**
   * Bound to tv_playerdetails_pos_allrank.
   */
  @NonNull
  public final TextView ratingRankText;

  /**
   * Bound to tv_playerdetails_pos_rank.
   */
  @NonNull
  public final TextView ratingPositionRankText;

  /**
   * Bound to tv_playerdetails_price.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound to tv_playerdetails_price_allrank.
   */
  @NonNull
  public final TextView priceRankText;

  /**
   * Bound to tv_playerdetails_price_desc.
   */
  @NonNull
  public final TextView priceLabel;

  /**
   * Bound to tv_playerdetails_price_rank.
   */
  @NonNull
  public final TextView pricePositionRankText;

  /**
   * Bound to tv_playerdetails_qdname.
   */
  @NonNull
  public final TextView teamNameText;

  /**
   * Bound to tv_playerdetails_show.
   */
  @NonNull
  public final TextView expandText;

  /**
   * Bound to tv_playerdetails_team, while teamNameText is tv_playerdetails_qdname.
   */
  @NonNull
  public final TextView shirtDescText;

  /**
   * Stores the views as given, with no lookup or check; only bind guarantees that they all come
   * from rootView's tree.
   */
  public ViewstubPlayerdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView imgPlayerdetailsTeamlogo,
      @NonNull LinearLayout stateLayout, @NonNull LinearLayout priceWeekLayout,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout ratingLayout,
      @NonNull RecyclerView badgeRecycler, @NonNull RecyclerView badgeMoreRecycler,
      @NonNull RecyclerView ratingRecycler, @NonNull TextView birthdayText,
      @NonNull TextView preferredText, @NonNull TextView shirtNumberAltText,
      @NonNull TextView weekPriceText, @NonNull TextView weekPriceRankText,
      @NonNull TextView weekPricePositionRankText, @NonNull TextView shirtNumberText,
      @NonNull TextView abilityFootText, @NonNull TextView positionRatingText,
      @NonNull TextView ratingRankText, @NonNull TextView ratingPositionRankText,
      @NonNull TextView priceText, @NonNull TextView priceRankText, @NonNull TextView priceLabel,
      @NonNull TextView pricePositionRankText, @NonNull TextView teamNameText,
      @NonNull TextView expandText, @NonNull TextView shirtDescText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.imgPlayerdetailsTeamlogo = imgPlayerdetailsTeamlogo;
    this.stateLayout = stateLayout;
    this.priceWeekLayout = priceWeekLayout;
    this.priceLayout = priceLayout;
    this.ratingLayout = ratingLayout;
    this.badgeRecycler = badgeRecycler;
    this.badgeMoreRecycler = badgeMoreRecycler;
    this.ratingRecycler = ratingRecycler;
    this.birthdayText = birthdayText;
    this.preferredText = preferredText;
    this.shirtNumberAltText = shirtNumberAltText;
    this.weekPriceText = weekPriceText;
    this.weekPriceRankText = weekPriceRankText;
    this.weekPricePositionRankText = weekPricePositionRankText;
    this.shirtNumberText = shirtNumberText;
    this.abilityFootText = abilityFootText;
    this.positionRatingText = positionRatingText;
    this.ratingRankText = ratingRankText;
    this.ratingPositionRankText = ratingPositionRankText;
    this.priceText = priceText;
    this.priceRankText = priceRankText;
    this.priceLabel = priceLabel;
    this.pricePositionRankText = pricePositionRankText;
    this.teamNameText = teamNameText;
    this.expandText = expandText;
    this.shirtDescText = shirtDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewstub_playerdetails, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own root for bind; passing true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the 27 views.
    return bind(root);
  }

  @NonNull
  public static ViewstubPlayerdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order, so when several views are missing, the one reported is the
    // earliest below.
    missingId: {
      // findChildViewById searches only below the root and returns null for a root that is not a
      // ViewGroup, so such a root fails here and commontab_playerdetails is reported.
      id = R.id.commontab_playerdetails;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.img_playerdetails_teamlogo;
      ImageView imgPlayerdetailsTeamlogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerdetailsTeamlogo == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.ll_playerdetails_hk;
      LinearLayout priceWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekLayout == null) {
        break missingId;
      }

      id = R.id.ll_playerdetails_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_playerdetails_rat;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_playerdetails_badge;
      RecyclerView badgeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_playerdetails_badges;
      RecyclerView badgeMoreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (badgeMoreRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_playerdetails_desc;
      RecyclerView ratingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ratingRecycler == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_date;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_footer;
      TextView preferredText = ViewBindings.findChildViewById(rootView, id);
      if (preferredText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_gjd;
      TextView shirtNumberAltText = ViewBindings.findChildViewById(rootView, id);
      if (shirtNumberAltText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_hk;
      TextView weekPriceText = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_hk_allrank;
      TextView weekPriceRankText = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_hk_rank;
      TextView weekPricePositionRankText = ViewBindings.findChildViewById(rootView, id);
      if (weekPricePositionRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_jlb;
      TextView shirtNumberText = ViewBindings.findChildViewById(rootView, id);
      if (shirtNumberText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_nzsp;
      TextView abilityFootText = ViewBindings.findChildViewById(rootView, id);
      if (abilityFootText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_pos;
      TextView positionRatingText = ViewBindings.findChildViewById(rootView, id);
      if (positionRatingText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_pos_allrank;
      TextView ratingRankText = ViewBindings.findChildViewById(rootView, id);
      if (ratingRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_pos_rank;
      TextView ratingPositionRankText = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositionRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_price_allrank;
      TextView priceRankText = ViewBindings.findChildViewById(rootView, id);
      if (priceRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_price_desc;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_price_rank;
      TextView pricePositionRankText = ViewBindings.findChildViewById(rootView, id);
      if (pricePositionRankText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_qdname;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_show;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_team;
      TextView shirtDescText = ViewBindings.findChildViewById(rootView, id);
      if (shirtDescText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewstubPlayerdetailsBinding((LinearLayout) rootView, tabLayout,
          imgPlayerdetailsTeamlogo, stateLayout, priceWeekLayout, priceLayout, ratingLayout,
          badgeRecycler, badgeMoreRecycler, ratingRecycler, birthdayText, preferredText,
          shirtNumberAltText, weekPriceText, weekPriceRankText, weekPricePositionRankText,
          shirtNumberText, abilityFootText, positionRatingText, ratingRankText, ratingPositionRankText,
          priceText, priceRankText, priceLabel, pricePositionRankText, teamNameText, expandText,
          shirtDescText);
    }
    // getResourceName gives the form package:id/entry. For example, when only the last view is
    // missing, the name ends in :id/tv_playerdetails_team.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

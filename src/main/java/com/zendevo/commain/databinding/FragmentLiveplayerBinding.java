/*
 * Binds the fragment_liveplayer layout under a NestedScrollView root. The bound views are the
 * layout included under include_emptyview, wrapped in RecyclerEmptyviewLayoutBinding; four
 * LinearLayouts and four RecyclerViews whose ids pair away and home with attack and defend; two
 * SegmentTabLayouts; and two TextViews. inflate creates the views and passes the root to bind.
 * bind looks up each id in a fixed order, keeping the current id in a shared local. On the first
 * null it leaves the labeled block and throws NullPointerException naming that id, so only a full
 * set of views reaches the constructor.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_liveplayer layout that its screen uses.
 */
public final class FragmentLiveplayerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A nested binding made from the view found under include_emptyview, not the raw included view;
   * its inner views are reached through it.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout awayAttackLayout;

  @NonNull
  public final LinearLayout awayDefendLayout;

  @NonNull
  public final LinearLayout homeAttackLayout;

  @NonNull
  public final LinearLayout homeDefendLayout;

  @NonNull
  public final RecyclerView rvAwayAttack;

  @NonNull
  public final RecyclerView rvAwayDefend;

  @NonNull
  public final RecyclerView rvHomeAttack;

  @NonNull
  public final RecyclerView rvHomeDefend;

  @NonNull
  public final SegmentTabLayout awayTabLayout;

  @NonNull
  public final SegmentTabLayout homeTabLayout;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Takes the views in the order bind passes them. The LinearLayout and RecyclerView parameters
   * come in same-typed groups, so swapping home and away arguments would compile and bind the
   * wrong view.
   */
  public FragmentLiveplayerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerEmptyviewLayoutBinding emptyLayout, @NonNull LinearLayout awayAttackLayout,
      @NonNull LinearLayout awayDefendLayout, @NonNull LinearLayout homeAttackLayout,
      @NonNull LinearLayout homeDefendLayout, @NonNull RecyclerView rvAwayAttack,
      @NonNull RecyclerView rvAwayDefend, @NonNull RecyclerView rvHomeAttack,
      @NonNull RecyclerView rvHomeDefend, @NonNull SegmentTabLayout awayTabLayout,
      @NonNull SegmentTabLayout homeTabLayout, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.awayAttackLayout = awayAttackLayout;
    this.awayDefendLayout = awayDefendLayout;
    this.homeAttackLayout = homeAttackLayout;
    this.homeDefendLayout = homeDefendLayout;
    this.rvAwayAttack = rvAwayAttack;
    this.rvAwayDefend = rvAwayDefend;
    this.rvHomeAttack = rvHomeAttack;
    this.rvHomeDefend = rvHomeDefend;
    this.awayTabLayout = awayTabLayout;
    this.homeTabLayout = homeTabLayout;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes yield no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_liveplayer, parent, false);
    if (attachToParent) {
      // Attaching here leaves root as the NestedScrollView that bind casts; if bind then throws,
      // the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if every id through ll_liveplayer_homedefend is found but
    // recycler_liveplayer_awayattack is not, id holds that value at the break and the message
    // names it.
    missingId: {
      id = R.id.include_emptyview;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before any other id is checked, so an exception from
      // RecyclerEmptyviewLayoutBinding.bind ends this method before the containers below are
      // looked up.
      RecyclerEmptyviewLayoutBinding binding_emptyLayout = RecyclerEmptyviewLayoutBinding.bind(emptyLayout);

      // Containers are looked up away then home, with attack before defend; the RecyclerViews and
      // tab layouts below follow the same away-first order.
      id = R.id.ll_liveplayer_awayattack;
      LinearLayout awayAttackLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayAttackLayout == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_awaydefend;
      LinearLayout awayDefendLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayDefendLayout == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_homeattack;
      LinearLayout homeAttackLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAttackLayout == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_homedefend;
      LinearLayout homeDefendLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDefendLayout == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_awayattack;
      RecyclerView rvAwayAttack = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayAttack == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_awaydefend;
      RecyclerView rvAwayDefend = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayDefend == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_homeattack;
      RecyclerView rvHomeAttack = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAttack == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_homedefend;
      RecyclerView rvHomeDefend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDefend == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id; if it is not a SegmentTabLayout, the
      // assignment throws ClassCastException here instead of reaching the null check.
      id = R.id.stab_liveplayer_away;
      SegmentTabLayout awayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTabLayout == null) {
        break missingId;
      }

      id = R.id.stab_liveplayer_home;
      SegmentTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_liveplayer_away;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_liveplayer_home;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentLiveplayerBinding((NestedScrollView) rootView, binding_emptyLayout,
          awayAttackLayout, awayDefendLayout, homeAttackLayout, homeDefendLayout, rvAwayAttack,
          rvAwayDefend, rvHomeAttack, rvHomeDefend, awayTabLayout, homeTabLayout, tvAwayName, tvHomeName);
    }
    // Reached only via a break. getResourceName converts the saved id to its full resource name,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or this
    // exception, with the message ending in the failed id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

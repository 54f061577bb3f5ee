/*
 * Wraps the fragment_team layout: a root LinearLayout holding a VerticalTabLayout and a ViewPager,
 * kept as final fields. Both inflate overloads feed bind, which finds the tab layout first and
 * then the pager. It returns a binding only when both exist and otherwise throws for the first one
 * missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_team layout that its screen uses.
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tablayoutTeam;

  @NonNull
  public final ViewPager vpTeam;

  /**
   * Takes views already resolved and checks none of them; bind is what enforces that both are
   * present.
   */
  public FragmentTeamBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tablayoutTeam, @NonNull ViewPager vpTeam) {
    this.rootView = rootView;
    this.tablayoutTeam = tablayoutTeam;
    this.vpTeam = vpTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the addView step never
    // runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablayout_team;
      VerticalTabLayout tablayoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTeam == null) {
        break missingId;
      }

      // Reached only after tablayout_team was found, so a message naming vp_team means the tab
      // layout is present.
      id = R.id.vp_team;
      ViewPager vpTeam = ViewBindings.findChildViewById(rootView, id);
      if (vpTeam == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTeamBinding((LinearLayout) rootView, tablayoutTeam, vpTeam);
    }
    // id holds whichever of the two lookups failed; getResourceName turns it into the
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

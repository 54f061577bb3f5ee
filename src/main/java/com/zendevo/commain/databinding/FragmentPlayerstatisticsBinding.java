/*
 * Binds a NestedScrollView-rooted layout with home and away lists, two labels and an included
 * sub-layout. inflate builds the tree and calls bind, which looks up seven ids in a fixed order
 * and throws a NullPointerException with the resource name of the first one missing. The included
 * view is found as a plain View and handed at once to RecyclerEmptyviewLayoutBinding.bind, so the
 * result stores a nested binding rather than the view itself. All fields are final and set once in
 * the constructor.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_playerstatistics layout that its screen uses.
 */
public final class FragmentPlayerstatisticsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A nested binding object, not a View; reach the included layout's views through it.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeEmptyview;

  @NonNull
  public final RecyclerView recyclerAwayPlayerdetails;

  @NonNull
  public final RecyclerView recyclerAwayPlayername;

  @NonNull
  public final RecyclerView recyclerHomePlayerdetails;

  @NonNull
  public final RecyclerView recyclerHomePlayername;

  @NonNull
  public final TextView tvPlayerstatisticsAway;

  @NonNull
  public final TextView tvPlayerstatisticsHome;

  /**
   * Takes the nested binding already built; it does not bind the included view itself.
   */
  public FragmentPlayerstatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerEmptyviewLayoutBinding includeEmptyview,
      @NonNull RecyclerView recyclerAwayPlayerdetails, @NonNull RecyclerView recyclerAwayPlayername,
      @NonNull RecyclerView recyclerHomePlayerdetails, @NonNull RecyclerView recyclerHomePlayername,
      @NonNull TextView tvPlayerstatisticsAway, @NonNull TextView tvPlayerstatisticsHome) {
    this.rootView = rootView;
    this.includeEmptyview = includeEmptyview;
    this.recyclerAwayPlayerdetails = recyclerAwayPlayerdetails;
    this.recyclerAwayPlayername = recyclerAwayPlayername;
    this.recyclerHomePlayerdetails = recyclerHomePlayerdetails;
    this.recyclerHomePlayername = recyclerHomePlayername;
    this.tvPlayerstatisticsAway = tvPlayerstatisticsAway;
    this.tvPlayerstatisticsHome = tvPlayerstatisticsHome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playerstatistics, parent, false);
    if (attachToParent) {
      // The root is attached before bind, so a failing lookup leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerstatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_emptyview;
      // Typed as View because only its existence is checked here; its own children are handled by
      // the nested bind call.
      View includeEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyview == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, the later ids are never checked
      // and no missing-view message is built.
      RecyclerEmptyviewLayoutBinding binding_includeEmptyview = RecyclerEmptyviewLayoutBinding.bind(includeEmptyview);

      id = R.id.recycler_away_playerdetails;
      // The away lists are looked up before the home lists; the order only decides which id is
      // reported when several are missing.
      RecyclerView recyclerAwayPlayerdetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAwayPlayerdetails == null) {
        break missingId;
      }

      id = R.id.recycler_away_playername;
      RecyclerView recyclerAwayPlayername = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAwayPlayername == null) {
        break missingId;
      }

      id = R.id.recycler_home_playerdetails;
      RecyclerView recyclerHomePlayerdetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomePlayerdetails == null) {
        break missingId;
      }

      id = R.id.recycler_home_playername;
      RecyclerView recyclerHomePlayername = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomePlayername == null) {
        break missingId;
      }

      id = R.id.tv_playerstatistics_away;
      TextView tvPlayerstatisticsAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerstatisticsAway == null) {
        break missingId;
      }

      id = R.id.tv_playerstatistics_home;
      TextView tvPlayerstatisticsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerstatisticsHome == null) {
        // Example: if only tv_playerstatistics_home is absent, every earlier lookup succeeds, id
        // ends as R.id.tv_playerstatistics_home and the message names it.
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentPlayerstatisticsBinding((NestedScrollView) rootView, binding_includeEmptyview,
          recyclerAwayPlayerdetails, recyclerAwayPlayername, recyclerHomePlayerdetails,
          recyclerHomePlayername, tvPlayerstatisticsAway, tvPlayerstatisticsHome);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, and
    // that exception would replace this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

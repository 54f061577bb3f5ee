/*
 * Binds a LinearLayout-rooted layout that holds a VerticalTabLayout and a ViewPager. inflate
 * builds the tree and passes its root to bind, which checks tablayout_player and then vp_player.
 * bind throws a NullPointerException naming the first absent one, and otherwise stores the three
 * views in final fields. This class only holds the references and does not connect the tabs to the
 * pager.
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
 * Holds the views of the fragment_player layout that its screen uses.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tablayoutPlayer;

  @NonNull
  public final ViewPager vpPlayer;

  /**
   * Stores the references unchecked; only bind ties them to one root.
   */
  public FragmentPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tablayoutPlayer, @NonNull ViewPager vpPlayer) {
    this.rootView = rootView;
    this.tablayoutPlayer = tablayoutPlayer;
    this.vpPlayer = vpPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // Passing parent to inflate still lets LayoutParams be generated for the root, even though
    // attaching is done here by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablayout_player;
      VerticalTabLayout tablayoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPlayer == null) {
        break missingId;
      }

      id = R.id.vp_player;
      ViewPager vpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayer == null) {
        // Example: a layout with tablayout_player but no vp_player breaks here with id set to
        // R.id.vp_player, and the message ends with that name.
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPlayerBinding((LinearLayout) rootView, tablayoutPlayer, vpPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

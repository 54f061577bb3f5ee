/*
 * Binds the fragment_live layout's CommonTabLayout and NoScrollViewPager to public fields under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * commontab_live first and then vp_live, and throws with the name of the first missing id, so a
 * returned instance always holds both views.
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

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_live layout that its screen uses.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLive;

  @NonNull
  public final NoScrollViewPager vpLive;

  public FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout commontabLive,
      @NonNull NoScrollViewPager vpLive) {
    this.rootView = rootView;
    this.commontabLive = commontabLive;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; both ids are searched among the views under rootView, and
   * rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The tab layout is checked before the pager, so if both are missing, the message names
      // commontab_live.
      id = R.id.commontab_live;
      CommonTabLayout commontabLive = ViewBindings.findChildViewById(rootView, id);
      if (commontabLive == null) {
        break missingId;
      }

      id = R.id.vp_live;
      NoScrollViewPager vpLive = ViewBindings.findChildViewById(rootView, id);
      if (vpLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLiveBinding((LinearLayout) rootView, commontabLive, vpLive);
    }
    // Reached only by a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

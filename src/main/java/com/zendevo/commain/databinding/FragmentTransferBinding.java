/*
 * Wraps the fragment_transfer layout: a root LinearLayout with an included empty-view layout, a
 * VerticalTabLayout and a ViewPager. bind finds the include by id and wraps it in its own
 * RecyclerEmptyviewLayoutBinding, then looks up the tab layout and the pager. Any missing id among
 * the three stops the lookups with a NullPointerException naming it.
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
 * Holds the views of the fragment_transfer layout that its screen uses.
 */
public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a plain View; the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyView;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Checks nothing; bind supplies views it has already confirmed.
   */
  public FragmentTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyviewLayoutBinding emptyView, @NonNull VerticalTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is found as a plain View first, so its null check runs before the nested bind
      // is tried.
      id = R.id.include_emptyview;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the tab and pager lookups, so an exception from the nested bind leaves this
      // method ahead of those checks.
      RecyclerEmptyviewLayoutBinding binding_emptyView = RecyclerEmptyviewLayoutBinding.bind(emptyView);

      id = R.id.tablayout_transfer;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_transfer;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTransferBinding((LinearLayout) rootView, binding_emptyView, tabLayout,
          viewPager);
    }
    // id holds include_emptyview, tablayout_transfer or vp_transfer, whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_yadetails view tree so callers reach its tab strip and pager through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up each required child by id. It throws a NullPointerException naming the first one it
 * cannot find, and otherwise builds the binding around the given root.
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

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_yadetails layout that its screen uses.
 */
public final class FragmentYadetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the child with id commontab_yadetails; set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound from the child with id vp_f_yadetails; bind looks it up only after the tab layout was
   * found.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentYadetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYadetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yadetails, parent, false);
    // The root is added before bind runs, so if bind throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYadetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commontab_yadetails;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_f_yadetails;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentYadetailsBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with both children absent only commontab_yadetails is named, because it is
    // checked first and the pager lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

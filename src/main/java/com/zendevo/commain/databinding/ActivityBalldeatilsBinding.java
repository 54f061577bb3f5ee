/*
 * Binds the ball details layout's views into typed final fields: a vertical tab layout, the
 * included toolbar and a view pager. inflate creates the layout and hands it to bind, which finds
 * each view by id, wraps the toolbar in its nested binding, and throws naming the first missing
 * id.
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

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_balldeatils layout that its screen uses.
 */
public final class ActivityBalldeatilsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id tablayout_balldetails.
   */
  @NonNull
  public final VerticalTabLayout tabLayout;

  /**
   * Nested binding built from the view with id toolbar_balldetails.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  /**
   * Found by the id vp_balldetails.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityBalldeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tabLayout, @NonNull BasicToolbarLayoutBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalldeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are left unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalldeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_balldeatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalldeatilsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order tab layout, toolbar, pager; id is set before each check, so the
    // message names the first failure in that order.
    missingId: {
      id = R.id.tablayout_balldetails;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_balldetails;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar layout makes this nested bind throw before the pager is
      // looked up.
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      id = R.id.vp_balldetails;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBalldeatilsBinding((LinearLayout) rootView, tabLayout, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example one ending in
    // vp_balldetails when only the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

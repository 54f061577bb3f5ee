/*
 * Exposes the views of the activity_yadetails layout: a LinearLayout root with a
 * VerticalTabLayout, an included toolbar and a NoScrollViewPager. inflate creates the view tree
 * and defers to bind, which checks the three ids in turn, wraps the toolbar include in
 * BasicToolbarLayoutBinding and constructs the instance. A missing view stops construction with an
 * exception that names it.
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

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityYadetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tablayoutYadetails;

  /**
   * Nested binding of the included toolbar, built from the view found under toolbar_yadetails.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarYadetails;

  @NonNull
  public final NoScrollViewPager vpYadetails;

  public ActivityYadetailsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTabLayout tablayoutYadetails,
      @NonNull BasicToolbarLayoutBinding toolbarYadetails,
      @NonNull NoScrollViewPager vpYadetails) {
    this.rootView = rootView;
    this.tablayoutYadetails = tablayoutYadetails;
    this.toolbarYadetails = toolbarYadetails;
    this.vpYadetails = vpYadetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYadetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching is done
    // afterwards by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yadetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYadetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablayout_yadetails;
      VerticalTabLayout tablayoutYadetails = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutYadetails == null) {
        break missingId;
      }

      id = R.id.toolbar_yadetails;
      View toolbarYadetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarYadetails == null) {
        break missingId;
      }
      // If the toolbar include lacks a view that BasicToolbarLayoutBinding requires, that bind
      // throws first and vp_yadetails is never checked.
      BasicToolbarLayoutBinding binding_toolbarYadetails = BasicToolbarLayoutBinding.bind(toolbarYadetails);

      id = R.id.vp_yadetails;
      NoScrollViewPager vpYadetails = ViewBindings.findChildViewById(rootView, id);
      if (vpYadetails == null) {
        break missingId;
      }

      return new ActivityYadetailsBinding((LinearLayout) rootView, tablayoutYadetails,
          binding_toolbarYadetails, vpYadetails);
    }
    // For example, if tablayout_yadetails is found but toolbar_yadetails is absent, id still holds
    // R.id.toolbar_yadetails here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

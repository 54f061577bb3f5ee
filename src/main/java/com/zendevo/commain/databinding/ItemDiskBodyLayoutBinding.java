/*
 * Gives typed access to the item_disk_body_layout views: a LinearLayout root holding five
 * TextViews. Callers inflate through one of the inflate methods or hand an existing view to bind.
 * bind fetches each TextView by ID in a fixed order, stops and throws at the first one absent, and
 * otherwise builds the binding with all six references.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemDiskBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDiskBodyAway;

  @NonNull
  public final TextView tvDiskBodyDraw;

  @NonNull
  public final TextView tvDiskBodyHome;

  @NonNull
  public final TextView tvDiskBodyName;

  @NonNull
  public final TextView tvDiskBodySum;

  /**
   * Takes the views as given; bind is the route that proves every one exists first.
   */
  public ItemDiskBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiskBodyAway, @NonNull TextView tvDiskBodyDraw,
      @NonNull TextView tvDiskBodyHome, @NonNull TextView tvDiskBodyName,
      @NonNull TextView tvDiskBodySum) {
    this.rootView = rootView;
    this.tvDiskBodyAway = tvDiskBodyAway;
    this.tvDiskBodyDraw = tvDiskBodyDraw;
    this.tvDiskBodyHome = tvDiskBodyHome;
    this.tvDiskBodyName = tvDiskBodyName;
    this.tvDiskBodySum = tvDiskBodySum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiskBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiskBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflated LinearLayout as the result. The
    // separate addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_disk_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiskBodyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // For example, if the first three TextViews are found but tv_disk_body_name is missing, id
    // holds R.id.tv_disk_body_name at the break. tv_disk_body_sum is then never looked up, and
    // only the name is reported.
    missingId: {
      id = R.id.tv_disk_body_away;
      TextView tvDiskBodyAway = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskBodyAway == null) {
        break missingId;
      }

      id = R.id.tv_disk_body_draw;
      TextView tvDiskBodyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskBodyDraw == null) {
        break missingId;
      }

      id = R.id.tv_disk_body_home;
      TextView tvDiskBodyHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskBodyHome == null) {
        break missingId;
      }

      id = R.id.tv_disk_body_name;
      TextView tvDiskBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskBodyName == null) {
        break missingId;
      }

      // The last lookup; getting past it means all five TextViews were found.
      id = R.id.tv_disk_body_sum;
      TextView tvDiskBodySum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskBodySum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDiskBodyLayoutBinding((LinearLayout) rootView, tvDiskBodyAway, tvDiskBodyDraw,
          tvDiskBodyHome, tvDiskBodyName, tvDiskBodySum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

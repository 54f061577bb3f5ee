/*
 * Gives typed access to the item_away_keygoal_layout views: a LinearLayout root with two
 * ImageViews, a nested LinearLayout, two TextViews and two plain Views. Inflation through either
 * inflate method leads into bind, which resolves the seven children one at a time under a labeled
 * block. The first missing child ends the block, and that child's resource name goes into the
 * thrown exception. Only a complete set of children reaches the constructor, which stores them as
 * public final fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemAwayKeygoalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAwaygoalIcon;

  @NonNull
  public final ImageView imgAwaygoalIconDown;

  /**
   * A child LinearLayout found by its own ID, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout llAwaygoal;

  @NonNull
  public final TextView tvItemAwaygoalDown;

  @NonNull
  public final TextView tvItemAwaygoalName;

  /**
   * Declared only as View, so callers get the base View API, such as visibility and background,
   * without a cast.
   */
  @NonNull
  public final View viewAwaygoalDown;

  @NonNull
  public final View viewAwaygoalUp;

  public ItemAwayKeygoalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAwaygoalIcon, @NonNull ImageView imgAwaygoalIconDown,
      @NonNull LinearLayout llAwaygoal, @NonNull TextView tvItemAwaygoalDown,
      @NonNull TextView tvItemAwaygoalName, @NonNull View viewAwaygoalDown,
      @NonNull View viewAwaygoalUp) {
    this.rootView = rootView;
    this.imgAwaygoalIcon = imgAwaygoalIcon;
    this.imgAwaygoalIconDown = imgAwaygoalIconDown;
    this.llAwaygoal = llAwaygoal;
    this.tvItemAwaygoalDown = tvItemAwaygoalDown;
    this.tvItemAwaygoalName = tvItemAwaygoalName;
    this.viewAwaygoalDown = viewAwaygoalDown;
    this.viewAwaygoalUp = viewAwaygoalUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwayKeygoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwayKeygoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // container while still returning the inflated root. addView then attaches it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_away_keygoal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwayKeygoalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The lookup order decides which ID is reported when several are missing. If both
    // view_awaygoal_down and view_awaygoal_up are absent, the exception names only
    // view_awaygoal_down, because the block breaks at the first failure.
    missingId: {
      id = R.id.img_awaygoal_icon;
      ImageView imgAwaygoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAwaygoalIcon == null) {
        break missingId;
      }

      id = R.id.img_awaygoal_icon_down;
      ImageView imgAwaygoalIconDown = ViewBindings.findChildViewById(rootView, id);
      if (imgAwaygoalIconDown == null) {
        break missingId;
      }

      id = R.id.ll_awaygoal;
      // findChildViewById is generic, so a view with this ID that is not a LinearLayout causes a
      // ClassCastException at this assignment, not a null.
      LinearLayout llAwaygoal = ViewBindings.findChildViewById(rootView, id);
      if (llAwaygoal == null) {
        break missingId;
      }

      id = R.id.tv_item_awaygoal_down;
      TextView tvItemAwaygoalDown = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAwaygoalDown == null) {
        break missingId;
      }

      id = R.id.tv_item_awaygoal_name;
      TextView tvItemAwaygoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAwaygoalName == null) {
        break missingId;
      }

      id = R.id.view_awaygoal_down;
      View viewAwaygoalDown = ViewBindings.findChildViewById(rootView, id);
      if (viewAwaygoalDown == null) {
        break missingId;
      }

      id = R.id.view_awaygoal_up;
      View viewAwaygoalUp = ViewBindings.findChildViewById(rootView, id);
      if (viewAwaygoalUp == null) {
        break missingId;
      }

      // The root is cast last, after all seven children are found, so a missing child is reported
      // before any wrong root type.
      return new ItemAwayKeygoalLayoutBinding((LinearLayout) rootView, imgAwaygoalIcon,
          imgAwaygoalIconDown, llAwaygoal, tvItemAwaygoalDown, tvItemAwaygoalName, viewAwaygoalDown,
          viewAwaygoalUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

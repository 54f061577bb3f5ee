/*
 * Gives typed, immutable references to the views of the item_followteam_layout layout, whose root
 * is a LinearLayout. inflate builds the view tree, optionally adds it to the parent, and passes it
 * to bind. bind finds three required children by ID in order and stops at the first absent one
 * with a NullPointerException naming it.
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

public final class ItemFollowteamLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout followteamItem;

  @NonNull
  public final TextView followteamItemText;

  @NonNull
  public final TextView followteamSelectText;

  @NonNull
  public final ImageView shapeviewFollowteamItem;

  public ItemFollowteamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followteamItem, @NonNull ImageView shapeviewFollowteamItem,
      @NonNull TextView followteamItemText, @NonNull TextView followteamSelectText) {
    this.rootView = rootView;
    this.followteamItem = followteamItem;
    this.followteamItemText = followteamItemText;
    this.followteamSelectText = followteamSelectText;
    this.shapeviewFollowteamItem = shapeviewFollowteamItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowteamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowteamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means the root's layout parameters come from
    // parent, while bind still receives the item's own root; attachToParent set to true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_followteam_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowteamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as followteamItem, so this field and rootView always hold the same
      // LinearLayout; a root of another type throws a ClassCastException here.
      LinearLayout followteamItem = (LinearLayout) rootView;

      id = R.id.shapeview_followteam_item;
      ImageView shapeviewFollowteamItem = ViewBindings.findChildViewById(rootView, id);
      if (shapeviewFollowteamItem == null) {
        break missingId;
      }

      id = R.id.tv_followteam_item;
      TextView followteamItemText = ViewBindings.findChildViewById(rootView, id);
      if (followteamItemText == null) {
        break missingId;
      }

      id = R.id.tv_followteam_select;
      TextView followteamSelectText = ViewBindings.findChildViewById(rootView, id);
      if (followteamSelectText == null) {
        break missingId;
      }

      return new ItemFollowteamLayoutBinding((LinearLayout) rootView, followteamItem,
          shapeviewFollowteamItem, followteamItemText, followteamSelectText);
    }
    // Reached only by a break above; getResourceName converts the last ID searched into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_custom_layout views: a LinearLayout root holding two ImageViews
 * and two TextViews. Both inflate methods pass the inflated view to bind, which also accepts an
 * existing view. bind finds the four children by ID, breaks out on the first absent one to report
 * its name, and otherwise creates the binding with all references set.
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

public final class ItemCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCustomSelect;

  @NonNull
  public final ImageView imgCustomTop;

  @NonNull
  public final TextView tvCustomCountry;

  @NonNull
  public final TextView tvCustomName;

  /**
   * No argument is checked here; bind is the path that ensures each one is non-null.
   */
  public ItemCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCustomSelect, @NonNull ImageView imgCustomTop,
      @NonNull TextView tvCustomCountry, @NonNull TextView tvCustomName) {
    this.rootView = rootView;
    this.imgCustomSelect = imgCustomSelect;
    this.imgCustomTop = imgCustomTop;
    this.tvCustomCountry = tvCustomCountry;
    this.tvCustomName = tvCustomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters during inflation. Attachment is left to
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in the order img_custom_select, img_custom_top, tv_custom_country,
    // tv_custom_name. If both ImageViews are missing, only img_custom_select is reported.
    missingId: {
      id = R.id.img_custom_select;
      ImageView imgCustomSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomSelect == null) {
        break missingId;
      }

      id = R.id.img_custom_top;
      ImageView imgCustomTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomTop == null) {
        break missingId;
      }

      id = R.id.tv_custom_country;
      TextView tvCustomCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCountry == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemCustomLayoutBinding((LinearLayout) rootView, imgCustomSelect, imgCustomTop,
          tvCustomCountry, tvCustomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

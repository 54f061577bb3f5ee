/*
 * Gives typed access to the item_banner_layout views: a LinearLayout root with a single ImageView.
 * Both inflate methods lead to bind, which finds that one child and wraps it with the root in a
 * new binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeBanner;

  public ItemBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeBanner) {
    this.rootView = rootView;
    this.imgHomeBanner = imgHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // With a single child, bind checks it directly and needs no labeled block to track which ID
    // failed.
    int id = R.id.img_home_banner;
    ImageView imgHomeBanner = ViewBindings.findChildViewById(rootView, id);
    if (imgHomeBanner == null) {
      // getResourceName gives the package:type/entry form, so the message names the exact missing
      // child.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBannerLayoutBinding((LinearLayout) rootView, imgHomeBanner);
  }
}

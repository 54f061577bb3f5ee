/*
 * Gives typed access to the views of the item_homepage_layout resource: a LinearLayout root
 * holding one ImageView, two nested LinearLayouts and five TextViews. The two inflate methods
 * inflate that layout and pass it to bind, which finds every required child by id, in a fixed
 * order, before building the immutable holder. A view that is already inflated can go straight to
 * bind.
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

public final class ItemHomepageLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemHome;

  @NonNull
  public final LinearLayout llHomeImg;

  @NonNull
  public final LinearLayout llHomeText;

  @NonNull
  public final TextView tvItemHomeBody;

  @NonNull
  public final TextView tvItemHomeDate;

  @NonNull
  public final TextView tvItemHomeImgdate;

  @NonNull
  public final TextView tvItemHomeImgtitle;

  @NonNull
  public final TextView tvItemHomeTitle;

  public ItemHomepageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemHome,
      @NonNull LinearLayout llHomeImg, @NonNull LinearLayout llHomeText,
      @NonNull TextView tvItemHomeBody, @NonNull TextView tvItemHomeDate,
      @NonNull TextView tvItemHomeImgdate, @NonNull TextView tvItemHomeImgtitle,
      @NonNull TextView tvItemHomeTitle) {
    this.rootView = rootView;
    this.imgItemHome = imgItemHome;
    this.llHomeImg = llHomeImg;
    this.llHomeText = llHomeText;
    this.tvItemHomeBody = tvItemHomeBody;
    this.tvItemHomeDate = tvItemHomeDate;
    this.tvItemHomeImgdate = tvItemHomeImgdate;
    this.tvItemHomeImgtitle = tvItemHomeImgtitle;
    this.tvItemHomeTitle = tvItemHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and adding happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so the first missing one is reported.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that came back
    // null and the exception can name it.
    missingId: {
      id = R.id.img_item_home;
      ImageView imgItemHome = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHome == null) {
        break missingId;
      }

      id = R.id.ll_home_img;
      LinearLayout llHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (llHomeImg == null) {
        break missingId;
      }

      id = R.id.ll_home_text;
      LinearLayout llHomeText = ViewBindings.findChildViewById(rootView, id);
      if (llHomeText == null) {
        break missingId;
      }

      id = R.id.tv_item_home_body;
      TextView tvItemHomeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeBody == null) {
        break missingId;
      }

      id = R.id.tv_item_home_date;
      TextView tvItemHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeDate == null) {
        break missingId;
      }

      id = R.id.tv_item_home_imgdate;
      TextView tvItemHomeImgdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeImgdate == null) {
        break missingId;
      }

      id = R.id.tv_item_home_imgtitle;
      TextView tvItemHomeImgtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeImgtitle == null) {
        break missingId;
      }

      id = R.id.tv_item_home_title;
      TextView tvItemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ItemHomepageLayoutBinding((LinearLayout) rootView, imgItemHome, llHomeImg,
          llHomeText, tvItemHomeBody, tvItemHomeDate, tvItemHomeImgdate, tvItemHomeImgtitle,
          tvItemHomeTitle);
    }
    // Maps the id to its resource name; for example, a missing ll_home_text gives a message ending
    // in id/ll_home_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

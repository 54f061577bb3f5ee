/*
 * Binds item_overview_forecast_a_layout, a LinearLayout root with one ImageView and one TextView,
 * to typed fields. The inflate overloads create the tree and route it through bind. bind finds the
 * image first and then the title by id, and throws a NullPointerException naming the first one
 * that is absent. rootView and container hold the same root object.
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

public final class ItemOverviewForecastALayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView aForecastImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView aForecastTitle;

  /**
   * Arguments are taken in the order root, image, container, title. bind passes the same view as
   * both rootView and container.
   */
  public ItemOverviewForecastALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aForecastImage, @NonNull LinearLayout container,
      @NonNull TextView aForecastTitle) {
    this.rootView = rootView;
    this.aForecastImage = aForecastImage;
    this.container = container;
    this.aForecastTitle = aForecastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewForecastALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewForecastALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. The addView below
    // performs the attachment and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview_forecast_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewForecastALayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_a_forecast;
      ImageView aForecastImage = ViewBindings.findChildViewById(rootView, id);
      if (aForecastImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException here, before the title lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_a_forecast_title;
      TextView aForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (aForecastTitle == null) {
        break missingId;
      }

      return new ItemOverviewForecastALayoutBinding((LinearLayout) rootView, aForecastImage,
          container, aForecastTitle);
    }
    // This runs only after a break, with id left at whichever lookup failed. So a missing title
    // reports tv_a_forecast_title even when the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_overview_forecast_h_layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. Both inflate overloads end in bind. bind checks the image id, casts
 * the root, then checks the title id, and returns a binding only when both children exist. The
 * root view is stored twice, as rootView and as container.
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

public final class ItemOverviewForecastHLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView hForecastImage;

  @NonNull
  public final TextView hForecastTitle;

  /**
   * The image comes before container in this signature, while the fields declare container first.
   * Callers must follow the parameter order.
   */
  public ItemOverviewForecastHLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hForecastImage, @NonNull LinearLayout container,
      @NonNull TextView hForecastTitle) {
    this.rootView = rootView;
    this.container = container;
    this.hForecastImage = hForecastImage;
    this.hForecastTitle = hForecastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewForecastHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewForecastHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching waits for the addView
    // below, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview_forecast_h_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewForecastHLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_h_forecast;
      ImageView hForecastImage = ViewBindings.findChildViewById(rootView, id);
      if (hForecastImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. The same
      // reference later fills both rootView and container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_h_forecast_title;
      TextView hForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (hForecastTitle == null) {
        break missingId;
      }

      return new ItemOverviewForecastHLayoutBinding((LinearLayout) rootView, hForecastImage,
          container, hForecastTitle);
    }
    // id still holds the lookup that broke out. If img_h_forecast is absent, the title is never
    // searched and the message names img_h_forecast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

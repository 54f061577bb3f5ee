/*
 * Binds the item_statistics_layout row to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds the two RxTextRoundProgress bars and the three text views below that
 * root. It builds the binding only when all five are found; otherwise it throws, naming the first
 * id it could not find.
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

import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

/**
 * Holds the views of one item_statistics_layout row: the title, and the home and away values with
 * their bars.
 */
public final class ItemStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to rxprogress_left. The home side is the left one throughout, so tvHomeValue is
   * tv_left_txt.
   */
  @NonNull
  public final RxTextRoundProgress progressHome;

  /**
   * Bound to rxprogress_right. The away side is the right one, so tvAwayValue is tv_right_txt.
   */
  @NonNull
  public final RxTextRoundProgress progressAway;

  @NonNull
  public final TextView tvHomeValue;

  @NonNull
  public final TextView tvAwayValue;

  @NonNull
  public final TextView tvTitle;

  public ItemStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RxTextRoundProgress progressHome, @NonNull RxTextRoundProgress progressAway,
      @NonNull TextView tvHomeValue, @NonNull TextView tvAwayValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressHome = progressHome;
    this.progressAway = progressAway;
    this.tvHomeValue = tvHomeValue;
    this.tvAwayValue = tvAwayValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so the container the row is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_statistics_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own root for bind; passing true with a
      // null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root and returns null for a root that is not a
      // ViewGroup, so such a root fails at this first lookup and rxprogress_left is reported.
      id = R.id.rxprogress_left;
      RxTextRoundProgress progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rxprogress_right;
      RxTextRoundProgress progressAway = ViewBindings.findChildViewById(rootView, id);
      if (progressAway == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tv_statistics_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemStatisticsLayoutBinding((LinearLayout) rootView, progressHome, progressAway,
          tvHomeValue, tvAwayValue, tvTitle);
    }
    // Turns the int id into its full name, in the form package:id/entry, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

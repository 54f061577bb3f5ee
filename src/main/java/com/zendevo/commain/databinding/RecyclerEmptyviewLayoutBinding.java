/*
 * Binds the recycler_emptyview_layout empty state to typed fields. inflate builds the layout and
 * passes its root to bind, which finds the picture and the two text views below it. The root is
 * the only LinearLayout and fills both rootView and llEmpty. Any missing child makes bind throw
 * with the id of the first one missing.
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

/**
 * Holds the views of the recycler_emptyview_layout empty state: its root layout, the picture, the
 * message and the retry text.
 */
public final class RecyclerEmptyviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  public RecyclerEmptyviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ImageView imgEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_emptyview_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own root for bind; passing true with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view itself is the llEmpty.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.img_emptyview;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_emptview_msg;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_emptview_refresh;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RecyclerEmptyviewLayoutBinding((LinearLayout) rootView, llEmpty, imgEmpty, tvEmpty,
          tvRetry);
    }
    // For example, a missing tv_emptview_msg gives a message ending in :id/tv_emptview_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

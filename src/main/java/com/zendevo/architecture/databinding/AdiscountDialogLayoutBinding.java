/*
 * Wraps the adiscount_dialog_layout layout: a root LinearLayout and two ImageViews found under
 * img_discount_close and img_discount_jump. Callers get an instance either by inflating the layout
 * here or by passing an already inflated root to bind. bind throws a NullPointerException naming
 * the missing id if either image is absent.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class AdiscountDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiscountClose;

  @NonNull
  public final ImageView imgDiscountJump;

  public AdiscountDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDiscountClose, @NonNull ImageView imgDiscountJump) {
    this.rootView = rootView;
    this.imgDiscountClose = imgDiscountClose;
    this.imgDiscountJump = imgDiscountJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdiscountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdiscountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches only when asked. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adiscount_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdiscountDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, then jump. If both images are missing, only img_discount_close is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.img_discount_close;
      // findChildViewById searches the root's descendants for the id. If the view found there is
      // not an ImageView, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      ImageView imgDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountClose == null) {
        break missingId;
      }

      id = R.id.img_discount_jump;
      ImageView imgDiscountJump = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountJump == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new AdiscountDialogLayoutBinding((LinearLayout) rootView, imgDiscountClose,
          imgDiscountJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

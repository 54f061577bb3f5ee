/*
 * Binds item_pay_layout, a LinearLayout root with an ImageView and two TextViews, to typed fields.
 * The inflate overloads create the tree and call bind. bind looks up the image, the bottom text
 * and the top text in that order and stops at the first one absent. On success rootView and
 * container are the same root view. On failure a NullPointerException names the missing id.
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

public final class ItemPayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView payItemImage;

  @NonNull
  public final TextView payItemBottom;

  @NonNull
  public final TextView payItemTop;

  /**
   * The constructor takes the image before container and the bottom text before the top text.
   * Arguments must follow this signature, not the field declaration order.
   */
  public ItemPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView payItemImage,
      @NonNull LinearLayout container, @NonNull TextView payItemBottom,
      @NonNull TextView payItemTop) {
    this.rootView = rootView;
    this.container = container;
    this.payItemImage = payItemImage;
    this.payItemBottom = payItemBottom;
    this.payItemTop = payItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The addView below performs the
    // attachment and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pay_item;
      ImageView payItemImage = ViewBindings.findChildViewById(rootView, id);
      if (payItemImage == null) {
        break missingId;
      }

      // The root serves as container, and the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_pay_item_bottom;
      TextView payItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (payItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_pay_item_top;
      TextView payItemTop = ViewBindings.findChildViewById(rootView, id);
      if (payItemTop == null) {
        break missingId;
      }

      return new ItemPayLayoutBinding((LinearLayout) rootView, payItemImage, container,
          payItemBottom, payItemTop);
    }
    // Reached only through a break. For example, if tv_pay_item_top is missing, the image and
    // bottom text are found first, and the message names tv_pay_item_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

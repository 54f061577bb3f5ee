/*
 * Wraps item_topaydialog_layout: a LinearLayout root with three required children, two images and
 * a text view. inflate builds the tree and defers to bind. bind resolves each child by id in turn
 * and stops at the first one that is absent, naming it in a NullPointerException. An already
 * inflated view can be passed to bind directly.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class ItemTopaydialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView payLogo;

  @NonNull
  public final TextView payName;

  public ItemTopaydialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull ImageView payLogo, @NonNull TextView payName) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.payLogo = payLogo;
    this.payName = payName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopaydialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopaydialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topaydialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopaydialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run checkImage, then payLogo, then payName. If the layout lacks several of them,
      // only the earliest in this order appears in the message.
      id = R.id.img_topay_ck;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.img_topay_paylogo;
      ImageView payLogo = ViewBindings.findChildViewById(rootView, id);
      if (payLogo == null) {
        break missingId;
      }

      id = R.id.tv_topay_payname;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      return new ItemTopaydialogLayoutBinding((LinearLayout) rootView, checkImage, payLogo,
          payName);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which
    // resource entry was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

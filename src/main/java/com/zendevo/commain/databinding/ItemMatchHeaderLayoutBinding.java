/*
 * Binds the item_match_header_layout resource: a root LinearLayout with two ImageViews and one
 * TextView. inflate creates the tree and passes it to bind, which looks up the three children in
 * turn and builds the holder only when all are present, otherwise throwing a NullPointerException
 * with the missing ID's name.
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

public final class ItemMatchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgMatchItemDate;

  @NonNull
  public final ImageView imgMatchItemScreen;

  @NonNull
  public final TextView tvMatchItemHeader;

  public ItemMatchHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgMatchItemDate, @NonNull ImageView imgMatchItemScreen,
      @NonNull TextView tvMatchItemHeader) {
    this.root = root;
    this.imgMatchItemDate = imgMatchItemDate;
    this.imgMatchItemScreen = imgMatchItemScreen;
    this.tvMatchItemHeader = tvMatchItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root; attaching happens after this,
    // through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_match_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_match_item_date;
      ImageView imgMatchItemDate = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemDate == null) {
        break missingId;
      }

      id = R.id.img_match_item_screen;
      ImageView imgMatchItemScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchItemScreen == null) {
        break missingId;
      }

      id = R.id.tv_match_item_header;
      TextView tvMatchItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchItemHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes and throws
      // ClassCastException if the root is another class.
      return new ItemMatchHeaderLayoutBinding((LinearLayout) rootView, imgMatchItemDate,
          imgMatchItemScreen, tvMatchItemHeader);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

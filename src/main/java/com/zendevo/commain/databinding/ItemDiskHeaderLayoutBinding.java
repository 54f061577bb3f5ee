/*
 * Inflates a header row holding four text views and keeps each view in a final field, so callers
 * read fields instead of searching by id. Both inflate methods end in bind, which looks up the
 * children in a fixed order and builds the binding only if all of them are found.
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

import com.zendevo.commain.R;

public final class ItemDiskHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDiskHeaderAway;

  @NonNull
  public final TextView tvDiskHeaderDraw;

  @NonNull
  public final TextView tvDiskHeaderHome;

  @NonNull
  public final TextView tvDiskHeaderName;

  public ItemDiskHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvDiskHeaderAway, @NonNull TextView tvDiskHeaderDraw,
      @NonNull TextView tvDiskHeaderHome, @NonNull TextView tvDiskHeaderName) {
    this.root = root;
    this.tvDiskHeaderAway = tvDiskHeaderAway;
    this.tvDiskHeaderDraw = tvDiskHeaderDraw;
    this.tvDiskHeaderHome = tvDiskHeaderHome;
    this.tvDiskHeaderName = tvDiskHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiskHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiskHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while attaching waits for
    // the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disk_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiskHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The block is left at the first null, so if both the draw and home views were missing, the
    // error names tv_disk_header_draw.
    missingId: {
      id = R.id.tv_disk_header_away;
      TextView tvDiskHeaderAway = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskHeaderAway == null) {
        break missingId;
      }

      id = R.id.tv_disk_header_draw;
      TextView tvDiskHeaderDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskHeaderDraw == null) {
        break missingId;
      }

      id = R.id.tv_disk_header_home;
      TextView tvDiskHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskHeaderHome == null) {
        break missingId;
      }

      id = R.id.tv_disk_header_name;
      TextView tvDiskHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskHeaderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new ItemDiskHeaderLayoutBinding((LinearLayout) rootView, tvDiskHeaderAway,
          tvDiskHeaderDraw, tvDiskHeaderHome, tvDiskHeaderName);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

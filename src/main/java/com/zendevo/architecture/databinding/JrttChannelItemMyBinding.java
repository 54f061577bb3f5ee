/*
 * Binds jrtt_channel_item_my, whose RelativeLayout root holds an image and a text view found by
 * id. inflate builds the view and calls bind, which checks img_edit first, then tv, and throws a
 * NullPointerException naming the first id it cannot find. innerLayout is not looked up: it is the
 * root view cast again, so rootView and innerLayout are one object.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class JrttChannelItemMyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView editImage;

  /**
   * Holds the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView text;

  public JrttChannelItemMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editImage,
      @NonNull RelativeLayout innerLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.innerLayout = innerLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrttChannelItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrttChannelItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrttChannelItemMyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      // Taken from the root without a search, so this step cannot fail the missing-view check. A
      // root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout innerLayout = (RelativeLayout) rootView;

      // The id tv is also used by the other channel bindings. Each binding looks it up only inside
      // its own root, so the ids do not clash.
      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new JrttChannelItemMyBinding((RelativeLayout) rootView, editImage, innerLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

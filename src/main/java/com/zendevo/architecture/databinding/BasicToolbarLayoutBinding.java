/*
 * Looks up the title bar's views once by id and keeps them in final fields. inflate builds the
 * layout and passes its root to bind. bind checks each required child in turn and throws, naming
 * the first one that is absent.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

/**
 * Holds the views of the basic_toolbar_layout title bar that screens include: the back button, the
 * title and the text on the right.
 */
public final class BasicToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Holds the view with id toolbar_subtitle.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public BasicToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.basic_toolbar_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflating still gives the root the parent's layout params, because inflate
      // with false used the parent to create them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before its check, so after a break id names the missing view. If
    // toolbar_left_image_back exists but toolbar_subtitle does not, the message names
    // toolbar_subtitle.
    missingId: {
      id = R.id.toolbar_left_image_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new BasicToolbarLayoutBinding((RelativeLayout) rootView, backButton, rightText, titleText);
    }
    // getResourceName gives the full package:type/name form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, before any caller reads the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

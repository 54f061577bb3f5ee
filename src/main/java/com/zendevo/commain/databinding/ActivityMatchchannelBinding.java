/*
 * Gives typed access to the match channel layout: a LinearLayout root with a FrameLayout and a
 * toolbar that is exposed as its own nested binding. inflate builds the view tree without
 * attaching, optionally adds it to parent, and defers to bind. bind looks up the frame first and
 * then the toolbar. It either returns a fully populated instance or throws with the name of the id
 * it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityMatchchannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameChannel;

  /**
   * Holds the toolbar's binding, not the toolbar View; use its fields to reach the toolbar's
   * children.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarChannel;

  public ActivityMatchchannelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameChannel, @NonNull BasicToolbarLayoutBinding toolbarChannel) {
    this.rootView = rootView;
    this.frameChannel = frameChannel;
    this.toolbarChannel = toolbarChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchchannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_matchchannel, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchchannelBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // If frame_channel is missing, id still holds it at the break, so the message names
    // frame_channel and the toolbar lookup never runs.
    missingId: {
      id = R.id.frame_channel;
      FrameLayout frameChannel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_channel;
      View toolbarChannel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChannel == null) {
        break missingId;
      }
      // The toolbar root is found as a plain View and is wrapped only after the null check, so the
      // nested bind never receives null. Nothing it throws is caught here.
      BasicToolbarLayoutBinding binding_toolbarChannel = BasicToolbarLayoutBinding.bind(toolbarChannel);

      return new ActivityMatchchannelBinding((LinearLayout) rootView, frameChannel,
          binding_toolbarChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

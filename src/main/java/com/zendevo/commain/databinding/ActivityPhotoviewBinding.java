/*
 * Gives typed access to the activity_photoview layout, whose root is a FrameLayout holding an
 * image and a close area. The inflate overloads create the tree and hand its root to bind. bind
 * needs both children to be present and the root to be a FrameLayout before it builds the object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the activity_photoview layout that its screen uses.
 */
public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgPhotoview;

  /**
   * Found under ll_photoview and held as a LinearLayout container rather than a button.
   */
  @NonNull
  public final LinearLayout closeLayout;

  public ActivityPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPhotoview,
      @NonNull LinearLayout closeLayout) {
    this.rootView = rootView;
    this.imgPhotoview = imgPhotoview;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the interface's return type to FrameLayout, so callers get the concrete root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_photoview;
      ImageView imgPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoview == null) {
        break missingId;
      }

      id = R.id.ll_photoview;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityPhotoviewBinding((FrameLayout) rootView, imgPhotoview, closeLayout);
    }
    // Example: a tree with img_photoview but no ll_photoview breaks out with id set to
    // R.id.ll_photoview, and the message gives that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

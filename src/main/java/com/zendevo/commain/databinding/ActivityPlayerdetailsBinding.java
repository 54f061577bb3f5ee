/*
 * Binds the views of the activity_playerdetails layout to typed fields. These cover an app bar, a
 * frame, a logo image, a toolbar with back, share and title views, three detail text views and an
 * included player layout. inflate produces the root and hands it to bind. bind resolves all eleven
 * ids in order and wraps include_player in a ViewstubPlayerdetailsBinding. The binding is built
 * only if every id resolves; otherwise a NullPointerException names the first absent id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;

public final class ActivityPlayerdetailsBinding implements ViewBinding {
  /**
   * Root of the layout, and the object getRoot returns; bind casts the supplied view to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView logoImage;

  /**
   * Bound to the view with id toolbar_title, not to an id carrying the playerdetails prefix used
   * by the other text fields.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the view with id include_player, produced by
   * ViewstubPlayerdetailsBinding.bind once that view has been found.
   */
  @NonNull
  public final ViewstubPlayerdetailsBinding includePlayer;

  @NonNull
  public final TextView enNameText;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarShare;

  /**
   * The arguments do not follow field order. The three toolbar views come right after
   * includePlayer, and four TextViews end the list as titleText, enNameText, msgText, nameText.
   * Swapping any two of those TextViews compiles but mis-binds them.
   */
  public ActivityPlayerdetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull ImageView logoImage,
      @NonNull ViewstubPlayerdetailsBinding includePlayer,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarShare, @NonNull TextView titleText, @NonNull TextView enNameText,
      @NonNull TextView msgText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frame = frame;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.includePlayer = includePlayer;
    this.enNameText = enNameText;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.msgText = msgText;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.toolbarShare = toolbarShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playerdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerdetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appbar_playerdetails;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frame_playerdetails;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_playerdetails_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.include_player;
      // This is looked up as a plain View so the null check can run before
      // ViewstubPlayerdetailsBinding.bind receives it.
      View includePlayer = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer == null) {
        break missingId;
      }
      ViewstubPlayerdetailsBinding binding_includePlayer = ViewstubPlayerdetailsBinding.bind(includePlayer);

      // The toolbar views follow one another by id, so if toolbar_left_image_back is absent,
      // toolbar_playerdetails and later ids are never checked.
      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_playerdetails;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_enname;
      TextView enNameText = ViewBindings.findChildViewById(rootView, id);
      if (enNameText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_playerdetails_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a CoordinatorLayout.
      return new ActivityPlayerdetailsBinding((CoordinatorLayout) rootView, appBar, frame, logoImage,
          binding_includePlayer, toolbarLeftImageBack, toolbar, toolbarShare, titleText,
          enNameText, msgText, nameText);
    }
    // getResourceName turns the last attempted id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

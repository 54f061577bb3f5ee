/*
 * Wraps the include_experthome_header view tree: a root LinearLayout holding an image view, an
 * inner LinearLayout and four text views. bind checks six ids in a fixed order and builds the
 * binding only when every one resolves. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first id not found. The inflate overloads only create the view
 * tree and hand it to bind.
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

/**
 * Holds the views of the include_experthome_header block: the expert's picture, name, fans,
 * description and the follow button.
 */
public final class IncludeExperthomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgExperthomeLogo;

  /**
   * Bound from the child with id ll_experthome, which is a LinearLayout inside rootView, not
   * rootView itself.
   */
  @NonNull
  public final LinearLayout llExpertInfo;

  @NonNull
  public final TextView tvExperthomeDesc;

  @NonNull
  public final TextView tvExperthomeFans;

  @NonNull
  public final TextView tvExperthomeFollow;

  @NonNull
  public final TextView tvExperthomeName;

  /**
   * Keeps the references as passed with no checks; bind is the caller that guarantees each is
   * non-null before this runs. The four TextView parameters share a type, so their order is
   * enforced only by the call in bind.
   */
  public IncludeExperthomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExperthomeLogo, @NonNull LinearLayout llExpertInfo,
      @NonNull TextView tvExperthomeDesc, @NonNull TextView tvExperthomeFans,
      @NonNull TextView tvExperthomeFollow, @NonNull TextView tvExperthomeName) {
    this.rootView = rootView;
    this.imgExperthomeLogo = imgExperthomeLogo;
    this.llExpertInfo = llExpertInfo;
    this.tvExperthomeDesc = tvExperthomeDesc;
    this.tvExperthomeFans = tvExperthomeFans;
    this.tvExperthomeFollow = tvExperthomeFollow;
    this.tvExperthomeName = tvExperthomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExperthomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied; a caller that needs them
    // uses the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExperthomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_experthome_header, parent, false);
    // Adding happens before bind, so if a required child is absent the exception is thrown while
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExperthomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in id order, logo first; if both img_experthome_logo and tv_experthome_name
    // are absent, only the logo id appears in the message.
    missingId: {
      id = R.id.img_experthome_logo;
      ImageView imgExperthomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgExperthomeLogo == null) {
        break missingId;
      }

      id = R.id.ll_experthome;
      LinearLayout llExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpertInfo == null) {
        break missingId;
      }

      id = R.id.tv_experthome_desc;
      TextView tvExperthomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExperthomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_experthome_fans;
      TextView tvExperthomeFans = ViewBindings.findChildViewById(rootView, id);
      if (tvExperthomeFans == null) {
        break missingId;
      }

      id = R.id.tv_experthome_follow;
      TextView tvExperthomeFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvExperthomeFollow == null) {
        break missingId;
      }

      id = R.id.tv_experthome_name;
      TextView tvExperthomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperthomeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeExperthomeHeaderBinding((LinearLayout) rootView, imgExperthomeLogo, llExpertInfo,
          tvExperthomeDesc, tvExperthomeFans, tvExperthomeFollow, tvExperthomeName);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name; it runs
    // only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the item_screenmatch_body_layout resource to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up the two text views by id and wraps them with the root. The root
 * plays two roles: getRoot returns it and it is also stored as innerLayout, so both fields hold
 * the same LinearLayout.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ItemScreenmatchBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView screenCount;

  @NonNull
  public final TextView screenMatchName;

  public ItemScreenmatchBodyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerLayout, @NonNull TextView screenCount,
      @NonNull TextView screenMatchName) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.screenCount = screenCount;
    this.screenMatchName = screenMatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenmatchBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenmatchBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_screenmatch_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenmatchBodyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      LinearLayout innerLayout = (LinearLayout) rootView;

      // Ids are checked in this order, so when both views are absent only tv_screen_count is named
      // in the exception.
      id = R.id.tv_screen_count;
      TextView screenCount = ViewBindings.findChildViewById(rootView, id);
      if (screenCount == null) {
        break missingId;
      }

      id = R.id.tv_screen_match_name;
      TextView screenMatchName = ViewBindings.findChildViewById(rootView, id);
      if (screenMatchName == null) {
        break missingId;
      }

      return new ItemScreenmatchBodyLayoutBinding((LinearLayout) rootView, innerLayout,
          screenCount, screenMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_screenmatch_header_layout. inflate creates the view and passes it to bind, which
 * resolves one text view by id and pairs it with the root LinearLayout. Callers without a parent
 * use the one-argument inflate, which inflates detached with a null parent.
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

public final class ItemScreenmatchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView screenMatchHeader;

  public ItemScreenmatchHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView screenMatchHeader) {
    this.rootView = rootView;
    this.screenMatchHeader = screenMatchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenmatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenmatchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately, so bind receives the
    // inflated root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_screenmatch_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenmatchHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.tv_screen_match_header;
      TextView screenMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenMatchHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemScreenmatchHeaderLayoutBinding((LinearLayout) rootView, screenMatchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

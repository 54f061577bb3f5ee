package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

/**
 * Wraps the item_index_footer layout, whose only exposed view is its LinearLayout root; bind
 * performs no child lookups, so it succeeds for any LinearLayout.
 */
public final class ItemIndexFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast view for both fields.
   */
  @NonNull
  public final LinearLayout rootAlias;

  public ItemIndexFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFooterBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, this explicit check is the only thing that reports a
    // null view by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout throws ClassCastException here.
    LinearLayout rootAlias = (LinearLayout) rootView;

    return new ItemIndexFooterBinding((LinearLayout) rootView, rootAlias);
  }
}

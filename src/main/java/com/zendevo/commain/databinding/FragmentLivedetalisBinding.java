/*
 * Binds the fragment_livedetalis layout: a CheckBox, an inner LinearLayout and a RecyclerView, all
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind looks up
 * ck_livedetails, ll_livedetails and recycler_livedetails in that order and throws
 * NullPointerException naming the first one that is absent. The constructor only stores
 * references; bind is the path that guarantees none of them is null.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_livedetalis layout that its screen uses.
 */
public final class FragmentLivedetalisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.ck_livedetails, so the field name does not match its id.
   */
  @NonNull
  public final CheckBox filterCheckBox;

  /**
   * Bound from R.id.ll_livedetails. It has the same type as rootView, so passing the two in
   * swapped positions would still compile.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerLive;

  public FragmentLivedetalisBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox filterCheckBox, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerLive) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
    this.contentLayout = contentLayout;
    this.recyclerLive = recyclerLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivedetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivedetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_livedetalis, parent, false);
    // root is the layout's own LinearLayout, which bind needs for its cast, even when it is then
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivedetalisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both the check box and the list are missing, only
      // ck_livedetails is reported.
      id = R.id.ck_livedetails;
      CheckBox filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_livedetails;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_livedetails;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLivedetalisBinding((LinearLayout) rootView, filterCheckBox, contentLayout,
          recyclerLive);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_yachang layout, whose root SmartRefreshLayout contains a RecyclerView. bind
 * takes the root as the refresh layout and looks up the RecyclerView by id. It builds the binding
 * when the RecyclerView is found and otherwise throws NullPointerException naming it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_yachang layout that its screen uses.
 */
public final class FragmentYachangBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Identical to rootView; the root is exposed under both names.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Expects rootView and refreshLayout to be the same view, which bind always passes.
   */
  public FragmentYachangBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYachangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYachangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yachang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYachangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view itself is the refreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Field name differs from its id: this is R.id.recycler_ya_change.
      id = R.id.recycler_ya_change;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout, or the cast throws ClassCastException.
      return new FragmentYachangBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // id can only be recycler_ya_change here, so the message ends in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

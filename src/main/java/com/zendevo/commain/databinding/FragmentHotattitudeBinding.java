/*
 * Binds the fragment_hotattitude layout, a SmartRefreshLayout root with one RecyclerView inside.
 * Either inflate overload creates the views and calls bind, which requires the list, reuses the
 * root cast as the refresh layout, and returns one instance or throws a NullPointerException
 * naming the absent id.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHotattitudeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerAttitude;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHotattitudeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerAttitude, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerAttitude = recyclerAttitude;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotattitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotattitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attaching is left to the check below,
    // which needs that parent non-null.
    View root = inflater.inflate(R.layout.fragment_hotattitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotattitudeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup that can fail, so any exception from bind names recycler_attitude.
      id = R.id.recycler_attitude;
      RecyclerView recyclerAttitude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttitude == null) {
        break missingId;
      }

      // No search: the root is the refresh layout, and a root of another type throws
      // ClassCastException at this cast.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHotattitudeBinding((SmartRefreshLayout) rootView, recyclerAttitude,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

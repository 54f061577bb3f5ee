/*
 * Binds the fragment_myfollowauthor layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the layout and calls bind. bind checks the single child and exposes
 * the root twice: as root and as refreshLayout.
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

public final class FragmentMyfollowauthorBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerMyfollowauthor;

  /**
   * Holds the same object as root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMyfollowauthorBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView recyclerMyfollowauthor, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerMyfollowauthor = recyclerMyfollowauthor;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyfollowauthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfollowauthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is controlled below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_myfollowauthor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfollowauthorBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so a break reports that ID.
    int id;
    missingId: {
      id = R.id.recycler_myfollowauthor;
      RecyclerView recyclerMyfollowauthor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyfollowauthor == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no child lookup is done for it. The cast throws
      // ClassCastException if the root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMyfollowauthorBinding((SmartRefreshLayout) rootView,
          recyclerMyfollowauthor, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_hotarticle layout, a SmartRefreshLayout root holding one RecyclerView.
 * inflate builds the tree and passes its root to bind, which searches for the list, reuses the
 * root as the refresh layout, and either returns an instance with three fields, two of them the
 * same view, or throws naming the missing id.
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

public final class FragmentHotarticleBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerArticle;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHotarticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerArticle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerArticle = recyclerArticle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params; adding to the
    // parent, when requested, happens below.
    View root = inflater.inflate(R.layout.fragment_hotarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotarticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_article;
      RecyclerView recyclerArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticle == null) {
        break missingId;
      }

      // Taken by cast rather than a search, because findChildViewById skips the root itself and
      // the refresh layout is the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHotarticleBinding((SmartRefreshLayout) rootView, recyclerArticle,
          refreshLayout);
    }
    // Runs only when the list was not found; the message carries the resource name of
    // recycler_article.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_index layout, a LinearLayout root with a CommonTabLayout and a
 * NoScrollViewPager below it. inflate builds the tree and passes the root to bind, which looks up
 * the tab layout first and the pager second. If both are found it returns an instance holding all
 * three views; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.view.NoScrollViewPager;
import com.zendevo.commain.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabIndex;

  @NonNull
  public final NoScrollViewPager vpIndex;

  public FragmentIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabIndex, @NonNull NoScrollViewPager vpIndex) {
    this.rootView = rootView;
    this.commontabIndex = commontabIndex;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true the view is added
    // below, so that parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both this and vp_index are absent the error names commontab_index.
      id = R.id.commontab_index;
      CommonTabLayout commontabIndex = ViewBindings.findChildViewById(rootView, id);
      if (commontabIndex == null) {
        break missingId;
      }

      id = R.id.vp_index;
      NoScrollViewPager vpIndex = ViewBindings.findChildViewById(rootView, id);
      if (vpIndex == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentIndexBinding((LinearLayout) rootView, commontabIndex, vpIndex);
    }
    // The int id left by the break becomes a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

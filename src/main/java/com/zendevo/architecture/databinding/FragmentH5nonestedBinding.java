/*
 * Binds the fragment_h5nonested layout, whose root is a SmartRefreshLayout holding a ProgressBar,
 * an included toolbar and a SlidingConflictWebView. bind looks up the progress bar, takes the root
 * itself as the refresh layout, wraps the toolbar in its own binding, and finally finds the web
 * view. Any missing id ends in a NullPointerException naming that id. A root of the wrong type
 * ends in a ClassCastException instead.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentH5nonestedBinding implements ViewBinding {
  /**
   * Set to the same object as refreshLayout, because bind passes one reference for both
   * parameters.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressBar pbH5nonested;

  /**
   * Refers to the same SmartRefreshLayout as rootView, not to a child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included toolbar, built from the view found under toolbar_h5nonested.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5nonested;

  @NonNull
  public final SlidingConflictWebView webView;

  public FragmentH5nonestedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressBar pbH5nonested, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BasicToolbarLayoutBinding toolbarH5nonested, @NonNull SlidingConflictWebView webView) {
    this.rootView = rootView;
    this.pbH5nonested = pbH5nonested;
    this.refreshLayout = refreshLayout;
    this.toolbarH5nonested = toolbarH5nonested;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5nonestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5nonestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when requested, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_h5nonested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5nonestedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first. If it is missing, the NullPointerException is thrown
      // before the root cast below is ever tried.
      id = R.id.progress_bar_h5nonested;
      ProgressBar pbH5nonested = ViewBindings.findChildViewById(rootView, id);
      if (pbH5nonested == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.toolbar_h5nonested;
      View toolbarH5nonested = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5nonested == null) {
        break missingId;
      }
      // The toolbar is wrapped before the web view is looked up.
      BasicToolbarLayoutBinding binding_toolbarH5nonested = BasicToolbarLayoutBinding.bind(toolbarH5nonested);

      id = R.id.x5webview_h5nonested;
      // A view under x5webview_h5nonested that is not a SlidingConflictWebView makes this
      // assignment throw ClassCastException.
      SlidingConflictWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // refreshLayout is passed twice, so rootView and refreshLayout end up as one object.
      return new FragmentH5nonestedBinding(refreshLayout, pbH5nonested, refreshLayout,
          binding_toolbarH5nonested, webView);
    }
    // id holds the id of the failed lookup: progress_bar_h5nonested, toolbar_h5nonested or
    // x5webview_h5nonested. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_h5 layout: a FrameLayout root holding a ProgressBar under
 * progress_bar_h5title and a SlidingConflictWebView under x5webview_h5. These are the same ids the
 * activity_h5 binding uses, but here the web view id must resolve to a SlidingConflictWebView
 * rather than a BridgeWebView. Inflating goes through bind, which throws with the name of the
 * first missing id.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;

public final class FragmentH5Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbH5;

  @NonNull
  public final SlidingConflictWebView webView;

  public FragmentH5Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbH5,
      @NonNull SlidingConflictWebView webView) {
    this.rootView = rootView;
    this.pbH5 = pbH5;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only. Attaching is done by addView when
    // requested, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked before the web view. With both missing, the message names
      // progress_bar_h5title.
      id = R.id.progress_bar_h5title;
      ProgressBar pbH5 = ViewBindings.findChildViewById(rootView, id);
      if (pbH5 == null) {
        break missingId;
      }

      id = R.id.x5webview_h5;
      // The found view is cast to SlidingConflictWebView on assignment. A different web view class
      // under this id throws ClassCastException.
      SlidingConflictWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentH5Binding((FrameLayout) rootView, pbH5, webView);
    }
    // id is left on whichever lookup failed, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

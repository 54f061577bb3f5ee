/*
 * Gives typed access to the activity_experthome layout: an app bar, an included header, a refresh
 * container, a back button, a title and a web view. Inflating creates the tree, and bind collects
 * the six children in order, turning the header into its own binding before the later lookups run.
 * Ids come from two resource classes, this module's R and the architecture module's R, but every
 * lookup is made beneath the same root.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zendevo.architecture.view.SlidingConflictWebView;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_experthome layout that its screen uses.
 */
public final class ActivityExperthomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built from the view with id ll_header_body, so the header's children are reached through this
   * binding.
   */
  @NonNull
  public final IncludeExperthomeHeaderBinding llHeaderBody;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SlidingConflictWebView webView;

  public ActivityExperthomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull IncludeExperthomeHeaderBinding llHeaderBody,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageButton ibBack,
      @NonNull TextView tvTitle, @NonNull SlidingConflictWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llHeaderBody = llHeaderBody;
    this.refreshLayout = refreshLayout;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_experthome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperthomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for errors: the first absent id in this sequence is the one reported,
    // even if later ones are absent too.
    missingId: {
      id = R.id.appbar_experthome;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      View llHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBody == null) {
        break missingId;
      }
      IncludeExperthomeHeaderBinding binding_llHeaderBody = IncludeExperthomeHeaderBinding.bind(llHeaderBody);

      id = R.id.smart_experthome;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The back button and title are found by id anywhere under the root, since each child is
      // searched in depth, so they are found even when they sit inside an included layout.
      id = R.id.toolbar_left_image_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only id taken from com.zendevo.architecture.R, and the web view must still be
      // a descendant of this root or binding fails.
      id = com.zendevo.architecture.R.id.x5webview_h5;
      SlidingConflictWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityExperthomeBinding((LinearLayout) rootView, appBar, binding_llHeaderBody,
          refreshLayout, ibBack, tvTitle, webView);
    }
    // Example: a layout that lacks toolbar_title but has all the earlier views produces a message
    // ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

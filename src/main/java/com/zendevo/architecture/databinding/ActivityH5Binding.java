/*
 * Inflates the activity_h5 layout, or wraps a copy of it that is already inflated, and exposes its
 * root LinearLayout, a progress bar, the included toolbar and a BridgeWebView as final fields.
 * Both inflate overloads end in bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Holds a nested binding for the included toolbar rather than the toolbar view itself, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5;

  @NonNull
  public final BridgeWebView x5Webview;

  public ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull BasicToolbarLayoutBinding toolbarH5, @NonNull BridgeWebView x5Webview) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.toolbarH5 = toolbarH5;
    this.x5Webview = x5Webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout parameters and leaves
    // attaching to the flag below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup. Breaking out of this block therefore
    // leaves id on the first missing view, and the message below names that view.
    missingId: {
      id = R.id.progress_bar_h5title;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_h5;
      View toolbarH5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5 == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbarH5 = BasicToolbarLayoutBinding.bind(toolbarH5);

      id = R.id.x5webview_h5;
      BridgeWebView x5Webview = ViewBindings.findChildViewById(rootView, id);
      if (x5Webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityH5Binding((LinearLayout) rootView, pbProgress, binding_toolbarH5,
          x5Webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

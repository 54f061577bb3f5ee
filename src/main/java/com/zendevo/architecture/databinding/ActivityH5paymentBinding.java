/*
 * Wraps the activity_h5payment layout, holding its root LinearLayout, the included toolbar as a
 * nested binding, and a BridgeWebView. Inflation always runs through bind. bind checks the toolbar
 * first and the web view second, and throws a NullPointerException carrying the resource name of
 * whichever id is absent first.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityH5paymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BasicToolbarLayoutBinding toolbarH5;

  @NonNull
  public final BridgeWebView x5Webview;

  public ActivityH5paymentBinding(@NonNull LinearLayout rootView,
      @NonNull BasicToolbarLayoutBinding toolbarH5, @NonNull BridgeWebView x5Webview) {
    this.rootView = rootView;
    this.toolbarH5 = toolbarH5;
    this.x5Webview = x5Webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5paymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5paymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens in the next step, so a true
    // flag with no parent fails at addView.
    View root = inflater.inflate(R.layout.activity_h5payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5paymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_h5;
      View toolbarH5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarH5 == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the web view is looked up.
      BasicToolbarLayoutBinding binding_toolbarH5 = BasicToolbarLayoutBinding.bind(toolbarH5);

      id = R.id.x5webview_h5;
      BridgeWebView x5Webview = ViewBindings.findChildViewById(rootView, id);
      if (x5Webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityH5paymentBinding((LinearLayout) rootView, binding_toolbarH5, x5Webview);
    }
    // At this point id still holds the last id tried. For example, a missing web view gives a
    // message ending in the package-qualified name of x5webview_h5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

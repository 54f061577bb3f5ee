/*
 * Binds a layout whose only bound view is its LinearLayout root, so the binding has no child
 * fields. inflate inflates without attaching, adds the root to parent if asked, and then calls
 * bind, which checks the root and wraps it.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

public final class ActivityOnekeyloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityOnekeyloginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onekeylogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyloginBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type throws ClassCastException at this cast.
    return new ActivityOnekeyloginBinding((LinearLayout) rootView);
  }
}

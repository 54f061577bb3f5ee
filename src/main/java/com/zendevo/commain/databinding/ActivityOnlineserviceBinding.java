/*
 * Binds the views of the activity_onlineservice layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each required child by id and wraps
 * the included toolbar layout in its own BasicToolbarLayoutBinding before constructing the
 * binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityOnlineserviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final BasicToolbarLayoutBinding include;

  @NonNull
  public final TextView wtfkText;

  /**
   * The parameter order differs from the field order, with include ahead of copyText. Swapping the
   * two TextView arguments would still compile but would bind the wrong views.
   */
  public ActivityOnlineserviceBinding(@NonNull LinearLayout rootView,
      @NonNull BasicToolbarLayoutBinding include, @NonNull TextView copyText,
      @NonNull TextView wtfkText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.include = include;
    this.wtfkText = wtfkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root rather than parent, and
    // bind needs that root. Because attaching is done by addView, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onlineservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineserviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.include_onlineservice;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_include = BasicToolbarLayoutBinding.bind(include);

      id = R.id.tv_onlineservice_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_onlineservice_wtfk;
      TextView wtfkText = ViewBindings.findChildViewById(rootView, id);
      if (wtfkText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOnlineserviceBinding((LinearLayout) rootView, binding_include, copyText,
          wtfkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_feedback layout: an ask button, a list inside a refresh
 * container and an included toolbar. Both inflate overloads end in bind, which resolves the four
 * children by id in a fixed order and returns the object only once all of them are present. The
 * toolbar is wrapped in its own binding as the last step before construction.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_feedback layout that its screen uses.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under btn_feedback, an id that differs from the field name.
   */
  @NonNull
  public final Button askButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  /**
   * Public, so callers can build a binding from views they already hold, skipping the lookups and
   * their checks.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button askButton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BasicToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.askButton = askButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      Button askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.recycler_feedback;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_feedback;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, so the included binding never receives
      // null here.
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, askButton, recyclerView, refreshLayout,
          binding_toolbar);
    }
    // Example: a tree that holds btn_feedback but no recycler_feedback stops here with id set to
    // R.id.recycler_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

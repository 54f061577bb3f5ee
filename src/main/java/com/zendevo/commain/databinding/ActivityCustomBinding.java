/*
 * Gives typed access to the views of the activity_custom layout: the back, clear and commit
 * buttons, the list and the toolbar. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required child by id in a fixed order and calls the constructor only
 * after all of them are found. A missing child stops binding with a NullPointerException that
 * names that id, and a root of another type stops it with a ClassCastException.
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

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_custom layout that its screen uses.
 */
public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCustomBack;

  @NonNull
  public final Button btnCustomClear;

  @NonNull
  public final Button btnCustomCommit;

  @NonNull
  public final RecyclerView recyclerCustom;

  @NonNull
  public final BasicToolbarLayoutBinding toolbarCustom;

  /**
   * Stores the references without checks. NonNull is not enforced at run time, so bind is what
   * guarantees every field is set.
   */
  public ActivityCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCustomBack,
      @NonNull Button btnCustomClear, @NonNull Button btnCustomCommit,
      @NonNull RecyclerView recyclerCustom, @NonNull BasicToolbarLayoutBinding toolbarCustom) {
    this.rootView = rootView;
    this.btnCustomBack = btnCustomBack;
    this.btnCustomClear = btnCustomClear;
    this.btnCustomCommit = btnCustomCommit;
    this.recyclerCustom = recyclerCustom;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    // Adding the view here, after inflating, keeps root pointing at the layout root whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_custom_back;
      // Searches only beneath rootView, so the root's own id never matches, and a root that is not
      // a ViewGroup yields null.
      Button btnCustomBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomBack == null) {
        break missingId;
      }

      id = R.id.btn_custom_clear;
      Button btnCustomClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomClear == null) {
        break missingId;
      }

      id = R.id.btn_custom_commit;
      Button btnCustomCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCommit == null) {
        break missingId;
      }

      id = R.id.recycler_custom;
      RecyclerView recyclerCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustom == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbarCustom = BasicToolbarLayoutBinding.bind(toolbarCustom);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCustomBinding((LinearLayout) rootView, btnCustomBack, btnCustomClear,
          btnCustomCommit, recyclerCustom, binding_toolbarCustom);
    }
    // Example: if btn_custom_back is found but btn_custom_clear is not, id still holds
    // R.id.btn_custom_clear, so the message ends with that name in package:id/btn_custom_clear
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a layout holding a button, a nested RecyclerView and three text views, and exposes them
 * together with the root as final fields. inflate hands the new hierarchy to bind, which finds the
 * five children in a fixed order and either builds the binding or throws with the name of the
 * first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemFeedbackBodyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnFeedbackBody;

  /**
   * This class only locates the list; nothing here sets its adapter or layout manager, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView recyclerFeedbackBody;

  @NonNull
  public final TextView tvFeedbackBodyContent;

  @NonNull
  public final TextView tvFeedbackBodyDate;

  @NonNull
  public final TextView tvFeedbackBodyName;

  public ItemFeedbackBodyLayoutBinding(@NonNull LinearLayout root,
      @NonNull Button btnFeedbackBody, @NonNull RecyclerView recyclerFeedbackBody,
      @NonNull TextView tvFeedbackBodyContent, @NonNull TextView tvFeedbackBodyDate,
      @NonNull TextView tvFeedbackBodyName) {
    this.root = root;
    this.btnFeedbackBody = btnFeedbackBody;
    this.recyclerFeedbackBody = recyclerFeedbackBody;
    this.tvFeedbackBodyContent = tvFeedbackBodyContent;
    this.tvFeedbackBodyDate = tvFeedbackBodyDate;
    this.tvFeedbackBodyName = tvFeedbackBodyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedbackBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off gives the root layout params from that parent
    // whether or not it is then added; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBodyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If btn_feedback_body is absent, the block exits at the very first lookup and the message
    // names it even when the other four views exist.
    missingId: {
      id = R.id.btn_feedback_body;
      Button btnFeedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackBody == null) {
        break missingId;
      }

      id = R.id.recycler_feedback_body;
      RecyclerView recyclerFeedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackBody == null) {
        break missingId;
      }

      id = R.id.tv_feedback_body_content;
      TextView tvFeedbackBodyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBodyContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_body_date;
      TextView tvFeedbackBodyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBodyDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_body_name;
      TextView tvFeedbackBodyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBodyName == null) {
        break missingId;
      }

      // Runs only once all five lookups have succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemFeedbackBodyLayoutBinding((LinearLayout) rootView, btnFeedbackBody,
          recyclerFeedbackBody, tvFeedbackBodyContent, tvFeedbackBodyDate, tvFeedbackBodyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

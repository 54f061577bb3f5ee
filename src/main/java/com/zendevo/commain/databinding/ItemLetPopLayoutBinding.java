/*
 * Wraps the item_let_pop_layout resource in a holder for its root LinearLayout, one TextView and
 * one plain View. The inflate overloads build the tree and hand it to bind, which requires both
 * children and throws a NullPointerException naming the first ID it cannot find.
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

import com.zendevo.commain.R;

public final class ItemLetPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLetPopBody;

  @NonNull
  public final View viewPopLine;

  public ItemLetPopLayoutBinding(@NonNull LinearLayout root, @NonNull TextView tvLetPopBody,
      @NonNull View viewPopLine) {
    this.root = root;
    this.tvLetPopBody = tvLetPopBody;
    this.viewPopLine = viewPopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLetPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root; attachment, if requested, is
    // done next with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_let_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_let_pop_body;
      TextView tvLetPopBody = ViewBindings.findChildViewById(rootView, id);
      if (tvLetPopBody == null) {
        break missingId;
      }

      id = R.id.view_pop_line;
      View viewPopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after both children are found.
      return new ItemLetPopLayoutBinding((LinearLayout) rootView, tvLetPopBody, viewPopLine);
    }
    // id still holds whichever lookup failed: tv_let_pop_body when it is absent, otherwise
    // view_pop_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

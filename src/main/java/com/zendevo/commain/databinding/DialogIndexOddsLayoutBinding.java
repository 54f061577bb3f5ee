/*
 * Exposes the two text views of the dialog_index_odds_layout layout, whose root is a FrameLayout.
 * inflate builds the views and hands the root to bind. bind checks both text views by id before
 * constructing, and throws a NullPointerException carrying the resource name of whichever is
 * missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogIndexOddsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvIndexOddsBody;

  @NonNull
  public final TextView tvIndexOddsTitle;

  public DialogIndexOddsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndexOddsBody, @NonNull TextView tvIndexOddsTitle) {
    this.rootView = rootView;
    this.tvIndexOddsBody = tvIndexOddsBody;
    this.tvIndexOddsTitle = tvIndexOddsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexOddsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexOddsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens afterwards, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_index_odds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexOddsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The body is checked before the title, so if both are missing the message names
      // tv_index_odds_body.
      id = R.id.tv_index_odds_body;
      TextView tvIndexOddsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexOddsBody == null) {
        break missingId;
      }

      id = R.id.tv_index_odds_title;
      TextView tvIndexOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexOddsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogIndexOddsLayoutBinding((FrameLayout) rootView, tvIndexOddsBody,
          tvIndexOddsTitle);
    }
    // Reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_history_child_one_layout resource: one ImageView and seven TextViews under a
 * LinearLayout root become final fields of a single object. A caller either inflates the layout
 * via inflate, which delegates to bind, or passes an existing root to bind. bind checks each child
 * in turn and throws on the first one missing, so an instance produced by bind or inflate has
 * every view present.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHistoryChildOneLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView matches;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView win;

  /**
   * Assigns the references unchecked; callers normally go through bind, which is where non-null
   * views are ensured.
   */
  public ItemHistoryChildOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull TextView goal, @NonNull TextView matches,
      @NonNull TextView name, @NonNull TextView point, @NonNull TextView position,
      @NonNull TextView result, @NonNull TextView win) {
    this.rootView = rootView;
    this.logo = logo;
    this.goal = goal;
    this.matches = matches;
    this.name = name;
    this.point = point;
    this.position = position;
    this.result = result;
    this.win = win;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching happens
    // through addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_history_child_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildOneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null breaks out with id left on the failing view, so
    // exactly one missing id is reported even if more are absent.
    missingId: {
      id = R.id.img_history_child_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_history_child_goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.tv_history_child_matches;
      TextView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.tv_history_child_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_history_child_point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_history_child_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_history_child_result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tv_history_child_win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // Casts the root, so the layout must have a LinearLayout at its top.
      return new ItemHistoryChildOneLayoutBinding((LinearLayout) rootView, logo, goal, matches,
          name, point, position, result, win);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

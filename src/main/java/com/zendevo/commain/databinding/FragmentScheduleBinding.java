/*
 * Wraps the fragment_schedule layout: a root LinearLayout plus layoutRound, a RecyclerView, a
 * SmartRefreshLayout and a TextView, all held in final fields. inflate builds the tree and always
 * finishes in bind, which resolves the four children by id in a fixed order. A complete set yields
 * a binding. The first gap stops the lookups and raises NullPointerException naming only that id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_schedule layout that its screen uses.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRoundName;

  /**
   * Stores the views as given without null checks; only bind guarantees every one is present.
   */
  public FragmentScheduleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRound,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRoundName) {
    this.rootView = rootView;
    this.layoutRound = layoutRound;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRoundName = tvRoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to inflate, so the root's layout attributes become LayoutParams of
   * the parent's type even when attaching is skipped.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order; if both smart_schedule and tv_schedule_round are missing, id
      // stops at smart_schedule and only that one is named.
      id = R.id.ll_schedule;
      LinearLayout layoutRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.recycler_schedule;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_schedule;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_schedule_round;
      TextView tvRoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentScheduleBinding((LinearLayout) rootView, layoutRound, recyclerView,
          refreshLayout, tvRoundName);
    }
    // getResourceName maps the int id back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the fragment_balldetail layout, whose root is a SmartRefreshLayout wrapping
 * a list and several text views. inflate creates the view tree and hands it to bind. bind finds
 * the required children by id, reuses the root itself as the refresh layout, and builds the
 * instance. The root is therefore exposed twice, as rootView and as refreshLayout, and both fields
 * refer to the same object.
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

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBalldetailBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llBallF;

  @NonNull
  public final RecyclerView recyclerBalldetails;

  /**
   * Same object as rootView: bind fills it by casting the root, not through an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBallBig;

  @NonNull
  public final TextView tvBallFBig;

  @NonNull
  public final TextView tvBallFPan;

  @NonNull
  public final TextView tvBallFSmall;

  @NonNull
  public final TextView tvBallPan;

  @NonNull
  public final TextView tvBallSmall;

  @NonNull
  public final TextView tvBallSwich;

  public FragmentBalldetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llBallF, @NonNull RecyclerView recyclerBalldetails,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBallBig,
      @NonNull TextView tvBallFBig, @NonNull TextView tvBallFPan, @NonNull TextView tvBallFSmall,
      @NonNull TextView tvBallPan, @NonNull TextView tvBallSmall, @NonNull TextView tvBallSwich) {
    this.rootView = rootView;
    this.llBallF = llBallF;
    this.recyclerBalldetails = recyclerBalldetails;
    this.refreshLayout = refreshLayout;
    this.tvBallBig = tvBallBig;
    this.tvBallFBig = tvBallFBig;
    this.tvBallFPan = tvBallFPan;
    this.tvBallFSmall = tvBallFSmall;
    this.tvBallPan = tvBallPan;
    this.tvBallSmall = tvBallSmall;
    this.tvBallSwich = tvBallSwich;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached and uses the parent only for layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalldetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order of their names, so with several views missing the exception
      // names the first of them, starting with ll_ball_f.
      id = R.id.ll_ball_f;
      LinearLayout llBallF = ViewBindings.findChildViewById(rootView, id);
      if (llBallF == null) {
        break missingId;
      }

      id = R.id.recycler_balldetails;
      RecyclerView recyclerBalldetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBalldetails == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the refresh layout, being the root,
      // is taken by a cast instead. This step adds no id to check, and its only failure is
      // ClassCastException if the root has another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_ball_big;
      TextView tvBallBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBallBig == null) {
        break missingId;
      }

      id = R.id.tv_ball_f_big;
      TextView tvBallFBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBallFBig == null) {
        break missingId;
      }

      id = R.id.tv_ball_f_pan;
      TextView tvBallFPan = ViewBindings.findChildViewById(rootView, id);
      if (tvBallFPan == null) {
        break missingId;
      }

      id = R.id.tv_ball_f_small;
      TextView tvBallFSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBallFSmall == null) {
        break missingId;
      }

      id = R.id.tv_ball_pan;
      TextView tvBallPan = ViewBindings.findChildViewById(rootView, id);
      if (tvBallPan == null) {
        break missingId;
      }

      id = R.id.tv_ball_small;
      TextView tvBallSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBallSmall == null) {
        break missingId;
      }

      // tv_ball_swich is checked last, so a layout missing only this view fails after every other
      // lookup has passed.
      id = R.id.tv_ball_swich;
      TextView tvBallSwich = ViewBindings.findChildViewById(rootView, id);
      if (tvBallSwich == null) {
        break missingId;
      }

      // rootView is cast a second time here; both fields end up pointing at the same
      // SmartRefreshLayout.
      return new FragmentBalldetailBinding((SmartRefreshLayout) rootView, llBallF,
          recyclerBalldetails, refreshLayout, tvBallBig, tvBallFBig, tvBallFPan, tvBallFSmall,
          tvBallPan, tvBallSmall, tvBallSwich);
    }
    // Only reached by a break, so id is the failed lookup. For example, if tv_ball_big is present
    // but tv_ball_f_big is not, the message names tv_ball_f_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

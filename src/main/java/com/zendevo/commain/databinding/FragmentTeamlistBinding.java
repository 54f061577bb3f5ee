/*
 * Wraps the fragment_teamlist layout: a root LinearLayout with a RecyclerView, a
 * SmartRefreshLayout and a TextView, each in a final field. inflate builds the tree and ends in
 * bind, which checks the three ids in order and builds the binding only when all are found. The
 * first missing id stops the search and is named in a NullPointerException.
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
 * Holds the views of the fragment_teamlist layout that its screen uses.
 */
public final class FragmentTeamlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTeamlist;

  /**
   * A child of the root found by id, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartlayoutTeamlist;

  @NonNull
  public final TextView tvTeamlistTotal;

  /**
   * Takes already-resolved views and checks none; bind enforces their presence.
   */
  public FragmentTeamlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTeamlist, @NonNull SmartRefreshLayout smartlayoutTeamlist,
      @NonNull TextView tvTeamlistTotal) {
    this.rootView = rootView;
    this.recyclerTeamlist = recyclerTeamlist;
    this.smartlayoutTeamlist = smartlayoutTeamlist;
    this.tvTeamlistTotal = tvTeamlistTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent, even without attaching, lets the inflater give the root LayoutParams
   * suited to that parent.
   */
  @NonNull
  public static FragmentTeamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_teamlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Trace: with recycler_teamlist present but smartlayout_teamlist missing, id ends at
      // smartlayout_teamlist and tv_teamlist_total is never looked up.
      id = R.id.recycler_teamlist;
      RecyclerView recyclerTeamlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamlist == null) {
        break missingId;
      }

      id = R.id.smartlayout_teamlist;
      SmartRefreshLayout smartlayoutTeamlist = ViewBindings.findChildViewById(rootView, id);
      if (smartlayoutTeamlist == null) {
        break missingId;
      }

      id = R.id.tv_teamlist_total;
      TextView tvTeamlistTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamlistTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTeamlistBinding((LinearLayout) rootView, recyclerTeamlist, smartlayoutTeamlist,
          tvTeamlistTotal);
    }
    // getResourceName turns the failing int id into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

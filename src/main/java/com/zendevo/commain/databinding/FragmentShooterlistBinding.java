/*
 * Wraps the fragment_shooterlist layout, exposing a RecyclerView, a SmartRefreshLayout and two
 * TextViews under a root LinearLayout. inflate creates the view tree from the layout and delegates
 * to bind, which checks four ids in turn and builds the binding only when all are found. The first
 * absent id ends the search and is named in a NullPointerException. A layout edit that drops or
 * renames one of these ids therefore fails at bind time.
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
 * Holds the views of the fragment_shooterlist layout that its screen uses.
 */
public final class FragmentShooterlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerShooterlist;

  /**
   * Here the SmartRefreshLayout is a child found by id, unlike the layouts in this package whose
   * root itself is the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout smartlayoutShooterlist;

  @NonNull
  public final TextView tvShooterlistAptotal;

  @NonNull
  public final TextView tvShooterlistTotal;

  public FragmentShooterlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerShooterlist, @NonNull SmartRefreshLayout smartlayoutShooterlist,
      @NonNull TextView tvShooterlistAptotal, @NonNull TextView tvShooterlistTotal) {
    this.rootView = rootView;
    this.recyclerShooterlist = recyclerShooterlist;
    this.smartlayoutShooterlist = smartlayoutShooterlist;
    this.tvShooterlistAptotal = tvShooterlistAptotal;
    this.tvShooterlistTotal = tvShooterlistTotal;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast to reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShooterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShooterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shooterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShooterlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Trace: if only tv_shooterlist_total is absent, the first three lookups succeed, id ends as
      // tv_shooterlist_total, and the thrown message names that id.
      id = R.id.recycler_shooterlist;
      RecyclerView recyclerShooterlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShooterlist == null) {
        break missingId;
      }

      id = R.id.smartlayout_shooterlist;
      SmartRefreshLayout smartlayoutShooterlist = ViewBindings.findChildViewById(rootView, id);
      if (smartlayoutShooterlist == null) {
        break missingId;
      }

      id = R.id.tv_shooterlist_aptotal;
      TextView tvShooterlistAptotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShooterlistAptotal == null) {
        break missingId;
      }

      id = R.id.tv_shooterlist_total;
      TextView tvShooterlistTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShooterlistTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentShooterlistBinding((LinearLayout) rootView, recyclerShooterlist,
          smartlayoutShooterlist, tvShooterlistAptotal, tvShooterlistTotal);
    }
    // Java keeps labels apart from variables, so this String local can share the name missingId
    // with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

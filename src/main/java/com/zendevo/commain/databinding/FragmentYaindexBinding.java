/*
 * Wraps the fragment_yaindex view tree and exposes a checkbox, two LinearLayout rows, a
 * RecyclerView, a SegmentTabLayout and four TextViews as final fields. Inflation always passes
 * through bind, which resolves nine ids in a fixed order. It either returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find. Nothing here
 * changes after construction, so callers keep the returned binding and read its fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_yaindex layout that its screen uses.
 */
public final class FragmentYaindexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the child with id ck_ya_header.
   */
  @NonNull
  public final CheckBox oddsMaxSwitch;

  /**
   * Bound from the child with id ll_ya_gl.
   */
  @NonNull
  public final LinearLayout llIndexSwitchOdds;

  /**
   * Bound from the child with id ll_ya_homeaway.
   */
  @NonNull
  public final LinearLayout llIndexSwitchKl;

  /**
   * Bound from the child with id recycler_yaindex.
   */
  @NonNull
  public final RecyclerView yaRecyclerView;

  /**
   * Bound from the child with id stab_ya.
   */
  @NonNull
  public final SegmentTabLayout tblIndexDetailsTab;

  /**
   * Bound from the child with id tv_ya_custom.
   */
  @NonNull
  public final TextView indexAhDiy;

  /**
   * Bound from the child with id tv_ya_gl.
   */
  @NonNull
  public final TextView indexOddsTip;

  /**
   * Bound from the child with id tv_ya_header_gl.
   */
  @NonNull
  public final TextView indexSwitchBtn;

  /**
   * Bound from the child with id tv_ya_header_kl.
   */
  @NonNull
  public final TextView indexKlTip;

  /**
   * Stores the views as given without checking them; only bind proves each is non-null and that
   * rootView is the inflated layout's root. Four TextView parameters sit side by side, so swapping
   * two still compiles but binds the wrong views.
   */
  public FragmentYaindexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox oddsMaxSwitch,
      @NonNull LinearLayout llIndexSwitchOdds, @NonNull LinearLayout llIndexSwitchKl,
      @NonNull RecyclerView yaRecyclerView, @NonNull SegmentTabLayout tblIndexDetailsTab,
      @NonNull TextView indexAhDiy, @NonNull TextView indexOddsTip,
      @NonNull TextView indexSwitchBtn, @NonNull TextView indexKlTip) {
    this.rootView = rootView;
    this.oddsMaxSwitch = oddsMaxSwitch;
    this.llIndexSwitchOdds = llIndexSwitchOdds;
    this.llIndexSwitchKl = llIndexSwitchKl;
    this.yaRecyclerView = yaRecyclerView;
    this.tblIndexDetailsTab = tblIndexDetailsTab;
    this.indexAhDiy = indexAhDiy;
    this.indexOddsTip = indexOddsTip;
    this.indexSwitchBtn = indexSwitchBtn;
    this.indexKlTip = indexKlTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaindexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped, since the inflater
    // has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yaindex, parent, false);
    // The root is added before bind runs, so a failing bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ck_ya_header;
      CheckBox oddsMaxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oddsMaxSwitch == null) {
        break missingId;
      }

      id = R.id.ll_ya_gl;
      LinearLayout llIndexSwitchOdds = ViewBindings.findChildViewById(rootView, id);
      if (llIndexSwitchOdds == null) {
        break missingId;
      }

      id = R.id.ll_ya_homeaway;
      LinearLayout llIndexSwitchKl = ViewBindings.findChildViewById(rootView, id);
      if (llIndexSwitchKl == null) {
        break missingId;
      }

      // For example, if recycler_yaindex and tv_ya_gl are both absent, the break happens here with
      // id set to recycler_yaindex, and the later lookups never run.
      id = R.id.recycler_yaindex;
      RecyclerView yaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yaRecyclerView == null) {
        break missingId;
      }

      id = R.id.stab_ya;
      SegmentTabLayout tblIndexDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (tblIndexDetailsTab == null) {
        break missingId;
      }

      id = R.id.tv_ya_custom;
      TextView indexAhDiy = ViewBindings.findChildViewById(rootView, id);
      if (indexAhDiy == null) {
        break missingId;
      }

      id = R.id.tv_ya_gl;
      TextView indexOddsTip = ViewBindings.findChildViewById(rootView, id);
      if (indexOddsTip == null) {
        break missingId;
      }

      id = R.id.tv_ya_header_gl;
      TextView indexSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (indexSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tv_ya_header_kl;
      TextView indexKlTip = ViewBindings.findChildViewById(rootView, id);
      if (indexKlTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentYaindexBinding((LinearLayout) rootView, oddsMaxSwitch, llIndexSwitchOdds,
          llIndexSwitchKl, yaRecyclerView, tblIndexDetailsTab, indexAhDiy, indexOddsTip, indexSwitchBtn,
          indexKlTip);
    }
    // Runs only after a lookup returned null; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

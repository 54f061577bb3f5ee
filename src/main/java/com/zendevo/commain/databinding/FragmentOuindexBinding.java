/*
 * Wraps the views of one inflated layout in final fields, so screen code can read them without
 * repeated id lookups. Callers use inflate, which builds the view tree and hands its root to bind,
 * or they call bind directly on a root they already have. bind looks up nine child views in a
 * fixed order and stops at the first one that is absent. It turns that id into a resource name for
 * the NullPointerException it throws. The fields are set once in the constructor, and the binding
 * keeps no other state.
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
 * Holds the views of the fragment_ouindex layout that its screen uses.
 */
public final class FragmentOuindexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field points into rootView's tree and keeps that reference for the binding's
   * lifetime; nothing here refreshes it if the tree is rebuilt.
   */
  @NonNull
  public final CheckBox cbShowMax;

  @NonNull
  public final LinearLayout llPayoffTitle;

  @NonNull
  public final RecyclerView rvOuIndex;

  @NonNull
  public final SegmentTabLayout tabOuIndex;

  @NonNull
  public final TextView tvCustomCompany;

  @NonNull
  public final TextView tvPayoffSwitch;

  @NonNull
  public final TextView tvKailiHelp;

  @NonNull
  public final TextView tvOddsHelp;

  @NonNull
  public final TextView tvOddsTitle;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees none of them
   * is null.
   */
  public FragmentOuindexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowMax,
      @NonNull LinearLayout llPayoffTitle, @NonNull RecyclerView rvOuIndex,
      @NonNull SegmentTabLayout tabOuIndex, @NonNull TextView tvCustomCompany,
      @NonNull TextView tvPayoffSwitch, @NonNull TextView tvKailiHelp, @NonNull TextView tvOddsHelp,
      @NonNull TextView tvOddsTitle) {
    this.rootView = rootView;
    this.cbShowMax = cbShowMax;
    this.llPayoffTitle = llPayoffTitle;
    this.rvOuIndex = rvOuIndex;
    this.tabOuIndex = tabOuIndex;
    this.tvCustomCompany = tvCustomCompany;
    this.tvPayoffSwitch = tvPayoffSwitch;
    this.tvKailiHelp = tvKailiHelp;
    this.tvOddsHelp = tvOddsHelp;
    this.tvOddsTitle = tvOddsTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOuindexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes yield no
    // LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOuindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ouindex, parent, false);
    // Attaching happens before bind, so if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOuindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ck_ou_header;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of breaking out.
      CheckBox cbShowMax = ViewBindings.findChildViewById(rootView, id);
      if (cbShowMax == null) {
        break missingId;
      }

      id = R.id.ll_ou_gl;
      LinearLayout llPayoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPayoffTitle == null) {
        // Example: when ck_ou_header is found but ll_ou_gl is not, id holds R.id.ll_ou_gl at this
        // break and the message names ll_ou_gl; a missing view earlier in this order always hides
        // later missing ones.
        break missingId;
      }

      id = R.id.recycler_ouindex;
      RecyclerView rvOuIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvOuIndex == null) {
        break missingId;
      }

      id = R.id.stab_ou;
      SegmentTabLayout tabOuIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabOuIndex == null) {
        break missingId;
      }

      id = R.id.tv_ou_custom;
      TextView tvCustomCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCompany == null) {
        break missingId;
      }

      id = R.id.tv_ou_header_gl;
      TextView tvPayoffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoffSwitch == null) {
        break missingId;
      }

      id = R.id.tv_ou_kl;
      TextView tvKailiHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvKailiHelp == null) {
        break missingId;
      }

      id = R.id.tv_ou_ou_pl;
      TextView tvOddsHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsHelp == null) {
        break missingId;
      }

      id = R.id.tv_ou_ou_title;
      TextView tvOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentOuindexBinding((LinearLayout) rootView, cbShowMax, llPayoffTitle, rvOuIndex,
          tabOuIndex, tvCustomCompany, tvPayoffSwitch, tvKailiHelp, tvOddsHelp, tvOddsTitle);
    }
    // getResourceName gives the package:id/entry form, ending here in id/ll_ou_gl for the example
    // above, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

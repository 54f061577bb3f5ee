/*
 * Exposes the views of the activity_teamdetails layout as typed fields; its root is a
 * CoordinatorLayout containing an app bar, a tab layout, a toolbar and a ViewPager. inflate builds
 * the view tree and passes the root to bind. bind finds every required child by id, binds the
 * ll_header_body include through IncludeTeamdetailsHeaderBinding, and hands all of them to the
 * constructor. Every field is final and set once, so the binding reflects the tree as it stood
 * when bound.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;

public final class ActivityTeamdetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarTeamdetails;

  @NonNull
  public final CommonTabLayout commontabTeamdetails;

  /**
   * Wraps the included header in its own binding, so the header's children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeTeamdetailsHeaderBinding llHeaderBody;

  /**
   * Found by searching the whole tree under the root, so this and the other toolbar children do
   * not need to be direct children of the root.
   */
  @NonNull
  public final TextView toolbarCk;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final Toolbar toolbarTeamdetails;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager vpTeamdetails;

  public ActivityTeamdetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarTeamdetails, @NonNull CommonTabLayout commontabTeamdetails,
      @NonNull IncludeTeamdetailsHeaderBinding llHeaderBody, @NonNull TextView toolbarCk,
      @NonNull ImageButton toolbarLeftImageBack, @NonNull Toolbar toolbarTeamdetails,
      @NonNull TextView toolbarTitle, @NonNull ViewPager vpTeamdetails) {
    this.rootView = rootView;
    this.appbarTeamdetails = appbarTeamdetails;
    this.commontabTeamdetails = commontabTeamdetails;
    this.llHeaderBody = llHeaderBody;
    this.toolbarCk = toolbarCk;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarTeamdetails = toolbarTeamdetails;
    this.toolbarTitle = toolbarTitle;
    this.vpTeamdetails = vpTeamdetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only shapes the root's layout params. The
    // addView call below does the attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_teamdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order of their names, so with several views missing the message
      // names the first of them in that order.
      id = R.id.appbar_teamdetails;
      AppBarLayout appbarTeamdetails = ViewBindings.findChildViewById(rootView, id);
      if (appbarTeamdetails == null) {
        break missingId;
      }

      id = R.id.commontab_teamdetails;
      CommonTabLayout commontabTeamdetails = ViewBindings.findChildViewById(rootView, id);
      if (commontabTeamdetails == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      View llHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBody == null) {
        break missingId;
      }
      // This nested bind throws its own exception if the header layout lacks a view it requires,
      // before toolbar_ck and later ids are looked up.
      IncludeTeamdetailsHeaderBinding binding_llHeaderBody = IncludeTeamdetailsHeaderBinding.bind(llHeaderBody);

      id = R.id.toolbar_ck;
      TextView toolbarCk = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCk == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_teamdetails;
      Toolbar toolbarTeamdetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTeamdetails == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_teamdetails;
      ViewPager vpTeamdetails = ViewBindings.findChildViewById(rootView, id);
      if (vpTeamdetails == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityTeamdetailsBinding((CoordinatorLayout) rootView, appbarTeamdetails,
          commontabTeamdetails, binding_llHeaderBody, toolbarCk, toolbarLeftImageBack,
          toolbarTeamdetails, toolbarTitle, vpTeamdetails);
    }
    // Only reached by a break, so id is the failed lookup. For example, if every view up to
    // toolbar_teamdetails is present and toolbar_title is absent, the message names toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

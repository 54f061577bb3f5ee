/*
 * Binds the match item details layout into typed fields. Those fields are an app bar, an androidx
 * Toolbar and several image and text views, a tab strip, a ViewPager, a refresh layout, and an
 * included header exposed as its own binding. An instance comes from inflate, which inflates
 * without attaching and then calls bind, or from bind on a root the caller already has. bind
 * resolves the eleven children in the order of the fields, wraps the header, and returns only when
 * all are present. Otherwise it throws naming the first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMatchitemdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarItemdetails;

  @NonNull
  public final CommonTabLayout commontabItemdetails;

  /**
   * A nested binding built from the view found under ll_header_body, not the view itself.
   */
  @NonNull
  public final IncludeMatchitemdetailsHeaderBinding llHeaderBody;

  @NonNull
  public final SmartRefreshLayout smartMatchitem;

  @NonNull
  public final ImageView toolbarCk;

  /**
   * The androidx appcompat Toolbar type, so the view found under toolbar_itemdetails must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbarItemdetails;

  @NonNull
  public final ImageButton toolbarLeftImageBack;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  /**
   * Uses the androidx.viewpager ViewPager, a different class from the ViewPager2 used by the main
   * screen binding; adapters for the two are not interchangeable.
   */
  @NonNull
  public final ViewPager vpItemdetails;

  public ActivityMatchitemdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarItemdetails,
      @NonNull CommonTabLayout commontabItemdetails,
      @NonNull IncludeMatchitemdetailsHeaderBinding llHeaderBody,
      @NonNull SmartRefreshLayout smartMatchitem, @NonNull ImageView toolbarCk,
      @NonNull Toolbar toolbarItemdetails, @NonNull ImageButton toolbarLeftImageBack,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitle1, @NonNull ViewPager vpItemdetails) {
    this.rootView = rootView;
    this.appbarItemdetails = appbarItemdetails;
    this.commontabItemdetails = commontabItemdetails;
    this.llHeaderBody = llHeaderBody;
    this.smartMatchitem = smartMatchitem;
    this.toolbarCk = toolbarCk;
    this.toolbarItemdetails = toolbarItemdetails;
    this.toolbarLeftImageBack = toolbarLeftImageBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
    this.vpItemdetails = vpItemdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is always the layout's own root;
    // parent, if non-null, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_matchitemdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchitemdetailsBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups run in field order, and each stores its id first. For example, if appbar_itemdetails
    // and commontab_itemdetails are found but ll_header_body is not, the block exits with id set
    // to R.id.ll_header_body, and no later lookups run.
    missingId: {
      id = R.id.appbar_itemdetails;
      AppBarLayout appbarItemdetails = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarItemdetails == null) {
        break missingId;
      }

      id = R.id.commontab_itemdetails;
      CommonTabLayout commontabItemdetails = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (commontabItemdetails == null) {
        break missingId;
      }

      id = R.id.ll_header_body;
      View llHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBody == null) {
        break missingId;
      }
      // The nested header bind runs only after its root view was found; anything it throws
      // propagates out of this method unchanged.
      IncludeMatchitemdetailsHeaderBinding binding_llHeaderBody = IncludeMatchitemdetailsHeaderBinding.bind(llHeaderBody);

      id = R.id.smart_matchitem;
      SmartRefreshLayout smartMatchitem = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartMatchitem == null) {
        break missingId;
      }

      id = R.id.toolbar_ck;
      ImageView toolbarCk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCk == null) {
        break missingId;
      }

      // Every lookup searches from rootView rather than from a view found earlier. Only an id's
      // presence under the root matters here, not where it sits relative to the Toolbar or app
      // bar.
      id = R.id.toolbar_itemdetails;
      Toolbar toolbarItemdetails = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarItemdetails == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image_back;
      ImageButton toolbarLeftImageBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftImageBack == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      ImageView toolbarShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title1;
      TextView toolbarTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.vp_itemdetails;
      ViewPager vpItemdetails = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpItemdetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as toolbarTitle and toolbarTitle1, still compiles but silently binds the wrong views.
      return new ActivityMatchitemdetailsBinding((LinearLayout) rootView, appbarItemdetails,
          commontabItemdetails, binding_llHeaderBody, smartMatchitem, toolbarCk, toolbarItemdetails,
          toolbarLeftImageBack, toolbarShare, toolbarTitle, toolbarTitle1, vpItemdetails);
    }
    // Reached only through a break; the resource name of the last id tried forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SmartRefreshLayout. inflate creates the tree and calls bind, which looks up the required
 * children in a fixed order: app bar, banner, indicator, header list, sliding tabs, then the view
 * pager. The first one absent ends the lookup with an exception naming its id; otherwise every
 * view goes into one instance whose fields are final.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarHome;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RectangleIndicator indicatorHome;

  @NonNull
  public final RecyclerView recyclerHomepageHeader;

  @NonNull
  public final SlidingTabLayout slidingtabHome;

  /**
   * The same object as rootView; bind takes both from a cast of the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewpagerHome;

  public FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarHome, @NonNull Banner bannerHome,
      @NonNull RectangleIndicator indicatorHome, @NonNull RecyclerView recyclerHomepageHeader,
      @NonNull SlidingTabLayout slidingtabHome, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.appbarHome = appbarHome;
    this.bannerHome = bannerHome;
    this.indicatorHome = indicatorHome;
    this.recyclerHomepageHeader = recyclerHomepageHeader;
    this.slidingtabHome = slidingtabHome;
    this.refreshLayout = refreshLayout;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done once just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both banner_home and viewpager_home are
      // absent, banner_home is reported, because the block is left at the first null.
      id = R.id.appbar_home;
      AppBarLayout appbarHome = ViewBindings.findChildViewById(rootView, id);
      if (appbarHome == null) {
        break missingId;
      }

      id = R.id.banner_home;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.indicator_home;
      RectangleIndicator indicatorHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHome == null) {
        break missingId;
      }

      id = R.id.recycler_homepage_header;
      RecyclerView recyclerHomepageHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomepageHeader == null) {
        break missingId;
      }

      id = R.id.slidingtab_home;
      SlidingTabLayout slidingtabHome = ViewBindings.findChildViewById(rootView, id);
      if (slidingtabHome == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no search and no null check; a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // Casts rootView again, so the constructor receives two references to one view.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, appbarHome, bannerHome,
          indicatorHome, recyclerHomepageHeader, slidingtabHome, refreshLayout, viewpagerHome);
    }
    // Turns the numeric id recorded at the break into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

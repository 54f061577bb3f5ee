/*
 * Binds the main screen layout, a LinearLayout root holding a CommonTabLayout and a ViewPager2,
 * into typed fields. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, and then hand it to bind. bind resolves the two children in order and throws with the
 * name of the first one it cannot find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.commain.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayoutMain;

  @NonNull
  public final ViewPager2 viewpagerMain;

  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayoutMain, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.tabLayoutMain = tabLayoutMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says. A given parent only supplies layout params,
    // and the add is done separately below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The tab layout is checked first. If tab_layout_main is missing, the message names it even
    // when viewpager_main is absent too, because the block exits before the second lookup.
    missingId: {
      id = R.id.tab_layout_main;
      CommonTabLayout tabLayoutMain = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager2 viewpagerMain = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after both children were found.
      return new ActivityMainBinding((LinearLayout) rootView, tabLayoutMain, viewpagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

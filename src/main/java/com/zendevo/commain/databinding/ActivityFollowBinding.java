/*
 * Gives typed access to the activity_follow layout: two image buttons, a sliding tab strip and a
 * ViewPager, with no included layouts. The inflate overloads create the tree and pass its root to
 * bind. bind finds each child in order and constructs the object only when all four exist and the
 * root is a LinearLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the activity_follow layout that its screen uses.
 */
public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id img_back_foloow.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView pushSettingButton;

  @NonNull
  public final SlidingTabLayout slidingtabFollow;

  @NonNull
  public final ViewPager viewpagerFollow;

  public ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView pushSettingButton, @NonNull SlidingTabLayout slidingtabFollow,
      @NonNull ViewPager viewpagerFollow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pushSettingButton = pushSettingButton;
    this.slidingtabFollow = slidingtabFollow;
    this.viewpagerFollow = viewpagerFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    // With attachToParent true, the root becomes a child of parent before bind runs, so binding
    // also works on a view that is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back_foloow;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_follow_setting;
      ImageView pushSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingButton == null) {
        break missingId;
      }

      // The tab strip and pager are only looked up here; nothing in this class links them to each
      // other.
      id = R.id.slidingtab_follow;
      SlidingTabLayout slidingtabFollow = ViewBindings.findChildViewById(rootView, id);
      if (slidingtabFollow == null) {
        break missingId;
      }

      id = R.id.viewpager_follow;
      ViewPager viewpagerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFollow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFollowBinding((LinearLayout) rootView, backButton, pushSettingButton,
          slidingtabFollow, viewpagerFollow);
    }
    // Example: if img_back_foloow is absent, the first check breaks out at once, id stays
    // R.id.img_back_foloow, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

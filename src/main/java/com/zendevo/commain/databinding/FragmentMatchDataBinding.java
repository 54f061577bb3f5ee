/*
 * Collects the three views of the fragment_match_data layout under its LinearLayout root: an
 * ImageView, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind. bind looks up
 * the ids in a fixed order and builds the binding only when all three are present, and otherwise
 * throws an exception that names the first id not found.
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
 * Holds the views of the fragment_match_data layout that its screen uses.
 */
public final class FragmentMatchDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from img_edit_matchdata.
   */
  @NonNull
  public final ImageView editImage;

  /**
   * Bound from slidingtab_matchdata. It is a SlidingTabLayout, unlike the CommonTabLayout in the
   * match data tab layout.
   */
  @NonNull
  public final SlidingTabLayout slidingtabMatchdata;

  /**
   * Bound from viewpager_matchdata.
   */
  @NonNull
  public final ViewPager viewpagerMatchdata;

  public FragmentMatchDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImage,
      @NonNull SlidingTabLayout slidingtabMatchdata, @NonNull ViewPager viewpagerMatchdata) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.slidingtabMatchdata = slidingtabMatchdata;
    this.viewpagerMatchdata = viewpagerMatchdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking all three views is reported by img_edit_matchdata.
      id = R.id.img_edit_matchdata;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.slidingtab_matchdata;
      // The SlidingTabLayout type is inferred here. A different view type under this id throws
      // ClassCastException rather than being reported as missing.
      SlidingTabLayout slidingtabMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (slidingtabMatchdata == null) {
        break missingId;
      }

      id = R.id.viewpager_matchdata;
      ViewPager viewpagerMatchdata = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMatchdata == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMatchDataBinding((LinearLayout) rootView, editImage, slidingtabMatchdata,
          viewpagerMatchdata);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

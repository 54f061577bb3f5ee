/*
 * Collects the four views of the fragment_macthdatatab layout under its LinearLayout root: a
 * CommonTabLayout, an included empty view, a title TextView and a ViewPager. Both inflate
 * overloads end in bind. bind looks up the ids in a fixed order and builds the binding only when
 * all four are found, and otherwise throws an exception that names the first id not found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_macthdatatab layout that its screen uses.
 */
public final class FragmentMacthdatatabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from commontab_macthdatatab.
   */
  @NonNull
  public final CommonTabLayout commontabMacthdatatab;

  /**
   * Binding for the include with id include_emptyview. The live statistics layouts use the same id
   * for their empty-view field.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding includeEmptyview;

  /**
   * Bound from tv_macthdatatab_title.
   */
  @NonNull
  public final TextView tvMacthdatatabTitle;

  /**
   * Bound from vp_macthdatatab.
   */
  @NonNull
  public final ViewPager vpMacthdatatab;

  /**
   * Stores the five arguments without any check. Only bind guarantees that they are non-null.
   */
  public FragmentMacthdatatabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabMacthdatatab,
      @NonNull RecyclerEmptyviewLayoutBinding includeEmptyview,
      @NonNull TextView tvMacthdatatabTitle, @NonNull ViewPager vpMacthdatatab) {
    this.rootView = rootView;
    this.commontabMacthdatatab = commontabMacthdatatab;
    this.includeEmptyview = includeEmptyview;
    this.tvMacthdatatabTitle = tvMacthdatatabTitle;
    this.vpMacthdatatab = vpMacthdatatab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacthdatatabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMacthdatatabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_macthdatatab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacthdatatabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: tab layout, include, title, pager. The first lookup that
      // returns null leaves its id in id for the exception below.
      id = R.id.commontab_macthdatatab;
      // The CommonTabLayout type is inferred at this assignment. A view of a different type with
      // this id throws ClassCastException rather than being reported as missing.
      CommonTabLayout commontabMacthdatatab = ViewBindings.findChildViewById(rootView, id);
      if (commontabMacthdatatab == null) {
        break missingId;
      }

      id = R.id.include_emptyview;
      View includeEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyview == null) {
        break missingId;
      }
      // The include is wrapped at once, so a failure inside RecyclerEmptyviewLayoutBinding.bind
      // stops the method before the title and pager are looked up.
      RecyclerEmptyviewLayoutBinding binding_includeEmptyview = RecyclerEmptyviewLayoutBinding.bind(includeEmptyview);

      id = R.id.tv_macthdatatab_title;
      TextView tvMacthdatatabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMacthdatatabTitle == null) {
        break missingId;
      }

      id = R.id.vp_macthdatatab;
      ViewPager vpMacthdatatab = ViewBindings.findChildViewById(rootView, id);
      if (vpMacthdatatab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMacthdatatabBinding((LinearLayout) rootView, commontabMacthdatatab,
          binding_includeEmptyview, tvMacthdatatabTitle, vpMacthdatatab);
    }
    // Uses the resource name rather than the raw number, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_match layout to typed fields so callers can reach its views without repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * required child by ID and throws at the first one it cannot find, so an instance exists only when
 * all five children are present.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zendevo.commain.R;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox ckMatch;

  @NonNull
  public final ImageView imgEditMatch;

  @NonNull
  public final ImageView imgMatchFollow;

  @NonNull
  public final SlidingTabLayout slidingtabMatch;

  @NonNull
  public final ViewPager viewpagerMatch;

  /**
   * Callers normally get instances from bind, which has already checked that every view exists.
   */
  public FragmentMatchBinding(@NonNull LinearLayout root, @NonNull CheckBox ckMatch,
      @NonNull ImageView imgEditMatch, @NonNull ImageView imgMatchFollow,
      @NonNull SlidingTabLayout slidingtabMatch, @NonNull ViewPager viewpagerMatch) {
    this.root = root;
    this.ckMatch = ckMatch;
    this.imgEditMatch = imgEditMatch;
    this.imgMatchFollow = imgMatchFollow;
    this.slidingtabMatch = slidingtabMatch;
    this.viewpagerMatch = viewpagerMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root, which is done below only on request. So attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id then holds its ID.
    int id;
    // The lookups run in a fixed order, so if several views are missing, the error names the first
    // one in this sequence.
    missingId: {
      id = R.id.ck_match;
      CheckBox ckMatch = ViewBindings.findChildViewById(rootView, id);
      if (ckMatch == null) {
        break missingId;
      }

      id = R.id.img_edit_match;
      ImageView imgEditMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgEditMatch == null) {
        break missingId;
      }

      id = R.id.img_match_follow;
      ImageView imgMatchFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchFollow == null) {
        break missingId;
      }

      id = R.id.slidingtab_match;
      SlidingTabLayout slidingtabMatch = ViewBindings.findChildViewById(rootView, id);
      if (slidingtabMatch == null) {
        break missingId;
      }

      id = R.id.viewpager_match;
      ViewPager viewpagerMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMatch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMatchBinding((LinearLayout) rootView, ckMatch, imgEditMatch,
          imgMatchFollow, slidingtabMatch, viewpagerMatch);
    }
    // The integer ID is turned into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

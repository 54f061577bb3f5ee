/*
 * Wraps the fragment_teamschedule layout: a root LinearLayout holding a CommonTabLayout, a header
 * LinearLayout, a RecyclerView and a TextView. inflate creates the tree and delegates to bind,
 * which resolves the four ids in a fixed order. When all exist it returns a binding. Otherwise the
 * first missing id is reported in a NullPointerException and later ids are not checked.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_teamschedule layout that its screen uses.
 */
public final class FragmentTeamscheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as R.id.commontab_teamschedule.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Looked up as R.id.ll_schedule_header.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field name differs from its id: bind looks this up as R.id.tv_teamschedule_title.
   */
  @NonNull
  public final TextView tvSeasonYear;

  /**
   * Stores the views as given; only bind guarantees none is absent.
   */
  public FragmentTeamscheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSeasonYear) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.tvSeasonYear = tvSeasonYear;
  }

  /**
   * Returns LinearLayout instead of View, so callers reach the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_teamschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamscheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if ll_schedule_header and recycler_teamschedule are both
      // missing, only ll_schedule_header is named.
      id = R.id.commontab_teamschedule;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ll_schedule_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recycler_teamschedule;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_teamschedule_title;
      TextView tvSeasonYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentTeamscheduleBinding((LinearLayout) rootView, tabLayout, llHeader, recyclerView,
          tvSeasonYear);
    }
    // The label and this String local share the name missingId without clashing, since Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

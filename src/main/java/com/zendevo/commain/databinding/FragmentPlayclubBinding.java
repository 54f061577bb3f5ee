/*
 * Binds a layout rooted in a NestedScrollView that holds three RecyclerViews and a TextView.
 * inflate builds the tree and calls bind, which finds each child by id in a fixed order and throws
 * a NullPointerException naming the first absent id. Otherwise bind casts the root and stores all
 * five references in final fields that never change.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_playclub layout that its screen uses.
 */
public final class FragmentPlayclubBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so scrolling methods need no cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvYear;

  /**
   * Argument order matches bind's lookup order; no argument is checked here.
   */
  public FragmentPlayclubBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvLeague,
      @NonNull RecyclerView rvSeason, @NonNull RecyclerView rvHead, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.rvLeague = rvLeague;
    this.rvSeason = rvSeason;
    this.rvHead = rvHead;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playclub, parent, false);
    // Attaching is done here rather than by the inflater, so the returned root is the layout's own
    // root, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayclubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_playclub_list;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      id = R.id.recycler_playclub_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      // The id recycler_playcub_head backs the field rvHead; the error message uses this id name,
      // not the field name.
      id = R.id.recycler_playcub_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_playclub_season;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        // Example: with the three lists present and tv_playclub_season absent, id is
        // R.id.tv_playclub_season at this break and the exception names it.
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentPlayclubBinding((NestedScrollView) rootView, rvLeague, rvSeason, rvHead, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

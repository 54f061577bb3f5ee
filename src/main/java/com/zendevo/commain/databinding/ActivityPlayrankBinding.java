/*
 * Gives typed access to the activity_playrank layout: a tab strip, a list, an included toolbar and
 * two text views. Both inflate overloads produce a tree whose root goes to bind. bind looks up the
 * five children in order, wraps the toolbar in its own binding partway through, and builds the
 * object only when every lookup succeeds and the root is a LinearLayout.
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

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

/**
 * Holds the views of the activity_playrank layout that its screen uses.
 */
public final class ActivityPlayrankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  /**
   * Stores the six references as given without checking them; bind is the path that guarantees all
   * of them are present.
   */
  public ActivityPlayrankBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView recyclerView, @NonNull BasicToolbarLayoutBinding toolbar,
      @NonNull TextView tvPrice, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_playrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayrankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commontab_playrank;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_playrank;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_playrank;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Made before the two text views are checked, so if either is missing, this toolbar binding
      // is thrown away and the error names the text view's id instead.
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_playrank_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_playrank_rat;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityPlayrankBinding((LinearLayout) rootView, tabLayout, recyclerView,
          binding_toolbar, tvPrice, tvRating);
    }
    // Example: with everything present except tv_playrank_rat, all earlier lookups succeed, id
    // ends as R.id.tv_playrank_rat, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

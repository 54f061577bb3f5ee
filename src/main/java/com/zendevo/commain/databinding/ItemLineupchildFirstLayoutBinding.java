/*
 * Wraps one item_lineupchild_first_layout row: a root LinearLayout and four TextViews. bind looks
 * up the four ids in order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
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

import com.zendevo.commain.R;

/**
 * Holds the views of an item_lineupchild_first_layout row: the home and away value and height/age
 * texts on either side of the title.
 */
public final class ItemLineupchildFirstLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the child with id tv_lineup_first_awayage.
   */
  @NonNull
  public final TextView tvAwayHeightAge;

  /**
   * Bound from the child with id tv_lineup_first_awayprice.
   */
  @NonNull
  public final TextView tvAwayValue;

  /**
   * Bound from the child with id tv_lineup_first_homeage.
   */
  @NonNull
  public final TextView tvHomeHeightAge;

  /**
   * Bound from the child with id tv_lineup_first_homeprice.
   */
  @NonNull
  public final TextView tvHomeValue;

  /**
   * The four TextView parameters share a type, so their order (away height/age, away value, home
   * height/age, home value) is enforced only by the call in bind.
   */
  public ItemLineupchildFirstLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayHeightAge, @NonNull TextView tvAwayValue,
      @NonNull TextView tvHomeHeightAge, @NonNull TextView tvHomeValue) {
    this.rootView = rootView;
    this.tvAwayHeightAge = tvAwayHeightAge;
    this.tvAwayValue = tvAwayValue;
    this.tvHomeHeightAge = tvHomeHeightAge;
    this.tvHomeValue = tvHomeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupchildFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's layout_ attributes unapplied. A list adapter would pass its
    // parent through the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupchildFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lineupchild_first_layout, parent, false);
    // The root is attached before bind runs, so if a lookup fails the row stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupchildFirstLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Away ids are checked first: if tv_lineup_first_awayage and tv_lineup_first_homeprice are
      // both absent, the message names only tv_lineup_first_awayage.
      id = R.id.tv_lineup_first_awayage;
      TextView tvAwayHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayHeightAge == null) {
        break missingId;
      }

      id = R.id.tv_lineup_first_awayprice;
      TextView tvAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayValue == null) {
        break missingId;
      }

      id = R.id.tv_lineup_first_homeage;
      TextView tvHomeHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeightAge == null) {
        break missingId;
      }

      id = R.id.tv_lineup_first_homeprice;
      TextView tvHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLineupchildFirstLayoutBinding((LinearLayout) rootView, tvAwayHeightAge, tvAwayValue,
          tvHomeHeightAge, tvHomeValue);
    }
    // getResourceName gives the failing id's package:type/entry name; this line runs only after a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

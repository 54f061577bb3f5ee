/*
 * Wraps a LinearLayout-rooted layout and its single RecyclerView. Both inflate overloads end in
 * bind, which fetches recycler_playcountry under the root. If that view is missing, bind throws a
 * NullPointerException with the id's resource name; otherwise it keeps both views in final fields.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_playcountry layout that its screen uses.
 */
public final class FragmentPlaycountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id recycler_playcountry; the field name does not follow the id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPlaycountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaycountryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so its layout_ attributes give no LayoutParams until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaycountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playcountry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaycountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_playcountry;
      // If the found view is not a RecyclerView, this assignment throws ClassCastException rather
      // than the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPlaycountryBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only through the break; getResourceName throws Resources.NotFoundException if the id
    // is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

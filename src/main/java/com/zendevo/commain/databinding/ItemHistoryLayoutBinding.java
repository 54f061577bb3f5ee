/*
 * Binds the item_history_layout layout, holding its list, a FlyCo SegmentTabLayout and two text
 * views as typed, non-null fields. Callers reach it through inflate, which creates the tree and
 * passes it to bind, or through bind on a tree they already have. bind checks the four children in
 * order and builds the binding only when all are found. A missing child makes it throw with that
 * view's resource name, so errors show up as soon as the row is bound.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerHistoryOne;

  @NonNull
  public final SegmentTabLayout stabHistoryOne;

  /**
   * Its name is used as given; what it shows is set by the code that fills the binding.
   */
  @NonNull
  public final TextView tvHistoryOneLs;

  @NonNull
  public final TextView tvHistoryOneTitle;

  public ItemHistoryLayoutBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerHistoryOne, @NonNull SegmentTabLayout stabHistoryOne,
      @NonNull TextView tvHistoryOneLs, @NonNull TextView tvHistoryOneTitle) {
    this.root = root;
    this.recyclerHistoryOne = recyclerHistoryOne;
    this.stabHistoryOne = stabHistoryOne;
    this.tvHistoryOneLs = tvHistoryOneLs;
    this.tvHistoryOneTitle = tvHistoryOneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this call returns the inflated root for bind, while a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    // attachToParent=true needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The order here is list, tab bar, Ls text, title. With only tv_history_one_title missing, the
    // three lookups before it pass and id is left at R.id.tv_history_one_title when the break
    // runs.
    missingId: {
      id = R.id.recycler_history_one;
      RecyclerView recyclerHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryOne == null) {
        break missingId;
      }

      id = R.id.stab_history_one;
      SegmentTabLayout stabHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (stabHistoryOne == null) {
        break missingId;
      }

      // The generic lookup is cast to TextView at this assignment, so a view with this id of
      // another class throws rather than returning null.
      id = R.id.tv_history_one_ls;
      TextView tvHistoryOneLs = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOneLs == null) {
        break missingId;
      }

      id = R.id.tv_history_one_title;
      TextView tvHistoryOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOneTitle == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root that is not a LinearLayout throws
      // ClassCastException after every lookup has passed.
      return new ItemHistoryLayoutBinding((LinearLayout) rootView, recyclerHistoryOne,
          stabHistoryOne, tvHistoryOneLs, tvHistoryOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

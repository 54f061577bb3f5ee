/*
 * Gives typed access to the item_history_layout3 layout's list and title text, using the same
 * inflate-then-bind path as the other history item bindings. inflate builds the tree and passes it
 * to bind, which looks up both children by id. bind throws naming the first one missing, and
 * otherwise wraps them together with the LinearLayout root.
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

import com.zendevo.commain.R;

public final class ItemHistoryLayout3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerHistoryThree;

  @NonNull
  public final TextView tvHistoryThreeTitle;

  public ItemHistoryLayout3Binding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerHistoryThree, @NonNull TextView tvHistoryThreeTitle) {
    this.root = root;
    this.recyclerHistoryThree = recyclerHistoryThree;
    this.tvHistoryThreeTitle = tvHistoryThreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's own root, which bind can cast. A
    // non-null parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayout3Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The list is checked before the title, so when both are absent the message names
    // recycler_history_three.
    missingId: {
      id = R.id.recycler_history_three;
      RecyclerView recyclerHistoryThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryThree == null) {
        break missingId;
      }

      id = R.id.tv_history_three_title;
      TextView tvHistoryThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryThreeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout,
      // even though both lookups passed.
      return new ItemHistoryLayout3Binding((LinearLayout) rootView, recyclerHistoryThree,
          tvHistoryThreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

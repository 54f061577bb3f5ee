/*
 * Holds the item_history_layout4 layout's list and title text as typed fields, built either by
 * inflate, which creates the tree, or by bind on an existing one. bind finds both children by id
 * and returns the binding only when both exist. When one is missing it throws NullPointerException
 * naming it, so a layout that no longer matches fails straight away.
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

public final class ItemHistoryLayout4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerHistoryFour;

  @NonNull
  public final TextView tvHistoryFourTitle;

  public ItemHistoryLayout4Binding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerHistoryFour, @NonNull TextView tvHistoryFourTitle) {
    this.root = root;
    this.recyclerHistoryFour = recyclerHistoryFour;
    this.tvHistoryFourTitle = tvHistoryFourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, and the manual addView
    // afterwards lets bind receive the layout root instead of parent.
    View root = inflater.inflate(R.layout.item_history_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayout4Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id keeps the last id tried, so a break out of this block leaves it pointing at the missing
    // view; recycler_history_four is tried first.
    missingId: {
      id = R.id.recycler_history_four;
      RecyclerView recyclerHistoryFour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryFour == null) {
        break missingId;
      }

      id = R.id.tv_history_four_title;
      TextView tvHistoryFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFourTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException at
      // this point.
      return new ItemHistoryLayout4Binding((LinearLayout) rootView, recyclerHistoryFour,
          tvHistoryFourTitle);
    }
    // The numeric id is converted to its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

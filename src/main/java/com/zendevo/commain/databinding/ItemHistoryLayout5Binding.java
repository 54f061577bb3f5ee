/*
 * Binds the item_history_layout5 layout, exposing its list, a SegmentTabLayout from the FlyCo tab
 * library and its title text as typed fields. inflate builds the tree and forwards it to bind,
 * while callers holding an existing tree can call bind themselves. bind looks up the three
 * children in a fixed order and throws on the first one missing, so a returned binding always has
 * all three views set.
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

public final class ItemHistoryLayout5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerHistoryFive;

  /**
   * Typed as the library's SegmentTabLayout, so bind casts to it and a plain view with this id
   * causes a ClassCastException rather than null.
   */
  @NonNull
  public final SegmentTabLayout stabHistoryFive;

  @NonNull
  public final TextView tvHistoryFiveTitle;

  public ItemHistoryLayout5Binding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerHistoryFive, @NonNull SegmentTabLayout stabHistoryFive,
      @NonNull TextView tvHistoryFiveTitle) {
    this.root = root;
    this.recyclerHistoryFive = recyclerHistoryFive;
    this.stabHistoryFive = stabHistoryFive;
    this.tvHistoryFiveTitle = tvHistoryFiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the view is then added by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_layout5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayout5Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run list, tab bar, title. If both the tab bar and the title are missing, id is
    // R.id.stab_history_five at the break, so only the tab bar is reported.
    missingId: {
      id = R.id.recycler_history_five;
      RecyclerView recyclerHistoryFive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryFive == null) {
        break missingId;
      }

      id = R.id.stab_history_five;
      SegmentTabLayout stabHistoryFive = ViewBindings.findChildViewById(rootView, id);
      if (stabHistoryFive == null) {
        break missingId;
      }

      id = R.id.tv_history_five_title;
      TextView tvHistoryFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFiveTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a LinearLayout or this
      // cast throws.
      return new ItemHistoryLayout5Binding((LinearLayout) rootView, recyclerHistoryFive,
          stabHistoryFive, tvHistoryFiveTitle);
    }
    // Turns the id into its package:type/entry name, so the message points at the exact view
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the fragment_bigindex layout: a LinearLayout root with a CheckBox, a
 * RecyclerView, a SegmentTabLayout and a TextView. inflate builds the tree and calls bind. bind
 * looks up the four ids in order and constructs the instance, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

public final class FragmentBigindexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBigHeader;

  @NonNull
  public final RecyclerView recyclerBigindex;

  @NonNull
  public final SegmentTabLayout stabBig;

  @NonNull
  public final TextView tvBigCustom;

  public FragmentBigindexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBigHeader,
      @NonNull RecyclerView recyclerBigindex, @NonNull SegmentTabLayout stabBig,
      @NonNull TextView tvBigCustom) {
    this.rootView = rootView;
    this.ckBigHeader = ckBigHeader;
    this.recyclerBigindex = recyclerBigindex;
    this.stabBig = stabBig;
    this.tvBigCustom = tvBigCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root is attached afterwards by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bigindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ck_big_header is looked up first, so when it is missing along with others, the message
      // names it.
      id = R.id.ck_big_header;
      CheckBox ckBigHeader = ViewBindings.findChildViewById(rootView, id);
      if (ckBigHeader == null) {
        break missingId;
      }

      id = R.id.recycler_bigindex;
      RecyclerView recyclerBigindex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBigindex == null) {
        break missingId;
      }

      id = R.id.stab_big;
      SegmentTabLayout stabBig = ViewBindings.findChildViewById(rootView, id);
      if (stabBig == null) {
        break missingId;
      }

      id = R.id.tv_big_custom;
      TextView tvBigCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCustom == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBigindexBinding((LinearLayout) rootView, ckBigHeader, recyclerBigindex,
          stabBig, tvBigCustom);
    }
    // Only reached by a break. For example, if the check box and list are found but stab_big is
    // not, id still holds R.id.stab_big and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

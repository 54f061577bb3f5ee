/*
 * Binds the fragment_letindex layout, a LinearLayout root holding a CheckBox, a RecyclerView, a
 * SegmentTabLayout and two TextViews. inflate builds the tree and calls bind, which checks the
 * five children in a fixed order and stops at the first absent one with a NullPointerException
 * naming its id. When all are present it returns an instance holding the root and the five views.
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

public final class FragmentLetindexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckLetHeader;

  @NonNull
  public final RecyclerView recyclerLet;

  @NonNull
  public final SegmentTabLayout stabLet;

  @NonNull
  public final TextView tvLetCustom;

  @NonNull
  public final TextView tvLetHeader;

  /**
   * Keeps whatever references it is given; the non-null guarantee comes from bind, which checks
   * every child first.
   */
  public FragmentLetindexBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckLetHeader,
      @NonNull RecyclerView recyclerLet, @NonNull SegmentTabLayout stabLet,
      @NonNull TextView tvLetCustom, @NonNull TextView tvLetHeader) {
    this.rootView = rootView;
    this.ckLetHeader = ckLetHeader;
    this.recyclerLet = recyclerLet;
    this.stabLet = stabLet;
    this.tvLetCustom = tvLetCustom;
    this.tvLetHeader = tvLetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done once below and needs that
    // parent non-null.
    View root = inflater.inflate(R.layout.fragment_letindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first of five, so if ck_let_header and any later id are both absent, the error
      // names ck_let_header.
      id = R.id.ck_let_header;
      CheckBox ckLetHeader = ViewBindings.findChildViewById(rootView, id);
      if (ckLetHeader == null) {
        break missingId;
      }

      id = R.id.recycler_let;
      RecyclerView recyclerLet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLet == null) {
        break missingId;
      }

      id = R.id.stab_let;
      SegmentTabLayout stabLet = ViewBindings.findChildViewById(rootView, id);
      if (stabLet == null) {
        break missingId;
      }

      // The two TextViews are found by separate ids, tv_let_custom and tv_let_header, so each must
      // exist in the layout.
      id = R.id.tv_let_custom;
      TextView tvLetCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvLetCustom == null) {
        break missingId;
      }

      id = R.id.tv_let_header;
      TextView tvLetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLetHeader == null) {
        break missingId;
      }

      // All five children are non-null here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentLetindexBinding((LinearLayout) rootView, ckLetHeader, recyclerLet,
          stabLet, tvLetCustom, tvLetHeader);
    }
    // The id from the failed step becomes its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

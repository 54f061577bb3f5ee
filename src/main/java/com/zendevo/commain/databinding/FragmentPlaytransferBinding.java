/*
 * Binds a NestedScrollView-rooted layout with a header row, a segment tab bar, two RecyclerViews
 * and two labels. inflate creates the tree and passes its root to bind. bind resolves six ids in
 * the order of the fields and throws a NullPointerException naming the first absent id; otherwise
 * it casts the root and builds the binding. References are final and set once, and no state is
 * shared between instances.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_playtransfer layout that its screen uses.
 */
public final class FragmentPlaytransferBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A header container found on its own; the tab bar and the header list are looked up separately,
   * not through it.
   */
  @NonNull
  public final LinearLayout llPlaytransHeader;

  @NonNull
  public final RecyclerView recyclerPlaytransfer;

  @NonNull
  public final RecyclerView recyclerPlaytransferHeader;

  @NonNull
  public final SegmentTabLayout stabPlaytransferHeader;

  @NonNull
  public final TextView tvPlaytransferHeaderShow;

  @NonNull
  public final TextView tvPlaytransferTitle;

  /**
   * Parameters follow bind's lookup order; none is checked for null or for belonging to rootView.
   */
  public FragmentPlaytransferBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPlaytransHeader, @NonNull RecyclerView recyclerPlaytransfer,
      @NonNull RecyclerView recyclerPlaytransferHeader,
      @NonNull SegmentTabLayout stabPlaytransferHeader, @NonNull TextView tvPlaytransferHeaderShow,
      @NonNull TextView tvPlaytransferTitle) {
    this.rootView = rootView;
    this.llPlaytransHeader = llPlaytransHeader;
    this.recyclerPlaytransfer = recyclerPlaytransfer;
    this.recyclerPlaytransferHeader = recyclerPlaytransferHeader;
    this.stabPlaytransferHeader = stabPlaytransferHeader;
    this.tvPlaytransferHeaderShow = tvPlaytransferHeaderShow;
    this.tvPlaytransferTitle = tvPlaytransferTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container typed as NestedScrollView, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPlaytransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams, so a later addView uses the container's
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaytransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_playtransfer, parent, false);
    if (attachToParent) {
      // The root is added before bind, so a bind failure leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaytransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_playtrans_header;
      LinearLayout llPlaytransHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPlaytransHeader == null) {
        break missingId;
      }

      id = R.id.recycler_playtransfer;
      RecyclerView recyclerPlaytransfer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaytransfer == null) {
        break missingId;
      }

      id = R.id.recycler_playtransfer_header;
      RecyclerView recyclerPlaytransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaytransferHeader == null) {
        break missingId;
      }

      id = R.id.stab_playtransfer_header;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view exception.
      SegmentTabLayout stabPlaytransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (stabPlaytransferHeader == null) {
        break missingId;
      }

      id = R.id.tv_playtransfer_header_show;
      TextView tvPlaytransferHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferHeaderShow == null) {
        // Example: with the first four views present and tv_playtransfer_header_show absent, id
        // holds R.id.tv_playtransfer_header_show here and tv_playtransfer_title is never looked
        // up.
        break missingId;
      }

      id = R.id.tv_playtransfer_title;
      TextView tvPlaytransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytransferTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentPlaytransferBinding((NestedScrollView) rootView, llPlaytransHeader,
          recyclerPlaytransfer, recyclerPlaytransferHeader, stabPlaytransferHeader,
          tvPlaytransferHeaderShow, tvPlaytransferTitle);
    }
    // Only the break paths reach this line; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_liveevent layout, a LinearLayout root holding a CheckBox and a RecyclerView.
 * inflate creates the views and hands the root to bind. bind finds ck_liveevent and then
 * recycler_liveevent below that root and builds the binding only when both are present. Otherwise
 * it throws NullPointerException with the missing view's resource name.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_liveevent layout that its screen uses.
 */
public final class FragmentLiveeventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckLiveevent;

  @NonNull
  public final RecyclerView recyclerLiveevent;

  public FragmentLiveeventBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckLiveevent,
      @NonNull RecyclerView recyclerLiveevent) {
    this.rootView = rootView;
    this.ckLiveevent = ckLiveevent;
    this.recyclerLiveevent = recyclerLiveevent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveeventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_liveevent, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the view stays added to parent and
      // no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveeventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are absent, the message names ck_liveevent rather than
      // recycler_liveevent.
      id = R.id.ck_liveevent;
      CheckBox ckLiveevent = ViewBindings.findChildViewById(rootView, id);
      if (ckLiveevent == null) {
        break missingId;
      }

      id = R.id.recycler_liveevent;
      RecyclerView recyclerLiveevent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveevent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentLiveeventBinding((LinearLayout) rootView, ckLiveevent, recyclerLiveevent);
    }
    // getResourceName gives the full name of the saved id, and it throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, immutable references to the views of the item_feedback_header_layout layout. Either
 * inflate method creates the view tree and passes its root to bind. bind looks up six required
 * children by ID in a fixed order and builds the holder from them. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming that ID, so a partially filled
 * holder is never returned. getRoot hands back the same LinearLayout the holder was built from.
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

public final class ItemFeedbackHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerReply;

  @NonNull
  public final RecyclerView recyclerFeedbackImg;

  @NonNull
  public final RecyclerView recyclerFeedbackList;

  @NonNull
  public final View viewFeedbackFgx;

  public ItemFeedbackHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFeedbackImg, @NonNull RecyclerView recyclerFeedbackList,
      @NonNull TextView headerContent, @NonNull TextView headerDate, @NonNull TextView headerReply,
      @NonNull View viewFeedbackFgx) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.headerDate = headerDate;
    this.headerReply = headerReply;
    this.recyclerFeedbackImg = recyclerFeedbackImg;
    this.recyclerFeedbackList = recyclerFeedbackList;
    this.viewFeedbackFgx = viewFeedbackFgx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand, so the returned root is the
    // item's own view rather than the parent; if attachToParent is true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_feedback_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched, and
    // the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.recycler_feedback_img;
      RecyclerView recyclerFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackImg == null) {
        break missingId;
      }

      id = R.id.recycler_feedback_list;
      RecyclerView recyclerFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackList == null) {
        break missingId;
      }

      id = R.id.tv_feedback_header_content;
      TextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_header_date;
      TextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_header_reply;
      TextView headerReply = ViewBindings.findChildViewById(rootView, id);
      if (headerReply == null) {
        break missingId;
      }

      id = R.id.view_feedback_fgx;
      View viewFeedbackFgx = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackFgx == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new ItemFeedbackHeaderLayoutBinding((LinearLayout) rootView, recyclerFeedbackImg,
          recyclerFeedbackList, headerContent, headerDate, headerReply, viewFeedbackFgx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the views of the item_let_index_layout resource so callers can use
 * them without their own ID lookups. Either inflate overload creates the view tree and passes it
 * to bind, which looks up each required child by ID and passes them all to the constructor. A
 * missing child stops binding with a NullPointerException that names the ID. Every field is final
 * and set once in the constructor, so the holder always reflects the tree it was bound to.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemLetIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llLetBottom;

  @NonNull
  public final LinearLayout llLetTop;

  /**
   * Holds the same LinearLayout object as root, because bind casts rootView a second time for this
   * field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final TextView tvLetIndexEndAway;

  @NonNull
  public final TextView tvLetIndexEndDraw;

  @NonNull
  public final TextView tvLetIndexEndHome;

  @NonNull
  public final TextView tvLetIndexEndLet;

  @NonNull
  public final TextView tvLetIndexName;

  @NonNull
  public final TextView tvLetIndexStartAway;

  @NonNull
  public final TextView tvLetIndexStartDraw;

  @NonNull
  public final TextView tvLetIndexStartHome;

  @NonNull
  public final TextView tvLetIndexStartLet;

  /**
   * Typed as a plain View, so callers get only the View API from it unless they cast it
   * themselves.
   */
  @NonNull
  public final View viewLet;

  /**
   * Stores each reference without checking it; bind runs the null checks before it calls this
   * constructor.
   */
  public ItemLetIndexLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout llLetBottom,
      @NonNull LinearLayout llLetTop, @NonNull LinearLayout rootCopy,
      @NonNull TextView tvLetIndexEndAway, @NonNull TextView tvLetIndexEndDraw,
      @NonNull TextView tvLetIndexEndHome, @NonNull TextView tvLetIndexEndLet,
      @NonNull TextView tvLetIndexName, @NonNull TextView tvLetIndexStartAway,
      @NonNull TextView tvLetIndexStartDraw, @NonNull TextView tvLetIndexStartHome,
      @NonNull TextView tvLetIndexStartLet, @NonNull View viewLet) {
    this.root = root;
    this.llLetBottom = llLetBottom;
    this.llLetTop = llLetTop;
    this.rootCopy = rootCopy;
    this.tvLetIndexEndAway = tvLetIndexEndAway;
    this.tvLetIndexEndDraw = tvLetIndexEndDraw;
    this.tvLetIndexEndHome = tvLetIndexEndHome;
    this.tvLetIndexEndLet = tvLetIndexEndLet;
    this.tvLetIndexName = tvLetIndexName;
    this.tvLetIndexStartAway = tvLetIndexStartAway;
    this.tvLetIndexStartDraw = tvLetIndexStartDraw;
    this.tvLetIndexStartHome = tvLetIndexStartHome;
    this.tvLetIndexStartLet = tvLetIndexStartLet;
    this.viewLet = viewLet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLetIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the new root rather than
    // the parent; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_let_index_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding rooted at the new view; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetIndexLayoutBinding bind(@NonNull View rootView) {
    // Each step sets id just before its lookup, so after a break it still holds the ID that
    // failed.
    int id;
    // A labeled block acts as a single exit: any failed lookup breaks out to the shared error code
    // below instead of repeating the throw at every step.
    missingId: {
      id = R.id.ll_let_bottom;
      LinearLayout llLetBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLetBottom == null) {
        break missingId;
      }

      id = R.id.ll_let_top;
      LinearLayout llLetTop = ViewBindings.findChildViewById(rootView, id);
      if (llLetTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this runs after the
      // two layout lookups, so a missing ll_let_bottom or ll_let_top is reported before any cast.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.tv_letindex_end_away;
      TextView tvLetIndexEndAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexEndAway == null) {
        break missingId;
      }

      id = R.id.tv_letindex_end_draw;
      TextView tvLetIndexEndDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexEndDraw == null) {
        break missingId;
      }

      id = R.id.tv_letindex_end_home;
      TextView tvLetIndexEndHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexEndHome == null) {
        break missingId;
      }

      id = R.id.tv_letindex_end_let;
      TextView tvLetIndexEndLet = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexEndLet == null) {
        break missingId;
      }

      id = R.id.tv_letindex_name;
      TextView tvLetIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexName == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_away;
      TextView tvLetIndexStartAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexStartAway == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_draw;
      TextView tvLetIndexStartDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexStartDraw == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_home;
      TextView tvLetIndexStartHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexStartHome == null) {
        break missingId;
      }

      id = R.id.tv_letindex_start_let;
      TextView tvLetIndexStartLet = ViewBindings.findChildViewById(rootView, id);
      if (tvLetIndexStartLet == null) {
        break missingId;
      }

      id = R.id.view_let;
      View viewLet = ViewBindings.findChildViewById(rootView, id);
      if (viewLet == null) {
        break missingId;
      }

      return new ItemLetIndexLayoutBinding((LinearLayout) rootView, llLetBottom, llLetTop, rootCopy,
          tvLetIndexEndAway, tvLetIndexEndDraw, tvLetIndexEndHome, tvLetIndexEndLet,
          tvLetIndexName, tvLetIndexStartAway, tvLetIndexStartDraw, tvLetIndexStartHome,
          tvLetIndexStartLet, viewLet);
    }
    // Turns the numeric ID into its package-qualified resource name, so a missing tv_letindex_name
    // gives a name ending in id/tv_letindex_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so success always returns from inside the block and never
    // falls through here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

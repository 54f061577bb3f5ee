/*
 * Binds the screen_dialog_layout resource to typed final fields: the root LinearLayout, one
 * Button, one ImageView, two RecyclerViews and four TextViews. inflate builds the tree and passes
 * it to bind. bind resolves each child by ID and throws an exception naming the first one that is
 * absent; when all are present, it hands them to the constructor, which only stores them.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ScreenDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnScreenSure;

  @NonNull
  public final ImageView imgScreenColse;

  @NonNull
  public final RecyclerView recyclerScreenLetter;

  @NonNull
  public final RecyclerView recyclerScreenMatch;

  @NonNull
  public final TextView tvScreenAll;

  @NonNull
  public final TextView tvScreenBackall;

  @NonNull
  public final TextView tvScreenFirst;

  @NonNull
  public final TextView tvScreenMatchmsg;

  /**
   * Performs no checks of its own; bind verifies that all eight children exist before calling it.
   */
  public ScreenDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnScreenSure,
      @NonNull ImageView imgScreenColse, @NonNull RecyclerView recyclerScreenLetter,
      @NonNull RecyclerView recyclerScreenMatch, @NonNull TextView tvScreenAll,
      @NonNull TextView tvScreenBackall, @NonNull TextView tvScreenFirst,
      @NonNull TextView tvScreenMatchmsg) {
    this.rootView = rootView;
    this.btnScreenSure = btnScreenSure;
    this.imgScreenColse = imgScreenColse;
    this.recyclerScreenLetter = recyclerScreenLetter;
    this.recyclerScreenMatch = recyclerScreenMatch;
    this.tvScreenAll = tvScreenAll;
    this.tvScreenBackall = tvScreenBackall;
    this.tvScreenFirst = tvScreenFirst;
    this.tvScreenMatchmsg = tvScreenMatchmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes are not applied during
   * inflation.
   */
  @NonNull
  public static ScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is this layout's root and not the parent.
    // Attaching happens only through the explicit addView, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID; falling
    // through to the return means every child was found.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both btn_screen_sure and
      // tv_screen_all are absent, only btn_screen_sure is reported.
      id = R.id.btn_screen_sure;
      Button btnScreenSure = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenSure == null) {
        break missingId;
      }

      id = R.id.img_screen_colse;
      ImageView imgScreenColse = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenColse == null) {
        break missingId;
      }

      id = R.id.recycler_screen_letter;
      RecyclerView recyclerScreenLetter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreenLetter == null) {
        break missingId;
      }

      id = R.id.recycler_screen_match;
      RecyclerView recyclerScreenMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreenMatch == null) {
        break missingId;
      }

      id = R.id.tv_screen_all;
      TextView tvScreenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenAll == null) {
        break missingId;
      }

      id = R.id.tv_screen_backall;
      TextView tvScreenBackall = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenBackall == null) {
        break missingId;
      }

      id = R.id.tv_screen_first;
      TextView tvScreenFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenFirst == null) {
        break missingId;
      }

      id = R.id.tv_screen_matchmsg;
      TextView tvScreenMatchmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenMatchmsg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ScreenDialogLayoutBinding((LinearLayout) rootView, btnScreenSure, imgScreenColse,
          recyclerScreenLetter, recyclerScreenMatch, tvScreenAll, tvScreenBackall, tvScreenFirst,
          tvScreenMatchmsg);
    }
    // Turns the numeric ID into its "package:type/entry" name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

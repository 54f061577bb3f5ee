/*
 * Binds the basic_updateapp_dialog layout, whose root is a FrameLayout holding ten required
 * children: three Buttons, two image views, a LinearLayout, an RxTextRoundProgress and three
 * TextViews. The inflate overloads inflate the layout and hand the root to bind. bind checks the
 * ten ids one after another and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException whose message gives the resource name of the first absent id. Each field
 * keeps the exact view type declared here, so the layout must use matching classes.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.RxTextRoundProgress;

public final class BasicUpdateappDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btNoDialogUpapp;

  @NonNull
  public final Button btYesDialogUpapp;

  @NonNull
  public final Button btnHtDialogUpapp;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under iv_top must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * A LinearLayout nested inside the FrameLayout root. It is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Typed as the project's RxTextRoundProgress. The layout must declare that class, or a subclass,
   * under progress_bar_upapp for the assignment in bind to succeed.
   */
  @NonNull
  public final RxTextRoundProgress progressBarUpapp;

  @NonNull
  public final TextView tvBasicVersion;

  @NonNull
  public final TextView tvNoteDialogUpapp;

  @NonNull
  public final TextView tvTips;

  public BasicUpdateappDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btNoDialogUpapp,
      @NonNull Button btYesDialogUpapp, @NonNull Button btnHtDialogUpapp, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llBottomBtn,
      @NonNull RxTextRoundProgress progressBarUpapp, @NonNull TextView tvBasicVersion,
      @NonNull TextView tvNoteDialogUpapp, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btNoDialogUpapp = btNoDialogUpapp;
    this.btYesDialogUpapp = btYesDialogUpapp;
    this.btnHtDialogUpapp = btnHtDialogUpapp;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llBottomBtn = llBottomBtn;
    this.progressBarUpapp = progressBarUpapp;
    this.tvBasicVersion = tvBasicVersion;
    this.tvNoteDialogUpapp = tvNoteDialogUpapp;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUpdateappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUpdateappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching. Attaching follows only
    // when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.basic_updateapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUpdateappDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, from bt_no_dialog_upapp to tv_tips. If, say, iv_close
    // and tv_tips are both missing, the exception names iv_close, because the block is left at the
    // first null.
    missingId: {
      id = R.id.bt_no_dialog_upapp;
      Button btNoDialogUpapp = ViewBindings.findChildViewById(rootView, id);
      if (btNoDialogUpapp == null) {
        break missingId;
      }

      id = R.id.bt_yes_dialog_upapp;
      Button btYesDialogUpapp = ViewBindings.findChildViewById(rootView, id);
      if (btYesDialogUpapp == null) {
        break missingId;
      }

      id = R.id.btn_ht_dialog_upapp;
      Button btnHtDialogUpapp = ViewBindings.findChildViewById(rootView, id);
      if (btnHtDialogUpapp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // This assignment casts the found view to AppCompatImageView. A plain ImageView under iv_top
      // therefore throws ClassCastException here rather than reaching the missing-id message.
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_upapp;
      // Same rule as above: the view found under progress_bar_upapp must be an
      // RxTextRoundProgress, or the assignment throws.
      RxTextRoundProgress progressBarUpapp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpapp == null) {
        break missingId;
      }

      id = R.id.tv_basic_version;
      TextView tvBasicVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicVersion == null) {
        break missingId;
      }

      id = R.id.tv_note_dialog_upapp;
      TextView tvNoteDialogUpapp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDialogUpapp == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so calling bind with a root of another type throws
      // ClassCastException after all ten lookups have passed.
      return new BasicUpdateappDialogBinding((FrameLayout) rootView, btNoDialogUpapp,
          btYesDialogUpapp, btnHtDialogUpapp, ivClose, ivTop, llBottomBtn, progressBarUpapp,
          tvBasicVersion, tvNoteDialogUpapp, tvTips);
    }
    // id is left on the lookup that returned null. getResourceName turns it into a
    // package-qualified name such as the one for tv_tips, and concat appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

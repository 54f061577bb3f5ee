/*
 * Binds noticetips_dialog_layout, a FrameLayout root holding a button, a close image and a text
 * view. inflate inflates the layout and passes the root to bind. bind finds btn_notice_agree,
 * img_notice_close and tv_notice_disagree in that order. It either returns all three wrapped with
 * the root or throws a NullPointerException naming the first missing id. The fields are public and
 * final, so callers read the views directly after binding.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class NoticetipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as Button, so the view under btn_notice_agree must be a Button or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView disagreeText;

  public NoticetipsDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button agreeButton,
      @NonNull ImageView closeImage, @NonNull TextView disagreeText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.closeImage = closeImage;
    this.disagreeText = disagreeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticetipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticetipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.noticetips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticetipsDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.btn_notice_agree;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.img_notice_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_notice_disagree;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      return new NoticetipsDialogLayoutBinding((FrameLayout) rootView, agreeButton, closeImage,
          disagreeText);
    }
    // Reached only through break. id still holds the lookup that failed, because each step sets it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

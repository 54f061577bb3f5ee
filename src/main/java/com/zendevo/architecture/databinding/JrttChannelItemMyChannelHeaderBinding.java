/*
 * Maps jrtt_channel_item_my_channel_header onto three text views under a RelativeLayout root. Both
 * inflate overloads end in bind, which resolves edit_tips_text, tv and tv_btn_edit in that order.
 * The first absent id aborts the bind with a NullPointerException carrying its resource name, so a
 * binding object only exists when all three views were found.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class JrttChannelItemMyChannelHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView editButton;

  /**
   * Public, so callers can assemble a binding from views they already hold. Unlike bind, this
   * constructor runs no checks.
   */
  public JrttChannelItemMyChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTipsText, @NonNull TextView text, @NonNull TextView editButton) {
    this.rootView = rootView;
    this.editTipsText = editTipsText;
    this.text = text;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps the returned view unattached until addView runs.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrttChannelItemMyChannelHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.edit_tips_text;
      TextView editTipsText = ViewBindings.findChildViewById(rootView, id);
      if (editTipsText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Last lookup, reached only after both earlier views were found.
      id = R.id.tv_btn_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      return new JrttChannelItemMyChannelHeaderBinding((RelativeLayout) rootView, editTipsText,
          text, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

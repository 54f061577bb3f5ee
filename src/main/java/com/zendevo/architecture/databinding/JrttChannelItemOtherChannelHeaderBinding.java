/*
 * Wraps jrtt_channel_item_other_channel_header: a RelativeLayout root with the same edit_tips_text
 * and tv ids as JrttChannelItemMyChannelHeaderBinding, but without its edit button. inflate
 * produces the view tree and calls bind. bind looks up the two text views in order and throws a
 * NullPointerException naming the first one missing.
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

public final class JrttChannelItemOtherChannelHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView editTipsText;

  @NonNull
  public final TextView text;

  public JrttChannelItemOtherChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editTipsText, @NonNull TextView text) {
    this.rootView = rootView;
    this.editTipsText = editTipsText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JrttChannelItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the result has no LayoutParams from any container until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JrttChannelItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jrtt_channel_item_other_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JrttChannelItemOtherChannelHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Checked before tv, so if both are absent only edit_tips_text is reported.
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

      // The root cast comes last, after both children are known to exist.
      return new JrttChannelItemOtherChannelHeaderBinding((RelativeLayout) rootView, editTipsText,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

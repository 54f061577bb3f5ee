/*
 * Binds the share_dialog_layout resource to typed final fields: the root LinearLayout, one Button
 * and three TextViews. inflate builds the tree and passes it to bind. bind looks up each child by
 * ID and either returns a binding holding all four children or throws an exception naming the
 * first one it did not find.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class ShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShareClose;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Only stores references; bind is the path that ensures none of them is null.
   */
  public ShareDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareClose,
      @NonNull TextView tvSharePyq, @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.btnShareClose = btnShareClose;
    this.tvSharePyq = tvSharePyq;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides LayoutParams and the returned
    // View stays this layout's root. A true attachToParent adds the root to parent afterwards, and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each miss leaves this block with id holding the failing ID; the return inside is reached
    // only when all four lookups succeed.
    missingId: {
      // Checked in field order. If btn_share_close and tv_share_wx are both absent,
      // btn_share_close is the one reported.
      id = R.id.btn_share_close;
      Button btnShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnShareClose == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShareDialogLayoutBinding((LinearLayout) rootView, btnShareClose, tvSharePyq,
          tvShareQq, tvShareWx);
    }
    // The message carries the full resource name, such as "<package>:id/tv_share_qq", rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the basic_dialog_edit_new layout: a root LinearLayout holding an ImageView, a RecyclerView
 * and a TextView, each found by id. Inflating goes through bind. bind fills the final fields only
 * when all three children are present; otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent id. The constructor stores whatever it is given,
 * so bind is the path that enforces the non-null fields.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class BasicDialogEditNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditColse;

  @NonNull
  public final RecyclerView recyclerEditNew;

  @NonNull
  public final TextView tvBottomTip;

  public BasicDialogEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditColse, @NonNull RecyclerView recyclerEditNew,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.imgEditColse = imgEditColse;
    this.recyclerEditNew = recyclerEditNew;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDialogEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching is left to the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_dialog_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogEditNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_edit_colse, recycler_edit_new, tv_bottom_tip. With the recycler
    // and the tip both missing, the message names recycler_edit_new only.
    missingId: {
      id = R.id.img_edit_colse;
      ImageView imgEditColse = ViewBindings.findChildViewById(rootView, id);
      if (imgEditColse == null) {
        break missingId;
      }

      id = R.id.recycler_edit_new;
      // A view under this id that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of breaking out.
      RecyclerView recyclerEditNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEditNew == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new BasicDialogEditNewBinding((LinearLayout) rootView, imgEditColse, recyclerEditNew,
          tvBottomTip);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a readable package-qualified name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

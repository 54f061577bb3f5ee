/*
 * Binds the topay_dialog_layout resource to typed final fields: the root LinearLayout, one Button,
 * one ImageView, one RecyclerView and two TextViews. A caller gets a binding from inflate, which
 * builds the tree and passes it to bind, or by calling bind on an existing tree. bind resolves
 * each child by ID and either returns a filled binding or throws an exception naming the first ID
 * it could not find.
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

public final class TopayDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnTopay;

  @NonNull
  public final ImageView imgDialogTopayColse;

  /**
   * This class sets no adapter or layout manager on it; the caller must set both before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerTopay;

  @NonNull
  public final TextView tvTopakKb;

  @NonNull
  public final TextView tvTopayMoney;

  /**
   * Assigns without checking; bind confirms that all five children exist before calling it.
   */
  public TopayDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnTopay,
      @NonNull ImageView imgDialogTopayColse, @NonNull RecyclerView recyclerTopay,
      @NonNull TextView tvTopakKb, @NonNull TextView tvTopayMoney) {
    this.rootView = rootView;
    this.btnTopay = btnTopay;
    this.imgDialogTopayColse = imgDialogTopayColse;
    this.recyclerTopay = recyclerTopay;
    this.tvTopakKb = tvTopakKb;
    this.tvTopayMoney = tvTopayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_width and layout_height attributes are dropped during
   * inflation.
   */
  @NonNull
  public static TopayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than the parent.
    // Attachment, when asked for, is the explicit addView below, and a true attachToParent then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.topay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopayDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out here with id left at the failing ID; the return inside runs
    // only when every child was found.
    missingId: {
      // Lookups stop at the first miss, in field order. If btn_topay and tv_topay_money are both
      // absent, the exception names btn_topay.
      id = R.id.btn_topay;
      Button btnTopay = ViewBindings.findChildViewById(rootView, id);
      if (btnTopay == null) {
        break missingId;
      }

      id = R.id.img_dialog_topay_colse;
      ImageView imgDialogTopayColse = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTopayColse == null) {
        break missingId;
      }

      id = R.id.recycler_topay;
      RecyclerView recyclerTopay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopay == null) {
        break missingId;
      }

      id = R.id.tv_topak_kb;
      TextView tvTopakKb = ViewBindings.findChildViewById(rootView, id);
      if (tvTopakKb == null) {
        break missingId;
      }

      id = R.id.tv_topay_money;
      TextView tvTopayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopayMoney == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new TopayDialogLayoutBinding((LinearLayout) rootView, btnTopay, imgDialogTopayColse,
          recyclerTopay, tvTopakKb, tvTopayMoney);
    }
    // getResourceName expands the ID to "package:type/entry", so the message names, for example,
    // "<package>:id/recycler_topay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

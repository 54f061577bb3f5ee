/*
 * Binds the views of the activity_pay layout, which include a button, a check box, a money edit
 * field, a list, three text views, a web view and an included toolbar, to final fields. The layout
 * is inflated without attaching and is attached to parent only on request, and the resulting root
 * goes to bind. bind looks up every id in a fixed order and stops at the first one that is absent.
 * Only when all ten lookups succeed does it construct the binding, whose fields never change
 * afterwards.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.architecture.view.NullMenuEditText;
import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final CheckBox payCheckBox;

  /**
   * Field typed as NullMenuEditText, so the view with id money_edit must be of that class for the
   * generic lookup to assign without a ClassCastException.
   */
  @NonNull
  public final NullMenuEditText moneyEdit;

  /**
   * Nested binding for the view with id toolbar_pay, created in bind from that included view.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView protocolText;

  /**
   * The view with id webview_pay must be a BridgeWebView.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * The positional order differs from the field order: payRecycler comes before toolbar, and
   * balanceText, phoneText and protocolText are three adjacent TextViews. Reordering any of these
   * would compile silently and mis-bind views.
   */
  public ActivityPayBinding(@NonNull NestedScrollView rootView, @NonNull Button payButton,
      @NonNull CheckBox payCheckBox, @NonNull NullMenuEditText moneyEdit,
      @NonNull RecyclerView payRecycler, @NonNull BasicToolbarLayoutBinding toolbar,
      @NonNull TextView balanceText, @NonNull TextView phoneText, @NonNull TextView protocolText,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.payCheckBox = payCheckBox;
    this.moneyEdit = moneyEdit;
    this.toolbar = toolbar;
    this.balanceText = balanceText;
    this.payRecycler = payRecycler;
    this.phoneText = phoneText;
    this.protocolText = protocolText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own NestedScrollView root rather than parent. Passing a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.ck_pay;
      CheckBox payCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.money_edit;
      NullMenuEditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.recycler_pay;
      RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_pay;
      // The toolbar is found as a plain View and wrapped only after the null check, so a missing
      // toolbar_pay is reported here and BasicToolbarLayoutBinding.bind never runs on null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_pay_balance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_pay_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_pay_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.webview_pay;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityPayBinding((NestedScrollView) rootView, payButton, payCheckBox, moneyEdit,
          payRecycler, binding_toolbar, balanceText, phoneText, protocolText, webView);
    }
    // The id is left at the failed lookup. For example, if btn_pay is present and ck_pay is
    // absent, the message names ck_pay, and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_mine layout to final typed fields: its LinearLayout root plus thirteen
 * children, mostly TextViews. inflate builds the layout and forwards the root to bind, the only
 * place instances are made after checking. bind resolves the thirteen children one at a time and
 * fails fast with a NullPointerException naming the first absent ID. Fields are fixed after
 * construction, so a layout change needs a fresh bind.
 */
package com.zendevo.commain.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnMineEcharge;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView imgMineLogo;

  @NonNull
  public final LinearLayout llMinePay;

  @NonNull
  public final TextView tvMineBalance;

  @NonNull
  public final TextView tvMineBuy;

  @NonNull
  public final TextView tvMineGywm;

  @NonNull
  public final TextView tvMineGzqd;

  @NonNull
  public final TextView tvMineLogin;

  @NonNull
  public final TextView tvMineLoginout;

  @NonNull
  public final TextView tvMineLxkf;

  @NonNull
  public final TextView tvMineYqhy;

  /**
   * Typed as plain View, so any widget with this ID is accepted here.
   */
  @NonNull
  public final View viewBuyBottom;

  /**
   * The argument order must match the call in bind, where several TextView parameters sit next to
   * each other. Swapping two of them would still compile but would wire the wrong views.
   */
  public FragmentMineBinding(@NonNull LinearLayout root, @NonNull Button btnMineEcharge,
      @NonNull FrameLayout flLogin, @NonNull ImageView imgMineLogo,
      @NonNull LinearLayout llMinePay, @NonNull TextView tvMineBalance,
      @NonNull TextView tvMineBuy, @NonNull TextView tvMineGywm, @NonNull TextView tvMineGzqd,
      @NonNull TextView tvMineLogin, @NonNull TextView tvMineLoginout,
      @NonNull TextView tvMineLxkf, @NonNull TextView tvMineYqhy, @NonNull View viewBuyBottom) {
    this.root = root;
    this.btnMineEcharge = btnMineEcharge;
    this.flLogin = flLogin;
    this.imgMineLogo = imgMineLogo;
    this.llMinePay = llMinePay;
    this.tvMineBalance = tvMineBalance;
    this.tvMineBuy = tvMineBuy;
    this.tvMineGywm = tvMineGywm;
    this.tvMineGzqd = tvMineGzqd;
    this.tvMineLogin = tvMineLogin;
    this.tvMineLoginout = tvMineLoginout;
    this.tvMineLxkf = tvMineLxkf;
    this.tvMineYqhy = tvMineYqhy;
    this.viewBuyBottom = viewBuyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. Attaching happens in the next
    // step, and it calls addView on parent, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id then holds its ID.
    int id;
    // For example, if tv_mine_buy is missing but the earlier five are found, the break comes from
    // that step with id already set to R.id.tv_mine_buy, and that is the name reported.
    missingId: {
      id = R.id.btn_mine_echarge;
      Button btnMineEcharge = ViewBindings.findChildViewById(rootView, id);
      if (btnMineEcharge == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.img_mine_logo;
      ImageView imgMineLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMineLogo == null) {
        break missingId;
      }

      id = R.id.ll_mine_pay;
      LinearLayout llMinePay = ViewBindings.findChildViewById(rootView, id);
      if (llMinePay == null) {
        break missingId;
      }

      id = R.id.tv_mine_balance;
      TextView tvMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBalance == null) {
        break missingId;
      }

      id = R.id.tv_mine_buy;
      TextView tvMineBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBuy == null) {
        break missingId;
      }

      id = R.id.tv_mine_gywm;
      TextView tvMineGywm = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGywm == null) {
        break missingId;
      }

      id = R.id.tv_mine_gzqd;
      TextView tvMineGzqd = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGzqd == null) {
        break missingId;
      }

      id = R.id.tv_mine_login;
      TextView tvMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLogin == null) {
        break missingId;
      }

      id = R.id.tv_mine_loginout;
      TextView tvMineLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLoginout == null) {
        break missingId;
      }

      id = R.id.tv_mine_lxkf;
      TextView tvMineLxkf = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLxkf == null) {
        break missingId;
      }

      id = R.id.tv_mine_yqhy;
      TextView tvMineYqhy = ViewBindings.findChildViewById(rootView, id);
      if (tvMineYqhy == null) {
        break missingId;
      }

      // The resource ID used here is view_buy_bottome, and its result goes into the viewBuyBottom
      // field.
      id = R.id.view_buy_bottome;
      View viewBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, btnMineEcharge, flLogin, imgMineLogo,
          llMinePay, tvMineBalance, tvMineBuy, tvMineGywm, tvMineGzqd, tvMineLogin, tvMineLoginout,
          tvMineLxkf, tvMineYqhy, viewBuyBottom);
    }
    // Only reached by a break, when id holds the ID of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

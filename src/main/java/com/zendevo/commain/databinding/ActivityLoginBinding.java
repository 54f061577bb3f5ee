/*
 * Gives typed, final-field access to the views of the login layout, so callers skip repeated id
 * lookups and casts. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * the children in a fixed order and wraps the toolbar in its own nested binding. It builds the
 * instance only when every lookup succeeds; otherwise the first missing id aborts with its
 * resource name. The constructor sets every field exactly once.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.architecture.view.NullMenuEditText;
import com.zendevo.commain.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckLogin;

  @NonNull
  public final ImageView ckviewLogin;

  /**
   * Not looked up by id: bind assigns the root itself here, so containerLayout and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NullMenuEditText graphverifcodeEdit;

  @NonNull
  public final NullMenuEditText mobileEdit;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through that
   * object's fields.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarLogin;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginYzm;

  @NonNull
  public final NullMenuEditText verifcodeEdit;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox ckLogin, @NonNull ImageView ckviewLogin,
      @NonNull LinearLayout containerLayout, @NonNull NullMenuEditText graphverifcodeEdit,
      @NonNull NullMenuEditText mobileEdit, @NonNull BasicToolbarLayoutBinding toolbarLogin,
      @NonNull TextView tvLoginProtocol, @NonNull TextView tvLoginYzm,
      @NonNull NullMenuEditText verifcodeEdit) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ckLogin = ckLogin;
    this.ckviewLogin = ckviewLogin;
    this.containerLayout = containerLayout;
    this.graphverifcodeEdit = graphverifcodeEdit;
    this.mobileEdit = mobileEdit;
    this.toolbarLogin = toolbarLogin;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginYzm = tvLoginYzm;
    this.verifcodeEdit = verifcodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout's root layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root and never the parent. The parent only supplies layout params, and the attach
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Before each search the view's id is stored in id, so a break leaves id naming the view that
    // was not found. For example, if btn_login is found but ck_login is not, the block exits with
    // id equal to R.id.ck_login, and the message names ck_login.
    missingId: {
      id = R.id.btn_login;
      // Each cast assumes the found view has the declared type; a view of another type throws
      // ClassCastException rather than the missing-view exception.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ck_login;
      CheckBox ckLogin = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckLogin == null) {
        break missingId;
      }

      id = R.id.ckview_login;
      ImageView ckviewLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ckviewLogin == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.graphverifcode_edit;
      NullMenuEditText graphverifcodeEdit = (NullMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (graphverifcodeEdit == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      NullMenuEditText mobileEdit = (NullMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a view; anything it
      // throws propagates uncaught.
      BasicToolbarLayoutBinding binding_toolbarLogin = BasicToolbarLayoutBinding.bind(toolbarLogin);

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_yzm;
      TextView tvLoginYzm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginYzm == null) {
        break missingId;
      }

      id = R.id.verifcode_edit;
      NullMenuEditText verifcodeEdit = (NullMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (verifcodeEdit == null) {
        break missingId;
      }

      // Reached only when all nine id lookups return non-null views.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, ckLogin, ckviewLogin,
          containerLayout, graphverifcodeEdit, mobileEdit, binding_toolbarLogin, tvLoginProtocol,
          tvLoginYzm, verifcodeEdit);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the activity_setting layout as typed fields. inflate turns the layout into
 * a view tree and hands its root to bind. bind finds each required child by id, wraps the included
 * toolbar in its own BasicToolbarLayoutBinding, and passes everything to the constructor, which
 * only stores the references. Callers use getRoot() as the content view and reach children through
 * the fields instead of searching by id again.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckSetting;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's children are reached through that binding's fields.
   */
  @NonNull
  public final BasicToolbarLayoutBinding includeSetting;

  @NonNull
  public final TextView tvSettingGy;

  @NonNull
  public final TextView tvSettingLoginout;

  @NonNull
  public final TextView tvSettingPushsetting;

  @NonNull
  public final TextView tvSettingUpdata;

  @NonNull
  public final TextView tvSettingWlan;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckSetting,
      @NonNull FrameLayout flLogin, @NonNull BasicToolbarLayoutBinding includeSetting,
      @NonNull TextView tvSettingGy, @NonNull TextView tvSettingLoginout,
      @NonNull TextView tvSettingPushsetting, @NonNull TextView tvSettingUpdata,
      @NonNull TextView tvSettingWlan) {
    this.rootView = rootView;
    this.ckSetting = ckSetting;
    this.flLogin = flLogin;
    this.includeSetting = includeSetting;
    this.tvSettingGy = tvSettingGy;
    this.tvSettingLoginout = tvSettingLoginout;
    this.tvSettingPushsetting = tvSettingPushsetting;
    this.tvSettingUpdata = tvSettingUpdata;
    this.tvSettingWlan = tvSettingWlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root. A
    // given parent only supplies layout params here, and attaching happens by hand next. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the id names, so when several views are missing the exception
      // names the first one in that order.
      id = R.id.ck_setting;
      CheckBox ckSetting = ViewBindings.findChildViewById(rootView, id);
      if (ckSetting == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.include_setting;
      View includeSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeSetting == null) {
        break missingId;
      }
      // Binding the include can throw its own exception, naming a view missing inside the toolbar
      // layout, before the later ids here are checked.
      BasicToolbarLayoutBinding binding_includeSetting = BasicToolbarLayoutBinding.bind(includeSetting);

      id = R.id.tv_setting_gy;
      TextView tvSettingGy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGy == null) {
        break missingId;
      }

      id = R.id.tv_setting_loginout;
      TextView tvSettingLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginout == null) {
        break missingId;
      }

      id = R.id.tv_setting_pushsetting;
      TextView tvSettingPushsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPushsetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_updata;
      TextView tvSettingUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdata == null) {
        break missingId;
      }

      id = R.id.tv_setting_wlan;
      TextView tvSettingWlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingWlan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, ckSetting, flLogin,
          binding_includeSetting, tvSettingGy, tvSettingLoginout, tvSettingPushsetting,
          tvSettingUpdata, tvSettingWlan);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if ck_setting
    // is found but fl_login is not, the message ends in a resource name of the form
    // package:id/fl_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

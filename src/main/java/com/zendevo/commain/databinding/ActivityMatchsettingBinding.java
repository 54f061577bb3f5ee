/*
 * Binds the match settings layout into typed fields: two check boxes, a radio group with two radio
 * buttons, a nested toolbar binding, a LinearLayout and seven text views under a LinearLayout
 * root. The inflate overloads inflate without attaching, optionally add the root to parent, and
 * then call bind. bind resolves fourteen ids in the order the fields are declared and wraps the
 * toolbar view in its own binding. It returns only if every lookup succeeds; otherwise it throws
 * with the resource name of the first id it could not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityMatchsettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckSettingGoalandred;

  @NonNull
  public final CheckBox ckSettingTips;

  /**
   * A LinearLayout found by its own id under the root; it is a different field from rootView.
   */
  @NonNull
  public final LinearLayout llSettingShowtip;

  @NonNull
  public final RadioButton rbSettingAll;

  @NonNull
  public final RadioButton rbSettingFollow;

  /**
   * The group and its two buttons are separate fields, each resolved by its own id; the group
   * field gives no access to rbSettingAll or rbSettingFollow beyond what the group itself offers.
   */
  @NonNull
  public final RadioGroup rgMatchSetting;

  /**
   * A nested binding object, not a View; the toolbar's children are read through its fields.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbarMatchsetting;

  /**
   * These six text views and tvSettingJump share one type, so only their ids in bind tell them
   * apart.
   */
  @NonNull
  public final TextView tvGoalPop;

  @NonNull
  public final TextView tvGoalShock;

  @NonNull
  public final TextView tvGoalVoice;

  @NonNull
  public final TextView tvRedPop;

  @NonNull
  public final TextView tvRedShock;

  @NonNull
  public final TextView tvRedVoice;

  @NonNull
  public final TextView tvSettingJump;

  public ActivityMatchsettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckSettingGoalandred, @NonNull CheckBox ckSettingTips,
      @NonNull LinearLayout llSettingShowtip, @NonNull RadioButton rbSettingAll,
      @NonNull RadioButton rbSettingFollow, @NonNull RadioGroup rgMatchSetting,
      @NonNull BasicToolbarLayoutBinding toolbarMatchsetting, @NonNull TextView tvGoalPop,
      @NonNull TextView tvGoalShock, @NonNull TextView tvGoalVoice, @NonNull TextView tvRedPop,
      @NonNull TextView tvRedShock, @NonNull TextView tvRedVoice,
      @NonNull TextView tvSettingJump) {
    this.rootView = rootView;
    this.ckSettingGoalandred = ckSettingGoalandred;
    this.ckSettingTips = ckSettingTips;
    this.llSettingShowtip = llSettingShowtip;
    this.rbSettingAll = rbSettingAll;
    this.rbSettingFollow = rbSettingFollow;
    this.rgMatchSetting = rgMatchSetting;
    this.toolbarMatchsetting = toolbarMatchsetting;
    this.tvGoalPop = tvGoalPop;
    this.tvGoalShock = tvGoalShock;
    this.tvGoalVoice = tvGoalVoice;
    this.tvRedPop = tvRedPop;
    this.tvRedShock = tvRedShock;
    this.tvRedVoice = tvRedVoice;
    this.tvSettingJump = tvSettingJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the attach, if requested, is done by addView below, so bind always
    // sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_matchsetting, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchsettingBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups run top to bottom, and id is set before each one. If ck_setting_goalandred is
    // absent, the block exits at once with that id, and the message names ck_setting_goalandred
    // even if later views are also missing.
    missingId: {
      id = R.id.ck_setting_goalandred;
      CheckBox ckSettingGoalandred = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckSettingGoalandred == null) {
        break missingId;
      }

      id = R.id.ck_setting_tips;
      CheckBox ckSettingTips = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckSettingTips == null) {
        break missingId;
      }

      id = R.id.ll_setting_showtip;
      LinearLayout llSettingShowtip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettingShowtip == null) {
        break missingId;
      }

      id = R.id.rb_setting_all;
      // The radio buttons are searched from rootView, not from rgMatchSetting, so they are found
      // wherever they sit under the root.
      RadioButton rbSettingAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSettingAll == null) {
        break missingId;
      }

      id = R.id.rb_setting_follow;
      RadioButton rbSettingFollow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSettingFollow == null) {
        break missingId;
      }

      id = R.id.rg_match_setting;
      RadioGroup rgMatchSetting = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgMatchSetting == null) {
        break missingId;
      }

      id = R.id.toolbar_matchsetting;
      View toolbarMatchsetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchsetting == null) {
        break missingId;
      }
      // The nested bind gets the toolbar view only after the null check; anything it throws is not
      // caught here.
      BasicToolbarLayoutBinding binding_toolbarMatchsetting = BasicToolbarLayoutBinding.bind(toolbarMatchsetting);

      id = R.id.tv_goal_pop;
      TextView tvGoalPop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalPop == null) {
        break missingId;
      }

      id = R.id.tv_goal_shock;
      TextView tvGoalShock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalShock == null) {
        break missingId;
      }

      id = R.id.tv_goal_voice;
      TextView tvGoalVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalVoice == null) {
        break missingId;
      }

      id = R.id.tv_red_pop;
      TextView tvRedPop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedPop == null) {
        break missingId;
      }

      id = R.id.tv_red_shock;
      TextView tvRedShock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedShock == null) {
        break missingId;
      }

      id = R.id.tv_red_voice;
      TextView tvRedVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedVoice == null) {
        break missingId;
      }

      id = R.id.tv_setting_jump;
      TextView tvSettingJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingJump == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many arguments are TextViews, so a swap such as
      // tvGoalPop with tvRedPop compiles but wires the wrong views.
      return new ActivityMatchsettingBinding((LinearLayout) rootView, ckSettingGoalandred,
          ckSettingTips, llSettingShowtip, rbSettingAll, rbSettingFollow, rgMatchSetting,
          binding_toolbarMatchsetting, tvGoalPop, tvGoalShock, tvGoalVoice, tvRedPop, tvRedShock,
          tvRedVoice, tvSettingJump);
    }
    // Reached only by a break; getResourceName turns the last id tried into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

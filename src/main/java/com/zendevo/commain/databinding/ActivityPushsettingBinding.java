/*
 * Binds the views of the activity_pushsetting layout to typed fields. The layout holds seven check
 * boxes, two LinearLayout containers and an included toolbar. Either inflate overload yields the
 * root and passes it to bind. bind resolves each id in turn and wraps the toolbar view in a
 * BasicToolbarLayoutBinding. It constructs the binding only if all ten lookups succeed.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.databinding.BasicToolbarLayoutBinding;
import com.zendevo.commain.R;

public final class ActivityPushsettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox disturbCheckBox;

  @NonNull
  public final CheckBox expertCheckBox;

  /**
   * Container with id ll_zhuanjia; it is located by that id and has no link to expertCheckBox
   * beyond sitting in the same layout.
   */
  @NonNull
  public final LinearLayout expertLayout;

  @NonNull
  public final CheckBox followCheckBox;

  @NonNull
  public final CheckBox goalCheckBox;

  /**
   * Container with id ll_pushsetting_hide, bound like any other required view, so the layout must
   * always include it.
   */
  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final CheckBox redCheckBox;

  @NonNull
  public final CheckBox resultCheckBox;

  @NonNull
  public final CheckBox startCheckBox;

  /**
   * Nested binding for the view with id toolbar_pushsetting.
   */
  @NonNull
  public final BasicToolbarLayoutBinding toolbar;

  /**
   * Seven CheckBox parameters in a row, followed by hideLayout before expertLayout. The compiler
   * cannot catch a swap within either group, so direct callers must match this order and not the
   * field order.
   */
  public ActivityPushsettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox disturbCheckBox, @NonNull CheckBox expertCheckBox,
      @NonNull CheckBox followCheckBox, @NonNull CheckBox goalCheckBox,
      @NonNull CheckBox redCheckBox, @NonNull CheckBox resultCheckBox,
      @NonNull CheckBox startCheckBox, @NonNull LinearLayout hideLayout,
      @NonNull LinearLayout expertLayout, @NonNull BasicToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.disturbCheckBox = disturbCheckBox;
    this.expertCheckBox = expertCheckBox;
    this.expertLayout = expertLayout;
    this.followCheckBox = followCheckBox;
    this.goalCheckBox = goalCheckBox;
    this.hideLayout = hideLayout;
    this.redCheckBox = redCheckBox;
    this.resultCheckBox = resultCheckBox;
    this.startCheckBox = startCheckBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root itself is returned. It is attached with
    // addView only when requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_pushsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushsettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The check boxes are resolved first, in the order of their ids. The first one that is
      // absent ends the block, and the remaining ids are left unchecked.
      id = R.id.ck_setting_disturb;
      CheckBox disturbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (disturbCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_expert;
      CheckBox expertCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_follow;
      CheckBox followCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (followCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_goal;
      CheckBox goalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (goalCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_red;
      CheckBox redCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (redCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_result;
      CheckBox resultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (resultCheckBox == null) {
        break missingId;
      }

      id = R.id.ck_setting_start;
      CheckBox startCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (startCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_pushsetting_hide;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // A missing ll_zhuanjia is reported even when every check box exists, because each id here
      // is required.
      id = R.id.ll_zhuanjia;
      LinearLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_pushsetting;
      // The toolbar is resolved last, so its absence is only reported once all the check boxes and
      // both containers have been found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarLayoutBinding binding_toolbar = BasicToolbarLayoutBinding.bind(toolbar);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPushsettingBinding((LinearLayout) rootView, disturbCheckBox, expertCheckBox,
          followCheckBox, goalCheckBox, redCheckBox, resultCheckBox, startCheckBox, hideLayout,
          expertLayout, binding_toolbar);
    }
    // The message uses the full resource name of the id that failed, such as the entry for
    // ck_setting_goal when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

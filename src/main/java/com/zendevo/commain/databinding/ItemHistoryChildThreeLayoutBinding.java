/*
 * Gives typed access to the item_history_child_three_layout resource: two FrameLayouts, a nested
 * LinearLayout, two RxTextRoundProgress views and six TextViews, all held as final fields beside
 * the LinearLayout root. The inflate overloads build the tree from the layout and hand it to bind,
 * and bind can also wrap a tree that already exists. bind resolves the eleven children one by one
 * and throws a NullPointerException naming the first absent id, so it creates an instance only
 * once every lookup has succeeded.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.view.RxTextRoundProgress;
import com.zendevo.commain.R;

public final class ItemHistoryChildThreeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout awayFrame;

  @NonNull
  public final FrameLayout homeFrame;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RxTextRoundProgress leftProgress;

  @NonNull
  public final RxTextRoundProgress rightProgress;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView awayRight;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView homeLeft;

  /**
   * Only stores what it is given; the checks that every view exists live in bind, which calls this
   * once all lookups pass.
   */
  public ItemHistoryChildThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout awayFrame, @NonNull FrameLayout homeFrame,
      @NonNull LinearLayout historyLayout, @NonNull RxTextRoundProgress leftProgress,
      @NonNull RxTextRoundProgress rightProgress, @NonNull TextView away,
      @NonNull TextView awayRight, @NonNull TextView center, @NonNull TextView centerTitle,
      @NonNull TextView home, @NonNull TextView homeLeft) {
    this.rootView = rootView;
    this.awayFrame = awayFrame;
    this.homeFrame = homeFrame;
    this.historyLayout = historyLayout;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.away = away;
    this.awayRight = awayRight;
    this.center = center;
    this.centerTitle = centerTitle;
    this.home = home;
    this.homeLeft = homeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the resulting root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. attachToRoot is
    // false because the addView call below does the attaching, and only if attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_history_child_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildThreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null result, each step breaks out of the labelled block and leaves id set to the view
    // that was not found, so the first missing child in this order is the one reported.
    missingId: {
      id = R.id.frame_away;
      FrameLayout awayFrame = ViewBindings.findChildViewById(rootView, id);
      if (awayFrame == null) {
        break missingId;
      }

      id = R.id.frame_home;
      FrameLayout homeFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeFrame == null) {
        break missingId;
      }

      id = R.id.ll_history_three;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.rxprogress_left;
      // findChildViewById returns the type of the receiving variable, so a view with this id that
      // is not an RxTextRoundProgress would fail with ClassCastException rather than with the
      // missing-view error.
      RxTextRoundProgress leftProgress = ViewBindings.findChildViewById(rootView, id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.rxprogress_right;
      RxTextRoundProgress rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.tv_history_three_away;
      TextView away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = R.id.tv_history_three_awayright;
      TextView awayRight = ViewBindings.findChildViewById(rootView, id);
      if (awayRight == null) {
        break missingId;
      }

      id = R.id.tv_history_three_center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.tv_history_three_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_three_home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.tv_history_three_homeleft;
      TextView homeLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeLeft == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout top element.
      return new ItemHistoryChildThreeLayoutBinding((LinearLayout) rootView, awayFrame, homeFrame,
          historyLayout, leftProgress, rightProgress, away, awayRight, center, centerTitle, home,
          homeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

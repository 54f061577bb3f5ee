/*
 * Maps the item_history_child_two_layout resource onto an object with eleven TextView fields and
 * its LinearLayout root, so code that fills this item reads views by field rather than by id.
 * Inflation goes through inflate, which ends in bind, while bind alone wraps a tree inflated by
 * other means. bind fetches the views in a set order and throws NullPointerException with the
 * resource name of the first one it cannot find. The constructor is reached only after all eleven
 * are found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHistoryChildTwoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayPosition;

  @NonNull
  public final TextView awayRed;

  @NonNull
  public final TextView fullGoal;

  @NonNull
  public final TextView halfGoal;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeRed;

  @NonNull
  public final TextView homePosition;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView result;

  /**
   * Does no validation; bind supplies non-null views in the same order as these parameters.
   */
  public ItemHistoryChildTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayName, @NonNull TextView awayPosition, @NonNull TextView awayRed,
      @NonNull TextView fullGoal, @NonNull TextView halfGoal, @NonNull TextView homeName,
      @NonNull TextView homeRed, @NonNull TextView homePosition, @NonNull TextView leagueName,
      @NonNull TextView matchDate, @NonNull TextView result) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.awayPosition = awayPosition;
    this.awayRed = awayRed;
    this.fullGoal = fullGoal;
    this.halfGoal = halfGoal;
    this.homeName = homeName;
    this.homeRed = homeRed;
    this.homePosition = homePosition;
    this.leagueName = leagueName;
    this.matchDate = matchDate;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast.
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it. The addView call below attaches only when asked, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_child_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildTwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break from this labelled block leaves id naming the
    // absent view. The first absence in this order is the only one reported.
    missingId: {
      id = R.id.tv_history_two_awayname;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.tv_history_two_awaypos;
      TextView awayPosition = ViewBindings.findChildViewById(rootView, id);
      if (awayPosition == null) {
        break missingId;
      }

      id = R.id.tv_history_two_awayred;
      TextView awayRed = ViewBindings.findChildViewById(rootView, id);
      if (awayRed == null) {
        break missingId;
      }

      id = R.id.tv_history_two_fullgoal;
      TextView fullGoal = ViewBindings.findChildViewById(rootView, id);
      if (fullGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_two_halfgoal;
      TextView halfGoal = ViewBindings.findChildViewById(rootView, id);
      if (halfGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_two_homename;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tv_history_two_homered;
      TextView homeRed = ViewBindings.findChildViewById(rootView, id);
      if (homeRed == null) {
        break missingId;
      }

      id = R.id.tv_history_two_hompos;
      TextView homePosition = ViewBindings.findChildViewById(rootView, id);
      if (homePosition == null) {
        break missingId;
      }

      id = R.id.tv_history_two_leaguename;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_history_two_matchdate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element; otherwise ClassCastException is thrown.
      return new ItemHistoryChildTwoLayoutBinding((LinearLayout) rootView, awayName, awayPosition,
          awayRed, fullGoal, halfGoal, homeName, homeRed, homePosition, leagueName, matchDate,
          result);
    }
    // Only reached after a break: the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

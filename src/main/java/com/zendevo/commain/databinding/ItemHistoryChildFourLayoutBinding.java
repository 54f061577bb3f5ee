/*
 * Holds typed references to the nine named child views of the item_history_child_four_layout
 * resource plus its LinearLayout root, so callers reach them as final fields instead of repeated
 * id lookups. Both inflate overloads create the view tree and then call bind, which can also be
 * used on a tree inflated elsewhere. bind looks each child up in a fixed order and builds an
 * instance only when all are found, so an instance it returns never holds a null view.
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

public final class ItemHistoryChildFourLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView fullGoal;

  @NonNull
  public final TextView halfGoal;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView vs;

  public ItemHistoryChildFourLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goalLayout, @NonNull TextView awayName, @NonNull TextView day,
      @NonNull TextView fullGoal, @NonNull TextView halfGoal, @NonNull TextView homeName,
      @NonNull TextView leagueName, @NonNull TextView matchDate, @NonNull TextView vs) {
    this.rootView = rootView;
    this.goalLayout = goalLayout;
    this.awayName = awayName;
    this.day = day;
    this.fullGoal = fullGoal;
    this.halfGoal = halfGoal;
    this.homeName = homeName;
    this.leagueName = leagueName;
    this.matchDate = matchDate;
    this.vs = vs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The addView below attaches it only on request, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_child_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildFourLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing id, so
    // the message after it names that view. When several views are absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.ll_history_four_goal;
      LinearLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_four_awayname;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.tv_history_four_day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tv_history_four_fullgoal;
      TextView fullGoal = ViewBindings.findChildViewById(rootView, id);
      if (fullGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_four_halfgoal;
      TextView halfGoal = ViewBindings.findChildViewById(rootView, id);
      if (halfGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_four_homename;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tv_history_four_leaguename;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_history_four_matchdate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.tv_history_four_vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemHistoryChildFourLayoutBinding((LinearLayout) rootView, goalLayout, awayName,
          day, fullGoal, halfGoal, homeName, leagueName, matchDate, vs);
    }
    // Reached only through a break: getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

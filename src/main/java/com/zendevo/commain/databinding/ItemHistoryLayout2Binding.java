/*
 * Wraps the item_history_layout2 layout so callers get typed, non-null references to its 28 named
 * child views instead of looking each one up by id. Callers either call inflate, which builds the
 * view tree and passes it to bind, or call bind directly on a tree they already have. bind looks
 * up every child in a fixed order and builds the object only when all of them are present. The
 * object holds nothing but final view references, so it stays usable for as long as the tree does,
 * and getRoot hands back the outer LinearLayout to display.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemHistoryLayout2Binding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, not from an id lookup, so it is the only field
   * with no matching R.id check.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The fields follow the same alphabetical-by-id order that bind uses for its lookups: images,
   * then containers, then the list, then text views.
   */
  @NonNull
  public final ImageView imgHistoryTwo;

  @NonNull
  public final ImageView imgHistoryTwoChange;

  @NonNull
  public final ImageView imgHistoryTwoShow;

  /**
   * Typed as LinearLayout, so a view that carries this id but is of another class fails with
   * ClassCastException inside bind rather than yielding null.
   */
  @NonNull
  public final LinearLayout llHistoryTwoChange;

  @NonNull
  public final LinearLayout llHistoryTwoChangeTeam;

  @NonNull
  public final LinearLayout llHistoryTwoShow;

  @NonNull
  public final LinearLayout llHistoryTwoSum;

  @NonNull
  public final LinearLayout llHistoryTwoTitle;

  /**
   * Only exposed here; setting its adapter and layout manager is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerHistoryTwo;

  @NonNull
  public final TextView tvHistoryTwoAgainst;

  @NonNull
  public final TextView tvHistoryTwoAvgAgainst;

  @NonNull
  public final TextView tvHistoryTwoAvgBigRate;

  @NonNull
  public final TextView tvHistoryTwoAvgGoal;

  @NonNull
  public final TextView tvHistoryTwoAvgPanRate;

  @NonNull
  public final TextView tvHistoryTwoAvgWinRate;

  @NonNull
  public final TextView tvHistoryTwoBigRate;

  @NonNull
  public final TextView tvHistoryTwoEmpty;

  @NonNull
  public final TextView tvHistoryTwoGoal;

  @NonNull
  public final TextView tvHistoryTwoName;

  @NonNull
  public final TextView tvHistoryTwoPanRate;

  @NonNull
  public final TextView tvHistoryTwoRed;

  @NonNull
  public final TextView tvHistoryTwoSelect;

  @NonNull
  public final TextView tvHistoryTwoShow;

  @NonNull
  public final TextView tvHistoryTwoTitle;

  @NonNull
  public final TextView tvHistoryTwoTsh;

  @NonNull
  public final TextView tvHistoryTwoTzk;

  @NonNull
  public final TextView tvHistoryTwoWinRate;

  @NonNull
  public final TextView tvHistoryTwoYellow;

  /**
   * Stores the views without checking them; only bind guarantees they are non-null, so a direct
   * caller takes on that duty. Many parameters share the TextView type, so a swapped argument in
   * bind's return statement would still compile; keep both orders in step.
   */
  public ItemHistoryLayout2Binding(@NonNull LinearLayout root, @NonNull ImageView imgHistoryTwo,
      @NonNull ImageView imgHistoryTwoChange, @NonNull ImageView imgHistoryTwoShow,
      @NonNull LinearLayout llHistoryTwoChange, @NonNull LinearLayout llHistoryTwoChangeTeam,
      @NonNull LinearLayout llHistoryTwoShow, @NonNull LinearLayout llHistoryTwoSum,
      @NonNull LinearLayout llHistoryTwoTitle, @NonNull RecyclerView recyclerHistoryTwo,
      @NonNull TextView tvHistoryTwoAgainst, @NonNull TextView tvHistoryTwoAvgAgainst,
      @NonNull TextView tvHistoryTwoAvgBigRate, @NonNull TextView tvHistoryTwoAvgGoal,
      @NonNull TextView tvHistoryTwoAvgPanRate, @NonNull TextView tvHistoryTwoAvgWinRate,
      @NonNull TextView tvHistoryTwoBigRate, @NonNull TextView tvHistoryTwoEmpty,
      @NonNull TextView tvHistoryTwoGoal, @NonNull TextView tvHistoryTwoName,
      @NonNull TextView tvHistoryTwoPanRate, @NonNull TextView tvHistoryTwoRed,
      @NonNull TextView tvHistoryTwoSelect, @NonNull TextView tvHistoryTwoShow,
      @NonNull TextView tvHistoryTwoTitle, @NonNull TextView tvHistoryTwoTsh,
      @NonNull TextView tvHistoryTwoTzk, @NonNull TextView tvHistoryTwoWinRate,
      @NonNull TextView tvHistoryTwoYellow) {
    this.root = root;
    this.imgHistoryTwo = imgHistoryTwo;
    this.imgHistoryTwoChange = imgHistoryTwoChange;
    this.imgHistoryTwoShow = imgHistoryTwoShow;
    this.llHistoryTwoChange = llHistoryTwoChange;
    this.llHistoryTwoChangeTeam = llHistoryTwoChangeTeam;
    this.llHistoryTwoShow = llHistoryTwoShow;
    this.llHistoryTwoSum = llHistoryTwoSum;
    this.llHistoryTwoTitle = llHistoryTwoTitle;
    this.recyclerHistoryTwo = recyclerHistoryTwo;
    this.tvHistoryTwoAgainst = tvHistoryTwoAgainst;
    this.tvHistoryTwoAvgAgainst = tvHistoryTwoAvgAgainst;
    this.tvHistoryTwoAvgBigRate = tvHistoryTwoAvgBigRate;
    this.tvHistoryTwoAvgGoal = tvHistoryTwoAvgGoal;
    this.tvHistoryTwoAvgPanRate = tvHistoryTwoAvgPanRate;
    this.tvHistoryTwoAvgWinRate = tvHistoryTwoAvgWinRate;
    this.tvHistoryTwoBigRate = tvHistoryTwoBigRate;
    this.tvHistoryTwoEmpty = tvHistoryTwoEmpty;
    this.tvHistoryTwoGoal = tvHistoryTwoGoal;
    this.tvHistoryTwoName = tvHistoryTwoName;
    this.tvHistoryTwoPanRate = tvHistoryTwoPanRate;
    this.tvHistoryTwoRed = tvHistoryTwoRed;
    this.tvHistoryTwoSelect = tvHistoryTwoSelect;
    this.tvHistoryTwoShow = tvHistoryTwoShow;
    this.tvHistoryTwoTitle = tvHistoryTwoTitle;
    this.tvHistoryTwoTsh = tvHistoryTwoTsh;
    this.tvHistoryTwoTzk = tvHistoryTwoTzk;
    this.tvHistoryTwoWinRate = tvHistoryTwoWinRate;
    this.tvHistoryTwoYellow = tvHistoryTwoYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against; use the three-argument form when the row will sit in a RecyclerView or other
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view afterwards. A non-null parent still lets the inflater
    // build layout params of the parent's kind, and attach=false makes it return the layout's own
    // root rather than parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_history_layout2, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all the expected ids, whether or not it
   * came from inflate; a root of another class passes every lookup and then throws at the cast in
   * the return statement.
   */
  @NonNull
  public static ItemHistoryLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, and id always
    // holds the id tried last, so after a break it identifies the missing view.
    missingId: {
      id = R.id.img_history_two;
      // Returns null when no view with this id is found under rootView. The generic result is cast
      // at this assignment, so a matching id on a view that is not an ImageView throws here.
      ImageView imgHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryTwo == null) {
        break missingId;
      }

      id = R.id.img_history_two_change;
      ImageView imgHistoryTwoChange = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryTwoChange == null) {
        break missingId;
      }

      id = R.id.img_history_two_show;
      ImageView imgHistoryTwoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryTwoShow == null) {
        break missingId;
      }

      id = R.id.ll_history_two_change;
      LinearLayout llHistoryTwoChange = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwoChange == null) {
        break missingId;
      }

      id = R.id.ll_history_two_change_team;
      LinearLayout llHistoryTwoChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwoChangeTeam == null) {
        break missingId;
      }

      id = R.id.ll_history_two_show;
      LinearLayout llHistoryTwoShow = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwoShow == null) {
        break missingId;
      }

      id = R.id.ll_history_two_sum;
      LinearLayout llHistoryTwoSum = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwoSum == null) {
        break missingId;
      }

      id = R.id.ll_history_two_title;
      LinearLayout llHistoryTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTwoTitle == null) {
        break missingId;
      }

      id = R.id.recycler_history_two;
      RecyclerView recyclerHistoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryTwo == null) {
        break missingId;
      }

      id = R.id.tv_history_two_against;
      TextView tvHistoryTwoAgainst = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAgainst == null) {
        break missingId;
      }

      id = R.id.tv_history_two_avgagainst;
      TextView tvHistoryTwoAvgAgainst = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAvgAgainst == null) {
        break missingId;
      }

      id = R.id.tv_history_two_avgbigrate;
      TextView tvHistoryTwoAvgBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAvgBigRate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_avggoal;
      TextView tvHistoryTwoAvgGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAvgGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_two_avgpanrate;
      TextView tvHistoryTwoAvgPanRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAvgPanRate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_avgwinrate;
      TextView tvHistoryTwoAvgWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoAvgWinRate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_bigrate;
      TextView tvHistoryTwoBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoBigRate == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_history_two_empty, the sixteen lookups above succeed,
      // id is left at R.id.tv_history_two_empty when the break runs, and the message ends with
      // that entry's resource name.
      id = R.id.tv_history_two_empty;
      TextView tvHistoryTwoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_two_goal;
      TextView tvHistoryTwoGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_two_name;
      TextView tvHistoryTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoName == null) {
        break missingId;
      }

      id = R.id.tv_history_two_panrate;
      TextView tvHistoryTwoPanRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoPanRate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_red;
      TextView tvHistoryTwoRed = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoRed == null) {
        break missingId;
      }

      id = R.id.tv_history_two_select;
      TextView tvHistoryTwoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoSelect == null) {
        break missingId;
      }

      id = R.id.tv_history_two_show;
      TextView tvHistoryTwoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoShow == null) {
        break missingId;
      }

      id = R.id.tv_history_two_title;
      TextView tvHistoryTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_two_tsh;
      TextView tvHistoryTwoTsh = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoTsh == null) {
        break missingId;
      }

      id = R.id.tv_history_two_tzk;
      TextView tvHistoryTwoTzk = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoTzk == null) {
        break missingId;
      }

      id = R.id.tv_history_two_winrate;
      TextView tvHistoryTwoWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoWinRate == null) {
        break missingId;
      }

      id = R.id.tv_history_two_yellow;
      TextView tvHistoryTwoYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTwoYellow == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null; the LinearLayout cast of rootView is
      // first checked here.
      return new ItemHistoryLayout2Binding((LinearLayout) rootView, imgHistoryTwo,
          imgHistoryTwoChange, imgHistoryTwoShow, llHistoryTwoChange, llHistoryTwoChangeTeam,
          llHistoryTwoShow, llHistoryTwoSum, llHistoryTwoTitle, recyclerHistoryTwo,
          tvHistoryTwoAgainst, tvHistoryTwoAvgAgainst, tvHistoryTwoAvgBigRate, tvHistoryTwoAvgGoal,
          tvHistoryTwoAvgPanRate, tvHistoryTwoAvgWinRate, tvHistoryTwoBigRate, tvHistoryTwoEmpty,
          tvHistoryTwoGoal, tvHistoryTwoName, tvHistoryTwoPanRate, tvHistoryTwoRed,
          tvHistoryTwoSelect, tvHistoryTwoShow, tvHistoryTwoTitle, tvHistoryTwoTsh,
          tvHistoryTwoTzk, tvHistoryTwoWinRate, tvHistoryTwoYellow);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message. Reusing the label's name for this local is legal because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout that has drifted out of step with this class from
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

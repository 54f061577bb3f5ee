/*
 * Collects the views of the fragment_newlive layout into forty final fields. Under a LinearLayout
 * root sit two CheckBoxes, three tab layouts, a FrameLayout, nine LinearLayout containers, six
 * RecyclerViews, two TextViews and sixteen includes. Fourteen of the includes use the same ids as
 * the live statistics layout and are wrapped by ItemStatisticsLayoutBinding. Of the other two,
 * include_emptyview uses RecyclerEmptyviewLayoutBinding and include_top uses
 * IncludeLivefragmentBinding. Both inflate overloads end in bind. bind checks every id in turn and
 * builds the binding only when all are found, and otherwise throws an exception that names the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;

import com.zendevo.commain.R;

/**
 * Holds the views of the fragment_newlive layout that its screen uses.
 */
public final class FragmentNewliveBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the passed view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from ck_livedetails.
   */
  @NonNull
  public final CheckBox cbDetailsFilter;

  /**
   * Bound from ck_liveevent.
   */
  @NonNull
  public final CheckBox cbGoalsOnly;

  /**
   * Bound from commontab_newlive. It is a CommonTabLayout, while the two player tab fields below
   * are SegmentTabLayouts.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Bound from frame_event.
   */
  @NonNull
  public final FrameLayout flEvents;

  /**
   * Binding for the include with id include_emptyview.
   */
  @NonNull
  public final RecyclerEmptyviewLayoutBinding emptyView;

  /**
   * Bound from include_fg. Like the other stat fields, it holds an ItemStatisticsLayoutBinding
   * that wraps the found view.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statFouls;

  /**
   * Bound from include_jiaoqiu.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statCorners;

  /**
   * Bound from include_jwq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statThrowIns;

  /**
   * Bound from include_kql.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statBallPossession;

  /**
   * Bound from include_mjbq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statGoalkeeperSaves;

  /**
   * Bound from include_qmq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statGoalKicks;

  /**
   * Bound from include_red.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statRedCards;

  /**
   * Bound from include_ryq.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statFreeKicks;

  /**
   * Bound from include_shem.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statShots;

  /**
   * Bound from include_shems. The live statistics binding names the same id itemShotCount.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statShotsTotal;

  /**
   * Bound from include_sheps.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statShotsOff;

  /**
   * Bound from include_shezs.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statShotsOn;

  /**
   * Bound from include_top. It is the only include wrapped by IncludeLivefragmentBinding, so its
   * inner views are reached through that class, not ItemStatisticsLayoutBinding.
   */
  @NonNull
  public final IncludeLivefragmentBinding includeStatistics;

  /**
   * Bound from include_yellow.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statYellowCards;

  /**
   * Bound from include_yuew.
   */
  @NonNull
  public final ItemStatisticsLayoutBinding statOffsides;

  /**
   * Bound from ll_event_check.
   */
  @NonNull
  public final LinearLayout llEventContent;

  /**
   * Bound from ll_livedetails.
   */
  @NonNull
  public final LinearLayout llTextLive;

  /**
   * Bound from ll_livedetails_check. This id differs from ll_livedetails only by its suffix, so
   * the two lookups must stay paired with the right fields.
   */
  @NonNull
  public final LinearLayout llTextContent;

  /**
   * Bound from ll_liveplayer_awayattack.
   */
  @NonNull
  public final LinearLayout llAwayAttack;

  /**
   * Bound from ll_liveplayer_awaydefend.
   */
  @NonNull
  public final LinearLayout llAwayDefend;

  /**
   * Bound from ll_liveplayer_homeattack.
   */
  @NonNull
  public final LinearLayout llHomeAttack;

  /**
   * Bound from ll_liveplayer_homedefend.
   */
  @NonNull
  public final LinearLayout llHomeDefend;

  /**
   * Bound from ll_player.
   */
  @NonNull
  public final LinearLayout llPlayerStatistics;

  /**
   * Bound from ll_statistics, the same id that the live statistics binding stores as
   * statisticsLayout.
   */
  @NonNull
  public final LinearLayout llTechStatistics;

  /**
   * Bound from recycler_livedetails.
   */
  @NonNull
  public final RecyclerView rvTextLive;

  /**
   * Bound from recycler_liveevent.
   */
  @NonNull
  public final RecyclerView rvEvents;

  /**
   * Bound from recycler_liveplayer_awayattack.
   */
  @NonNull
  public final RecyclerView rvAwayAttack;

  /**
   * Bound from recycler_liveplayer_awaydefend.
   */
  @NonNull
  public final RecyclerView rvAwayDefend;

  /**
   * Bound from recycler_liveplayer_homeattack.
   */
  @NonNull
  public final RecyclerView rvHomeAttack;

  /**
   * Bound from recycler_liveplayer_homedefend.
   */
  @NonNull
  public final RecyclerView rvHomeDefend;

  /**
   * Bound from stab_liveplayer_away.
   */
  @NonNull
  public final SegmentTabLayout tabAwayPlayers;

  /**
   * Bound from stab_liveplayer_home.
   */
  @NonNull
  public final SegmentTabLayout tabHomePlayers;

  /**
   * Bound from tv_liveplayer_away.
   */
  @NonNull
  public final TextView tvAwayName;

  /**
   * Bound from tv_liveplayer_home.
   */
  @NonNull
  public final TextView tvHomeName;

  /**
   * Stores all forty arguments without any check. A direct caller must keep this exact parameter
   * order, because many neighbouring parameters share a type and a swap would still compile.
   */
  public FragmentNewliveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDetailsFilter,
      @NonNull CheckBox cbGoalsOnly, @NonNull CommonTabLayout tabLayout,
      @NonNull FrameLayout flEvents, @NonNull RecyclerEmptyviewLayoutBinding emptyView,
      @NonNull ItemStatisticsLayoutBinding statFouls,
      @NonNull ItemStatisticsLayoutBinding statCorners,
      @NonNull ItemStatisticsLayoutBinding statThrowIns,
      @NonNull ItemStatisticsLayoutBinding statBallPossession,
      @NonNull ItemStatisticsLayoutBinding statGoalkeeperSaves,
      @NonNull ItemStatisticsLayoutBinding statGoalKicks,
      @NonNull ItemStatisticsLayoutBinding statRedCards,
      @NonNull ItemStatisticsLayoutBinding statFreeKicks,
      @NonNull ItemStatisticsLayoutBinding statShots,
      @NonNull ItemStatisticsLayoutBinding statShotsTotal,
      @NonNull ItemStatisticsLayoutBinding statShotsOff,
      @NonNull ItemStatisticsLayoutBinding statShotsOn,
      @NonNull IncludeLivefragmentBinding includeStatistics,
      @NonNull ItemStatisticsLayoutBinding statYellowCards,
      @NonNull ItemStatisticsLayoutBinding statOffsides, @NonNull LinearLayout llEventContent,
      @NonNull LinearLayout llTextLive, @NonNull LinearLayout llTextContent,
      @NonNull LinearLayout llAwayAttack, @NonNull LinearLayout llAwayDefend,
      @NonNull LinearLayout llHomeAttack, @NonNull LinearLayout llHomeDefend,
      @NonNull LinearLayout llPlayerStatistics, @NonNull LinearLayout llTechStatistics,
      @NonNull RecyclerView rvTextLive, @NonNull RecyclerView rvEvents,
      @NonNull RecyclerView rvAwayAttack, @NonNull RecyclerView rvAwayDefend,
      @NonNull RecyclerView rvHomeAttack, @NonNull RecyclerView rvHomeDefend,
      @NonNull SegmentTabLayout tabAwayPlayers, @NonNull SegmentTabLayout tabHomePlayers,
      @NonNull TextView tvAwayName, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.cbDetailsFilter = cbDetailsFilter;
    this.cbGoalsOnly = cbGoalsOnly;
    this.tabLayout = tabLayout;
    this.flEvents = flEvents;
    this.emptyView = emptyView;
    this.statFouls = statFouls;
    this.statCorners = statCorners;
    this.statThrowIns = statThrowIns;
    this.statBallPossession = statBallPossession;
    this.statGoalkeeperSaves = statGoalkeeperSaves;
    this.statGoalKicks = statGoalKicks;
    this.statRedCards = statRedCards;
    this.statFreeKicks = statFreeKicks;
    this.statShots = statShots;
    this.statShotsTotal = statShotsTotal;
    this.statShotsOff = statShotsOff;
    this.statShotsOn = statShotsOn;
    this.includeStatistics = includeStatistics;
    this.statYellowCards = statYellowCards;
    this.statOffsides = statOffsides;
    this.llEventContent = llEventContent;
    this.llTextLive = llTextLive;
    this.llTextContent = llTextContent;
    this.llAwayAttack = llAwayAttack;
    this.llAwayDefend = llAwayDefend;
    this.llHomeAttack = llHomeAttack;
    this.llHomeDefend = llHomeDefend;
    this.llPlayerStatistics = llPlayerStatistics;
    this.llTechStatistics = llTechStatistics;
    this.rvTextLive = rvTextLive;
    this.rvEvents = rvEvents;
    this.rvAwayAttack = rvAwayAttack;
    this.rvAwayDefend = rvAwayDefend;
    this.rvHomeAttack = rvHomeAttack;
    this.rvHomeDefend = rvHomeDefend;
    this.tabAwayPlayers = tabAwayPlayers;
    this.tabHomePlayers = tabHomePlayers;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
  }

  /**
   * Returns the same object bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_newlive, parent, false);
    if (attachToParent) {
      // addView appends root as the parent's last child, using the layout params the inflater
      // built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The includes are wrapped in their binding classes as they are found, and the constructor runs
   * only after the last lookup, tv_liveplayer_home, succeeds.
   */
  @NonNull
  public static FragmentNewliveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and that order decides which id is
      // reported. For example, if frame_event and ll_player are both absent, frame_event is
      // checked first, so the exception names it.
      id = R.id.ck_livedetails;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when rootView is not a ViewGroup. In that case ck_livedetails is reported as missing.
      CheckBox cbDetailsFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbDetailsFilter == null) {
        break missingId;
      }

      id = R.id.ck_liveevent;
      CheckBox cbGoalsOnly = ViewBindings.findChildViewById(rootView, id);
      if (cbGoalsOnly == null) {
        break missingId;
      }

      id = R.id.commontab_newlive;
      // The CommonTabLayout type is inferred at this assignment. A view of another type with this
      // id throws ClassCastException rather than being reported as missing.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.frame_event;
      FrameLayout flEvents = ViewBindings.findChildViewById(rootView, id);
      if (flEvents == null) {
        break missingId;
      }

      id = R.id.include_emptyview;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      RecyclerEmptyviewLayoutBinding binding_emptyView = RecyclerEmptyviewLayoutBinding.bind(emptyView);

      id = R.id.include_fg;
      View statFouls = ViewBindings.findChildViewById(rootView, id);
      if (statFouls == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statFouls = ItemStatisticsLayoutBinding.bind(statFouls);

      id = R.id.include_jiaoqiu;
      View statCorners = ViewBindings.findChildViewById(rootView, id);
      if (statCorners == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statCorners = ItemStatisticsLayoutBinding.bind(statCorners);

      id = R.id.include_jwq;
      View statThrowIns = ViewBindings.findChildViewById(rootView, id);
      if (statThrowIns == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statThrowIns = ItemStatisticsLayoutBinding.bind(statThrowIns);

      id = R.id.include_kql;
      View statBallPossession = ViewBindings.findChildViewById(rootView, id);
      if (statBallPossession == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statBallPossession = ItemStatisticsLayoutBinding.bind(statBallPossession);

      id = R.id.include_mjbq;
      View statGoalkeeperSaves = ViewBindings.findChildViewById(rootView, id);
      if (statGoalkeeperSaves == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statGoalkeeperSaves = ItemStatisticsLayoutBinding.bind(statGoalkeeperSaves);

      id = R.id.include_qmq;
      View statGoalKicks = ViewBindings.findChildViewById(rootView, id);
      if (statGoalKicks == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statGoalKicks = ItemStatisticsLayoutBinding.bind(statGoalKicks);

      id = R.id.include_red;
      View statRedCards = ViewBindings.findChildViewById(rootView, id);
      if (statRedCards == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statRedCards = ItemStatisticsLayoutBinding.bind(statRedCards);

      id = R.id.include_ryq;
      View statFreeKicks = ViewBindings.findChildViewById(rootView, id);
      if (statFreeKicks == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statFreeKicks = ItemStatisticsLayoutBinding.bind(statFreeKicks);

      id = R.id.include_shem;
      View statShots = ViewBindings.findChildViewById(rootView, id);
      if (statShots == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statShots = ItemStatisticsLayoutBinding.bind(statShots);

      id = R.id.include_shems;
      View statShotsTotal = ViewBindings.findChildViewById(rootView, id);
      if (statShotsTotal == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statShotsTotal = ItemStatisticsLayoutBinding.bind(statShotsTotal);

      id = R.id.include_sheps;
      View statShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (statShotsOff == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statShotsOff = ItemStatisticsLayoutBinding.bind(statShotsOff);

      id = R.id.include_shezs;
      View statShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (statShotsOn == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statShotsOn = ItemStatisticsLayoutBinding.bind(statShotsOn);

      id = R.id.include_top;
      View includeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (includeStatistics == null) {
        break missingId;
      }
      // A failure inside IncludeLivefragmentBinding.bind propagates from here, before the yellow
      // card and offside ids are checked.
      IncludeLivefragmentBinding binding_includeStatistics = IncludeLivefragmentBinding.bind(includeStatistics);

      id = R.id.include_yellow;
      View statYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (statYellowCards == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statYellowCards = ItemStatisticsLayoutBinding.bind(statYellowCards);

      id = R.id.include_yuew;
      View statOffsides = ViewBindings.findChildViewById(rootView, id);
      if (statOffsides == null) {
        break missingId;
      }
      ItemStatisticsLayoutBinding binding_statOffsides = ItemStatisticsLayoutBinding.bind(statOffsides);

      id = R.id.ll_event_check;
      LinearLayout llEventContent = ViewBindings.findChildViewById(rootView, id);
      if (llEventContent == null) {
        break missingId;
      }

      id = R.id.ll_livedetails;
      LinearLayout llTextLive = ViewBindings.findChildViewById(rootView, id);
      if (llTextLive == null) {
        break missingId;
      }

      id = R.id.ll_livedetails_check;
      LinearLayout llTextContent = ViewBindings.findChildViewById(rootView, id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_awayattack;
      LinearLayout llAwayAttack = ViewBindings.findChildViewById(rootView, id);
      if (llAwayAttack == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_awaydefend;
      LinearLayout llAwayDefend = ViewBindings.findChildViewById(rootView, id);
      if (llAwayDefend == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_homeattack;
      LinearLayout llHomeAttack = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAttack == null) {
        break missingId;
      }

      id = R.id.ll_liveplayer_homedefend;
      LinearLayout llHomeDefend = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDefend == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerStatistics == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llTechStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llTechStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_livedetails;
      RecyclerView rvTextLive = ViewBindings.findChildViewById(rootView, id);
      if (rvTextLive == null) {
        break missingId;
      }

      id = R.id.recycler_liveevent;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_awayattack;
      RecyclerView rvAwayAttack = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayAttack == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_awaydefend;
      RecyclerView rvAwayDefend = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayDefend == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_homeattack;
      RecyclerView rvHomeAttack = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAttack == null) {
        break missingId;
      }

      id = R.id.recycler_liveplayer_homedefend;
      RecyclerView rvHomeDefend = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDefend == null) {
        break missingId;
      }

      id = R.id.stab_liveplayer_away;
      // The away and home tabs are both SegmentTabLayouts, so swapping their ids would still
      // compile and bind the wrong tab.
      SegmentTabLayout tabAwayPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tabAwayPlayers == null) {
        break missingId;
      }

      id = R.id.stab_liveplayer_home;
      SegmentTabLayout tabHomePlayers = ViewBindings.findChildViewById(rootView, id);
      if (tabHomePlayers == null) {
        break missingId;
      }

      id = R.id.tv_liveplayer_away;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_liveplayer_home;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentNewliveBinding((LinearLayout) rootView, cbDetailsFilter, cbGoalsOnly, tabLayout,
          flEvents, binding_emptyView, binding_statFouls, binding_statCorners, binding_statThrowIns,
          binding_statBallPossession, binding_statGoalkeeperSaves, binding_statGoalKicks,
          binding_statRedCards, binding_statFreeKicks, binding_statShots, binding_statShotsTotal,
          binding_statShotsOff, binding_statShotsOn, binding_includeStatistics, binding_statYellowCards,
          binding_statOffsides, llEventContent, llTextLive, llTextContent, llAwayAttack, llAwayDefend,
          llHomeAttack, llHomeDefend, llPlayerStatistics, llTechStatistics, rvTextLive, rvEvents,
          rvAwayAttack, rvAwayDefend, rvHomeAttack, rvHomeDefend, tabAwayPlayers, tabHomePlayers,
          tvAwayName, tvHomeName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and no binding is returned for a layout that matches
    // only in part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

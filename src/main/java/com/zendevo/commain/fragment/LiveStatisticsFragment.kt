/*
 * Shows a match's home-versus-away statistics as paired progress bars with value labels. Two
 * sources write into the shared homeStatistic and awayStatistic fields: sticky event-bus pushes,
 * filtered by the matchId from the arguments, and the host activity's LiveInfoViewModel. A push
 * redraws the statistics right away, while a view-model update goes through refreshStatistics,
 * which shows either the empty state or the statistics. showStatistics sets every row title and
 * hands each home/away value pair to bindStatisticRow, which sizes, colours and labels both bars.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.databinding.FragmentLivestatisticsBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel
import app.util.DateUtils2
import app.util.NumberUtils
import app.util.ResHelper

class LiveStatisticsFragment : BaseFragment<FragmentLivestatisticsBinding>() {
    companion object {
        /**
         * Stores matchId in the arguments Bundle under "matchId", the same key initView reads
         * back, so the id survives the fragment being recreated by the framework. A null id is
         * stored as null.
         */
        fun newInstance(matchId: String?): LiveStatisticsFragment {
            val fragment = LiveStatisticsFragment()
            Bundle().apply {
                putString("matchId", matchId)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * activityViewModels() gives the instance scoped to the host activity, so liveInfo updates
     * posted there reach this fragment.
     */
    private val viewModel: LiveInfoViewModel by activityViewModels()
    private var matchId: String? = null
    private var liveInfo: LiveInfo? = null
    /**
     * These fields hold the latest known statistics for each side from either source. They are
     * only ever replaced, never cleared, so an update that lacks one side keeps that side's
     * previous values on screen.
     */
    private var homeStatistic: LiveInfo.StatisticInfo? = null
    private var awayStatistic: LiveInfo.StatisticInfo? = null


    override fun initView() {
        // onStatisticPushed compares each push against this value, so a missing argument leaves
        // matchId null.
        matchId = arguments?.getString("matchId")

        //比赛统计信息通知
        LiveEventBus.get<LivePushInfo>("tag_matchdetails_statist").observeSticky(this) {
            onStatisticPushed(it)
        }
        //直播数据通知
        viewModel.liveInfo.observe(this) {
            onLiveInfoChanged(it)
        }
    }

    private fun onStatisticPushed(info: LivePushInfo) {
        // match_id is compared as a string, so a push with match_id 123 passes when matchId is
        // "123". If data or match_id is null, the string is "null" and the push is ignored for a
        // non-null matchId.
        if (info.data?.match_id.toString() != matchId) return
        // Only a non-empty side replaces the stored value, so a push carrying just home data
        // leaves the away data untouched.
        if (info.data?.home?.isNotEmpty() == true) {
            homeStatistic = LiveInfo.StatisticInfo(info.data?.home!!)
        }
        if (info.data?.away?.isNotEmpty() == true) {
            awayStatistic = LiveInfo.StatisticInfo(info.data?.away!!)
        }
        // Unlike refreshStatistics, a push always switches to the statistics layout, even if one
        // side is still null.
        showStatistics()
    }

    private fun onLiveInfoChanged(info: LiveInfo) {
        liveInfo = info
        refreshStatistics()
    }

    //刷新统计信息
    private fun refreshStatistics() {
        // A non-null ballPossession is taken as the sign that a side's statistics are present.
        // Otherwise the earlier value, possibly from a push, is kept.
        if (liveInfo?.statistic?.home?.ballPossession != null) {
            homeStatistic = liveInfo?.statistic?.home
        }
        if (liveInfo?.statistic?.away?.ballPossession != null) {
            awayStatistic = liveInfo?.statistic?.away
        }
        // The empty state is shown only when neither source has supplied data for either side.
        if (homeStatistic == null && awayStatistic == null) {
            showEmptyState(liveInfo?.textEvent?.liveStatus)
        } else {
            showStatistics()
        }
    }

    private fun showEmptyState(liveStatus: Int?) {
        binding?.emptyLayout?.llEmpty?.visibility = View.VISIBLE
        binding?.statisticsLayout?.visibility = View.GONE
        // This default text remains when the status is 2 but dtime is null, because the countdown
        // text below is set only inside the let.
        binding?.emptyLayout?.tvEmpty?.text = "比赛还未开始"
        val content = StringBuffer()
        // Only status 2 appends a formatted duration taken from dtime. Any other status, including
        // null, shows the fixed no-information text.
        if (liveStatus != null && liveStatus == 2) {
            content.append("距离比赛开始还有")
            liveInfo?.textEvent?.dtime?.let {
                content.append(DateUtils2.formatDuration(it.toLong().toInt()))
                binding?.emptyLayout?.tvEmpty?.text = content.toString()
            }
        } else {
            binding?.emptyLayout?.tvEmpty?.text = "没有比赛信息"
        }
    }

    private fun showStatistics() {
        // The empty layout and the statistics layout are always toggled together, so exactly one
        // of them is visible after either method runs.
        binding?.emptyLayout?.llEmpty?.visibility = View.GONE
        binding?.statisticsLayout?.visibility = View.VISIBLE
        // 控球率
        binding?.itemBallPossession?.tvTitle?.text = "控球率"
        // 射门
        binding?.itemShots?.tvTitle?.text = "射门"
        // 任意球
        binding?.itemFreeKicks?.tvTitle?.text = "任意球"
        // 犯规
        binding?.itemFouls?.tvTitle?.text = "犯规"
        // 越位
        binding?.itemOffsides?.tvTitle?.text = "越位"
        //角球
        binding?.itemCorners?.tvTitle?.text = "角球"
        //门将补救
        binding?.itemGoalkeeperSaves?.tvTitle?.text = "门将补救"
        //界外球
        binding?.itemThrowIns?.tvTitle?.text = "界外球"
        //球门球
        binding?.itemGoalKicks?.tvTitle?.text = "球门球"
        //射门数
        binding?.itemShotCount?.tvTitle?.text = "射门数"
        //射正数
        binding?.itemShotsOnGoal?.tvTitle?.text = "射正数"
        //射偏数
        binding?.itemShotsOffGoal?.tvTitle?.text = "射偏数"
        //黄牌
        binding?.itemYellowCards?.tvTitle?.text = "黄牌"
        //红牌
        binding?.itemRedCards?.tvTitle?.text = "红牌"

        val homeBallPossession = homeStatistic?.ballPossession
        val awayBallPossession = awayStatistic?.ballPossession
        // Ball possession is the only row passed isPer = 1, so only its values get a percent
        // suffix.
        bindStatisticRow(
            homeBallPossession,
            awayBallPossession,
            binding?.itemBallPossession?.progressHome,
            binding?.itemBallPossession?.progressAway,
            binding?.itemBallPossession?.tvHomeValue,
            binding?.itemBallPossession?.tvAwayValue,
            1
        )

        val homeShots = homeStatistic?.shotsGoal
        val awayShots = awayStatistic?.shotsGoal
        bindStatisticRow(homeShots, awayShots, binding?.itemShots?.progressHome, binding?.itemShots?.progressAway, binding?.itemShots?.tvHomeValue, binding?.itemShots?.tvAwayValue)

        val homeFreeKicks = homeStatistic?.freeKicks
        val awayFreeKicks = awayStatistic?.freeKicks
        bindStatisticRow(homeFreeKicks, awayFreeKicks, binding?.itemFreeKicks?.progressHome, binding?.itemFreeKicks?.progressAway, binding?.itemFreeKicks?.tvHomeValue, binding?.itemFreeKicks?.tvAwayValue)


        val homeFouls = homeStatistic?.fouls
        val awayFouls = awayStatistic?.fouls
        bindStatisticRow(homeFouls, awayFouls, binding?.itemFouls?.progressHome, binding?.itemFouls?.progressAway, binding?.itemFouls?.tvHomeValue, binding?.itemFouls?.tvAwayValue)


        val homeoffsides = homeStatistic?.offsides
        val awayoffsides = awayStatistic?.offsides
        bindStatisticRow(homeoffsides, awayoffsides, binding?.itemOffsides?.progressHome, binding?.itemOffsides?.progressAway, binding?.itemOffsides?.tvHomeValue, binding?.itemOffsides?.tvAwayValue)


        val homeCorders = homeStatistic?.corners
        val awayCorners = awayStatistic?.corners
        bindStatisticRow(homeCorders, awayCorners, binding?.itemCorners?.progressHome, binding?.itemCorners?.progressAway, binding?.itemCorners?.tvHomeValue, binding?.itemCorners?.tvAwayValue)


        val homeGoalkeeperSaves = homeStatistic?.goalkeeperSaves
        val awayGoalkeeperSaves = awayStatistic?.goalkeeperSaves
        bindStatisticRow(homeGoalkeeperSaves, awayGoalkeeperSaves, binding?.itemGoalkeeperSaves?.progressHome, binding?.itemGoalkeeperSaves?.progressAway, binding?.itemGoalkeeperSaves?.tvHomeValue, binding?.itemGoalkeeperSaves?.tvAwayValue)

        val throwIns = homeStatistic?.throwIns
        val awayThrowIns = awayStatistic?.throwIns
        bindStatisticRow(throwIns, awayThrowIns, binding?.itemThrowIns?.progressHome, binding?.itemThrowIns?.progressAway, binding?.itemThrowIns?.tvHomeValue, binding?.itemThrowIns?.tvAwayValue)

        val goalkeeperKicks = homeStatistic?.goalkeeperKicks
        val awayGoalkeeperKicks = awayStatistic?.goalkeeperKicks
        bindStatisticRow(goalkeeperKicks, awayGoalkeeperKicks, binding?.itemGoalKicks?.progressHome, binding?.itemGoalKicks?.progressAway, binding?.itemGoalKicks?.tvHomeValue, binding?.itemGoalKicks?.tvAwayValue)

        val shotsGoal = homeStatistic?.shotsGoal
        val awayShotsGoal = awayStatistic?.shotsGoal
        bindStatisticRow(shotsGoal, awayShotsGoal, binding?.itemShotCount?.progressHome, binding?.itemShotCount?.progressAway, binding?.itemShotCount?.tvHomeValue, binding?.itemShotCount?.tvAwayValue)

        val shotsOnGoal = homeStatistic?.shotsOnGoal
        val awayShotsOnGoal = awayStatistic?.shotsOnGoal
        bindStatisticRow(shotsOnGoal, awayShotsOnGoal, binding?.itemShotsOnGoal?.progressHome, binding?.itemShotsOnGoal?.progressAway, binding?.itemShotsOnGoal?.tvHomeValue, binding?.itemShotsOnGoal?.tvAwayValue)

        val shotsOffGoal = homeStatistic?.shotsOffGoal
        val awayShotsOffGoal = awayStatistic?.shotsOffGoal
        bindStatisticRow(shotsOffGoal, awayShotsOffGoal, binding?.itemShotsOffGoal?.progressHome, binding?.itemShotsOffGoal?.progressAway, binding?.itemShotsOffGoal?.tvHomeValue, binding?.itemShotsOffGoal?.tvAwayValue)

        val yellowCards = homeStatistic?.yellowCards
        val awayYellowCards = awayStatistic?.yellowCards
        bindStatisticRow(yellowCards, awayYellowCards, binding?.itemYellowCards?.progressHome, binding?.itemYellowCards?.progressAway, binding?.itemYellowCards?.tvHomeValue, binding?.itemYellowCards?.tvAwayValue)

        val redCards = homeStatistic?.redCards
        val awayRedCards = awayStatistic?.redCards
        bindStatisticRow(redCards, awayRedCards, binding?.itemRedCards?.progressHome, binding?.itemRedCards?.progressAway, binding?.itemRedCards?.tvHomeValue, binding?.itemRedCards?.tvAwayValue)
    }

    /**
     * Both bars get the same max, the sum of the two values, so each bar shows that side's share.
     * For example, home "6" and away "4" give max 10, with bars at 6/10 and 4/10. When
     * NumberUtils.isGreater(home, away) is true, the home label gets the prominent text colour;
     * otherwise the away label is highlighted, so an equal pair such as 5 and 5 goes to the else
     * branch if isGreater returns false for it.
     */
    private fun bindStatisticRow(
        home: String?, away: String?,
        homeProgress: RxTextRoundProgress?,
        awayProgress: RxTextRoundProgress?,
        homeTextView: TextView?,
        awayTextView: TextView?,
        isPer: Int = 0
    ) {
        val maxValue = NumberUtils.sumInts(home, away).toFloat()
        homeProgress?.max = maxValue
        awayProgress?.max = maxValue
        if (NumberUtils.isGreater(home, away)) {
            homeProgress?.progressColor = ResHelper.getColor(R.color.basic_rcprogressColor_away)
            awayProgress?.progressColor = ResHelper.getColor(R.color.basic_rcprogressColor_other)
            homeTextView?.setTextColor(ResHelper.getColor(R.color.basic_text_color_prominent))
            awayTextView?.setTextColor(ResHelper.getColor(R.color.basic_text_color_body))
        } else {
            homeProgress?.progressColor = ResHelper.getColor(R.color.basic_rcprogressColor_other)
            awayProgress?.progressColor = ResHelper.getColor(R.color.basic_rcprogressColor_home)
            homeTextView?.setTextColor(ResHelper.getColor(R.color.basic_text_color_body))
            awayTextView?.setTextColor(ResHelper.getColor(R.color.basic_text_color_prominent))
        }
        // A null or "-" value skips setting this side's progress and text, so whatever the
        // previous bind wrote stays in place. Any other value must parse with toFloat, which
        // throws NumberFormatException if it can't.
        if (home != null && home != "-") {
            homeProgress?.progress = home.toFloat()
            // With isPer set to 1, a value of "55" is shown as "55%". The bar still uses the raw
            // 55.
            if (isPer == 1) {
                homeTextView?.text = home + "%"
            } else {
                homeTextView?.text = home
            }
        }
        if (away != null && away != "-") {
            awayProgress?.progress = away.toFloat()
            if (isPer == 1) {
                awayTextView?.text = away + "%"
            } else {
                awayTextView?.text = away
            }
        }
    }

}

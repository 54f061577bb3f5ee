/*
 * Binds a sectioned list of date headers and match rows to a RecyclerView. Header items go through
 * convertHeader and match items through convert. convert builds each row from one MatchInfo,
 * branching on its numeric status to pick the score source, minute text, colours and which views
 * show. It also fills two nested RecyclerViews with the home and away events that homeEvents and
 * awayEvents pick out. Three settings are shared by all rows: selectedHeader, showPositions and
 * showKeyGoal; their setters store the value and call notifyDataSetChanged so every row is
 * rebound. Two StringBuffers are reused across binds and cleared before each use.
 */
package com.zendevo.commain.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.odds.IndexStatsBuilder
import app.util.DateUtils2
import app.util.ImageLoader
import app.util.ResHelper
import app.util.abbreviate
import app.util.isNotNullOrEmpty

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.MatchInfoSection
import com.zendevo.commain.R

/**
 * listType selects variants. 100002 shows the match order and always keeps the row's extra score
 * area visible. 100002 and 100003 both allow the screen icon on the selected header.
 */
class MatchInfosAdapter(data: ArrayList<MatchInfoSection>?, private var listType: Int) : BaseSectionQuickAdapter<MatchInfoSection, BaseViewHolder>(R.layout.item_match_header_layout, R.layout.item_match_body_layout, data) {
    /**
     * Toggles ll_item_keygoal on every row; it stays false until setShowKeyGoal is called.
     */
    private var showKeyGoal = false
    /**
     * When true, rows show team positions and hide both tag icons; when false, positions are
     * hidden and the icons follow the match's tags.
     */
    private var showPositions = true

    /**
     * Compared with each header's text in convertHeader to decide which header shows its icons.
     */
    private var selectedHeader: String? = null
    /**
     * Reused for every row's extra score line; convert clears it first so text from the previous
     * row never carries into the next.
     */
    private val scoreText = StringBuffer()
    /**
     * Reused by bindLeagueText, which clears it on each call.
     */
    private val leagueText = StringBuffer()


    init {
        // Registers these child views so clicks on them reach the adapter's child-click listener
        // along with the row position.
        this.addChildClickViewIds(R.id.ll_item_match_body)
        this.addChildClickViewIds(R.id.img_match_follow)
        this.addChildClickViewIds(R.id.ll_item_keygoal)

    }

    override fun convert(holder: BaseViewHolder, item: MatchInfoSection) {
        scoreText.setLength(0)
        var matchInfos: MatchInfo? = item.matchInfos
        val context = holder.itemView.context ?: return

        val tv_match_item_matchTime = holder.getView<TextView>(R.id.tv_match_item_matchTime)
        val tv_match_item_minute = holder.getView<TextView>(R.id.tv_match_item_minute)
        val tv_match_item_score = holder.getView<TextView>(R.id.tv_match_item_score)
        val rl_match_item = holder.getView<RelativeLayout>(R.id.rl_match_item)
        val tv_match_item_threescore = holder.getView<TextView>(R.id.tv_match_item_threescore)
        val tv_match_item_status = holder.getView<TextView>(R.id.tv_match_item_status)
        val ll_item_keygoal = holder.getView<LinearLayout>(R.id.ll_item_keygoal)
        val tv_match_item_order = holder.getView<TextView>(R.id.tv_match_item_order)
        val tv_match_item_homename = holder.getView<TextView>(R.id.tv_match_item_homename)
        val tv_match_item_awayname = holder.getView<TextView>(R.id.tv_match_item_awayname)
        val tv_match_item_shoufa = holder.getView<TextView>(R.id.tv_match_item_shoufa)

        val tv_match_item_homeposition = holder.getView<TextView>(R.id.tv_match_item_homeposition)
        val tv_match_item_awayposition = holder.getView<TextView>(R.id.tv_match_item_awayposition)

        val tv_match_pagetime = holder.getView<TextView>(R.id.tv_match_pagetime)
        val img_match_item_jxyj = holder.getView<ImageView>(R.id.img_match_item_jxyj)
        val img_match_item_jxzz = holder.getView<ImageView>(R.id.img_match_item_jxzz)
        // Hidden on every bind; only the live branches below turn it back on, so a recycled row
        // never keeps an old stoppage label.
        tv_match_pagetime.setVisibility(View.GONE)
        tv_match_item_homename.setText(matchInfos?.homeName)
        tv_match_item_awayname.setText(matchInfos?.awayName.abbreviate())

        tv_match_item_homeposition.setText(matchInfos?.homePosition)
        tv_match_item_awayposition.setText(matchInfos?.awayPosition)
        if (showPositions) {
            tv_match_item_homeposition.setVisibility(View.VISIBLE)
            tv_match_item_awayposition.setVisibility(View.VISIBLE)

            img_match_item_jxyj.setVisibility(View.GONE)
            img_match_item_jxzz.setVisibility(View.GONE)

        } else {
            tv_match_item_homeposition.setVisibility(View.GONE)
            tv_match_item_awayposition.setVisibility(View.GONE)

            val tags = matchInfos?.getTags()
            img_match_item_jxyj.setVisibility(View.GONE)
            img_match_item_jxzz.setVisibility(View.GONE)


            // Each tag is checked on its own, so a list holding both "star" and "focus" shows both
            // icons; any other tag string is ignored.
            if (tags != null) {
                if (tags.isEmpty()) {
                    img_match_item_jxyj.setVisibility(View.GONE)
                    img_match_item_jxzz.setVisibility(View.GONE)
                } else for (tag in tags) {
                    if (tag == "star") {
                        img_match_item_jxyj.setVisibility(View.VISIBLE)

                    } else if (tag == "focus") {
                        img_match_item_jxzz.setVisibility(View.VISIBLE)
                    }
                }
            } else {
                img_match_item_jxyj.setVisibility(View.GONE)
                img_match_item_jxzz.setVisibility(View.GONE)

            }
        }
        // The follow icon is selected only for the exact string "Y"; null or any other value
        // clears the selection.
        holder.getView<ImageView>(R.id.img_match_follow).setSelected("Y" == matchInfos?.isFollow())


        // Statuses 6, 7, 41 and 42 read getCtScore; every other non-null status reads getScore.
        if(matchInfos != null && matchInfos.status != null){
            var status = matchInfos.status

            if (status == 6 || status == 7 || status == 41 || status == 42) {
                tv_match_item_score.setText(matchInfos.getCtScore())
            } else {
                tv_match_item_score.setText(matchInfos.getScore())
            }
        }

        // Only listType 100002 shows the order text; other types clear it so a recycled row
        // doesn't keep it.
        if (listType == 100002) {
            tv_match_item_order.setText(matchInfos?.getMatchOrder())
        } else {
            tv_match_item_order.setText("")
        }

        // This first pass includes the match time; the status 0/-1 and 60–92 branches below rebind
        // the line without it.
        bindLeagueText(matchInfos,tv_match_item_matchTime)



        // The half-time part is added only for statuses above 6. For example, status 7 with half
        // score "1-0" gives "45'  1-0  ".
        if (matchInfos?.halfScore.isNotNullOrEmpty()) {
            matchInfos?.status?.let {
                if(it>6){
                    scoreText.append("45'  ").append(matchInfos.getHalfScore()).append("  ")
                }
            }

        }
        // The full-time part needs one of the listed statuses, so a status 7 match with score
        // "2-1" adds only the half-time part.
        if (matchInfos?.score.isNotNullOrEmpty()) {
            val integer = matchInfos?.status
            if (integer == 32 || integer == 33 || integer == 34 || integer == 40 || integer == 41 || integer == 42 || integer == 50 || integer == 110 || integer == 120) {
                scoreText.append("90'  ").append(matchInfos?.getScore()).append("  ")
            }
        }
        // The remaining parts are appended whenever they are non-null, each followed by its own
        // spacing.
        if (matchInfos?.getOtScore() != null) {
            scoreText.append("加时 ").append(matchInfos.getOtScore()).append("  ")
        }

        if (matchInfos?.getApScore() != null) {
            scoreText.append("点球 ").append(matchInfos.getApScore())
        }

        // The double-score parts join as description, home, "-", away. For example, desc "X", home
        // 1 and away 2 give "  X 1-2".
        if (matchInfos?.getDoubleScoreDesc() != null) {
            scoreText.append("  ").append(matchInfos.getDoubleScoreDesc()).append(" ")
        }
        if (matchInfos?.getDoubleHomeScore() != null) {
            scoreText.append(matchInfos.getDoubleHomeScore()).append("-")
        }
        if (matchInfos?.getDoubleAwayScore() != null) {
            scoreText.append(matchInfos.getDoubleAwayScore())
        }

        // The branch for statuses 60–92 below clears this text again.
        tv_match_item_threescore.setText(scoreText)

        // The row stays visible when tags is an empty list, when the score line has text, or when
        // listType is 100002. A null tags list with no score line on another list type hides it.
        if (matchInfos?.getTags()?.isEmpty() == true) {
            rl_match_item.setVisibility(View.VISIBLE)
        } else if (scoreText.length > 0) {
            rl_match_item.setVisibility(View.VISIBLE)
        } else if (listType == 100002) {
            rl_match_item.setVisibility(View.VISIBLE)
        } else {
            rl_match_item.setVisibility(View.GONE)
        }

        if (showKeyGoal) {
            ll_item_keygoal.setVisibility(View.VISIBLE)
        } else {
            ll_item_keygoal.setVisibility(View.GONE)
        }

        // Status label from IndexStatsBuilder, used as minute text or status text by several
        // branches below.
        val matchstatus = IndexStatsBuilder.statusText(matchInfos?.status)
        // This default applies to statuses that match no branch below; the 60–92 branch always
        // hides the view.
        if ("Y" == matchInfos?.hasLineUp) {
            tv_match_item_shoufa.setVisibility(View.VISIBLE)
        } else {
            tv_match_item_shoufa.setVisibility(View.GONE)
        }

        val status = matchInfos?.status
        // Each branch sets score and status visibility, minute text and colours together as one
        // set.
        if (status == 0 || status == -1) {
            // Rebinds the league line without the match time, since the match time goes into
            // tv_match_item_status here.
            bindLeagueText(matchInfos,tv_match_item_matchTime,1)

            // 未开赛
            tv_match_item_score.setVisibility(View.GONE)
            tv_match_item_status.setVisibility(View.VISIBLE)
            tv_match_item_status.setText(matchInfos?.getMatchTime())
            tv_match_item_minute.setText(matchInfos?.getNeutralGround())
            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_mintue_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.black))
            if ("Y" == matchInfos?.hasLineUp) {
                tv_match_item_shoufa.setVisibility(View.VISIBLE)
                tv_match_item_shoufa.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            } else {
                tv_match_item_shoufa.setVisibility(View.GONE)
            }
        } else if (status == 6 || status == 7) {
            // For example, status 6 at 50 minutes gives "45+5'". Because that contains "+", the
            // stoppage label shows "+" and stoppageTime whenever stoppageTime is positive.
            val minute = getLiveMinuteText(matchInfos)
            if(minute!=null && minute.contains("+")){
                if((matchInfos?.stoppageTime?:0) > 0){
                    tv_match_pagetime.setVisibility(View.VISIBLE)
                    tv_match_pagetime.setText("+"+matchInfos?.stoppageTime)
                }
            }
            tv_match_item_minute.setText(minute)
            tv_match_item_score.setVisibility(View.VISIBLE)
            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_status.setVisibility(View.GONE)
            if ("Y" == matchInfos?.hasLineUp) {
                tv_match_item_shoufa.setVisibility(View.VISIBLE)
                tv_match_item_shoufa.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            } else {
                tv_match_item_shoufa.setVisibility(View.GONE)
            }
        } else if (status == 40 || status == 41 || status == 42) {
            // For status 40, getLiveMinuteText returns null, so only the status label is shown.
            // For status 41 at 110 minutes, the text is the label, a space, then "105+5'".
            val minute = getLiveMinuteText(matchInfos)
            if(minute!=null && minute.contains("+")){
                if((matchInfos?.stoppageTime?:0) > 0){
                    tv_match_pagetime.setVisibility(View.VISIBLE)
                    tv_match_pagetime.setText("+"+matchInfos?.stoppageTime)
                }
            }
            // 加时赛
            tv_match_item_minute.setText(if (minute != null) matchstatus + " " + minute else matchstatus)
            tv_match_item_score.setVisibility(View.VISIBLE)

            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_status.setVisibility(View.GONE)
            if ("Y" == matchInfos?.hasLineUp) {
                tv_match_item_shoufa.setVisibility(View.VISIBLE)
                tv_match_item_shoufa.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            } else {
                tv_match_item_shoufa.setVisibility(View.GONE)
            }
        } else if (status == 31 || status == 32 || status == 33 || status == 34 || status == 50) {
            tv_match_item_minute.setText(matchstatus)
            tv_match_item_score.setVisibility(View.VISIBLE)
            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tv_match_item_status.setVisibility(View.GONE)
            if ("Y" == matchInfos?.hasLineUp) {
                tv_match_item_shoufa.setVisibility(View.VISIBLE)
                tv_match_item_shoufa.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            } else {
                tv_match_item_shoufa.setVisibility(View.GONE)
            }
        } else if (status == 60 || status == 61 || status == 70 || status == 80 || status == 81 || status == 90 || status == 91 || status == 92) {
            // These statuses show the status label in place of the score, clear the minute text,
            // and blank the extra score line built above.
            bindLeagueText(matchInfos,tv_match_item_matchTime,1)
            tv_match_item_score.setVisibility(View.GONE)
            tv_match_item_status.setVisibility(View.VISIBLE)
            tv_match_item_status.setText(matchstatus)
            tv_match_item_minute.setText("")
            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_mintue_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.black))
            tv_match_item_threescore.setText("")
            tv_match_item_shoufa.setVisibility(View.GONE)
        } else if (status == 100 || status == 110 || status == 120) {
            // The score stays visible, but the minute and lineup text use
            // matching_text_mintue_color and the score turns black, not matching_text_color.
            tv_match_item_minute.setText(matchstatus)
            tv_match_item_score.setVisibility(View.VISIBLE)
            tv_match_item_status.setVisibility(View.GONE)
            tv_match_item_minute.setTextColor(ResHelper.getColor(R.color.matching_text_mintue_color))
            tv_match_item_score.setTextColor(ResHelper.getColor(R.color.black))
            if ("Y" == matchInfos?.hasLineUp) {
                tv_match_item_shoufa.setVisibility(View.VISIBLE)
                tv_match_item_shoufa.setTextColor(ResHelper.getColor(R.color.matching_text_mintue_color))
            } else {
                tv_match_item_shoufa.setVisibility(View.GONE)
            }
        }
        val img_match_item_homelogo = holder.getView<ImageView>(R.id.img_match_item_homelogo)
        // Loads only when getHomeLogo is non-null; otherwise the ImageView is not touched here.
        matchInfos?.getHomeLogo()?.let { ImageLoader.instance.loadImage(img_match_item_homelogo, it, com.zendevo.architecture.R.mipmap.main_icon_list_qd) }
        val img_match_item_awaylogo = holder.getView<ImageView>(R.id.img_match_item_awaylogo)
        matchInfos?.getAwayLogo()?.let { ImageLoader.instance.loadImage(img_match_item_awaylogo, it, com.zendevo.architecture.R.mipmap.main_icon_list_qd) }

        // These fields are overwritten on every bind, so they refer to the most recently bound
        // row's recyclers.
        homeRecycler = holder.getView(R.id.recycler_item_home)
        awayRecycler = holder.getView(R.id.recycler_item_away)
        homeRecycler?.layoutManager = LinearLayoutManager(context)
        awayRecycler?.layoutManager = LinearLayoutManager(context)
        // The tip fires once: showTips is cleared and showTeam reset to -1 right away, so a later
        // rebind won't highlight again. showTeam 1 colours the home name and 2 colours the away
        // name, reverting to black after 3000 ms.
        if (matchInfos!=null && matchInfos.getShowTips()) {
            matchInfos.setShowTips(false)
            var showTeam:Int? = matchInfos.getShowTeam()

            when(showTeam)
            {
                1 ->{
                    val c = ResHelper.getColor(R.color.matching_text_color)
                    tv_match_item_homename.setTextColor(c)
                    tv_match_item_homename.postDelayed({
                        tv_match_item_homename.setTextColor(ResHelper.getColor(
                                R.color.black))

                    }, 3000)
                }
                2 ->{
                    val c = ResHelper.getColor(R.color.matching_text_color)
                    tv_match_item_awayname.setTextColor(c)
                    tv_match_item_awayname.postDelayed({
                        tv_match_item_awayname.setTextColor(ResHelper.getColor(
                                R.color.black))

                    }, 3000)

                }
            }
            matchInfos.setShowTeam(-1)
        } else {
            // Without a tip, both names are set to black, undoing any highlight left on a recycled
            // view.
            tv_match_item_homename.setTextColor(ResHelper.getColor(R.color.black))
            tv_match_item_awayname.setTextColor(ResHelper.getColor(R.color.black))
        }
        // New adapters are built on each bind. A null event list detaches both adapters so a
        // recycled row shows no old events.
        val eventList = matchInfos?.getEventList()
        if (eventList != null) {
            homeAdapter = HomeAdapter(homeEvents(eventList))
            awayAdapter = AwayAdapter(awayEvents(eventList))
            homeRecycler?.adapter = homeAdapter
            awayRecycler?.adapter = awayAdapter
        } else {
            homeRecycler?.adapter = null
            awayRecycler?.adapter = null
        }



        // ACTION_UP is forwarded as a click on the whole row; returning false lets the nested list
        // still handle the touch itself.
        homeRecycler?.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event != null) {
                val action = event.action
                if (action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
            }
            return@OnTouchListener false
        })


        awayRecycler?.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event != null) {
                val action = event.action
                if (action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
            }
            return@OnTouchListener false
        })
    }

    /**
     * The date icon shows only on the header equal to selectedHeader, and the screen icon there
     * also needs listType 100002 or 100003. The text is DateUtils2's normalized date, two spaces,
     * then its bracketed weekday.
     */
    override fun convertHeader(helper: BaseViewHolder, item: MatchInfoSection) {
        val tv_match_item_header = helper.getView<TextView>(R.id.tv_match_item_header)
        val img_match_item_date = helper.getView<ImageView>(R.id.img_match_item_date)
        val img_match_item_screen = helper.getView<ImageView>(R.id.img_match_item_screen)
        if (item.header == selectedHeader) {
            img_match_item_date.setVisibility(View.VISIBLE)
            if (listType == 100002 || listType == 100003) {
                img_match_item_screen.setVisibility(View.VISIBLE)
            }
        } else {
            img_match_item_date.setVisibility(View.GONE)
            img_match_item_screen.setVisibility(View.GONE)
        }
        tv_match_item_header.setText(DateUtils2.normalizeDate(item.header) + "  " + DateUtils2.getBracketedDayWeekday(item.header))
    }

    /**
     * Keeps events whose team is 2 and whose type is 11, 20, 30, 45 or 50, in input order; an
     * empty input gives an empty list.
     */
    fun awayEvents(eventList: List<MatchInfo.EventInfo>): ArrayList<MatchInfo.EventInfo> {
        val homeItamList = ArrayList<MatchInfo.EventInfo>()
        for (item in eventList) {
            if (item.team == 2) {
                if (item.type == 11 || item.type == 20 || item.type == 30 || item.type == 45 || item.type == 50) {
                    homeItamList.add(item)
                }
            }
        }
        return homeItamList
    }

    /**
     * Same filter as awayEvents, applied to team 1.
     */
    fun homeEvents(eventList: List<MatchInfo.EventInfo>): ArrayList<MatchInfo.EventInfo> {
        val homeItamList = ArrayList<MatchInfo.EventInfo>()
        for (item in eventList) {
            if (item.team == 1) {
                if (item.type == 11 || item.type == 20 || item.type == 30 || item.type == 45 || item.type == 50) {
                    homeItamList.add(item)
                }
            }
        }
        return homeItamList
    }

    /**
     * Turns the duration from DateUtils2.getStatusDuration into minute text. Each status has a cap
     * (6 at 45, 7 at 90, 41 at 105, 42 at 120); past the cap, the excess follows a "+". For
     * example, status 7 with 93 gives "90+3'" and with 60 gives "60'". Any other status, or a null
     * duration, gives null.
     */
    fun getLiveMinuteText(matchInfo: MatchInfo?): String? {
        val minuteText: String?
        val statusDuration = DateUtils2.getStatusDuration(matchInfo?.liveStartTime, matchInfo?.status)
        minuteText = if (statusDuration != null) {
            val minute = statusDuration.toInt()
            when (matchInfo?.status) {
                6 -> if (minute > 45) {
                    "45+" + (minute - 45) + "'"
                } else {
                    minute.toString() + "'"
                }
                7 -> if (minute > 90) {
                    "90+" + (minute - 90) + "'"
                } else {
                    minute.toString() + "'"
                }
                41 -> if (minute > 105) {
                    "105+" + (minute - 105) + "'"
                } else {
                    minute.toString() + "'"
                }
                42 -> if (minute > 120) {
                    "120+" + (minute - 120) + "'"
                } else {
                    minute.toString() + "'"
                }
                else -> null
            }
        } else {
            null
        }
        return minuteText
    }

    private var homeRecycler: RecyclerView? = null
    private var awayRecycler: RecyclerView? = null
    private var homeAdapter: HomeAdapter? = null
    private var awayAdapter: AwayAdapter? = null

    /**
     * Returns the index of the last header whose text equals titleTag, or 0 when none matches,
     * which is also the first item's index.
     */
    fun findHeaderPosition(titleTag: String?): Int {
        var position = 0
        data.forEachIndexed{ index, matchInfoSection ->
            if (matchInfoSection.isHeader && titleTag.equals(matchInfoSection.header)){
                position = index
            }
        }
        return position
    }

    /**
     * Rebinds every row so that only the matching header shows its icons.
     */
    fun setHeaderFilter(selectedHeader: String?) {
        this.selectedHeader = selectedHeader
        notifyDataSetChanged()
    }

    /**
     * Builds league, group, round, description and match time, each present part but the time
     * followed by a space. The league part up to headEnd gets topTextStyle3 and the rest
     * topTextStyle4; for example, league "L" and round "R" give "L R " with spans 0–2 and 2–4.
     * keyFlag 1 leaves out the match time. Without a league name, headEnd stays 0, so the whole
     * text takes topTextStyle4.
     */
    private fun bindLeagueText(info: MatchInfo?, headTextView: TextView,keyFlag:Int = 0) {
        val headStyle = com.zendevo.architecture.R.style.topTextStyle3
        var headStyle1 = com.zendevo.architecture.R.style.topTextStyle4

        leagueText.setLength(0)
        var headEnd = 0
        var leagueName = info?.leagueName
        if (info != null && leagueName != null) {
            leagueText.append(leagueName+" ")
            headEnd = leagueText.length
        }

        info?.getGroupName()?.let{ leagueText.append(it).append(" ") }
        info?.getRoundName()?.let { leagueText.append(it).append(" ") }
        info?.getRoundDesc()?.let{ leagueText.append(it).append(" ") }
        if (keyFlag == 0){
            info?.getMatchTime()?.let{ leagueText.append(it) }
        }

        val stringBuilder = SpannableString(leagueText)

        stringBuilder.setSpan(TextAppearanceSpan(context, headStyle), 0, headEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        stringBuilder.setSpan(TextAppearanceSpan(context, headStyle1), headEnd, leagueText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        headTextView.setText(stringBuilder)
    }

    /**
     * Rebinds every row so positions and tag icons switch together.
     */
    fun setShowPositions(showPositions: Boolean) {
        this.showPositions = showPositions
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so the key-goal area shows or hides on all of them.
     */
    fun setShowKeyGoal(showKeyGoal: Boolean) {
        this.showKeyGoal = showKeyGoal
        notifyDataSetChanged()
    }
}

/*
 * Shows a player's profile: init reads the player id from the launching intent, wires header
 * views, click handlers and grid adapters, then loadPlayerHeader asks the view model for the
 * details. On a non-null success, bindPlayerInfo fills the header texts, rank labels, ability and
 * badge grids, and builds one tab plus one fragment per recognised column value. All fragments are
 * added to the frame container in a single transaction that switchTab commits with index 0
 * visible; later tab selections call switchTab again with a fresh transaction. The playerInfo
 * field holds the loaded data, which the price toggle reads after binding. Collapsing the app bar
 * fully reveals the toolbar title.
 */
package com.zendevo.commain.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ShareDialog
import app.util.EventLogger
import app.util.ImageLoader
import app.util.ResHelper
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.adapter.player.PlayerBadgeAdapter
import com.zendevo.commain.adapter.player.PlayerDescAdapter
import com.zendevo.commain.databinding.ActivityPlayerdetailsBinding
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.fragment.PlayClubFragment
import com.zendevo.commain.fragment.PlayCountryFragment
import com.zendevo.commain.fragment.PlayTransferFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.PlayerViewModel
import statusbar.StatusBarUtils

/**
 * Registered with ARouter under this path, so callers open the screen by path and pass the player
 * id as a "playerId" string extra.
 */
@Route(path = "/module_main/PlayerDetails")
class PlayerDetailsActivity : BaseActivity<ActivityPlayerdetailsBinding>() {

    /**
     * Filled in the same loop as tabEntities, so tab position i always refers to fragments[i];
     * switchTab relies on this alignment.
     */
    private val fragments: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
    private var tabLayout: CommonTabLayout? = null
    private val tabEntities: ArrayList<CustomTabEntity> by lazy { arrayListOf() }
    /**
     * Read from the intent extra; parsed with toInt before the fetch and passed unchanged to each
     * tab fragment, so it must be numeric text when present.
     */
    private var playerId: String? = null


    private var ratingRecycler: RecyclerView? = null
    private var badgeRecycler: RecyclerView? = null
    private var badgeRecycler2: RecyclerView? = null
    private var descAdapter: PlayerDescAdapter? = null
    private var badgeAdapter: PlayerBadgeAdapter? = null
    private var badgeAdapter2: PlayerBadgeAdapter? = null
    /**
     * The same list object is handed to descAdapter in init, so bindPlayerInfo mutates it in place
     * and then notifies the adapter.
     */
    private val ratingList: MutableList<PlayRat> by lazy { mutableListOf<PlayRat>() }
    /**
     * Holds at most the first four badges, one row of the four-column grid.
     */
    private val badgeList: MutableList<PlayRat> by lazy { mutableListOf<PlayRat>() }
    /**
     * Holds the badges past the fourth; its grid is visible only while expandText is in the
     * selected state.
     */
    private val badgeList2: MutableList<PlayRat> by lazy { mutableListOf<PlayRat>() }

    private var fragmentContainer: FrameLayout? = null
    private val viewModel: PlayerViewModel by viewModels()
    /**
     * Assigned only when a load succeeds with a non-null result; until then the price toggle
     * writes null text.
     */
    private var playerInfo: PlayDetailsInfo? = null
    private var nameText: TextView? = null
    private var enNameText: TextView? = null
    private var infoText: TextView? = null
    private var birthdayText: TextView? = null
    private var logoImage: ImageView? = null
    private var teamNameText: TextView? = null
    private var shirtNumberText: TextView? = null
    private var shirtNumberAltText: TextView? = null
    private var shirtDescText: TextView? = null
    private var preferredText: TextView? = null
    private var abilityFootText: TextView? = null
    private var positionRatingText: TextView? = null
    private var priceText: TextView? = null
    private var priceLabel: TextView? = null
    private var weekPriceText: TextView? = null
    //球员排名
    private var ratingRankText: TextView? = null
    private var ratingPositionRankText: TextView? = null
    private var priceRankText: TextView? = null
    private var pricePositionRankText: TextView? = null
    private var weekPriceRankText: TextView? = null
    private var weekPricePositionRankText: TextView? = null

    private var expandText: TextView? = null
    /**
     * Order matters: every view reference and adapter is assigned before loadPlayerHeader runs,
     * because its success callback writes to them.
     */
    override fun init() {
        val bundle = intent
        // Without the extra, playerId stays null and the fetch is called with a null id.
        if (bundle != null) {
            playerId = bundle.getStringExtra("playerId")
        }
        StatusBarUtils.setStatusBarColor(
            this,
            false,
            ResHelper.getColor(com.zendevo.architecture.R.color.mine_header_color)
        )

        binding.toolbarLeftImageBack.setOnLazyClickListener { finish() }
        binding.toolbarShare.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchDetail", "前往分享")
            ShareDialog.create(this).show()
        }

        setupAppBarListener()
        fragmentContainer = binding.frame
        nameText = binding.nameText
        enNameText = binding.enNameText
        infoText = binding.msgText

        //球员基本信息
        logoImage = binding.includePlayer.imgPlayerdetailsTeamlogo
        teamNameText = binding.includePlayer.teamNameText
        shirtNumberText = binding.includePlayer.shirtNumberText
        shirtNumberAltText = binding.includePlayer.shirtNumberAltText
        shirtDescText = binding.includePlayer.shirtDescText
        birthdayText = binding.includePlayer.birthdayText
        preferredText = binding.includePlayer.preferredText
        abilityFootText = binding.includePlayer.abilityFootText
        positionRatingText = binding.includePlayer.positionRatingText
        priceText = binding.includePlayer.priceText
        weekPriceText = binding.includePlayer.weekPriceText
        //排名
        ratingRankText = binding.includePlayer.ratingRankText
        ratingPositionRankText = binding.includePlayer.ratingPositionRankText

        priceRankText = binding.includePlayer.priceRankText
        pricePositionRankText = binding.includePlayer.pricePositionRankText

        weekPriceRankText = binding.includePlayer.weekPriceRankText
        weekPricePositionRankText = binding.includePlayer.weekPricePositionRankText

        ratingRecycler = binding.includePlayer.ratingRecycler
        badgeRecycler = binding.includePlayer.badgeRecycler
        badgeRecycler2 = binding.includePlayer.badgeMoreRecycler
        expandText = binding.includePlayer.expandText

        tabLayout = binding.includePlayer.tabLayout
        priceLabel = binding.includePlayer.priceLabel

        // Each rank area opens the rank list with its own sort key; the numbers passed to
        // switchPlayerDetail tell these taps apart in the event log, alongside tab selections that
        // log their index through the same call.
        binding.includePlayer.ratingLayout.setOnLazyClickListener {
            openRankList("rating")
            EventLogger.switchPlayerDetail(3)
        }
        binding.includePlayer.priceLayout.setOnLazyClickListener {
            openRankList("price")
            EventLogger.switchPlayerDetail(4)
        }
        binding.includePlayer.priceWeekLayout.setOnLazyClickListener {
            openRankList("price_week")
            EventLogger.switchPlayerDetail(5)
        }

        // The view's selected state is the only expand flag: the first tap selects it, shows the
        // overflow grid and changes the label; the next tap reverses all three.
        expandText?.let { textView ->
            textView.setOnLazyClickListener {
                it.isSelected = !it.isSelected
                EventLogger.switchPlayerDetail(8)
                if (it.isSelected) {
                    badgeRecycler2?.visibility = View.VISIBLE
                    it.text = "收起"
                } else {
                    badgeRecycler2?.visibility = View.GONE
                    it.text = "了解更多"
                }
            }
        }

        // Badge grids use four columns to match the cutoff of four badges in bindPlayerInfo.
        ratingRecycler?.layoutManager = GridLayoutManager(this, 3)
        badgeRecycler?.layoutManager = GridLayoutManager(this, 4)
        badgeRecycler2?.layoutManager = GridLayoutManager(this, 4)
        // Adapters are bound to the empty lists now; data arrives later through in-place list
        // changes plus notifyDataSetChanged.
        descAdapter = PlayerDescAdapter(ratingList)
        ratingRecycler?.adapter = descAdapter

        badgeAdapter = PlayerBadgeAdapter(badgeList)
        badgeRecycler?.adapter = badgeAdapter
        badgeAdapter2 = PlayerBadgeAdapter(badgeList2)
        badgeRecycler2?.adapter = badgeAdapter2

        // A new transaction is begun for every selection because switchTab commits the one it
        // receives and a committed transaction cannot be reused.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val ft = supportFragmentManager.beginTransaction()
                switchTab(position, ft)
                EventLogger.switchPlayerDetail(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {}
        })

        // 点击身价在当前身价与最大身价之间切换
        priceText?.let { textView ->
            textView.setOnLazyClickListener {
                // Like the expand toggle, selected state decides which value is shown: selected
                // means the maximum price with its label, unselected the current price.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    it.text = playerInfo?.maxPrice
                    priceLabel?.text = "最大身价(欧元)"
                } else {
                    it.text = playerInfo?.price
                    priceLabel?.text = "当前身价(欧元)"
                }
            }
        }
        // Runs last, after views and adapters are ready.
        loadPlayerHeader()
    }

    /**
     * launchWithLoadingAndCollect runs the fetch block and passes the outcome to the onSuccess,
     * onError or onFailed handler. A success carrying null leaves the screen unchanged; both error
     * paths hide the state layout.
     */
    private fun loadPlayerHeader() {
        launchWithLoadingAndCollect({
            viewModel.fetchPlayerDetails(playerId?.toInt())
        }) {
            onSuccess {
                if (it != null) {
                    playerInfo = it
                    bindPlayerInfo()
                }
            }
            onError {
                binding.includePlayer.stateLayout.visibility = View.GONE
            }
            onFailed { code, msg ->
                binding.includePlayer.stateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the tab list and the three data lists first so a repeated call does not duplicate
     * entries in them.
     */
    private fun bindPlayerInfo() {
        tabEntities.clear()
        ratingList.clear()
        badgeList.clear()
        badgeList2.clear()
        // Copied to a local val so the null check smart-casts it for the rest of the block.
        val playerInfo = this.playerInfo
        if (playerInfo != null) {
            // 基础信息
            binding.includePlayer.stateLayout.visibility = View.VISIBLE
            binding.titleText.text = playerInfo.playerName
            playerInfo.playerPic?.let {
                ImageLoader.instance.loadTransformedImage(
                    binding.logoImage,
                    it,
                    com.zendevo.architecture.R.mipmap.main_icon_qy
                )
            }
            playerInfo.teamLogo?.let {
                ImageLoader.instance.loadTransformedImage(
                    binding.includePlayer.imgPlayerdetailsTeamlogo,
                    it,
                    com.zendevo.architecture.R.mipmap.main_icon_qd
                )
            }
            nameText?.text = playerInfo.playerName
            enNameText?.text = playerInfo.playerEnName
            val text =
                "${playerInfo.country}  ${playerInfo.age}  ${playerInfo.height}  ${playerInfo.weight}"
            infoText?.text = text

            teamNameText?.text = playerInfo.teamName
            birthdayText?.text = playerInfo.birthday
            preferredText?.text = playerInfo.preferred
            abilityFootText?.text = playerInfo.abilityFoot
            // Only the first two shirt numbers are used: index 0 fills the main view and index 1
            // reveals and fills the alternate view; any further entries are ignored.
            playerInfo.shirtNumber?.forEachIndexed { index, s ->
                if (index == 0) {
                    shirtNumberText?.text = s
                } else if (index == 1) {
                    shirtNumberAltText?.visibility = View.VISIBLE
                    shirtNumberAltText?.text = s
                }
            }
            shirtDescText?.text = playerInfo.shirtNumberDesc
            // For example, position "ST" and rating "85" display as "ST | 85".
            positionRatingText?.text = "${playerInfo.position} | ${playerInfo.rating}"
            priceText?.text = playerInfo.price
            weekPriceText?.text = playerInfo.weekPrice
            // When the overall rank exists it goes in the first view as "全部 <rank>" and the
            // position rank, if present, fills the second view. Otherwise the position rank moves
            // into the first view: ratingRank blank, position "ST" and ratingPositionRank "12"
            // give "ST 12" in ratingRankText.
            if (!playerInfo.ratingRank.isNullOrBlank()) {
                ratingRankText?.visibility = View.VISIBLE
                setRankText("全部 ${playerInfo.ratingRank}", ratingRankText)
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.ratingPositionRank.isNullOrBlank()) {
                    ratingPositionRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.ratingPositionRank}",
                        ratingPositionRankText
                    )
                }
            } else {
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.ratingPositionRank.isNullOrBlank()) {
                    ratingRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.ratingPositionRank}",
                        ratingRankText
                    )
                }
            }

            // Same overall-then-position placement as the rating ranks, applied to price ranks.
            if (!playerInfo.priceRank.isNullOrBlank()) {
                setRankText("全部 ${playerInfo.priceRank}", priceRankText)
                priceRankText?.visibility = View.VISIBLE
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.pricePositionRank.isNullOrBlank()) {
                    pricePositionRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.pricePositionRank}",
                        pricePositionRankText
                    )
                }
            } else {
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.pricePositionRank.isNullOrBlank()) {
                    priceRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.pricePositionRank}",
                        priceRankText
                    )
                }
            }

            // Same placement again for the weekly price ranks.
            if (!playerInfo.weekPriceRank.isNullOrBlank()) {
                weekPriceRankText?.visibility = View.VISIBLE
                setRankText("全部 ${playerInfo.weekPriceRank}", weekPriceRankText)
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.weekPricePositionRank.isNullOrBlank()) {
                    weekPricePositionRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.weekPricePositionRank}",
                        weekPricePositionRankText
                    )
                }
            } else {
                if (!playerInfo.position.isNullOrBlank() && !playerInfo.weekPricePositionRank.isNullOrBlank()) {
                    weekPriceRankText?.visibility = View.VISIBLE
                    setRankText(
                        "${playerInfo.position} ${playerInfo.weekPricePositionRank}",
                        weekPriceRankText
                    )
                }
            }


            // Appended into the list descAdapter already holds, so only a notify is needed to
            // redraw.
            playerInfo.abilityRating?.let {
                ratingList.addAll(it)
                descAdapter?.notifyDataSetChanged()
            }
            playerInfo.badge?.let { badge ->
                // 超过4个徽章时，其余的放到可展开的列表中
                if (badge.size > 4) {
                    badgeList.addAll(badge.subList(0, 4))
                    badgeList2.addAll(badge.subList(4, badge.size))
                    expandText?.visibility = View.VISIBLE
                } else {
                    expandText?.visibility = View.GONE
                    badgeRecycler2?.visibility = View.GONE
                    badgeRecycler2?.visibility = View.GONE
                    badgeList.addAll(badge)
                }
                // Both adapters are notified even when the overflow list stayed empty.
                badgeAdapter?.notifyDataSetChanged()
                badgeAdapter2?.notifyDataSetChanged()
            }
            //动态展示tab

            playerInfo.column?.forEach { column ->
                when (column) {
                    "club" -> {
                        tabEntities.add(
                            TabEntity(
                                "俱乐部数据",
                            )
                        )
                        fragments.add(PlayClubFragment.newInstance(playerId))
                    }

                    "transfer" -> {
                        tabEntities.add(
                            TabEntity(
                                "转会及荣誉",
                            )
                        )
                        fragments.add(PlayTransferFragment.newInstance(playerId))
                    }

                    "country" -> {
                        tabEntities.add(
                            TabEntity(
                                "国家队数据",
                            )
                        )
                        fragments.add(PlayCountryFragment.newInstance(playerId))
                    }
                }
            }
        }
        // Tab data is set only when at least one tab was built.
        if (tabEntities.size > 0) {
            tabLayout?.setTabData(tabEntities)
        }
        // All fragments are added in one transaction, and switchTab commits it with the first
        // fragment shown and the rest hidden. With no fragments switchTab skips the commit, so
        // this transaction is never committed.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach { fragment ->
            fragmentContainer?.let { ft.add(it.id, fragment) }
        }
        switchTab(0, ft)
    }

    /**
     * Styles the first two characters with playerTextStyle1 and the rest with playerTextStyle2.
     * For "全部 12" that is "全部" and " 12". Every caller here passes at least three characters,
     * because a non-blank prefix, a space and a non-blank rank are joined, so end index 2 stays in
     * range.
     */
    private fun setRankText(text: String, textView: TextView?) {
        val textAppearanceSpan = SpannableString(text)
        textAppearanceSpan.setSpan(
            TextAppearanceSpan(this, com.zendevo.architecture.R.style.playerTextStyle1),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textAppearanceSpan.setSpan(
            TextAppearanceSpan(this, com.zendevo.architecture.R.style.playerTextStyle2),
            2,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = textAppearanceSpan
    }

    /**
     * Shows the fragment at index and hides every other one in the given transaction. An index
     * with no fragment leaves all fragments hidden. commitAllowingStateLoss lets the commit go
     * through without throwing if the activity state has already been saved.
     */
    private fun switchTab(index: Int, ft: FragmentTransaction) {
        if (fragments.size > 0) {
            fragments.forEachIndexed { i, fragment ->
                if (index == i) {
                    ft.show(fragment)
                } else {
                    ft.hide(fragment)
                }
            }
            ft.commitAllowingStateLoss()
        }

    }

    /**
     * 设置AppBarLayout状态变化监听器
     */
    private fun setupAppBarListener() {
        // The toolbar title is visible only in the fully collapsed state; onExpanding leaves the
        // current visibility as it is.
        val appBarStateChangeListener = AppBarStateChangeListener()
        appBarStateChangeListener.setOnStateChangeListener(object : AppBarStateChangeListener.OnStateChangeListener {
            override fun onIdle() {
                binding.titleText.visibility = View.GONE
            }

            override fun onExpanded() {
                binding.titleText.visibility = View.GONE
            }

            override fun onExpanding() {

            }

            override fun onCollapsed() {
                binding.titleText.visibility = View.VISIBLE
            }

            override fun onCollapsing() {
                binding.titleText.visibility = View.GONE
            }
        })

        binding.appBar.addOnOffsetChangedListener(appBarStateChangeListener)
    }


    /**
     * Opens the rank screen by route path; sort is one of "rating", "price" or "price_week" from
     * the three rank-area taps in init.
     */
    private fun openRankList(sort: String) {
        ARouter.getInstance().build("/module_main/PlayRank").withString("sort", sort).navigation()
    }
}

/*
 * Shows a player ranking list filtered by position tab and ordered by price or rating, fetching
 * rows through PlayerViewModel and showing them in a PlayRankAdapter. The activity keeps three
 * pieces of state (tabCode, sortKey and priceAscending), and every tab switch or sort tap changes
 * them and then calls loadRankList, which passes tabCode and sortKey to fetchPlayerRanking. On
 * success the shared rankList is refilled in place and the current sort is handed to the adapter;
 * empty, failed or error results clear the list and show an empty view. init must assign priceView
 * and ratingView before applySortStyle, since the styling helpers skip null views.
 */
package com.zendevo.commain.activity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.PlayRankAdapter
import com.zendevo.commain.databinding.ActivityPlayrankBinding
import com.zendevo.commain.viewmodel.PlayerViewModel
import app.util.EventLogger
import app.util.ResHelper
import app.util.launchAndCollect

/**
 * 球员排行页面
 * 按位置分类展示球员排行，支持按价格/评分排序
 */
@Route(path = "/module_main/PlayRank")
class PlayRankActivity : BaseActivity<ActivityPlayrankBinding>() {

    private val viewModel: PlayerViewModel by viewModels()
    /**
     * This same list instance is handed to PlayRankAdapter, so loadRankList and showEmptyState
     * change the adapter's data by clearing and refilling it rather than replacing it.
     */
    private val rankList by lazy { ArrayList<PlayRankInfo>() }

    /**
     * "A" belongs to the first tab and is also the fallback; tabs 1 to 4 map to F, M, D and G.
     */
    private var tabCode: String = "A"
    /**
     * Null until init reads the "sort" extra; a null key is passed unchanged to fetchPlayerRanking
     * and matches no branch in applySortStyle.
     */
    private var sortKey: String? = null
    /**
     * Decides which half of the price label is highlighted; a price tap toggles it and sets
     * sortKey to "price" when true and "price_week" when false.
     */
    private var priceAscending = true
    private var rankRecycler: RecyclerView? = null
    private var rankAdapter: PlayRankAdapter? = null
    private var priceView: TextView? = null
    private var ratingView: TextView? = null

    private val tabEntities = arrayListOf<CustomTabEntity>(
        TabEntity("全部"),
        TabEntity("前锋"),
        TabEntity("中场"),
        TabEntity("后卫"),
        TabEntity("门将")
    )

    override fun init() {
        // Read before applySortStyle so the first highlight matches the requested sort.
        sortKey = intent?.getStringExtra("sort")

        binding.toolbar.run {
            backButton.setOnLazyClickListener { finish() }
            titleText.text = "球员排名"
        }

        binding.tabLayout.apply {
            setTabData(tabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // For example, tapping the third tab (position 2) sets "M". sortKey is left
                    // unchanged, so the new tab keeps the current ordering.
                    tabCode = when (position) {
                        1 -> "F"
                        2 -> "M"
                        3 -> "D"
                        4 -> "G"
                        else -> "A"
                    }
                    EventLogger.switchPlayerLeaderboard(position)
                    loadRankList()
                }

                override fun onTabReselect(position: Int) {}
            })
        }

        priceView = binding.tvPrice
        ratingView = binding.tvRating

        // With sortKey "price_week" this also sets priceAscending to false, so the label starts in
        // the weekly state and the first price tap switches to "price".
        applySortStyle()

        rankRecycler = binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PlayRankActivity)
        }
        rankAdapter = PlayRankAdapter(rankList).also { adapter ->
            rankRecycler?.adapter = adapter
        }

        // The first fetch uses tab "A" and whatever sort the intent supplied.
        loadRankList()

        priceView?.let { view ->
            view.setOnLazyClickListener {
                // Starting from true, the first tap gives "price_week" and the second gives
                // "price". The rating label is reset to normal because a price sort replaces the
                // rating sort.
                priceAscending = !priceAscending
                sortKey = if (priceAscending) "price" else "price_week"
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                updatePriceLabel()
                loadRankList()
            }
        }

        ratingView?.let { view ->
            view.setOnLazyClickListener {
                // A repeated tap on an active rating sort returns early, so the same list is not
                // fetched twice.
                if (sortKey == "rating") return@setOnLazyClickListener
                sortKey = "rating"
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                loadRankList()
            }
        }

        rankAdapter?.setOnItemClickListener { _, _, position ->
            val rankInfo = rankAdapter?.getItem(position)
            // Rows whose playerId is null do nothing when tapped.
            rankInfo?.playerId?.let { playerId ->
                ARouter.getInstance()
                    .build("/module_main/PlayerDetails")
                    .withString("playerId", playerId)
                    .navigation()
            }
        }
    }

    private fun applySortStyle() {
        when (sortKey) {
            "rating" -> {
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            "price" -> {
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            "price_week" -> {
                priceAscending = false
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_9d))
                ratingView?.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
                ratingView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        updatePriceLabel()
    }

    private fun updatePriceLabel() {
        val priceView = priceView ?: return
        // The label has five characters, and the span indices split it. When ascending, "身价" (0–2)
        // gets style 2 and "/合同" (2–5) gets style 1. Otherwise "身价/" (0–3) gets style 1 and "合同"
        // (3–5) gets style 2.
        val priceString = SpannableString("身价/合同")
        if (priceAscending) {
            priceString.setSpan(TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle2), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceString.setSpan(TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle1), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            priceString.setSpan(TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle1), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceString.setSpan(TextAppearanceSpan(this, com.zendevo.architecture.R.style.playrankTextStyle2), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        priceView.text = priceString
    }

    private fun createEmptyView(): View {
        // Passing rankRecycler as the parent with attachToRoot false lets layout params resolve
        // without adding the view. A new view is inflated for each empty state.
        return layoutInflater
            .inflate(R.layout.recycler_emptyview_layout, rankRecycler, false)
            .apply {
                findViewById<TextView>(R.id.tv_emptview_msg).text = "暂无数据~"
            }
    }

    private fun loadRankList() {
        launchAndCollect(
            { viewModel.fetchPlayerRanking(tabCode, sortKey) }
        ) {
            onSuccess {
                // A null success payload leaves the existing rows as they were.
                if (it != null) {
                    rankList.clear()
                    rankList.addAll(it)
                    rankAdapter?.updateSort(sortKey, priceAscending)
                }
            }
            onEmpty { showEmptyState() }
            onFailed { _, _ -> showEmptyState() }
            onError { showEmptyState() }
        }
    }

    private fun showEmptyState() {
        // The shared list is emptied first so the empty view can show. notifyDataSetChanged is
        // then needed because the list was changed in place.
        rankList.clear()
        rankAdapter?.setEmptyView(createEmptyView())
        rankAdapter?.notifyDataSetChanged()
    }
}

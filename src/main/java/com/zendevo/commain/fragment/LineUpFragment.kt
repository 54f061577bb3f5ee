/*
 * Shows a match's lineup. When lazyLoad runs it fetches formation data through the view model and
 * fills a summary header with average height, average age, squad value and missing-player counts.
 * It also hosts two lineup child fragments that a two-tab layout switches between. initView must
 * run before data arrives, because the render path uses the arguments, tabLayout and
 * contentContainer that it sets. A successful load stores the current lineup's missing players and
 * the head so the missing-player label can open a dialog. An empty, error or throwable result
 * shows the empty state instead.
 */
package com.zendevo.commain.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import app.dialog.MissFormatDialog
import app.util.EventLogger
import app.util.launchAndCollect
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FormatBodyItem
import com.zendevo.architecture.entity.FormatHead
import com.zendevo.architecture.entity.FormationInfo
import com.zendevo.commain.databinding.FragmentLineupBinding
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.viewmodel.LineUpViewModel

class LineUpFragment : BaseFragment<FragmentLineupBinding>() {

    /**
     * Read from the arguments in initView and converted with toInt when the lineup is requested; a
     * null id is passed on as null.
     */
    private var matchId: String? = null
    private var sportId: Int = 0
    private var tabLayout: CommonTabLayout? = null
    private var contentContainer: FrameLayout? = null
    private var missFormatDialog: MissFormatDialog? = null

    /**
     * Set from the current lineup on each successful render; the missing-player dialog opens only
     * while this is non-null.
     */
    private var missingPlayers: FormatBodyItem? = null
    private var formatHead: FormatHead? = null

    private val viewModel by viewModels<LineUpViewModel>()

    /**
     * Index 0 holds the previous lineup and index 1 the current one, matching the tab order built
     * in initView.
     */
    private val childFragments: MutableList<Fragment> by lazy { mutableListOf() }
    private val tabEntities: ArrayList<CustomTabEntity> by lazy { arrayListOf() }

    companion object {
        /**
         * Stores the id and sport under the same keys that initView reads back.
         */
        fun newInstance(matchId: String?, sportId: Int): LineUpFragment {
            val fragment = LineUpFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts the network fetch before the base implementation runs.
     */
    override fun lazyLoad() {
        getLineUp()
        super.lazyLoad()
    }

    override fun initView() {
        arguments?.run {
            matchId = getString("matchId")
            sportId = getInt("sportId")
        }
        tabEntities.add(TabEntity("上场阵容"))
        tabEntities.add(TabEntity("本场阵容"))
        tabLayout = binding?.commontabLineup
        contentContainer = binding?.frameContainer
        tabLayout?.setTabData(tabEntities)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Each tab switch opens a fresh transaction, and showChildAt commits it only if
                // child fragments exist, so switching tabs before data loads changes nothing.
                val transaction = childFragmentManager.beginTransaction()
                showChildAt(position, transaction)
                if (position == 0) {
                    EventLogger.trackSingleValue("matchLineup", "切换本场阵容")
                } else {
                    EventLogger.trackSingleValue("matchLineup", "切换上场阵容")
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        binding?.apply {
            tvLineupMiss.run {
                setOnLazyClickListener {
                    // renderFormation marks the label as selected only when either team has a
                    // missing count above zero, so otherwise taps do nothing.
                    if (isSelected) {
                        EventLogger.trackSingleValue("matchLineup", "查看伤停身价")
                        // The dialog is created on the first tap and reused for later taps.
                        if (missFormatDialog == null) {
                            missFormatDialog = MissFormatDialog.create(mContext)
                        }

                        missingPlayers?.run {
                            missFormatDialog?.bind(this, formatHead)
                            missFormatDialog?.show()
                        }
                    }
                }
            }
        }

    }

    private fun getLineUp() {

        launchAndCollect({
            viewModel.getLineUp(matchId?.toInt(), sportId)
        }, {
            onSuccess {
                it?.run {
                    renderFormation(this)
                }
            }
            onEmpty { showEmptyState() }
            onError { _, _ -> showEmptyState() }
            onThrowable { showEmptyState() }
        })
    }

    /**
     * Hides the empty placeholder and shows the summary. A stat row is hidden only when both
     * teams' values are null; if just one side is null, that side's text is left as it was.
     */
    private fun renderFormation(data: FormationInfo) {
        //本场阵容的伤停信息
        missingPlayers = data.current?.missing
        formatHead = data.head
        binding?.includeLineup?.llEmpty?.visibility = View.GONE
        binding?.llLineupTop?.visibility = View.VISIBLE

        data.head?.run {

            if (this.homeAvgHeight == null && this.awayAvgHeight == null) {
                binding?.llLineupHeight?.visibility = View.GONE
            } else {
                binding?.llLineupHeight?.visibility = View.VISIBLE
                // 平均身高
                stripBold(this.homeAvgHeight)?.let {
                    // With the default offset of 2, all but the last two characters are bold; for
                    // example "180cm" gives a bold "180" and a 12dp "cm".
                    if (it.contains("cm")) {
                        setStyledText(it, binding?.tvLineupHomeHeight)
                    } else {
                        binding?.tvLineupHomeHeight?.text = it
                    }
                }

                stripBold(this.awayAvgHeight)?.let {
                    if (it.contains("cm")) {
                        setStyledText(it, binding?.tvLineupAwayHeight)
                    } else {
                        binding?.tvLineupAwayHeight?.text = it
                    }
                }
            }


            if (this.homeAvgAge == null && this.awayAvgAge == null) {
                binding?.llLineupAge?.visibility = View.GONE
            } else {
                binding?.llLineupAge?.visibility = View.VISIBLE
                // 平均年龄
                stripBold(this.homeAvgAge)?.let {
                    if (it.contains("岁")) {
                        // An offset of 1 styles only the final character, so "25.3岁" shows a bold
                        // "25.3" and a 12dp "岁".
                        setStyledText(it, binding?.tvLineupHomeAge, 1)
                    } else {
                        binding?.tvLineupHomeAge?.text = it
                    }
                }

                stripBold(this.awayAvgAge)?.let {
                    if (it.contains("岁")) {
                        setStyledText(it, binding?.tvLineupAwayAge, 1)
                    } else {
                        binding?.tvLineupAwayAge?.text = it
                    }
                }
            }


            // 主队身价
            if (this.homePrice == null && this.awayPrice == null) {
                binding?.llLineupPrice?.visibility = View.GONE
            } else {
                binding?.llLineupPrice?.visibility = View.VISIBLE
                stripBold(this.homePrice)?.apply {
                    // The unit is styled as the last single character, although the check only
                    // tests that 万 or 亿 appears somewhere in the text.
                    if (this.contains("万") || this.contains("亿")) {
                        setStyledText(this, binding?.tvLineupHomePrice, 1)
                    } else {
                        binding?.tvLineupHomePrice?.text = this
                    }

                }

                // 客队身价
                stripBold(this.awayPrice)?.apply {
                    if (this.contains("万") || this.contains("亿")) {
                        setStyledText(this, binding?.tvLineupAwayPrice, 1)
                    } else {
                        binding?.tvLineupAwayPrice?.text = this
                    }
                }
            }

            //设置伤停点击状态
            binding?.tvLineupMiss?.isSelected =
                ((this.homeMissingCount ?: 0) > 0 || (this.awayMissingCount ?: 0) > 0)

            // Teams with a positive count get the styled value-and-count text; others get a grey
            // 12sp "无缺阵".
            if ((this.homeMissingCount ?: 0) > 0) {
                setMissingText(this.homeMissingPrice, this.homeMissingCount, binding?.tvLineupHomeMiss)
            } else {
                binding?.tvLineupHomeMiss?.run {
                    text = "无缺阵"
                    textSize = 12f
                    setTextColor(Color.parseColor("#9A9A9A"))
                }

            }

            if ((this.awayMissingCount ?: 0) > 0) {
                setMissingText(this.awayMissingPrice, this.awayMissingCount, binding?.tvLineupAwayMiss)
            } else {
                binding?.tvLineupAwayMiss?.run {
                    text = "无缺阵"
                    textSize = 12f
                    setTextColor(Color.parseColor("#9A9A9A"))
                }
            }
        }

        // Runs after the header is filled, so tabs and children appear only for successful loads.
        setupChildren(data)
    }

    private fun setupChildren(data: FormationInfo) {
        // The previous lineup goes in at index 0 and the current one at index 1; the second
        // argument gives each child its position.
        childFragments.add(LineUpChildFragment.newInstance(data.last, 0))
        childFragments.add(LineUpChildFragment.newInstance(data.current, 1))

        val transaction = childFragmentManager.beginTransaction()
        childFragments.forEach {
            // All children are added in one transaction, which showChildAt commits below together
            // with the show and hide steps.
            contentContainer?.let { container -> transaction.add(container.id, it) }
        }

        //选中不为空的tab
        val selected =
            when {
                // The current-lineup tab is chosen unless the current lineup's first home and away
                // lists are both null or empty, in which case the previous lineup tab is shown.
                data.current?.first?.home.isNullOrEmpty() -> if (data.current?.first?.away.isNullOrEmpty()) 0 else 1
                else -> 1
            }
        tabLayout?.currentTab = selected
        showChildAt(selected, transaction)

    }

    /**
     * Shows the child at index and hides every other child in the given transaction, then commits
     * it.
     */
    private fun showChildAt(index: Int, transaction: FragmentTransaction) {
        if (childFragments.size > 0) {
            childFragments.forEachIndexed { i, fragment ->
                if (index == i) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
            // Allowing state loss lets the commit go through even after the host has saved its
            // state, at the cost of the change possibly not surviving a restore.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Splits the text at length minus lastOffset: everything before the split is bold and the rest
     * is drawn at 12dp.
     */
    private fun setStyledText(text: String, text2: TextView?, lastOffset: Int = 2) {
        text2?.text = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, text.length - lastOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(12, true), text.length - lastOffset, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Removes only literal b tags; a null input stays null.
     */
    private fun stripBold(text: String?) = text?.replace("<b>", "")?.replace("</b>", "")

    /**
     * Shared between calls and cleared at the start of each setMissingText call.
     */
    private val textBuffer by lazy { StringBuffer() }

    /**
     * Builds "price count人". For price "1.2亿" and count 3 this gives "1.2亿 3人", with countEnd 3
     * and priceEnd 4. Style 1 then covers "1.2", style 2 covers "亿" and style 3 covers " 3人".
     * Without a unit, countEnd stays 0 and style 2 covers the whole price.
     */
    private fun setMissingText(priceSrc: String?, playerCount: Int?, text2: TextView?) {
        textBuffer.setLength(0)
        var priceEnd = 0
        var countEnd = 0
        val price = stripBold(priceSrc)
        price?.apply {
            if (this.contains("万") || this.contains("亿")) countEnd = this.length - 1
            priceEnd = this.length
            textBuffer.append(this)
        }

        playerCount?.let { count ->
            textBuffer.append(" " + "${count}人")
        }

        val str2SSB = SpannableString(textBuffer)
        // A null price leaves priceEnd at 0, so the plain " 3人" text is shown with no spans.
        if (priceEnd > 0) {
            // 设置价格数字样式
            str2SSB.setSpan(
                TextAppearanceSpan(mContext, R.style.lineupTextStyle1),
                0,
                countEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置万、亿单位样式
            str2SSB.setSpan(
                TextAppearanceSpan(mContext, R.style.lineupTextStyle2),
                countEnd,
                priceEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置人数tv的单位字体样式
            str2SSB.setSpan(
                TextAppearanceSpan(mContext, R.style.lineupTextStyle3),
                priceEnd,
                textBuffer.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text2?.text = str2SSB
    }

    /**
     * Used for empty, error and throwable results alike: it hides the summary and shows the
     * placeholder with "暂无数据".
     */
    private fun showEmptyState() {
        binding?.includeLineup?.llEmpty?.visibility = View.VISIBLE
        binding?.llLineupTop?.visibility = View.GONE
        binding?.includeLineup?.tvEmpty?.text = "暂无数据"
    }
}

/*
 * Shows a bottom-anchored match overview dialog with four home/away strength and weakness lists,
 * their count fields and fallback labels, and a three-tab key player section. The constructor
 * inflates the layout, looks up the views and binds each RecyclerView to an adapter over one of
 * the lazily created lists, so each list instance is shared with its adapter for the dialog's
 * life. bindForecast refills those lists in place, sets the counts and labels, stores each side's
 * top player data and resets the tabs to position 0. updateKeyPlayers then rebuilds the single key
 * player row from that stored data whenever a tab is chosen or reselected. Callers use create,
 * then bindForecast, then show.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.OverViewAwayYLAdapter
import com.zendevo.architecture.adapter.OverViewHomeYLAdapter
import com.zendevo.architecture.adapter.OverviewKey1Adapter
import com.zendevo.architecture.entity.ForecastChild
import com.zendevo.architecture.entity.ForecastInfo
import com.zendevo.architecture.entity.KeyBodyPlayer
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.architecture.entity.TopPlayer
import app.util.EventLogger
import app.util.ResHelper

class OverviewDialog : Dialog {
    /**
     * Backing list of homeStrengthAdapter. bindForecast only clears and refills it, so the adapter
     * keeps seeing the same instance; the other three lists below follow the same rule for their
     * adapters.
     */
    val homeStrengths: MutableList<ForecastChild> by lazy {
        mutableListOf()
    }
    val homeWeaknesses: MutableList<ForecastChild> by lazy {
        mutableListOf()
    }
    val awayStrengths: MutableList<ForecastChild> by lazy {
        mutableListOf()
    }
    val awayWeaknesses: MutableList<ForecastChild> by lazy {
        mutableListOf()
    }
    /**
     * Written by bindForecast only when the forecast has a home side; otherwise it keeps whatever
     * the previous bind stored. updateKeyPlayers reads its goals, assist or score list.
     */
    var homeTop: TopPlayer? = null
    var awayTop: TopPlayer? = null
    /**
     * The order of these entries fixes the positions updateKeyPlayers switches on: 0 reads goals,
     * 1 reads assist and 2 reads score.
     */
    val tabEntities: ArrayList<CustomTabEntity> by lazy {
        arrayListOf<CustomTabEntity>(
            TabEntity("射手王"),
            TabEntity("助攻王"),
            TabEntity("明星球员"))
    }
    /**
     * Backing list of keyAdapter; after each updateKeyPlayers call it holds zero or one combined
     * home/away entry.
     */
    val keyPlayers: MutableList<KeyBodyPlayer> by lazy {
        mutableListOf()
    }
    val scrollView: NestedScrollView
    var homeYsLayout: LinearLayout
    var homeLsLayout: LinearLayout
    var homeYsRecycler: RecyclerView
    var homeLsRecycler: RecyclerView
    var awayYsRecycler: RecyclerView
    var awayLsRecycler: RecyclerView
    var homeStrengthCount: TextView
    var awayStrengthCount: TextView
    var homeWeaknessCount: TextView
    var awayWeaknessCount: TextView
    var homeStrengthLabel:TextView
    var homeWeaknessLabel:TextView
    var awayStrengthLabel:TextView
    var awayWeaknessLabel:TextView
    var homeStrengthAdapter: OverViewHomeYLAdapter? = null
    var homeWeaknessAdapter: OverViewHomeYLAdapter? = null
    var awayStrengthAdapter: OverViewAwayYLAdapter? = null
    var awayWeaknessAdapter: OverViewAwayYLAdapter? = null
    var tabLayout: CommonTabLayout
    var keyRecycler: RecyclerView
    var keyAdapter: OverviewKey1Adapter? = null
    /**
     * Views must be looked up after setContentView, and every non-null view property must be
     * assigned here because they have no initial value.
     */
    constructor(context: Context, themeId: Int): super(context, themeId) {
        setContentView(R.layout.overview_dialog_layout)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.img_dialog_overview_colse).setOnClickListener {
                dismiss()
        }
        scrollView=findViewById<NestedScrollView>(R.id.nested_overview)
        homeYsLayout = findViewById<LinearLayout>(R.id.ll_overview_ys)
        homeLsLayout = findViewById<LinearLayout>(R.id.ll_overview_ls)
        homeYsRecycler = findViewById<RecyclerView>(R.id.recycler_overview_hoem_ys)
        homeLsRecycler = findViewById<RecyclerView>(R.id.recycler_overview_hoem_ls)
        awayYsRecycler = findViewById<RecyclerView>(R.id.recycler_overview_away_ys)
        awayLsRecycler = findViewById<RecyclerView>(R.id.recycler_overview_away_ls)
        homeStrengthCount=findViewById<TextView>(R.id.tv_overview_home_num)
        awayStrengthCount=findViewById<TextView>(R.id.tv_overview_away_num)
        homeWeaknessCount=findViewById<TextView>(R.id.tv_overview_home_num1)
        awayWeaknessCount=findViewById<TextView>(R.id.tv_overview_away_num1)
        homeStrengthLabel=findViewById<TextView>(R.id.tv_overview_home_ys)
        homeWeaknessLabel=findViewById<TextView>(R.id.tv_overview_home_ls)
        awayStrengthLabel=findViewById<TextView>(R.id.tv_overview_away_ys)
        awayWeaknessLabel=findViewById<TextView>(R.id.tv_overview_away_ls)

        // Each of the four lists gets its own vertical LinearLayoutManager, since one manager
        // cannot be shared between RecyclerViews.
        homeYsRecycler.layoutManager = LinearLayoutManager(context)
        homeLsRecycler.layoutManager = LinearLayoutManager(context)
        awayYsRecycler.layoutManager = LinearLayoutManager(context)
        awayLsRecycler.layoutManager = LinearLayoutManager(context)


        homeStrengthAdapter = OverViewHomeYLAdapter(homeStrengths)
        homeWeaknessAdapter = OverViewHomeYLAdapter(homeWeaknesses)
        awayStrengthAdapter = OverViewAwayYLAdapter(awayStrengths)
        awayWeaknessAdapter = OverViewAwayYLAdapter(awayWeaknesses)
        homeYsRecycler.adapter = homeStrengthAdapter
        homeLsRecycler.adapter = homeWeaknessAdapter
        awayYsRecycler.adapter = awayStrengthAdapter
        awayLsRecycler.adapter = awayWeaknessAdapter

        tabLayout = findViewById<CommonTabLayout>(R.id.commontab_overview)
        keyRecycler =  findViewById<RecyclerView>(R.id.recycler_overview_key)
        keyRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter receives the keyPlayers instance itself, which is why updateKeyPlayers
        // clears and adds rather than reassigning the list.
        keyAdapter = OverviewKey1Adapter(keyPlayers)
        keyRecycler.adapter = keyAdapter
        tabLayout.setTabData(tabEntities)

        // A tab change logs an event and rebuilds the key player row. A reselect rebuilds the row
        // again without logging.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                EventLogger.trackSingleValue("matchOverview","切换预测弹窗球员信息")
                updateKeyPlayers(position)
            }

            override fun onTabReselect(position: Int) {
                updateKeyPlayers(position)
            }
        })


    }


    /**
     * 设置弹窗当前选项卡
     * @param position 选项卡编号
     */
    fun updateKeyPlayers(position: Int) {



        // Clearing first means a position with no data, or any position outside 0 to 2, leaves the
        // key player list empty.
        keyPlayers.clear()
        /**
         * 待匹配数据源
         * home 主队
         * away 客队
         */
        var topPlayer: KeyBodyPlayer? = null
        // Each branch builds at most one KeyBodyPlayer holding the first entry of the home list
        // and the first entry of the away list. For example, home goals [A, B] and empty away
        // goals give one row with home = A and away unset.
        when (position) {
            2 -> {
                //明星球员
                homeTop?.apply {
                    score?.let {
                        if (it.size > 0) {
                            topPlayer = KeyBodyPlayer()
                            topPlayer?.home = it[0]
                        }
                    }

                }
                awayTop?.apply {
                    score?.let {
                        if (it.size > 0) {
                            // If the home list was empty or missing, no object exists yet, so one
                            // is created here to hold only the away entry.
                            if (topPlayer == null) {
                                topPlayer = KeyBodyPlayer()
                            }
                            topPlayer?.away = it[0]
                        }
                    }

                }
            }
            1 -> {
                //助攻王
                homeTop?.apply {
                    assist?.let {
                        if (it.size > 0) {
                            topPlayer = KeyBodyPlayer()
                            topPlayer?.home = it[0]
                        }
                    }

                }
                awayTop?.apply {
                    assist?.let {
                        if (it.size > 0) {
                            if (topPlayer == null) {
                                topPlayer = KeyBodyPlayer()
                            }
                            topPlayer?.away = it[0]
                        }

                    }

                }
            }
            0 -> {
                //射手王
                homeTop?.apply {
                    goals?.let {
                        if (it.size > 0) {
                            topPlayer = KeyBodyPlayer()
                            topPlayer?.home = it[0]
                        }
                    }

                }
                awayTop?.apply {
                    goals?.let {
                        if (it.size > 0) {
                            if (topPlayer == null) {
                                topPlayer = KeyBodyPlayer()
                            }
                            topPlayer?.away = it[0]
                        }

                    }

                }
            }
        }
        // Added only when at least one side contributed an entry.
        topPlayer?.let {
            keyPlayers.add(it)
        }
        // The mode is set to the tab position even when the list is empty, so the adapter's mode
        // always follows the last tab chosen.
        keyAdapter?.displayMode = position

    }
    /**
     * Builds a small tag view: 12sp text, 6dp padding on both sides, a top and end margin of 6dp,
     * and the item background and away colour resources.
     */
    fun createLabel(tag:String):TextView{
        val textView = TextView(context)
        val textParam= LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT )
        textView.text=tag
        textView.textSize=12f
        textView.setPadding(SizeUtils.dp2px(6.0f), 0, SizeUtils.dp2px(6.0f), 0)
        textView.setBackgroundResource(R.drawable.overview_item_text_bg)
        textView.setTextColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
        textParam.setMargins(0, SizeUtils.dp2px(6.0f), SizeUtils.dp2px(6.0f), 0)
        textView.layoutParams=textParam
        return textView
    }
    fun bindForecast(forecastInfo: ForecastInfo?):OverviewDialog{
        // Scrolling back to the top first makes a reused dialog open at the start of the new
        // content.
        scrollView.scrollTo(0, 0)
        // All four lists are cleared even when forecastInfo is null, so a null forecast shows
        // empty lists with every fallback label visible.
        homeStrengths.clear()
        homeWeaknesses.clear()
        awayStrengths.clear()
        awayWeaknesses.clear()
        forecastInfo?.apply {
            home?.apply {
                homeTop = top
                strength?.let { homeStrengths.addAll(it) }
                weakness?.let { homeWeaknesses.addAll(it) }

                // The label text depends only on whether the count string equals "0"; any other
                // value, including null, selects the second text.
                if(strengthCount=="0"){
                    homeStrengthLabel.text="并无优势"
                }else{
                    homeStrengthLabel.text="过于神秘"
                }
                if(weaknessCount=="0"){
                    homeWeaknessLabel.text="并无劣势"
                }else{
                    homeWeaknessLabel.text="过于神秘"
                }
                homeStrengthCount.text=strengthCount
                homeWeaknessCount.text=weaknessCount

            }
            away?.apply {
                awayTop = top
                strength?.let { awayStrengths.addAll(it) }
                weakness?.let { awayWeaknesses.addAll(it) }
                // The away side sets the count fields before its labels; order does not matter
                // here because these calls write to different views.
                awayStrengthCount.text=strengthCount
                awayWeaknessCount.text=weaknessCount
                if(strengthCount=="0"){
                    awayStrengthLabel.text="并无优势"
                }else{
                    awayStrengthLabel.text="过于神秘"
                }
                if(weaknessCount=="0"){
                    awayWeaknessLabel.text="并无劣势"
                }else{
                    awayWeaknessLabel.text="过于神秘"
                }
            }
        }
        // Label visibility depends on the list size, not the count string. A count of "3" with a
        // null strength list still shows the label, with its non-"0" text.
        if(homeStrengths.size==0){
            homeStrengthLabel.visibility=View.VISIBLE
        }else{
            homeStrengthLabel.visibility=View.GONE
        }
        if(homeWeaknesses.size==0){
            homeWeaknessLabel.visibility=View.VISIBLE
        }else{
            homeWeaknessLabel.visibility=View.GONE
        }
        if(awayStrengths.size==0){
            awayStrengthLabel.visibility=View.VISIBLE
        }else{
            awayStrengthLabel.visibility=View.GONE
        }
        if(awayWeaknesses.size==0){
            awayWeaknessLabel.visibility=View.VISIBLE
        }else{
            awayWeaknessLabel.visibility=View.GONE
        }

        // Each bind returns the key player section to the first tab. updateKeyPlayers is called
        // directly so the list is rebuilt from the new homeTop and awayTop.
        tabLayout.setCurrentTab(0)
        updateKeyPlayers(0)
        // The adapters are notified after all four lists are refilled.
        homeStrengthAdapter?.notifyDataSetChanged()
        awayStrengthAdapter?.notifyDataSetChanged()
        homeWeaknessAdapter?.notifyDataSetChanged()
        awayWeaknessAdapter?.notifyDataSetChanged()
        // Returning the dialog allows chained calls, such as
        // create(context).bindForecast(info).show().
        return this
    }

    /**
     * Window settings are applied once the dialog is created: it sits at the bottom, uses the
     * popup animation style, fills the width and wraps its content height.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
        //窗口动画
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        // Full width, and height fitted to the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Calling show while the dialog is already visible does nothing, so repeated calls are
     * harmless.
     */
    override fun show() {
        if (isShowing){
           return
        } else{
            super.show()
        }
    }
    companion object {

        /**
         * 静态工厂创建对话框
         */
        fun create(context: Context): OverviewDialog {
            // Every dialog made here uses the CustomDialog theme.
            return OverviewDialog(context, R.style.CustomDialog)
        }
    }
}

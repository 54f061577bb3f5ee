/*
 * Shows a bottom-anchored dialog with three formation scores, a horizontal list of top-player
 * categories and a two-column grid of missing players. The two player lists are created once and
 * handed to their adapters in the constructor. `set` clears and refills those same lists, writes
 * and colors the score texts, toggles the section headers and then notifies both adapters. Tapping
 * a missing player opens the player details route through ARouter. Callers typically chain
 * `create(context).set(info).show()`, because `set` returns the dialog.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ResHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.OverViewLineupAdapter
import com.zendevo.architecture.adapter.OverviewMissAdapter
import com.zendevo.architecture.entity.ForecastChildInfo
import com.zendevo.architecture.entity.KeyPlayer
import com.zendevo.architecture.entity.TopDialogPlayer

class OverviewLineupDialog : Dialog {

    /**
     * Unlike the other views this one is public; `set` shows or hides it depending on the
     * formation's `isNotShowTitle()`.
     */
    lateinit var titleLayout: LinearLayout
    private lateinit var firstScoreText: TextView
    private lateinit var secondScoreText: TextView
    private lateinit var thirdScoreText: TextView
    private lateinit var missText: TextView
    private lateinit var lineupRecycler: RecyclerView
    private lateinit var missRecycler: RecyclerView

    private var lineupAdapter: OverViewLineupAdapter? = null
    private var missAdapter: OverviewMissAdapter? = null

    /**
     * These list instances are never replaced, only cleared and refilled by `set`, so the adapters
     * built on them in the constructor always see the current data.
     */
    private val topPlayers: MutableList<TopDialogPlayer> by lazy { ArrayList<TopDialogPlayer>() }
    private val missingPlayers: MutableList<KeyPlayer> by lazy { ArrayList<KeyPlayer>() }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.dialog_overviewlineup_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<ImageView>(R.id.img_overview_lineup_colse)
                .setOnClickListener(View.OnClickListener { v -> onCloseClick(v) })

        titleLayout = findViewById(R.id.ll_overviewlineup_title)
        firstScoreText = findViewById(R.id.tv_overview_lineup_qf)
        secondScoreText = findViewById(R.id.tv_overview_lineup_zc)
        thirdScoreText = findViewById(R.id.tv_overview_lineup_hw)
        missText = findViewById(R.id.tv_overview_lineup_miss)

        lineupRecycler = findViewById(R.id.recycler_overview_lineup_djqy)
        missRecycler = findViewById(R.id.recycler_overview_lineup_miss)

        // The lineup list scrolls sideways with one item per top-player category, while missing
        // players are laid out two per row.
        lineupRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        missRecycler.layoutManager = GridLayoutManager(context, 2)

        lineupAdapter = OverViewLineupAdapter(topPlayers!!)
        lineupRecycler.adapter = lineupAdapter

        missAdapter = OverviewMissAdapter(missingPlayers!!)
        missRecycler.adapter = missAdapter

        // Only the missing-player grid reacts to taps; the lineup list has no click handler.
        missAdapter?.setOnItemClickListener { quickAdapter, view, position -> onMissItemClick(quickAdapter, view, position) }

    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onMissItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The item is read back from the adapter by position and cast as nullable, so a null item
        // or a null `playerId` simply leads to no navigation.
        val team = missAdapter?.getItem(i) as KeyPlayer?

        openPlayerDetails(team?.playerId)
    }

    private fun openPlayerDetails(id: String?) {
        // Navigation happens only with a non-null id, which is passed to the details screen under
        // the key "playerId".
        if (id!=null){

            ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", id)
                    .navigation()
        }

    }


    /**
     * Clears both lists first, so each call shows only the given forecast. The first score is
     * written only when it is above zero, so a score of 0 leaves that view's text and style as
     * they were; the other two scores are written whenever present.
     */
    fun set(forecast: ForecastChildInfo?): OverviewLineupDialog {
        topPlayers!!.clear()
        missingPlayers!!.clear()

        if (forecast!=null&&forecast.formation?.fScore!=null&&forecast.formation?.fScore!!.toInt()>0){
            val qfScore = forecast.formation?.fScore!!.toInt()
            firstScoreText.text = qfScore.toString()
            applyScoreStyle(qfScore, firstScoreText)
        }

        if (forecast!=null&&forecast.formation?.mScore!=null){
            val zcScore = forecast.formation?.mScore!!.toInt()
            secondScoreText.text = zcScore.toString()
            applyScoreStyle(zcScore, secondScoreText)
        }

        if (forecast!=null&&forecast.formation?.dScore!=null){
            val hwScore = forecast.formation?.dScore!!.toInt()
            thirdScoreText.text =hwScore.toString()
            applyScoreStyle(hwScore, thirdScoreText)
        }

        // Categories are added in a fixed order (score, goals, assist) and only when their list is
        // non-empty. For example, empty score data with non-empty goals and assists gives a lineup
        // of two items.
        if (forecast!=null){
            var top = forecast?.top

            if (top!=null&&top.score!=null&&top.score!!.size>0){
                topPlayers!!.add(TopDialogPlayer("明星球员" ,top.score!!))
            }
            if (top!=null&&top.goals!=null&&top.goals!!.size>0){

                topPlayers.add(TopDialogPlayer("射手王", top.goals!!))
            }
            if (top!=null&&top.assist!=null&&top.assist!!.size>0){

                topPlayers.add(TopDialogPlayer("助攻王", top.assist!!))
            }
        }

        if (forecast!=null&&forecast.missing!=null){
            missingPlayers!!.addAll(forecast.missing!!)
        }


        // The missing-players heading is hidden whenever the forecast supplied no missing players,
        // including a null forecast.
        if (missingPlayers!!.size == 0) {
            missText.visibility = View.GONE
        } else {
            missText.visibility = View.VISIBLE
        }

        if (forecast?.formation!=null && forecast.formation?.isNotShowTitle()!!) {
            titleLayout.visibility = View.GONE
        } else {
            titleLayout.visibility = View.VISIBLE
        }

        // Both notifications are needed because the lists were changed in place rather than given
        // to new adapters.
        missAdapter?.notifyDataSetChanged()
        lineupAdapter?.notifyDataSetChanged()

        return this
    }

    /**
     * Color bands: 0–49 uses style 3, 50–79 style 2 and 80–100 style 1; for example 65 gets color2
     * and bg2. A score below 0 or above 100 matches no branch, so the view keeps its previous
     * color and background.
     */
    private fun applyScoreStyle(score: Int, text: TextView) {
        if (score >= 0 && score < 50) {
            text.setTextColor(ResHelper.getColor(R.color.player_desc_body_color3))
            text.setBackgroundResource(R.drawable.player_desc_text_bg3)
        } else if (50 <= score && score < 80) {
            text.setTextColor(ResHelper.getColor(R.color.player_desc_body_color2))
            text.setBackgroundResource(R.drawable.player_desc_text_bg2)

        } else if (80 <= score && score < 101) {
            text.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            text.setBackgroundResource(R.drawable.player_desc_text_bg1)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window sits at the bottom, spans the full width and wraps its height, using the
        // popup animation style.
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun show() {
        // Calling `show` while the dialog is already visible does nothing.
        if (isShowing)
            return
        super.show()
    }

    companion object Factory{

        fun create(context: Context): OverviewLineupDialog {
            return OverviewLineupDialog(context, R.style.CustomDialog)
        }

    }
}

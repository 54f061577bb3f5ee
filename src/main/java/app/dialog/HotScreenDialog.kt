/*
 * Shows a full-screen, bottom-anchored picker that lists leagues as a four-column grid and lets
 * the user choose which leagues' matches stay visible. `bindSections` reads the given match
 * sections and builds one grid entry per league, ordered by the league name's first letter and
 * carrying its match count. It then marks the entries already stored for this dialog's `type`.
 * Clicks and the three bulk buttons change the selection and refresh a tip showing how many
 * matches are hidden. Submitting saves the entries to `ScreenMatchStore` and notifies the
 * callback. `dismiss` empties every collection, so `bindSections` must be called again before each
 * new show.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.ScreenMatchStore
import app.util.PinyinUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ScreenHotAdapter
import com.zendevo.architecture.entity.LetterMatch
import com.zendevo.architecture.entity.MatchInfoSection
import java.util.HashMap
import java.util.TreeMap

class HotScreenDialog(
    context: Context,
    themeResId: Int,
    private val type: Int,
    submitCallBack: SubmitCallback
) : Dialog(context, themeResId) {

    var hiddenTipView: TextView? = null

    var recyclerView: RecyclerView? = null

    /**
     * A sorted set of first letters, stored with key and value equal. It sets the order in which
     * leagues appear in the grid.
     */
    private val leagueNames: TreeMap<String, String> by lazy { TreeMap<String, String>() }
    /**
     * Keyed by league name, so repeated matches of one league collapse into one entry. Here the
     * entry's `name` field holds the first letter, not the league name.
     */
    private val leagueMatches: HashMap<String, LetterMatch> by lazy {
        HashMap<String, LetterMatch>()
    }
    /**
     * Despite the name, it holds every league entry shown in the grid, and the adapter uses this
     * same list. The `isSelect` flag on each entry records the user's choice.
     */
    private val selectedMatches: MutableList<LetterMatch> by lazy { ArrayList<LetterMatch>() }

    private var sections: MutableList<MatchInfoSection>? = null

    private var adapter: ScreenHotAdapter? = null

    private val mSubmitCallBack: SubmitCallback = submitCallBack

    companion object {
        /**
         * bindSections and the submit button use this dialog's own type and callback.
         */
        fun create(
            context: Context,
            type: Int,
            submitCallBack: SubmitCallback
        ): HotScreenDialog {
            return HotScreenDialog(context, R.style.CustomDialog1, type, submitCallBack)
        }
    }

    init {
        setContentView(R.layout.hotscreen_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<ImageView>(R.id.img_screen_colse).setOnClickListener {
            dismiss()
        }

        hiddenTipView = findViewById(R.id.tv_screen_matchmsg)
        recyclerView = findViewById(R.id.recycler_hotscreen_match)
        recyclerView?.layoutManager = GridLayoutManager(context, 4)
        adapter = ScreenHotAdapter(selectedMatches)
        recyclerView?.adapter = adapter

        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val sectionHead = adapter.getItem(position) as LetterMatch
            // The new state is the opposite of what the clicked view currently shows, so this
            // relies on the adapter drawing `isSelect` onto the view's selected state.
            sectionHead.isSelect = !view.isSelected
            adapter.notifyItemChanged(position)

            updateHiddenCount(1)
        }

        findViewById<TextView>(R.id.tv_screen_all).setOnClickListener {
            // The recount is passed 0, so the tip reports zero hidden matches without walking the
            // selection.
            adapter?.selectMatches(0)
            updateHiddenCount(0)
        }

        findViewById<TextView>(R.id.tv_screen_backall).setOnClickListener {
            adapter?.selectMatches(1)
            updateHiddenCount(1)
        }

        findViewById<TextView>(R.id.tv_screen_first).setOnClickListener {
            adapter?.selectMatches(2)
            updateHiddenCount(1)
        }

        findViewById<Button>(R.id.btn_screen_sure).setOnClickListener {
            val result = ScreenMatchStore.saveSelectedMatches(
                type,
                selectedMatches
            )
            // If the store returns null for the save, the cached matches for this type are
            // cleared.
            result ?: run {
                ScreenMatchStore.clearMatchCache(type)
            }

            mSubmitCallBack.onSubmit()
            dismiss()
        }
    }

    fun bindSections(datas: MutableList<MatchInfoSection>?): HotScreenDialog {
        sections = datas
        // This dialog's own type, from its constructor.
        val screenMatches = ScreenMatchStore.getScreenMatches(type)

        sections?.let {
            // Header rows carry no match and are skipped; a match without a league name is skipped
            // as well.
            it.forEach {
                if (!it.isHeader) {
                    val matchInfos = it.matchInfos

                    matchInfos?.let {
                        val leagueName = matchInfos.leagueName
                        if (leagueName == null) {
                            return@let
                        }

                        leagueMatches.put(
                            leagueName,
                            LetterMatch(
                                PinyinUtils.firstLetter(leagueName),
                                matchInfos.leagueLevel,
                                0
                            )
                        )

                        leagueNames.put(
                            PinyinUtils.firstLetter(leagueName),
                            PinyinUtils.firstLetter(leagueName)
                        )
                    }
                }
            }
        }

        // For each letter in sorted order, every league whose first letter matches is added, which
        // groups the grid by letter. The count is that league's number of non-header matches: with
        // three matches, two in league A and one in B, A gets 2 and B gets 1.
        for (entry in leagueNames) {
            for (entrym in leagueMatches) {
                if (entry.key == entrym.value.name) {
                    var count = 0
                    sections?.let {
                        it.forEach {
                            if (!it.isHeader) {
                                count += if (entrym.key == it.matchInfos?.leagueName) 1 else 0
                            }
                        }
                    }
                    selectedMatches.add(
                        LetterMatch(
                            entrym.key,
                            entrym.value.leagueLevel,
                            count
                        )
                    )
                }
            }
        }

        // Marks the entries whose league names appear in the stored selection for this type.
        // Entries not stored stay unselected.
        screenMatches?.apply {
            forEach {
                selectedMatches.forEach { lletter ->
                    if (it.name == lletter.name) {
                        lletter.isSelect = true
                    }
                }
            }
        }

        // This appends to the list, so binding twice without a dismiss in between would duplicate
        // entries.
        adapter?.setList(selectedMatches)
        updateHiddenCount(1)

        return this@HotScreenDialog
    }

    interface SubmitCallback {
        fun onSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * The parameter shadows the dialog's `type` field; 0 skips counting, and any other value
     * counts the hidden matches. Matches are counted for every league that is not selected. If
     * every match would be hidden, 0 is reported instead. For example, with 10 matches and 3 in
     * unselected leagues the result is 3, while with all 10 unselected it is 0.
     */
    fun updateHiddenCount(type: Int): Int {
        var total = 0
        sections?.apply {
            forEach {
                total += if (!it.isHeader) 1 else 0
            }
        }

        var select = 0
        if (type != 0) {
            selectedMatches.forEach { match ->
                sections?.apply {
                    forEach {
                        select += if (match.name == it.matchInfos?.leagueName && !match.isSelect) 1 else 0
                    }
                }
            }
        }

        total = if (total == select) 0 else select
        hiddenTipView?.text = "隐藏了${total}场比赛"
        return total
    }

    override fun show() {
        // Returning early keeps a repeated call from showing the dialog again while it is already
        // visible.
        if (isShowing) {
            return
        }

        super.show()
    }

    override fun dismiss() {
        val layoutManager = recyclerView?.layoutManager as GridLayoutManager
        // Scrolls back to the first row, so the next show starts at the top.
        layoutManager.scrollToPositionWithOffset(0, 0)
        // All three collections are emptied so the next `bindSections` call starts fresh;
        // `sections` itself is kept until it is bound again.
        selectedMatches.clear()
        leagueNames.clear()
        leagueMatches.clear()
        adapter?.notifyDataSetChanged()
        super.dismiss()
    }
}

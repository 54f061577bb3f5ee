/*
 * Shows a full-screen dialog, anchored at the bottom, where the user picks which leagues' matches
 * stay visible. bindSections turns the given match sections into a league list grouped by first
 * letter, shown in a four-column grid beside an index of letters. It ticks leagues cached in
 * ScreenMatchStore under screenKey and shows how many matches are hidden. Selection changes
 * recompute that count, and the confirm button stores the selection under the same key, calls the
 * callback and dismisses. dismiss empties every collection, so bindSections must run again before
 * each show.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.ScreenMatchStore
import app.util.PinyinUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ScreenLetterAdapter
import com.zendevo.architecture.adapter.ScreenMatchAdapter
import com.zendevo.architecture.entity.LetterInfoSection
import com.zendevo.architecture.entity.LetterMatch
import com.zendevo.architecture.entity.MatchInfoSection
import java.util.TreeMap

/**
 * 按联赛筛选比赛的弹窗
 *
 */

class ScreenDialog constructor(context: Context,theme:Int,key:Int,submitCallBack: SubmitCallback)
                                        :Dialog(context,theme){
    /**
     * Holds the first letters of league names as both key and value; the TreeMap keeps them
     * sorted, so headers and index entries follow key order.
     */
    private  val sortedLetterMap : TreeMap<String,String> by lazy { TreeMap<String,String>() }
    /**
     * Maps each league name to a LetterMatch whose name field holds the league's first letter and
     * whose count is 0; it only groups leagues by letter while bindSections runs.
     */
    private  val leagueMatches : HashMap<String,LetterMatch> by lazy { HashMap<String,LetterMatch>() }
    /**
     * Backs the grid as one flat list: a header entry per letter, then one entry per league under
     * it with its match count and selection flag.
     */
    private  val letterSection : MutableList<LetterInfoSection> by lazy { mutableListOf<LetterInfoSection>() }
    /**
     * Letter titles for the side index, in the same order as the headers in letterSection.
     */
    private  val lettersTitle : MutableList<String> by lazy { mutableListOf<String>() }

    private  var matchMsg:TextView ? = null
    private  var matchRecycler : RecyclerView ? = null
    private  var letterRecycler : RecyclerView ? = null
    private var matchAdpter : ScreenMatchAdapter ? = null
    private var letterAdapter : ScreenLetterAdapter ? = null
    private  val screenKey : Int = key
    private  val mSubmitCallBack : SubmitCallback = submitCallBack
    companion object {
         fun create(context: Context,key:Int,submitCallBack: SubmitCallback): ScreenDialog {
           // The submit handler reads screenKey and mSubmitCallBack from this dialog's own
           // constructor arguments.
          return ScreenDialog(context,R.style.CustomDialog1,key,submitCallBack)
       }
    }
    // 外部传入的初始值
    var sections:List<MatchInfoSection> ? = null
    init {
       setContentView(R.layout.screen_dialog_layout)
      // 是否可以取消
       setCancelable(true)
     // 点击外部是否可以取消
       setCanceledOnTouchOutside(true)
       findViewById<ImageView>(R.id.img_screen_colse).setOnClickListener { view->
        this.dismiss()
       }
        matchMsg = findViewById(R.id.tv_screen_matchmsg)
        matchRecycler = findViewById(R.id.recycler_screen_match)
        letterRecycler = findViewById(R.id.recycler_screen_letter)
        matchRecycler?.layoutManager  = GridLayoutManager(context,4)
        letterRecycler?.layoutManager = LinearLayoutManager(context)
        matchAdpter  = ScreenMatchAdapter(letterSection)
        letterAdapter = ScreenLetterAdapter(lettersTitle)
        matchRecycler?.adapter = matchAdpter
        letterRecycler?.adapter =letterAdapter
        // Sets the league's selection to the opposite of the clicked view's selected state,
        // redraws that row and recounts the hidden matches.
        matchAdpter?.setOnItemChildClickListener { adapter, view, position ->
            var item  = adapter.getItem(position) as LetterInfoSection
            item.letterMatch?.isSelect = !view.isSelected
            adapter.notifyItemChanged(position)
            updateHiddenCount(hideMatch = 1)
        }
        // Scrolls the grid so the header for the tapped letter sits at the top, when the adapter
        // gives a position for it.
        letterAdapter?.setOnItemClickListener{ adpter,view,position ->
            var title = adpter.getItem(position) as String
            var headerPos =matchAdpter?.indexOfHeader(title)
            headerPos?.let {
                (matchRecycler?.layoutManager as GridLayoutManager).scrollToPositionWithOffset(it,0) }
        }
        // A hideMatch of 0 skips the counting, so the label reads 0 hidden after this choice.
        findViewById<TextView>(R.id.tv_screen_all).setOnClickListener { view->
            matchAdpter?.selectMatches(0)
            updateHiddenCount(hideMatch = 0)
        }
        findViewById<TextView>(R.id.tv_screen_backall).setOnClickListener { view->
            matchAdpter?.selectMatches(1)
            updateHiddenCount(hideMatch = 1)
        }
        findViewById<TextView>(R.id.tv_screen_first).setOnClickListener { view->
            matchAdpter?.selectMatches(2)
            updateHiddenCount(hideMatch = 1)
        }
        // If the store returns null for the save, the cache for this key is cleared; the caller is
        // then notified before the dialog closes.
        findViewById<Button>(R.id.btn_screen_sure).setOnClickListener { view->
           var cache = ScreenMatchStore.saveSelectedSections(screenKey,letterSection)
            if(cache == null){
                ScreenMatchStore.clearMatchCache(screenKey)
            }
            mSubmitCallBack.onSubmit()
            this.dismiss()
        }
    }

    /**
     * Returns early so a dialog that is already showing is not shown again.
     */
    override fun show() {
        if (isShowing) return
        super.show()
    }
    /**
     * Resets the scroll and clears every collection so the next bindSections starts empty;
     * bindSections only appends, so without this the league list would repeat on reopening.
     */
    override fun dismiss() {
        (matchRecycler?.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0,0)
        letterSection?.clear()
        sortedLetterMap?.clear()
        leagueMatches?.clear()
        lettersTitle?.clear()
        matchAdpter?.notifyDataSetChanged()
        letterAdapter?.notifyDataSetChanged()
        super.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors the window at the bottom, applies the popup animation and stretches the window
        // to fill the screen.
        val window = window
        when{
            window != null -> {
                //设置窗口从底部弹出
                window.setGravity(Gravity.BOTTOM)
                window.attributes?.windowAnimations = R.style.main_popupwindow_anim//动画
                 window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    }
    /**
     * Counts the non-header sections as the total. Unless hideMatch is 0, it adds each section
     * whose league row in letterSection is unselected. If every match would be hidden, it shows
     * and returns 0. Example: league A has 3 matches and is unselected, B has 2 and is selected,
     * so total 5 and hidden 3; unselecting B too gives 5 of 5, so 0.
     */
    fun updateHiddenCount(hideMatch : Int) : Int{
        var totalMatchCount = 0
        var hiddenMatchCount= 0
        sections?.let {
            sections->
            sections.forEach {match->
                if(!match.isHeader){
                    totalMatchCount++
                }
            }
        }
        if(hideMatch !=0){
            letterSection.forEach{
                item->
                if(!item.isHeader){
                    sections?.let { sec->
                        sec.forEach{match ->
                            if(item.letterMatch?.name == match.matchInfos?.leagueName) {
                                if(item.letterMatch?.isSelect == false)
                                {
                                    hiddenMatchCount++
                                }
                            }
                        }
                    }
                }
            }
        }
        matchMsg?.setText("隐藏了"+(if(totalMatchCount == hiddenMatchCount)0 else hiddenMatchCount)+"场比赛")
        return if(totalMatchCount == hiddenMatchCount) 0 else hiddenMatchCount
    }
    /**
     * Builds the league list from datas in three passes and returns this for chaining. The first
     * pass records each league once with its first letter, skipping headers and sections without a
     * league name.
     */
    fun bindSections(datas: List<MatchInfoSection>?):ScreenDialog{
        this.sections = datas
        var screenMatches  = ScreenMatchStore.getScreenMatches(screenKey)
        sections?.let { sections->
            sections.forEach { match->
                if(match.isHeader == false){
                    match.let {
                        it.matchInfos?.let {
                            matchInfo->
                            matchInfo.leagueName?.let {
                                leagueName ->
                                leagueMatches.put(leagueName,LetterMatch(PinyinUtils.firstLetter(leagueName),matchInfo.leagueLevel,0))
                                sortedLetterMap.put(PinyinUtils.firstLetter(leagueName),PinyinUtils.firstLetter(leagueName))
                            }
                        }
                    }
                }
            }
        }

        // The second pass adds, for each letter in sorted order, a header and a title, then each
        // league with that letter and its count of non-header sections. Example: leagues A with 3
        // matches and B with 2, both under Y, give header Y, then A with 3 and B with 2. Within a
        // letter, leagues follow HashMap iteration order.
        sortedLetterMap.entries.forEach { entry->
           var firstLetter = entry.key
           letterSection.add(LetterInfoSection(true,firstLetter))
           lettersTitle.add(firstLetter)
           leagueMatches.forEach { (leagueName,ltName)->
               if(firstLetter == ltName.name){
                   var totalMatch = 0
                   sections?.let { it
                       it.forEach { match->
                            if(match.isHeader == false){
                                if(leagueName == match.matchInfos?.leagueName){
                                    totalMatch++
                                }
                            }
                        }
                   }
                   letterSection.add(LetterInfoSection(LetterMatch(leagueName,ltName.leagueLevel,totalMatch)))
               }
           }
        }
        // 赋值勾选
       if(screenMatches !=null){
            // The third pass marks as selected each league whose name matches a cached entry;
            // every other league keeps the selection its LetterMatch was built with.
            screenMatches.forEach { cacheMatch ->
                letterSection?.forEach { item ->
                    if(cacheMatch.name == item.letterMatch?.name){
                        item.letterMatch?.isSelect = true
                    }
                }
           }
       }
        // Hands both lists to their adapters, then shows the initial hidden count.
        matchAdpter?.setList(letterSection)
        letterAdapter?.setList(lettersTitle)
        updateHiddenCount(hideMatch = 1)
      return this
    }

    /**
     * Called after the confirm button has saved the selection, just before the dialog closes.
     */
    fun interface SubmitCallback{
        fun onSubmit()
    }
}

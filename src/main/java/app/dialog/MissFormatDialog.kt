/*
 * Shows a bottom-anchored, cancelable dialog listing missing players for the home and away sides,
 * each side in its own RecyclerView. init inflates the layout and wires the views, layout managers
 * and adapters over two lists owned by the dialog. Callers then call bind, which refills those
 * lists, writes each side's summary text and scrolls back to the top. Tapping a row opens player
 * details by id. onCreate sets the window gravity, animation and full-width size.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.MissFormatAdapter
import com.zendevo.architecture.entity.FormatBodyItem
import com.zendevo.architecture.entity.FormatHead
import com.zendevo.architecture.entity.FormatPlayer

/**
 * 缺阵
 */
class MissFormatDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

  /**
   * These list objects are handed to the adapters in assignViews, and bind later clears and
   * refills them in place.
   */
  private val homeList: MutableList<FormatPlayer> by lazy { ArrayList<FormatPlayer>() }
  private val awayList: MutableList<FormatPlayer> by lazy { ArrayList<FormatPlayer>() }

  private lateinit var homePriceView : TextView
  private lateinit var awayPriceView : TextView
  private lateinit var homeRecycler : RecyclerView
  private lateinit var awayRecycler : RecyclerView
  private var homeLayoutManager : LinearLayoutManager? = null
  private var awayLayoutManager : LinearLayoutManager? = null
  private var homeAdapter : MissFormatAdapter? = null
  private var awayAdapter : MissFormatAdapter? = null

  init {
    setContentView(R.layout.dialog_format_miss_layout)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    assignViews()

  }

  /**
   * Runs from init, so the lateinit views are set before bind can read them.
   */
  private fun assignViews(){
    val img_billing_close  = findViewById<ImageView>(R.id.img_edit_colse)
    homePriceView  = findViewById<TextView>(R.id.tv_miss_home_price)
    awayPriceView  = findViewById<TextView>(R.id.tv_miss_away_price)
    homeRecycler  = findViewById<RecyclerView>(R.id.recycler_miss_home)
    awayRecycler  = findViewById<RecyclerView>(R.id.recycler_miss_away)
    img_billing_close.setOnClickListener(this::onCloseClick)
    homeLayoutManager = LinearLayoutManager(context)
    awayLayoutManager = LinearLayoutManager(context)
    homeRecycler.layoutManager = homeLayoutManager
    awayRecycler.layoutManager = awayLayoutManager
    homeAdapter = MissFormatAdapter(homeList)
    awayAdapter = MissFormatAdapter(awayList)
    homeRecycler.adapter = homeAdapter
    awayRecycler.adapter = awayAdapter
    homeAdapter?.setOnItemClickListener(this::onHomeItemClick)
    awayAdapter?.setOnItemClickListener(this::onAwayItemClick)
  }

  private fun onCloseClick(v: View){
    dismiss()
  }

  private fun onHomeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
    openPlayerDetails(homeAdapter?.getItem(position))
  }

  private fun onAwayItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
    openPlayerDetails(awayAdapter?.getItem(position))
  }

  /**
   * Navigation happens only when both the item and its playerId are non-null; otherwise the tap
   * does nothing.
   */
  private fun openPlayerDetails(player: FormatPlayer?){
    if (player != null){
      if(player.playerId != null){
        ARouter.getInstance().build("/module_main/PlayerDetails")
                .withString("playerId",player.playerId!!)
                .navigation()
      }
    }
  }

  /**
   * Removes literal bold tags from the summary text, for example "<b>500</b>" becomes "500"; a
   * null input gives null.
   */
  private fun stripBoldTags(str: String?): String?{

    return str?.replace("<b>","")?.replace("</b>","")
  }

  /**
   * Returns this, so a caller can chain create(context).bind(miss, header).show(). Each call
   * replaces the previous data instead of appending to it.
   */
  fun bind(miss: FormatBodyItem?,header: FormatHead?): MissFormatDialog{
    homeList.clear()
    awayList.clear()

    val homeCount = header?.homeMissingCount
    val homePrice = header?.homeMissingPrice
    // For a count of 3 and a price of "<b>500</b>", the TextView shows "伤停3人,总身价500" once the bold
    // tags are stripped.
    var homePriceStr = "伤停"+homeCount+"人,总身价"+homePrice
    homePriceView?.setText(stripBoldTags(homePriceStr),)
    val awayCount = header?.awayMissingCount
    val awayPrice = header?.awayMissingPrice
    var awayPriceStr = "伤停"+awayCount+"人,总身价"+awayPrice
    awayPriceView?.setText(stripBoldTags(awayPriceStr))
    miss?.home?.let { homeList.addAll(it) }
    miss?.away?.let { awayList.addAll(it) }
    // When a side has no missing players, its summary is replaced with "阵容齐整" and the count and
    // price text is dropped.
    if (homeList.size == 0){
      homePriceView.setText("阵容齐整")
    }
    if (awayList.size == 0){
      awayPriceView.setText("阵容齐整")
    }
    // Both adapters are refreshed fully because the list contents were replaced.
    homeAdapter?.notifyDataSetChanged()
    awayAdapter?.notifyDataSetChanged()
    // Scrolls back to the first row so that a rebound dialog does not keep the previous scroll
    // offset.
    homeLayoutManager?.scrollToPositionWithOffset(0, 0)
    awayLayoutManager?.scrollToPositionWithOffset(0, 0)
    return  this
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 设置弹窗的样式
    window?.setGravity(Gravity.BOTTOM)
    val lp = window?.attributes
    lp?.windowAnimations = R.style.main_popupwindow_anim
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
  }

  override fun show() {
    // Repeated show calls while the dialog is visible are ignored.
    if (isShowing){
      return
    }
    super.show()
  }

  companion object{
    fun create(context: Context) : MissFormatDialog {
      val dialog = MissFormatDialog(context, R.style.CustomDialog)
      return dialog
    }
  }

}

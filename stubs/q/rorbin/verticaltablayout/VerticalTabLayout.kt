// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.VerticalTabLayout (the library is not served):
// a scrolling vertical strip of TabViews bound to a ViewPager. Inflates from XML.
package q.rorbin.verticaltablayout

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewpager.widget.ViewPager
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

/**
 * This stub reads no custom XML attributes and draws no selection indicator, unlike the library,
 * whose layout styles its tabs and moves an indicator from attributes; here a selected tab shows
 * only through its checked state and title colour.
 */
class VerticalTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: TabView?, position: Int)
        fun onTabReselected(tab: TabView?, position: Int)
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val listeners = ArrayList<OnTabSelectedListener>()
    private var viewPager: ViewPager? = null
    private var selected = -1

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (position != selected) setTabSelected(position)
        }
    }

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() = populateFromPager()
    }

    init {
        isFillViewport = true
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager?.let { old ->
            old.removeOnPageChangeListener(pageListener)
            old.adapter?.unregisterDataSetObserver(dataObserver)
        }
        this.viewPager = viewPager
        viewPager ?: return
        viewPager.addOnPageChangeListener(pageListener)
        viewPager.adapter?.registerDataSetObserver(dataObserver)
        populateFromPager()
    }

    private fun populateFromPager() {
        container.removeAllViews()
        selected = -1
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TabView(context)
            // Only the title and background are taken from a TabAdapter here; getIcon and getBadge
            // go unused, unlike the library, whose tabs show icons and badges.
            if (adapter is TabAdapter) {
                tab.setTitle(adapter.getTitle(i))
                tab.setBackgroundResource(adapter.getBackground(i))
            } else {
                tab.setTitle(ITabView.TabTitle.Builder().setContent(adapter.getPageTitle(i)?.toString() ?: "").build())
            }
            tab.setOnClickListener { setTabSelected(i) }
            container.addView(tab, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        if (adapter.count > 0) setTabSelected(pager.currentItem)
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    /** Positions outside the tabs are ignored. */
    fun setTabSelected(position: Int) {
        val tab = container.getChildAt(position) as? TabView ?: return
        if (position == selected) {
            listeners.toList().forEach { it.onTabReselected(tab, position) }
            return
        }
        (container.getChildAt(selected) as? TabView)?.isChecked = false
        tab.isChecked = true
        selected = position
        post { smoothScrollTo(0, tab.top - (height - tab.height) / 2) }
        viewPager?.let { if (it.currentItem != position) it.currentItem = position }
        listeners.toList().forEach { it.onTabSelected(tab, position) }
    }
}

// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.TabView (the library is not served): one checkable tab showing its title.
package q.rorbin.verticaltablayout.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView

class TabView(context: Context) : FrameLayout(context), ITabView, Checkable {
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private var title = ITabView.TabTitle.Builder().build()
    private var checked = false

    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        titleView.setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setTitle(title: ITabView.TabTitle) {
        this.title = title
        titleView.text = title.content
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize.toFloat())
        titleView.setTextColor(if (checked) title.colorSelected else title.colorNormal)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        isSelected = checked
        titleView.setTextColor(if (checked) title.colorSelected else title.colorNormal)
        refreshDrawableState()
    }

    override fun isChecked() = checked

    override fun toggle() = setChecked(!checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}

// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.adapter.TabAdapter (the library is not served):
// a ViewPager adapter that also describes its tabs.
package q.rorbin.verticaltablayout.adapter

import q.rorbin.verticaltablayout.widget.ITabView

interface TabAdapter {
    fun getBadge(position: Int): ITabView.TabBadge?
    fun getIcon(position: Int): ITabView.TabIcon?
    fun getTitle(position: Int): ITabView.TabTitle
    fun getBackground(position: Int): Int
}

// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.ITabView (the library is not served): a tab's title, icon and badge.
package q.rorbin.verticaltablayout.widget

/**
 * Only setTitle is declared here, unlike the library's interface, which also sets a tab's icon,
 * badge and background.
 */
interface ITabView {
    fun setTitle(title: TabTitle)

    class TabTitle private constructor(
        val content: String,
        val textSize: Int,
        val colorSelected: Int,
        val colorNormal: Int
    ) {
        class Builder {
            private var content = ""
            private var textSize = 16
            private var colorSelected = 0xFFFF4081.toInt()
            private var colorNormal = 0xFF757575.toInt()

            fun setContent(content: String) = apply { this.content = content }
            fun setTextSize(sizeSp: Int) = apply { this.textSize = sizeSp }
            fun setTextColor(colorSelected: Int, colorNormal: Int) = apply {
                this.colorSelected = colorSelected
                this.colorNormal = colorNormal
            }

            fun build() = TabTitle(content, textSize, colorSelected, colorNormal)
        }
    }

    /** Only named by adapters, which show no icon. */
    class TabIcon

    /** Only named by adapters, which show no badge. */
    class TabBadge
}

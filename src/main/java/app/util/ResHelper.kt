/*
 * Builds styled text from string resources of the application context returned by Utils.getApp().
 * Each format method wraps its values in HTML font tags, fills them into a resource format string
 * through getFormattedString, and parses the result with Html.fromHtml into a Spanned. toHexColor
 * turns a color resource id into the #rrggbb text those tags need. All members sit in the
 * companion, so callers use ResHelper.name without an instance.
 */
package app.util

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

class ResHelper {
    companion object Helper {

        fun getStringArray2(arrayId: Int): Array<String> {
            return Utils.getApp().resources.getStringArray(arrayId)
        }

        fun formatBoldHtml(resId: Int, text: String): Spanned? {
            // From API 24 (N) the flagged overload with FROM_HTML_MODE_COMPACT is used; older
            // versions fall back to the one-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    getFormattedString(
                        resId,
                        "<font style=font-weight:bold;font-size:36px;>$text</font>"
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(
                    getFormattedString(
                        resId,
                        "<font style=font-weight:bold;font-size:36px;>$text</font>"
                    )
                )
            }
        }

        fun getColor(colorId: Int): Int {
            return ContextCompat.getColor(Utils.getApp(), colorId)
        }

        /**
         * text is rendered with Kotlin's Double toString, so 3.5 shows as "3.5" and 2.0 as "2.0".
         */
        fun formatColorNumberHtml(resId: Int, color: Int, text: Double): Spanned? {
            var result = getFormattedString(
                resId,
                String.format("<font color=${toHexColor(color)}>${text}</font>")
            )
            // Newlines become <br/> because Html.fromHtml treats a plain newline as whitespace and
            // would drop the line break.
            if (!TextUtils.isEmpty(result)) {
                result = Regex("\\n").replace(result, "<br/>")
            }
            return Html.fromHtml(
                result
            )
        }

        fun formatColorIntHtml(resId: Int, color: Int, text: Int): Spanned? {
            return Html.fromHtml(
                getFormattedString(
                    resId,
                    String.format("<font color=${toHexColor(color)}>${text}</font>")
                )
            )
        }

        fun formatColorTextHtml(resId: Int, color: Int, text: String): Spanned? {
            var result = getFormattedString(
                resId,
                "<font color=${toHexColor(color)}>${text}</font>"
            )
            if (!TextUtils.isEmpty(result)) {
                result = Regex("\\n").replace(result, "<br/>")
            }
            return Html.fromHtml(
                result
            )
        }

        fun formatColorTextsHtml(resId: Int, color: Int, text: Array<String>): Spanned? {
            // Every string gets the same color and fills the next positional placeholder of the
            // format.
            val args = arrayOfNulls<Any>(text.size)
            for (i in text.indices) {
                args[i] = "<font color=${toHexColor(color)}>${text[i]}</font>"
            }
            var result = getFormattedString(resId, *args)
            if (!TextUtils.isEmpty(result)) {
                result = Regex("\\n").replace(result, "<br/>")
            }
            return Html.fromHtml(result)
        }

        fun formatColorIntsHtml(resId: Int, color: IntArray, text: IntArray): Spanned? {
            // args is sized by color and text is read with the same index, so text needs at least
            // as many entries as color; each value gets its own color.
            val args = arrayOfNulls<Any>(color.size)
            for (i in color.indices) {
                args[i] = String.format("<font color=${toHexColor(color[i])}>${text[i]}</font>")
            }
            return Html.fromHtml(getFormattedString(resId, *args))
        }

        fun formatColorMixedHtml(resId: Int, color: IntArray, text: Array<String>): Spanned? {
            val args = arrayOfNulls<Any>(color.size)
            for (i in color.indices) {
                // Same pairing as above: color sets the size and text must be at least as long.
                args[i] = "<font color=${toHexColor(color[i])}>${text[i]}</font>"
            }
            return Html.fromHtml(
                getFormattedString(resId, *args)
            )
        }

        fun getDrawable(resId: Int): Drawable? {
            return ContextCompat.getDrawable(Utils.getApp(), resId)
        }

        /**
         * stringId must name a format string; arguments fill its placeholders in order, formatted
         * with the default locale.
         */
        fun getFormattedString(stringId: Int, vararg any: Any?): String {
            return String.format(Utils.getApp().resources.getString(stringId), *any)
        }

        /**
         * color is a resource id, not an ARGB value, and is resolved first; alpha is dropped from
         * the output.
         */
        fun toHexColor(color: Int): String {
            val c = ResHelper.getColor(color)
            // Each channel is masked, shifted and padded to two hex digits, e.g. 0xFF0A80FF gives
            // red 0a, green 80, blue ff, so "#0a80ff".
            return StringBuffer().append("#").append(
                Integer.toHexString(
                    c and 0x00ff0000 shr 16
                ).padStart(2, '0')
            )
                .append(Integer.toHexString(c and 0x0000ff00 shr 8).padStart(2, '0'))
                .append(Integer.toHexString(c and 0x000000ff).padStart(2, '0'))
                .toString()
        }
    }
}

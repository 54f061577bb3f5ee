/*
 * Parses numeric display strings leniently: null or "-" counts as zero, the float helpers strip
 * every % first, and the summing and comparing helpers catch parse failures and return a fixed
 * fallback instead of throwing. The last two helpers do not catch, so bad text reaches the caller
 * as an exception.
 */
package app.util

import com.blankj.utilcode.util.LogUtils
import java.text.DecimalFormat

class NumberUtils {
    companion object {
        fun sumInts(num1: String?, num2: String?): Int {
            // If either parse fails, the whole sum is 0, e.g. ("3", "x") gives 0 rather than 3.
            return try {
                var result = if (num1 == null || num1 == "-") {
                    0
                } else {
                    Integer.parseInt(num1)
                }
                if (num2 != null && num2 != "-") {
                    result += Integer.parseInt(num2)
                }
                result
            } catch (ex: Exception) {
                LogUtils.i("LLLLLCCCC", "Exception->$ex")
                0
            }
        }

        fun sumFloats(num1: String?, num2: String?): Float {
            return try {
                // For example ("12.5%", "-") gives 12.5f, since the second value adds nothing.
                val text1 = num1?.replace("%", "")
                var result = if (text1 == null || text1 == "-") {
                    0.0f
                } else {
                    java.lang.Float.parseFloat(text1)
                }
                val text2 = num2?.replace("%", "")
                if (text2 != null && text2 != "-") {
                    result += java.lang.Float.parseFloat(text2)
                }
                result
            } catch (ex: Exception) {
                LogUtils.i("LLLLLCCCC", "Exception->$ex")
                0.0f
            }
        }

        fun compareInts(num1: String?, num2: String?): Int {
            return try {
                val one = if (num1 == null || num1 == "-") {
                    0
                } else {
                    Integer.parseInt(num1)
                }
                val two = if (num2 == null || num2 == "-") {
                    0
                } else {
                    Integer.parseInt(num2)
                }
                // Result codes: -1 when both are zero (also when both are null or "-") or on parse
                // failure, 0 when equal, 1 when the first is larger, 2 when the second is; ("5",
                // "3") gives 1, ("-", "0") gives -1.
                if (one == 0 && two == 0) {
                    -1
                } else if (one == two) {
                    0
                } else if (one > two) {
                    1
                } else {
                    2
                }

            } catch (ex: Exception) {
                -1
            }
        }

        fun comparePercents(num1: String?, num2: String?): Int {
            return try {
                val text1 = num1?.replace("%", "")
                val one = if (text1 == null || text1 == "-") {
                    0.0F
                } else {
                    java.lang.Float.parseFloat(text1)
                }
                val text2 = num2?.replace("%", "")
                val two = if (text2 == null || text2 == "-") {
                    0.0F
                } else {
                    java.lang.Float.parseFloat(text2)
                }
                // Same codes as compareInts, e.g. ("1.5%", "2%") gives 2.
                if (one == 0f && two == 0f) {
                    -1
                } else if (one == two) {
                    0
                } else if (one > two) {
                    1
                } else {
                    2
                }

            } catch (ex: Exception) {
                -1
            }
        }

        fun isGreater(num1: String?, num2: String?): Boolean {
            // True only when both parse and the first is strictly larger; equal values, null or
            // unparsable input give false.
            if (num1 != null && num2 != null) {
                try {
                    if (Integer.parseInt(num1) > Integer.parseInt(num2)) {
                        return true
                    }
                } catch (ex: Exception) {
                    return false
                }
            }
            return false
        }

        fun formatTwoDecimals(num: String): String {
            return if (num.isNotNullOrEmpty()) {
                DecimalFormat("0.00").format(num.toDouble())
            } else {
                "0.00"
            }
        }

        fun parseIntOrZero(str: String): Int {
            // Blank text, "-" and the other placeholder literal give 0; any other non-numeric text
            // throws from toInt.
            return if (!str.isBlank() && str != "-" && str != "未知") str.toInt() else 0
        }
    }
}

/*
 * Matches whole strings against a regex: isNumericText accepts one or more digits, plus signs or
 * apostrophes, and null input never matches.
 */
package app.util

import java.util.regex.Pattern

class RegexUtils {
    companion object {
        const val numberPattern = "[0-9+']+"

        fun isNumericText(str: String?): Boolean {
            return matches2(str, numberPattern)
        }

        fun matches2(string: String?, regex: String): Boolean {
            if (string == null) {
                return false
            }
            return Pattern.compile(regex).matcher(string).matches()
        }
    }
}

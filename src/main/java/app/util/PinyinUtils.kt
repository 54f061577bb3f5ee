/*
 * Builds pinyin initials for Chinese text by converting it with a "|" separator and keeping the
 * first character of each segment; firstLetter keeps only the very first character.
 */
package app.util

import pinyin.PinyinUtil

class PinyinUtils {
    companion object {
        fun toPinyinInitials(chineseStr: String): String {
            val temp = StringBuffer()
            val pingyin = PinyinUtil.toPinyin(chineseStr, "|")
            for (value in pingyin.split("|")) {
                temp.append(value.substring(0, 1))
            }

            return temp.toString()
        }

        fun firstLetter(str: String):String {
            return PinyinUtil.toPinyin(str, "").substring(0, 1)
        }
    }
}

/*
 * Turns each character of a string into its pinyin through pinyin4j, using the fixed format below.
 * Characters with no reading are kept as they are, and the results are joined.
 */
package pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Chinese to pinyin, one syllable per character, in upper case without tones: "英超" with "|"
 * gives "YING|CHAO". Other characters stay as they are. A character with several readings takes
 * its first.
 */
object PinyinUtil {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        // With WITH_V, the letter ü comes out as "v".
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * The separator goes between every character, Chinese or not: "英超FC" with "|" gives
     * "YING|CHAO|F|C".
     */
    fun toPinyin(str: String, separator: String): String =
        str.map { c ->
            PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString()
        }.joinToString(separator)
}

/*
 * Formats date strings and timestamps for display, turning yyyy-MM-dd keys into Chinese labels for
 * yesterday, today, tomorrow or the weekday. The relative-day helpers compare the input against
 * strings from getToday, getPreviousDate and getNextDate, then fall back to getDayOfWeek, which
 * parses the same pattern. Every method builds a fresh SimpleDateFormat, so no formatter is shared
 * across calls.
 */
package app.util

import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs

/**
 * Date & Status Heuristics
 */
class DateUtils2 {
    companion object DateHelper {
        /**
         * Copies character ranges 0-3, 5-6 and 8-9 out of a yyyy-MM-dd string and rejoins them
         * with dashes; the input needs at least ten characters or substring throws.
         */
        fun normalizeDate(date: String?): String? {
            val y = date?.substring(0, 4)
            val m = date?.substring(5, 7)
            val d = date?.substring(8, 10)
            val today = getToday()
            val sb = StringBuffer()
            if (!y.isNullOrEmpty()) {
                sb.append(y).append("-")
            }
            sb.append(m).append("-").append(d)
            return sb.toString()
        }

        /**
         * These use the default time zone, and getToday's yyyy-MM-dd text is the form the
         * relative-day helpers match inputs against.
         */
        fun getToday(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())
        fun getNow(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        fun getCurrentTime(): String = SimpleDateFormat("HH:mm:ss").format(Date())
        
        /**
         * Matching is exact string equality, so only a bare yyyy-MM-dd string can get the
         * yesterday, today or tomorrow label; anything else gets a weekday name from getDayOfWeek.
         */
        fun getRelativeDayLabel(dateTime: String): String {
            val yesterday = getPreviousDate(Date())
            val today = getToday()
            val tomorrow = getNextDate(Date())
            
            return when (dateTime) {
                yesterday -> "昨天"
                today -> "今天"
                tomorrow -> "明天"
                else -> {
                    when (getDayOfWeek(dateTime)) {
                        Calendar.SATURDAY -> "星期六"
                        Calendar.SUNDAY -> "星期日"
                        Calendar.MONDAY -> "星期一"
                        Calendar.TUESDAY -> "星期二"
                        Calendar.WEDNESDAY -> "星期三"
                        Calendar.THURSDAY -> "星期四"
                        Calendar.FRIDAY -> "星期五"
                        else -> ""
                    }
                }
            }
        }

        /**
         * Calendar.add carries across month and year boundaries, so the first day of a month
         * yields the last day of the month before.
         */
        fun getPreviousDate(date: Date): String {
            val calendar = GregorianCalendar()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val yesterday = calendar.time
            return SimpleDateFormat("yyyy-MM-dd").format(yesterday)
        }

        fun getNextDate(date: Date): String {
            val calendar = GregorianCalendar()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val tomorrow = calendar.time
            return SimpleDateFormat("yyyy-MM-dd").format(tomorrow)
        }

        fun getWeekday(date: Date): String {
            val weekdays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            val calendar = Calendar.getInstance()
            calendar.time = date
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // Sunday-first array; Wednesday is 4, which gives index 3.
            val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
            return weekdays[if (index < 0) 0 else index]
        }

        /**
         * Returns a Calendar DAY_OF_WEEK constant. Null or empty input, and text that fails to
         * parse, both leave the calendar at the current moment and report today's weekday. Parsing
         * reads only a leading yyyy-MM-dd, so a full date-time string also works.
         */
        fun getDayOfWeek(dateTime: String?): Int {
            val calendar = Calendar.getInstance()
            if (dateTime.isNullOrEmpty()) {
                calendar.time = Date(System.currentTimeMillis())
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                var date: Date? = null
                try {
                    date = sdf.parse(dateTime)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                date?.let {
                    calendar.time = Date(it.time)
                }
            }
            return calendar.get(Calendar.DAY_OF_WEEK)
        }
        
        fun formatShortDateTime(dateTime: String?): String {
             val sdfShortDateTime = SimpleDateFormat("MM-dd HH:mm")
             // Any other non-null input must match yyyy-MM-dd HH:mm:ss and is cut down to MM-dd
             // HH:mm; a mismatch lets the ParseException reach the caller.
             val sdfFullDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
             // A date alone (the match list's day keys) gives just MM-dd
             return if (dateTime == null) "" else if (dateTime.length == 10) dateTime.substring(5) else sdfShortDateTime.format(sdfFullDateTime.parse(dateTime))
        }

        // Values of up to ten digits are seconds, longer ones milliseconds
        fun formatTimestamp(time: Long): String? {
            // A ten-digit seconds value is scaled by 1000 into a Date; a thirteen-digit value goes
            // straight to format, which accepts a Long as milliseconds.
            return if (time.toString().length <= 10){
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time * 1000))
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
            }
        }

        fun getCurrentTimeWithMillis(): String = SimpleDateFormat("HH:mm:ss.SSS").format(Date())

        /**
         * startTime is epoch seconds as text, and toLong throws on non-numeric input. A unit of
         * 60000 gives whole minutes from then to now, made positive by abs. A start thirty minutes
         * ago with status 7 yields "76"; statuses other than the four listed yield null.
         */
        fun getStatusDuration(startTime: String?, status: Int?): String? {
            return if (startTime.isNullOrBlank()) null else {
                val duration = abs(TimeUtils.getTimeSpanByNow(TimeUtils.millis2Date(startTime.toLong() * 1000L), 60000))
                when (status) {
                    6 -> "${duration +1}"
                    7 -> "${duration +46}"
                    41 -> "${duration + 91}"
                    42 -> "${duration +106}"
                    else -> null
                }
            }
        }
        
         /**
          * Splits seconds into hours and minutes and drops leftover seconds. For 3725, h is 1 and
          * the remainder 125 gives m = 2, so the result is "1小时2分钟"; 150 stays under an hour and
          * gives "0小时2分钟".
          */
         fun formatDuration(time: Int): String {
            val hour = time % 3600
            var h = 0
            var m = 0
            if (time >= 3600) {
                h = time / 3600
                if (hour != 0 && hour >= 60) {
                    m = hour / 60
                }
            } else {
                m = time / 60
            }
            return "${h}小时${m}分钟"
        }
        
        fun formatDateWithWeekday(date: String?): String {
             val y = date?.substring(0, 4)
             val m = date?.substring(5, 7)
             val d = date?.substring(8, 10)
             val today = getToday()
             val sb = StringBuffer()
             // The year is printed only when today's date string doesn't contain it, so dates in
             // the current year show just month and day.
             if (!y.isNullOrEmpty() && !today.contains(y)) sb.append(y).append("年")
             sb.append(m).append("月").append(d).append("日")
             val weekday = when (getDayOfWeek(date)) {
                  Calendar.SATURDAY -> "周六"
                  Calendar.SUNDAY -> "周日"
                  Calendar.MONDAY -> "周一"
                  Calendar.TUESDAY -> "周二"
                  Calendar.WEDNESDAY -> "周三"
                  Calendar.THURSDAY -> "周四"
                  Calendar.FRIDAY -> "周五"
                  else -> ""
             }
             return "$sb  $weekday"
        }
        
        /**
         * Unlike getRelativeDayLabel, this always appends the weekday, and dates outside the
         * three-day window get an empty label, leaving a leading space.
         */
        fun getRelativeDayWeekday(dateTime: String?): String {
            val yesterday = getPreviousDate(Date())
            val today = getToday()
            val tomorrow = getNextDate(Date())
            
            val label = when (dateTime) {
                yesterday -> "昨天"
                today -> "今天"
                tomorrow -> "明天"
                else ->  ""
            }
            val weekday = when (getDayOfWeek(dateTime)) {
                Calendar.SATURDAY -> "星期六"
                Calendar.SUNDAY -> "星期日"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                else -> ""
            }
            return "$label $weekday"
        }

        /**
         * Matches the same way as getRelativeDayWeekday but uses bracketed labels and short
         * weekday names with the weekday first, so other dates end in a trailing space.
         */
        fun getBracketedDayWeekday(dateTime: String?): String {
            val yesterday = getPreviousDate(Date())
            val today = getToday()
            val tomorrow = getNextDate(Date())
            
            val label = when (dateTime) {
                yesterday -> "【昨天】"
                today -> "【今天】"
                tomorrow -> "【明天】"
                else ->  ""
            }
             val weekday = when (getDayOfWeek(dateTime)) {
                Calendar.SATURDAY -> "周六"
                Calendar.SUNDAY -> "周日"
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                else -> ""
            }
            return "$weekday $label"
        }
    }
}

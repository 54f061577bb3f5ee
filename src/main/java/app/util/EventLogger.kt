/*
 * Sends analytics events through Umeng's MobclickAgent. Some helpers pass a caller's map straight
 * through, and others build a one-entry attribute map from a screen action. Those one-entry
 * helpers share the companion's eventParams map: each clears it, puts one key, and passes it to
 * onEvent along with the application context from Utils.getApp(). The switch-style helpers turn an
 * index or tab title into a fixed label. The string-based ones fall back to a default label, while
 * the integer ones without an else branch send nothing for unknown input.
 */
package app.util

import android.content.Context
import app.store.AppConfig
import com.blankj.utilcode.util.Utils
import com.zendevo.architecture.R
import com.umeng.analytics.MobclickAgent

/**
 * Holds no instance state; callers use the companion members as EventLogger.trackX.
 */
class EventLogger {


    companion object {

        /**
         * Scratch map reused by every single-attribute helper below; because each helper clears it
         * before writing, it holds at most one entry after any of them returns.
         */
        private val eventParams: HashMap<String, String> = HashMap()

        /**
         * Returns the shared instance itself, so a caller holding it sees its contents replaced by
         * the next helper call.
         */
        fun getEventParams(): HashMap<String, String> {
            return eventParams
        }


        /**
         * 自定义事件
         */
        fun trackEvent(context: Context, eventId: String) {
            // Sends only the event id, with no attributes.
            MobclickAgent.onEvent(context, eventId)
        }

        /**
         * The values string goes through the three-argument onEvent form, where it is a single
         * label string rather than a key/value map.
         */
        fun trackEventWithValue(context: Context, eventId: String, values: String) {
            MobclickAgent.onEvent(context, eventId, values)
        }

        /**
         * The caller's map is handed over as is; nothing here clears or copies it.
         */
        fun trackEventWithMap(context: Context, eventId: String, map: HashMap<String, String>) {
            MobclickAgent.onEvent(context, eventId, map)
        }

        /**
         * Uses eventId as both the event name and the attribute key, e.g.
         * trackSingleValue("matchOdds", "切换完整") sends event matchOdds with {matchOdds=切换完整}.
         */
        fun trackSingleValue(eventId: String, values: String) {
            eventParams.clear()
            eventParams[eventId] = values
            // Uses the application context, so this can run without an Activity or Context
            // argument.
            MobclickAgent.onEvent(Utils.getApp(), eventId, eventParams)
        }

        /**
         * Same flow as trackSingleValue, but the attribute key is given separately from the event
         * id, so the two can differ.
         */
        fun trackKeyValue(eventId: String, key: String, values: String) {
            eventParams.clear()
            eventParams[key] = values
            MobclickAgent.onEvent(Utils.getApp(), eventId, eventParams)
        }

        /**
         * 自定义事件（携带版本、设备与渠道信息）
         */
        fun trackEventWithAppInfo(context: Context, eventId: String) {
            // Builds a fresh map instead of eventParams because the values are typed Any and go
            // through onEventObject; the map always carries exactly these three keys.
            val map: MutableMap<String, Any> = HashMap()
            map["appVersion"] = DeviceInfo.getVersionName()
            map["deviceId"] = DeviceInfo.getUniqueDeviceId2()
            map["appChannel"] = AppConfig.lazyInstance.appChannel
            MobclickAgent.onEventObject(context, eventId, map)
        }

        /**
         * 自定义事件（携带属性值）
         */
        fun trackEventObject(context: Context, eventId: String, map: HashMap<String, Any>) {
            MobclickAgent.onEventObject(context, eventId, map)
        }

        /**
         * Indexes 0 through 5 each send one fixed label under event matchOdds; any other value,
         * including negatives, matches no branch and nothing is sent.
         */
        fun switchMatchOdds(i: Int) {
            when (i) {
                0 -> {
                    trackSingleValue("matchOdds", "切换完整")
                }
                1 -> {
                    trackSingleValue("matchOdds", "切换初始")
                }
                2 -> {
                    trackSingleValue("matchOdds", "切换最新")
                }
                3 -> {
                    trackSingleValue("matchOdds", "点击概率")
                }

                4 -> {
                    trackSingleValue("matchOdds", "点击凯利提示")
                }
                5 -> {
                    trackSingleValue("matchOdds", "点击概率提示")
                }
            }
        }

        /**
         * Only the exact strings "home" and "away" pick the team-specific labels; null or any
         * other text falls to the else branch, which logs the head-to-head label.
         */
        fun switchH2HResults(s: String?) {
            when (s) {
                "home" -> {
                    trackSingleValue("matchH2H", "切换主队近期战绩赛果")
                }
                "away" -> {
                    trackSingleValue("matchH2H", "切换客队近期战绩寒果")
                }
                else -> {
                    trackSingleValue("matchH2H", "切换两队交锋_赛果")
                }
            }
        }

        /**
         * Same home/away/else dispatch as switchH2HResults, with labels for the last-six-matches
         * filter, all under event matchH2H.
         */
        fun switchH2HLast6(s: String?) {
            when (s) {
                "home" -> {
                    trackSingleValue("matchH2H", "切换主队近期战绩近6场")
                }
                "away" -> {
                    trackSingleValue("matchH2H", "切换客队近期战绩近6场")
                }
                else -> {
                    trackSingleValue("matchH2H", "切换两队交锋近6场")
                }
            }
        }

        /**
         * Same dispatch, with labels for the same-competition filter; null takes the else label.
         */
        fun switchH2HSameEvent(s: String?) {
            when (s) {
                "home" -> {
                    trackSingleValue("matchH2H", "切换主队近期战绩同赛事")
                }
                "away" -> {
                    trackSingleValue("matchH2H", "切换客队近期战绩同赛事")
                }
                else -> {
                    trackSingleValue("matchH2H", "切换两队交锋同赛事")
                }
            }
        }

        /**
         * Same dispatch, with labels for the same-home/away filter.
         */
        fun switchH2HSameHomeAway(s: String?) {
            when (s) {
                "home" -> {
                    trackSingleValue("matchH2H", "切换主队近期战绩同主客")
                }
                "away" -> {
                    trackSingleValue("matchH2H", "切换客队近期战绩同主客")
                }
                else -> {
                    trackSingleValue("matchH2H", "切换两队交锋同主客")
                }
            }
        }

        /**
         * Index 1, 2 or 3 picks a specific label; 0 and every other value, including negatives,
         * get the else label, so this always sends an event.
         */
        fun trackMatchLive(i: Int) {
            // Cleared before the label is chosen, so the map never keeps a key from an earlier
            // helper.
            eventParams.clear()
            val title = when (i) {
                1 -> {
                    "点击重要事件"
                }
                2 -> {
                    "点击球队统计"
                }
                3 -> {
                    "点击球员统计"
                }
                else -> {
                    "点击文字直播"
                }
            }
            eventParams["matchLive"] = title
            MobclickAgent.onEvent(Utils.getApp(), "matchLive", eventParams)
        }

        /**
         * Matches exact tab titles; "分析" and any unmatched title both produce 前往总览, so they cannot
         * be told apart in the logged data.
         */
        fun trackMatchDetail(title: String) {
            eventParams.clear()
            val t = when (title) {
                "赛事" -> {
                    "前往赛事"
                }
                "直播" -> {
                    "前往直播"
                }
                "阵容" -> {
                    "前往阵容"
                }
                "分析" -> {
                    "前往总览"
                }
                "态度" -> {
                    "前往态度"
                }
                "指数" -> {
                    "前往指数"
                }
                "战绩" -> {
                    "前往战绩"
                }
                else -> {
                    "前往总览"
                }
            }
            eventParams["matchDetail"] = t
            MobclickAgent.onEvent(Utils.getApp(), "matchDetail", eventParams)
        }

        /**
         * Unlike most helpers, the attribute key (matchChannel) differs from the event id sent
         * (matchList); unmatched titles log 切换至其他.
         */
        fun trackMatchChannel(title: String) {
            eventParams.clear()
            val t = when (title) {
                "欧冠" -> {
                    "切换欧冠"
                }
                "英冠" -> {
                    "切换英冠"
                }
                "意甲" -> {
                    "切换意甲"
                }
                "德甲" -> {
                    "切换德甲"
                }
                "关注" -> {
                    "切换关注"
                }
                "法甲" -> {
                    "切换法甲"
                }
                "澳超" -> {
                    "切换澳超"
                }
                "热门" -> {
                    "切换热门"
                }
                "英超" -> {
                    "切换英超"
                }
                "荷甲" -> {
                    "切换荷甲"
                }
                "西甲" -> {
                    "切换西甲"
                }
                "J联赛" -> {
                    "切换J联赛"
                }
                "K联赛" -> {
                    "切换K联赛"
                }
                "欧联" -> {
                    "切换欧联"
                }
                "全部" -> {
                    "切换足球（全部）"
                }
                else -> {
                    "切换至其他"
                }
            }
            // The label is written under matchChannel even though the event reported below is
            // matchList.
            eventParams["matchChannel"] = t
            MobclickAgent.onEvent(Utils.getApp(), "matchList", eventParams)
        }

        /**
         * Null and unrecognized names fall back to the same label as "中超", so those cases are
         * merged in the data.
         */
        fun trackFollowMore(s: String?) {
            eventParams.clear()
            val channel = when (s) {
                "中超" -> {
                    "切换中超"
                }
                "英超" -> {
                    "切换英超"
                }
                "德甲" -> {
                    "切换德甲"
                }
                "西甲" -> {
                    "切换西甲"
                }
                "法甲" -> {
                    "切换法甲"
                }
                "意甲" -> {
                    "切换意甲"
                }
                "国家队" -> {
                    "切换国家队"
                }
                else -> {
                    "切换中超"
                }
            }
            eventParams["followMore"] = channel
            MobclickAgent.onEvent(Utils.getApp(), "followMore", eventParams)
        }

        /**
         * Titles other than the three listed, including an empty title, log the overview label.
         */
        fun trackTeamDetail(title: String) {
            eventParams.clear()
            val t = when (title) {
                "数据" -> {
                    "切换数据"
                }
                "赛程" -> {
                    "切换赛程"
                }
                "阵容" -> {
                    "切换阵容"
                }
                else -> {
                    "切换总览"
                }
            }
            eventParams["teamDetail"] = t
            MobclickAgent.onEvent(Utils.getApp(), "teamDetail", eventParams)
        }

        /**
         * Compares s against string resources resolved at call time, so matching follows the
         * current resource text and the first equal branch wins; null or no match logs the same
         * label as the standings tab.
         */
        fun trackLeagues(s: String?) {
            eventParams.clear()
            val title = if (s == ResHelper.getFormattedString(R.string.main_tab_jifen)) {
                "前往积分榜"
            } else if (s == ResHelper.getFormattedString(R.string.main_tab_schedule)) {
                "前往赛程"
            } else if (s == ResHelper.getFormattedString(R.string.main_tab_player)) {
                "前往球员榜"
            } else if (s == ResHelper.getFormattedString(R.string.main_tab_team)){
                "前往球队榜"
            }else if (s == ResHelper.getFormattedString(R.string.main_tab_transfer)){
                "前往转会"
            }else{
                "前往积分榜"
            }
            eventParams["leagues"] = title
            MobclickAgent.onEvent(Utils.getApp(), "leagues", eventParams)
        }

        /**
         * Indexes 0 to 3 map to specific odds types; 4 and every other value get the final label.
         * This sends event matchOdds with key matchOdds, the same event and key as
         * switchMatchOdds, so the two share one event id with different labels.
         */
        fun switchMatchOddsType(i: Int) {
            eventParams.clear()
            val title = when (i) {
                0 -> {
                    "切换欧指"
                }
                1 -> {
                    "切换亚指"
                }
                2 -> {
                    "切换让球"
                }
                3 -> {
                    "切换大小球"
                }
                else -> {
                    "切换盈亏"
                }
            }
            eventParams["matchOdds"] = title
            MobclickAgent.onEvent(Utils.getApp(), "matchOdds", eventParams)
        }

        /**
         * Indexes 0 to 4 map to position filters under event playerLeaderboard; other values send
         * nothing.
         */
        fun switchPlayerLeaderboard(i: Int) {
            when (i) {
                0 -> {
                    trackSingleValue("playerLeaderboard", "切换全部")
                }
                1 -> {
                    trackSingleValue("playerLeaderboard", "切换前锋")
                }
                2 -> {
                    trackSingleValue("playerLeaderboard", "切换中场")
                }
                3 -> {
                    trackSingleValue("playerLeaderboard", "切换后卫")
                }
                4 -> {
                    trackSingleValue("playerLeaderboard", "切换门将")
                }
            }
        }

        /**
         * Indexes 0 to 8 map to tab switches or taps under event playerDetail; values outside that
         * range match no branch and nothing is logged.
         */
        fun switchPlayerDetail(i: Int) {
            when (i) {
                0 -> {
                    trackSingleValue("playerDetail", "切换俱乐部数据")
                }
                1 -> {
                    trackSingleValue("playerDetail", "切换转会及荣誉")
                }
                2 -> {
                    trackSingleValue("playerDetail", "切换国家队数据")
                }
                3 -> {
                    trackSingleValue("playerDetail", "点击能力排名")
                }
                4 -> {
                    trackSingleValue("playerDetail", "点击身价排名")
                }
                5 -> {
                    trackSingleValue("playerDetail", "点击合同排名")
                }
                6 -> {
                    trackSingleValue("playerDetail", "切换赛季")
                }
                7 -> {
                    trackSingleValue("playerDetail", "切换赛事")
                }
                8 -> {
                    trackSingleValue("playerDetail", "点击徽章")
                }
            }
        }
    }

}

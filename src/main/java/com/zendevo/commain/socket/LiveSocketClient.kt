/*
 * Parses each text frame as JSON, picks a branch by its "raw" field, then decodes the whole
 * message again with Gson into the matching type and fans it out to the service callback and
 * LiveEventBus channels. Score pushes reach both the callback and a bus tag, while match events
 * and player statistics go only to the bus. Every other "raw" value is read as a LivePushInfo. Any
 * exception during parsing or dispatch is caught and logged, and the base onMessage runs
 * afterwards for every frame.
 */
package com.zendevo.commain.socket

import app.websocket.SocketClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.LiveCenterInfo
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.LiveStatisticsInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.entity.ScorePushInfo
import org.json.JSONObject
import java.net.URI

/**
 * The service is kept so its callback can be reached; when that callback is null, pushes reach
 * only the bus channels.
 */
class LiveSocketClient(uri: URI, val service: WebSocketService) : SocketClient(uri) {
    override fun onMessage(message: String) {
        LogUtils.i("LLLLLLLLCCCCC", "message->${message}")
        try {
            val jsonObject = JSONObject(message)
            // When there is no "raw" key, optString returns a default that matches none of the
            // named cases, so the frame goes to the else branch.
            val raw = jsonObject.optString("raw")
            when (raw) {
                "updateFullLiveScore" -> { //即时比分动效
                    // Gson decodes the full message, not just its data field, so ScorePushInfo
                    // must mirror the whole frame.
                    val scorePushInfo = GsonUtils.fromJson<ScorePushInfo>(message, ScorePushInfo::class.java)
                    val scorePushData = scorePushInfo.data
                    if (scorePushData != null) {
                        scorePushData.updata(scorePushData)
                        service.callback?.onScorePush(scorePushData)
                        LiveEventBus.get<ScorePushData>("tag_scorepush_event").post(scorePushData)
                    }
                }
                "LiveCenter" -> { //赛事事件
                    LiveEventBus.get<LiveCenterInfo>("tag_matchdetails_text")
                        .post(GsonUtils.fromJson(message, LiveCenterInfo::class.java))
                }
                "updatePlayerStatistics" -> { //球员数据
                    // Each home and away entry is copied into a new PlayerDataInfo through
                    // updataLive, which turns the push format into the LiveInfo type posted below.
                    var liveStatisticsInfo = GsonUtils.fromJson<LiveStatisticsInfo>(message, LiveStatisticsInfo::class.java)
                    var data: LiveInfo.PlayerStatisitcData = LiveInfo.PlayerStatisitcData()
                    //保存主客队数据
                    var homeArray: ArrayList<LiveInfo.PlayerStatisitcData.PlayerDataInfo> = ArrayList()
                    var awayArray: ArrayList<LiveInfo.PlayerStatisitcData.PlayerDataInfo> = ArrayList()

                    // A null data or a null list leaves that side as an empty list, so listeners
                    // get empty lists and not null.
                    liveStatisticsInfo.data?.home?.forEach {
                        var tmp: LiveInfo.PlayerStatisitcData.PlayerDataInfo = LiveInfo.PlayerStatisitcData.PlayerDataInfo()
                        tmp.updataLive(it)
                        homeArray.add(tmp)
                    }
                    liveStatisticsInfo.data?.away?.forEach {
                        var tmp: LiveInfo.PlayerStatisitcData.PlayerDataInfo = LiveInfo.PlayerStatisitcData.PlayerDataInfo()
                        tmp.updataLive(it)
                        awayArray.add(tmp)
                    }
                    // matchId is null when the pushed data object is null.
                    data.matchId = liveStatisticsInfo.data?.matchId
                    data.home = homeArray
                    data.away = awayArray
                    LiveEventBus.get<LiveInfo.PlayerStatisitcData>("tag_matchdetails_player_statist").post(data)
                }
                else -> {
                    val item = GsonUtils.fromJson<LivePushInfo>(message, LivePushInfo::class.java)
                    // The remaining types (updateStatus, updateScore...) go to the bound callback
                    // and the details header; "updateStatistics" is also posted to the details page.
                    service.callback?.onLivePush(item)
                    LiveEventBus.get<LivePushInfo>("tag_matchdetails_header").post(item)
                    if (item.raw.equals("updateStatistics"))
                        LiveEventBus.get<LivePushInfo>("tag_matchdetails_statist").post(item)
                }
            }
        } catch (ex: Exception) {
            // Malformed JSON, or an exception from any branch, is logged and dropped, and nothing
            // is posted for that frame.
            LogUtils.i("LLLLLLLCCCC", "WebSocketService->$ex")
        }


        // The base handler runs after dispatch, whether or not the branch above threw.
        super.onMessage(message)
    }
}

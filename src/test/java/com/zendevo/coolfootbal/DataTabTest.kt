package com.zendevo.coolfootbal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTabTest {

    private val data = """{
      "columns": {"data": {"default": ["1", "2"], "groups": {"热门": [{"id": 1, "name": "英超", "logo": ""}, {"id": 2, "name": "西甲", "logo": ""}]}}},
      "leagues": {"1": {
        "seasons": [{"leagueId": "1", "seasonId": "25", "seasonName": "2024/2025", "column": ["schedule", "players", "rank", "teams", "transfer"]},
                    {"leagueId": "1", "seasonId": "24", "seasonName": "2023/2024", "column": ["schedule", "players", "teams", "transfer"]}],
        "schedule": {"25": {"currentRound": {"stageRound": "2", "roundName": "第2轮"}, "roundList": [{"stageRound": "1", "roundName": "第1轮"}, {"stageRound": "2", "roundName": "第2轮"}],
           "schedule": [{"stageRound": "1", "roundName": "第1轮", "list": [{"matchId": "901", "leagueName": "英超", "matchDate": "2025-05-01", "matchTime": "20:00", "status": 100, "homeName": "阿森纳", "awayName": "切尔西", "score": "2-1", "homeGoal": "2", "awayGoal": "1"}]},
                        {"stageRound": "2", "roundName": "第2轮", "list": [{"matchId": "902", "leagueName": "英超", "matchDate": "2025-05-08", "matchTime": "20:00", "status": 0, "homeName": "切尔西", "awayName": "利物浦"}]}]}},
        "playerList": {"25": {"goal": [{"playerId": "51", "playerName": "前锋甲", "teamName": "阿森纳", "rank": "1", "total": "22", "apTotal": "3"}]}},
        "teamList": {"25": {"goal": [{"teamId": 11, "teamName": "阿森纳", "rank": "1", "total": "66"}]}},
        "transfers": {"25": [{"name": "阿森纳", "type": 1, "teamId": "11"}]},
        "transferPlayers": {"25": {"1": {"11": [{"playerName": "中场丙", "country": "英格兰", "position": "中场", "transferTime": "2025-01-15", "fromTeamName": "切尔西", "toTeamName": "阿森纳"}]}}}
      }}
    }"""

    @Test
    fun explore() {
        Host.server.load(Host.data(data))
        val main = Host.startMain()
        clickText(main, "数据")
        Host.waitUntil(3000) { false }
        println(Host.screen(main).joinToString("\n"))
        println(Host.server.requests.joinToString("\n"))
    }

    private fun clickText(a: Activity, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val v = find(a.window.decorView) ?: throw AssertionError("no $text")
        var c: View? = v
        while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
        (c ?: v).performClick()
        Host.idle()
    }
}

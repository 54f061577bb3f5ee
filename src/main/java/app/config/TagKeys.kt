/*
 * Defines string tags in a companion object, so they are read as TagKeys.tagX without creating an
 * instance. Each value starts with tag_ and no two are equal. The inline comments group the tags
 * by the event message each one marks, such as follow changes, match-detail sections, login, token
 * and balance updates.
 */
package app.config

/**
 * The class body holds only the companion, so an instance of TagKeys exposes nothing.
 */
class TagKeys {
    companion object {
        // 常量：数据赛季相关
        const val tagMatchdataSeasons = "tag_matchdata_seasons"
        // 关注比赛相关的事件消息
        const val tagMatchFollow = "tag_match_follow"
        // 比赛详情相关的事件消息
        const val tagMatchdetailsHeader = "tag_matchdetails_header"
        /**
         * These follow the header tag with one tag per match-detail section: text, events, team
         * statistics and player statistics.
         */
        const val tagMatchdetailsText = "tag_matchdetails_text"
        const val tagMatchdetailsEvent = "tag_matchdetails_event"
        const val tagMatchdetailsStatist = "tag_matchdetails_statist"
        const val tagMatchdetailsPlayerStatist = "tag_matchdetails_player_statist"
        // 球队关注
        const val tagTeamFollow = "tag_team_follow"
        // 成功登录标识
        const val tagLoginSuccess = "tag_login_success"
        //更新用户名的标识
        const val tagUpdateUsername = "tag_update_username"
        // 更新余额
        const val tagUpdateBalance = "tag_update_balance"
        // 子比赛直播页事件消息
        const val tagSubMatchlive = "tag_sub_matchlive"
        // 跳转至比赛相关的事件消息
        const val tagJumpMatch = "tag_jump_match"
        // 设置 token
        const val tagSetToken = "tag_settoken"
        // 获取 token
        const val tagGetToken = "tag_gettoken"
        const val tagForeground = "tag_foreground"
        const val tagForegroundItem = "tag_foreground_item"
        // 比赛比分推送相关的事件消息
        const val tagScorepushEvent = "tag_scorepush_event"
        const val tagMatchShow = "tag_match_show"
        // 切换tab相关的事件
        const val tagRefreshTab = "tag_refresh_tab"
        const val tagIndexUpdate = "tag_index_update"
    }
}

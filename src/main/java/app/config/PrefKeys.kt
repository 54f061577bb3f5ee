/*
 * Gathers string keys as constants on a companion object, so callers read them as PrefKeys.name
 * without creating an instance.
 */
package app.config

class PrefKeys {
    companion object {
        /**
         * Only the string values matter when a key is used, and they follow no single style:
         * camelCase, snake_case and all-lowercase all appear, and some values are spelled
         * differently from their constant names. If saved values are read back through these keys,
         * changing a value instead of a constant name leaves entries written under the old string
         * unreachable.
         */
        const val goalShockKey = "goalShock"
        const val goalPopKey = "goalPop"
        const val redVoiceKey = "redVoice"
        const val redShockKey = "redShock"
        const val redPopKey = "redPop"
        const val popShowSettingKey = "popShowSetting"
        const val showDetailsViewKey = "showDeatilsView"
        const val showIndexMaxKey = "showIndexMax"
        const val firstLoginKey = "is_first_login"
        const val deviceIdKey = "getdeviceid"
        const val privacyTypeKey = "is_privacyType"
        const val accessTokenKey = "accessToken"
        const val tagExpiresKey = "tagExpires"
        const val wlanDownloadAppKey = "wlandownloadapp"
        const val showKeyGoalKey = "isshowkeygoal"
        const val firstFollowKey = "isFristFollow"
        const val saveMatchTabKey = "saveMatchTab"
        const val saveMatchDataTabKey = "saveMatchDataTab"
        const val editMatchTabKey = "editMatchTab"
        const val editMatchDataTabKey = "editMatchDataTab"
        const val discountShowPopKey = "discountShowPop"
        const val bannerDataKey = "bannerData"
        const val homeHotMatchKey = "homeHotMatch"
        const val homeHotNoteKey = "homeHotnote"
        const val hotScreenMatchKey = "hotScreenMatch"
        const val soccerScreenMatchKey = "soccerScreenMatch"
        const val pushSettingKey = "pushSetting"
        const val notifyKey = "isNotify"
        const val notifyDateKey = "isNotifyDate"
        const val foregroundKey = "isForeground"
        const val goalAndRedTipsKey = "goalandredTips"
        const val matchSettingFollowKey = "matchsettingFollow"
        const val goalVoiceKey = "goalVoice"
    }
}

/*
 * Manages push subscriptions. updateSubscription turns the toggle state into a subscribe or
 * unsubscribe request, and fetchSubscribeInfo asks the repository about the fixed event list from
 * buildSubscribedEvents.
 */
package com.zendevo.commain.viewmodel

import app.repository.PushSettingRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.SubscribeInfo
import com.zendevo.architecture.net.BaseViewModel

class PushSettingViewModel : BaseViewModel() {
    val repository by lazy { PushSettingRepository() }

    /**
     * A checked toggle subscribes to eventType, and an unchecked one unsubscribes from it.
     */
    suspend fun updateSubscription(eventType: String?, isChecked: Boolean): ApiResponse<SubscribeInfo> {
        return if (isChecked) {
            repository.getSubscribe(eventType)
        } else {
            repository.getUnSubscribe(eventType)
        }
    }

    /**
     * Joins seven event keys with commas. The last key is appended without one, so the string has
     * no trailing comma.
     */
    fun buildSubscribedEvents(): String {
        val sBuffer = StringBuffer()
        sBuffer.append("attenAuthorAttitude,")
        sBuffer.append("live_goals,")
        sBuffer.append("live_result,")
        sBuffer.append("live_start,")
        sBuffer.append("nightQuiet,")
        sBuffer.append("live_redcard,")
        sBuffer.append("soccerMatchPush")

        return sBuffer.toString()
    }

    suspend fun fetchSubscribeInfo() = repository.getIsSubscribe(buildSubscribedEvents())
}

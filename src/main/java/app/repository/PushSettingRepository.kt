/*
 * Team subscription calls (query, subscribe and unsubscribe), each forwarding the teamId to one
 * ApiService method inside the inherited apiCall.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory

class PushSettingRepository : BaseRepository() {

    /**
     * Obtained lazily from ApiServiceFactory on first call.
     */
    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    /**
     * 查询是否已订阅
     */
    suspend fun getIsSubscribe(teamId: String?) = apiCall {
        service.isSubscribed(teamId)
    }

    /**
     * 订阅
     */
    suspend fun getSubscribe(teamId: String?) = apiCall {
        service.subscribe(teamId)
    }


    /**
     * 取消订阅
     */
    suspend fun getUnSubscribe(teamId: String?) = apiCall {
        service.unsubscribe(teamId)
    }

}

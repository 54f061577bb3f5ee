/*
 * Sends follow and unfollow requests for authors and teams, each through one ApiService call
 * wrapped in the inherited apiCall. The service is obtained lazily and shared by all four methods.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse

class FollowRepository : BaseRepository() {

    /**
     * Kotlin lazy runs the factory on the first request and then reuses the same ApiService.
     */
    private val apiLazy = lazy {
        ApiServiceFactory.getApi()
    }

    private fun getApi(): ApiService {
        return apiLazy.value
    }

    /**
     * A null ID is not checked here; it goes to the ApiService call unchanged.
     */
    suspend fun postFollowAuthor(authorID: Int?): ApiResponse<List<Any>> = apiCall {
        getApi().followUser(authorID)
    }

    suspend fun postFollowTeam(teamID: Int?): ApiResponse<List<Any>> = apiCall {
        getApi().followTeam(teamID)
    }

    suspend fun posUntFollowTeam(teamID: Int?): ApiResponse<List<Any>> = apiCall {
        getApi().unfollowTeam(teamID)
    }

    suspend fun postUnFollowAuthor(authorID: Int?): ApiResponse<List<Any>> = apiCall {
        getApi().unfollowUser(authorID)
    }

}

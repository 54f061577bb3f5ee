/*
 * Turns a follow toggle into the matching follow or unfollow request for a user or a team, sent
 * through one lazily built FollowRepository.
 */
package com.zendevo.commain.viewmodel

import app.repository.FollowRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.net.BaseViewModel

class FollowViewModel : BaseViewModel() {
    private val api by lazy { FollowRepository() }

    /**
     * True follows and false unfollows; a null userId is passed on unchanged.
     */
    suspend fun updateFollowUser(userId: Int?, isChecked: Boolean): ApiResponse<List<Any>> {
        return if (isChecked) {
            api.postFollowAuthor(userId)
        } else {
            api.postUnFollowAuthor(userId)
        }
    }
    suspend fun updateFollowTeam(teamId: Int?,isChecked: Boolean): ApiResponse<List<Any>> {
        return if (isChecked) {
            api.postFollowTeam(teamId)
        } else {
            api.posUntFollowTeam(teamId)
        }
    }
}

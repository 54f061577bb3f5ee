/*
 * Forwards one overview request, keyed by a nullable match id and a sport id, to a lazily created
 * OverViewRepository.
 */
package com.zendevo.commain.viewmodel

import app.repository.OverViewRepository
import com.zendevo.architecture.net.BaseViewModel

/**
 * 概览数据
 */
class OverViewViewModel : BaseViewModel() {
    val repository by lazy { OverViewRepository() }

    suspend fun fetchOverView(matchId: Int?, sportId: Int) = repository.getOverView(matchId, sportId)
}

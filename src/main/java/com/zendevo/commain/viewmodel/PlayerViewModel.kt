/*
 * Exposes player lookups for nationalities, transfers, header details, club data per season and a
 * ranking list. Each call is forwarded to one lazily created PlayerRepository.
 */
package com.zendevo.commain.viewmodel

import app.repository.PlayerRepository
import com.zendevo.architecture.net.BaseViewModel

class PlayerViewModel : BaseViewModel() {
    val repository by lazy { PlayerRepository() }

    suspend fun fetchNationalities(playerId: Int?) = repository.getCountryData(playerId)

    suspend fun fetchTransfers(playerId: Int?) = repository.getTransferData(playerId)

    suspend fun fetchPlayerDetails(playerId : Int?) = repository.getPlayerHeader(playerId)

    suspend fun fetchPlayerClub(playerId: Int?, seasonId: String?) =
        repository.getClubData(playerId, seasonId)

    /**
     * The ranking takes only a position and a sort key, with no player id.
     */
    suspend fun fetchPlayerRanking(position: String?, sort: String?) =
        repository.getRankList(position, sort)
}

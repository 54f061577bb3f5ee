/*
 * Front for IndexRepository used by odds screens. Every method forwards its arguments in the same
 * order to one repository call, often under a different name, and returns that call's ApiResponse.
 * The repository is created on the first call and then shared by all methods. Nullable ids are
 * passed on without checks, so any validation is left to the caller or the repository.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.IndexRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ChangListInfo
import com.zendevo.architecture.entity.CustomInfo
import com.zendevo.architecture.entity.DiskPopInfo
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.architecture.entity.IndexLineInfo
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.StatInfo
import com.zendevo.architecture.net.BaseViewModel

class IndexViewModel : BaseViewModel() {

    /**
     * Boolean LiveData, created the first time it is read.
     */
    val loadingLive by lazy { MutableLiveData<Boolean>() }
    private val api by lazy { IndexRepository() }

    /**
     * Backed by getBigList; getOuOddsList calls getOuList and getHandicapOdds calls getLetList.
     */
    suspend fun getOverUnderOdds(matchId: Int?, sportId: Int, company: String?): ApiResponse<List<IndexOuInfo>> {
        return api.getBigList(matchId,sportId,company)
    }

    suspend fun getExchange(matchId: Int?) : ApiResponse<ExchangeInfo>{
        return api.getExchange(matchId)
    }
    /**
     * Forwarded to getChangeList with all six arguments in order, so a null page or boundary is
     * sent as null.
     */
    suspend fun getChanges(type : String?, matchId: Int?, sportId: Int?, companyId: Int?,
                           boundary: Int?, page: Int?) : ApiResponse<ChangListInfo> {
        return api.getChangeList(type, matchId, sportId,companyId,boundary,  page)
    }
    /**
     * sportId is non-null here, unlike in getChanges.
     */
    suspend fun getCustomList(type : String?, sportId: Int) : ApiResponse<List<CustomInfo>> {
        return api.getCustomList(type, sportId)
    }
    /**
     * Served by the repository's getHistory call; all seven arguments keep their order.
     */
    suspend fun getDiskPop(matchId: Int?, sportId: Int?, companyId: Int?,type: String?,range: String?,homeAway: String?,bettingTypeId: Int?) : ApiResponse<DiskPopInfo> {
        return api.getHistory(matchId, sportId, companyId, type, range, homeAway, bettingTypeId)
    }
    suspend fun getHandicapOdds(matchId: Int?, sportId: Int, company: String?): ApiResponse<List<IndexOuInfo>> {
        return api.getLetList(matchId,sportId,company)
    }
    suspend fun getOuOddsList(matchId: Int?, sportId: Int, company: String?): ApiResponse<List<IndexOuInfo>> {
        return api.getOuList(matchId,sportId,company)
    }
    /**
     * Forwarded to the repository's getStat call with the same four arguments.
     */
    suspend fun getStat(matchId: Int?, sportId: Int?, companyId: Int?, bettingTypeId: Int?) : ApiResponse<StatInfo>{
        return api.getStat(matchId, sportId, companyId, bettingTypeId)
    }
    /**
     * Line data comes from the repository's getTrend call.
     */
    suspend fun getIndexLine(type : String?, matchId: Int?, sportId: Int?, companyId: Int?) : ApiResponse<IndexLineInfo> {
        return api.getTrend(type, matchId, sportId, companyId)
    }
    suspend fun getYaOdds(matchId: Int?, sportId: Int, company: String?): ApiResponse<List<IndexYaInfo>> {
        return api.getYaList(matchId,sportId,company)
    }

    /**
     * Untyped result (Any?), so callers must cast data before using it.
     */
    suspend fun getBettingInfo(sportId : Int?, bettingTypeId: Int?, company: String?): ApiResponse<Any?> {
        return api.makeProvider(sportId,  bettingTypeId, company)
    }

    /**
     * Login info here comes from the repository's refreshToken call.
     */
    suspend fun getLoginInfo(): ApiResponse<LoginInfo> {
        return api.refreshToken()
    }
 }

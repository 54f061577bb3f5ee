/*
 * Holds lazily created LiveData holders for the main screen, plus three suspend calls that forward
 * straight to MainRepository for token refresh, the home pop-up and app update info. Each call
 * returns the repository's ApiResponse as is. Callers therefore run it in their own coroutine and
 * choose what to post into the holders.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.MainRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.MatchInfoSection
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.entity.ShowPopInfo
import com.zendevo.architecture.entity.UpDateAppInfo
import com.zendevo.architecture.net.BaseViewModel
import java.util.ArrayList

class MainViewModel : BaseViewModel() {

    /**
     * Every holder here is built on first access through lazy and exposed as public
     * MutableLiveData, so any code holding this view model can both set and observe it.
     */
    val livePushInfo: MutableLiveData<LivePushInfo> by lazy { MutableLiveData() }

    val messageLive: MutableLiveData<String> by lazy { MutableLiveData() }

    val intLive: MutableLiveData<Int> by lazy { MutableLiveData() }

    val scorePushLive: MutableLiveData<ScorePushData> by lazy { MutableLiveData() }

    val tipLive: MutableLiveData<String> by lazy { MutableLiveData() }

    val matchSectionList: MutableLiveData<ArrayList<MatchInfoSection>> by lazy { MutableLiveData() }

    val flagLive: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    private val appApi: MainRepository by lazy { MainRepository() }

    suspend fun refreshToken(): ApiResponse<LoginInfo> {
        return appApi.refreshToken()
    }

    suspend fun showHomePop(): ApiResponse<ShowPopInfo> {
        return appApi.showHomePop()
    }

    suspend fun upDateApp(): ApiResponse<UpDateAppInfo> {
        return appApi.upDateApp()
    }

}

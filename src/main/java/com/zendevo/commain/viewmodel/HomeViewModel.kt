/*
 * Supplies the home screen's banners, article pages, match data and hot notes from one lazily
 * built HomeRepository. Each call returns the repository's ApiResponse unchanged, and the paged
 * calls share a default page size of 15.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.HomeRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.HomeMatchData
import com.zendevo.architecture.entity.HotNoteInfo
import com.zendevo.architecture.net.BaseViewModel

class HomeViewModel: BaseViewModel()  {
    private val api by lazy { HomeRepository() }
    /**
     * String LiveData, created the first time it is read.
     */
    val liveData by lazy { MutableLiveData<String>() }

    suspend fun getBanners(): ApiResponse<List<BannerData>> {
        return api.getBanner()
    }

    /**
     * limit is sent as the repository's pageSize argument, e.g. page 2 with the default asks for 15
     * items.
     */
    suspend fun getArticles(page:Int,limit: Int = 15): ApiResponse<List<ArticleInfo>> {
        return api.getArticleList(page, pageSize = limit)
    }
    suspend fun getMatches(): ApiResponse<HomeMatchData> {
        return api.getHomeMatch()
    }
    /**
     * Paged like getArticles: limit goes out as pageSize, so page 3 with the default asks for 15
     * hot notes.
     */
    suspend fun getHotNotes(page:Int, limit: Int = 15): ApiResponse<List<HotNoteInfo>> {
        return api.getHotNoteList(page, pageSize = limit)
    }
}

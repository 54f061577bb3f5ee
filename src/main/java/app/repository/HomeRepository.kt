/*
 * Loads home-screen data: the match overview, paged hot notes, paged articles and banners. Each
 * method makes one ApiService call wrapped in the inherited apiCall. The service comes from
 * ApiServiceFactory on first use and is reused for later calls.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.HomeMatchData
import com.zendevo.architecture.entity.HotNoteInfo

/**
 * 首页数据接口
 */
class HomeRepository: BaseRepository() {

    /**
     * Fetched on the first request and then reused for this repository's later calls.
     */
    private val apiLazy = lazy {
        ApiServiceFactory.getApi()
    }

    private fun getApi(): ApiService {
        return apiLazy.value
    }

    /**
     * 获取首页赛事数据
     */
    suspend fun getHomeMatch(): ApiResponse<HomeMatchData> = apiCall {
        getApi().getHomeIndex()
    }

    /**
     * 获取热门笔记列表
     */
    suspend fun getHotNoteList(current: Int, pageSize: Int) : ApiResponse<List<HotNoteInfo>> = apiCall {
        // current and pageSize are forwarded unchanged, with no range check here.
        getApi().getHotNotes(current, pageSize)
    }

    /**
     * 获取资讯列表
     */
    suspend fun getArticleList(current: Int, pageSize: Int) : ApiResponse<List<ArticleInfo>> = apiCall {
        getApi().getArticleList(current, pageSize)
    }

    /**
     * 获取banner列表
     */
    suspend fun getBanner() : ApiResponse<List<BannerData>> = apiCall {
        getApi().getBannerList()
    }
}

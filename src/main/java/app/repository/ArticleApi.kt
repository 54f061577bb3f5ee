/*
 * Fetches one article's details by id and type, with failures folded into the returned ApiResponse
 * by apiCall.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ArticleInfo

class ArticleApi : BaseRepository() {

    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    suspend fun getArticle(id: String?, type: String?): ApiResponse<ArticleInfo> = apiCall {
        service.getArticleDetail(id, type)
    }
}

/*
 * Exposes article lookup as a suspend call that hands id and type unchanged to a lazily built
 * ArticleApi and returns its ApiResponse.
 */
package com.zendevo.commain.viewmodel

import app.repository.ArticleApi
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.architecture.net.BaseViewModel

class ArticleViewModel: BaseViewModel() {

    private val api :ArticleApi by lazy { ArticleApi() }

    suspend fun getArticle(id: String?,type: String?): ApiResponse<ArticleInfo>{
        return api.getArticle(id,type)
    }
}

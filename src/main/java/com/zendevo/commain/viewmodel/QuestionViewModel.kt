/*
 * Forwards question-list paging, question submission and image upload to one lazily created
 * QuestionRepository and returns each response as is.
 */
package com.zendevo.commain.viewmodel

import app.repository.QuestionRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.QuestionInfo
import com.zendevo.architecture.net.BaseViewModel

class QuestionViewModel : BaseViewModel() {
    val repository by lazy { QuestionRepository() }

    /**
     * Pages hold 10 items unless a limit is given.
     */
    suspend fun fetchQuestions(page: Int, limit: Int = 10): ApiResponse<List<QuestionInfo>> {
        return repository.getQuestionList(page,limit)
    }

    /**
     * content and imgList may be null; they and parentId reach the repository unchanged.
     */
    suspend fun submitQuestion(
        content: String?,
        parentId: Int,
        imgList: List<String>?
    ): ApiResponse<Any?> {
        return repository.getQuestion(content,parentId,imgList)
    }

    suspend fun uploadImage(path: String) = repository.uploadImage(path)
}

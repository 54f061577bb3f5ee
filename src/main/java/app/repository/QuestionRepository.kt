/*
 * Sends question requests through one shared ApiService, and wraps each call in the inherited
 * apiCall so callers get an ApiResponse. The three requests are posting a question, uploading an
 * image as multipart, and fetching a page of questions. They are independent and share only the
 * lazily created service, so they can be called in any order.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ImageInfo
import com.zendevo.architecture.entity.QuestionInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class QuestionRepository : BaseRepository() {

    /**
     * Created on first use, so the factory is not consulted until the first request is made.
     */
    private val apiService: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun getQuestion(content: String?, type: Int, imageList: List<String>?): ApiResponse<Any?> {
        return apiCall {
            // When imageList is present it is copied into a mutable list; null is passed on as
            // null.
            apiService.postQuestion(content, type, imageList?.toMutableList())
        }
    }

    /** 上传一张图片，返回它的地址 */
    suspend fun uploadImage(path: String): ApiResponse<ImageInfo> = apiCall {
        val file = File(path)
        apiService.uploadImage(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType())))
    }

    suspend fun getQuestionList(page: Int, pageSize: Int): ApiResponse<List<QuestionInfo>> {
        return apiCall {
            apiService.getQuestionList(page, pageSize)
        }
    }
}

/*
 * Runs a suspend API call and turns its outcome into a response object for the caller. A missing
 * body, a network failure or any other exception becomes an ApiResponse that carries the error, so
 * it does not reach the caller as an exception.
 */
package app.api

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiTimoutResponse
import kotlinx.coroutines.CancellationException
import java.io.IOException

/**
 * 仓库基类：发起请求并把异常转成响应（网络异常为 ApiTimoutResponse），由 handleResponse 分发。
 */
open class BaseRepository {

    /**
     * 接口声明的数据类型可以比仓库声明的更具体（如 MutableList 对 List）；没有响应体时按失败处理。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> apiCall(call: suspend () -> ApiResponse<out T>?): ApiResponse<T> {
        return try {
            call() as ApiResponse<T>? ?: ApiResponse()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of being caught
            // below as an ordinary Exception.
            throw e
        } catch (e: IOException) {
            ApiTimoutResponse<T>().apply { error = e }
        } catch (e: Exception) {
            ApiResponse<T>().apply { error = e }
        }
    }

    suspend fun <T> request(call: suspend () -> ApiResponse<out T>?): ApiResponse<T> = apiCall(call)

    suspend fun <T> safeCall(call: suspend () -> ApiResponse<out T>?): ApiResponse<T> = apiCall(call)
}

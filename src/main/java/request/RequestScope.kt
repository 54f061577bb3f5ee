/*
 * Routes one ApiResponse to callbacks that a caller registers in a builder block. handleResponse
 * creates a RequestScope, runs the block on it to fill the slots, and then dispatch picks one
 * branch. Each family of registration methods writes to one shared slot, so the last call in a
 * family wins.
 */
package request

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiTimoutResponse
import java.io.IOException

/** 业务成功的状态码 */
const val SUCCESS_CODE = 200

/**
 * launchAndCollect 的结果回调。先调用 onStart，再只走一种结果，最后总会调用 onComplete：
 * - code 为 SUCCESS_CODE 且有数据：onData（没设时 onSuccess）
 * - code 为 SUCCESS_CODE 但 data 为 null 或空集合：onEmpty（没设时 onSuccess）
 * - 其他 code：onFailed(code, message)
 * - 网络异常：onNetworkError（没设时 onError，都没设时 onFailed）；其他异常：onError
 * 同一结果的几个名字设的是同一个回调，后设的生效。
 */
class RequestScope<T> {

    /**
     * This is public, and onSuccess and onResult also set it. It is the fallback for both the data
     * branch and the empty branch.
     */
    var onSuccess: ((T?) -> Unit)? = null

    var onDataEmpty: (() -> Unit)? = null

    private var dataBlock: ((T?) -> Unit)? = null
    private var failedBlock: ((Int?, String?) -> Unit)? = null
    private var errorBlock: ((Throwable) -> Unit)? = null
    private var networkBlock: (() -> Unit)? = null
    private var completeBlock: (() -> Unit)? = null
    private var startBlock: (() -> Unit)? = null

    fun onStart(block: () -> Unit) { startBlock = block }

    fun onSuccess(block: (T?) -> Unit) { onSuccess = block }
    fun onResult(block: (T?) -> Unit) { onSuccess = block }

    fun onData(block: (T?) -> Unit) { dataBlock = block }
    fun onDataSuccess(block: (T?) -> Unit) { dataBlock = block }

    fun onEmpty(block: () -> Unit) { onDataEmpty = block }
    fun onDataEmpty(block: () -> Unit) { onDataEmpty = block }
    fun onSuccessEmpty(block: () -> Unit) { onDataEmpty = block }

    fun onFailed(block: (Int?, String?) -> Unit) { failedBlock = block }
    /**
     * The no-argument forms wrap the block so it fits the two-argument slot, dropping the code and
     * message.
     */
    fun onFailed(block: () -> Unit) { failedBlock = { _, _ -> block() } }
    fun onFailure(block: (Int?, String?) -> Unit) { failedBlock = block }
    fun onFailure(block: () -> Unit) { failedBlock = { _, _ -> block() } }
    fun onFail(block: (Int?, String?) -> Unit) { failedBlock = block }
    fun onApiError(block: (Int?, String?) -> Unit) { failedBlock = block }
    fun onBizFailed(block: (Int?, String?) -> Unit) { failedBlock = block }
    fun onCodeFailed(block: () -> Unit) { failedBlock = { _, _ -> block() } }
    fun onError(block: (Int?, String?) -> Unit) { failedBlock = block }

    fun onError(block: (Throwable) -> Unit) { errorBlock = block }
    fun onException(block: (Throwable) -> Unit) { errorBlock = block }
    fun onThrowable(block: (Throwable) -> Unit) { errorBlock = block }

    fun onNetworkError(block: () -> Unit) { networkBlock = block }

    fun onComplete(block: () -> Unit) { completeBlock = block }
    fun onFinally(block: () -> Unit) { completeBlock = block }
    fun onFinish(block: () -> Unit) { completeBlock = block }

    internal fun dispatch(response: ApiResponse<T>) {
        val error = response.error
        val data = response.data
        startBlock?.invoke()
        when {
            // A set block's invoke returns Unit, not null, so each ?: runs its right side only
            // when the slot on its left is empty. For example, a timeout with only onFailed set
            // calls onFailed(code, message), and the message falls back to the exception's
            // message.
            response is ApiTimoutResponse || error is IOException ->
                networkBlock?.invoke() ?: errorBlock?.invoke(error ?: IOException())
                    ?: failedBlock?.invoke(response.code, response.message ?: error?.message)
            // Any other exception goes only to the error slot; with that slot empty, only start
            // and complete run.
            error != null -> errorBlock?.invoke(error)
            // The code is checked before the data, so a non-200 response that carries data still
            // counts as failed.
            response.code != SUCCESS_CODE -> failedBlock?.invoke(response.code, response.message)
            data == null || (data is Collection<*> && data.isEmpty()) || (data is Map<*, *> && data.isEmpty()) ->
                onDataEmpty?.invoke() ?: onSuccess?.invoke(data)
            else -> (dataBlock ?: onSuccess)?.invoke(data)
        }
        completeBlock?.invoke()
    }
}

/**
 * 用 listenerBuilder 设好的回调处理这次响应。
 */
fun <T> ApiResponse<T>.handleResponse(listenerBuilder: RequestScope<T>.() -> Unit) {
    RequestScope<T>().apply(listenerBuilder).dispatch(this)
}

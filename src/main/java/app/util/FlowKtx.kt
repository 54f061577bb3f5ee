/*
 * Kotlin Flow helpers that run a suspending request, turn its ApiResponse into a one-value Flow
 * and pass each result to handleResponse with a RequestScope listener builder; the variants differ
 * in which lifecycle scope collects and whether loading UI is shown around the request.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevo.architecture.base.IUiView
import com.zendevo.architecture.entity.ApiResponse
import request.RequestScope
import request.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Launches in the receiver's lifecycleScope and collects the single response once, with no loading
 * callbacks and no lifecycle-state gating.
 */
fun <T> IUiView.launchAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: RequestScope<T>.() -> Unit
) {
    this.lifecycleScope.launch {
        launchFlow(requestBlock)
            .collect {
                it.handleResponse(listenerBuilder)
            }
    }
}

/**
 * 在给定的 LifecycleOwner 的生命周期内安全地收集 Flow 的值。
 * 这个函数的目的是提供一个统一的收集 Flow 的方式，它考虑了宿主是 Fragment 还是 Activity 的不同生命周期处理。
 * 它的目的是确保在指定的生命周期状态下，安全地收集 Flow 的值，并在生命周期结束时自动停止收集。
 * @receiver 回调流
 * @param owner 一般为当前Activity或者Fragment，内部会根据不同的类型去获取lifecycleScope
 * @param minActiveState 协程最小生命周期，默认状态可以直接和lifecycle的状态相关联
 * @param listenerBuilder 响应的回调构建器
 */
fun <T> Flow<ApiResponse<T>>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    listenerBuilder: RequestScope<T>.() -> Unit
) {
    // Fragments collect on viewLifecycleOwner, so collection ends when the view is destroyed
    // rather than the fragment; repeatOnLifecycle cancels collection below minActiveState and
    // restarts it when the state is reached again, so a cold flow re-runs its request on each
    // restart.
    if (owner is Fragment) {
        owner.viewLifecycleOwner.lifecycleScope.launch {
            owner.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                this@launchAndCollectIn.collect {
                    it.handleResponse(listenerBuilder)
                }
            }
        }
    } else {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minActiveState) {
                this@launchAndCollectIn.collect {
                    it.handleResponse(listenerBuilder)
                }
            }

        }
    }
}

/**
 * 发起请求的 Flow：开始收集时调用 onStartCallback，结束（包括异常结束）时调用 completeCallback。
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    onStartCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
) = flow {
    // Emits exactly one value; if requestBlock throws, the exception reaches the collector, but
    // onCompletion still invokes completeCallback.
    emit(requestBlock())
}.onStart { onStartCallback?.invoke() }
    .onCompletion { completeCallback?.invoke() }


fun IUiView.launchWithLoading(
    requestBlock: suspend () -> Unit
) {
    this.lifecycleScope.launch {
        flow {
            requestBlock()
            // The emit happens only after requestBlock returns, and collect() ignores the value;
            // dismissLoading runs on normal or exceptional completion.
            emit(Unit)
        }.onStart { showLoading() }.onCompletion {
            dismissLoading()
        }.collect()
    }
}

fun <T> IUiView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: RequestScope<T>.() -> Unit
) {
    this.lifecycleScope.launch {
        // The loading indicator is shown before the request starts and dismissed when the flow
        // completes or fails.
        launchFlow(requestBlock,{
            showLoading()
        },{
            dismissLoading()
        }).collect {
            it.handleResponse(listenerBuilder)
        }
    }
}

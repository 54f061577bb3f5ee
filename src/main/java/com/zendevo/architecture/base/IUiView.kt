/*
 * Lets request code show and hide a loading indicator around a call.
 */
package com.zendevo.architecture.base

import androidx.lifecycle.LifecycleOwner

/**
 * 能发起请求的界面（BaseActivity、BaseFragment）：请求在它的 lifecycleScope 里运行，并可显示加载框。
 */
interface IUiView : LifecycleOwner {
    fun showLoading()
    fun dismissLoading()
}

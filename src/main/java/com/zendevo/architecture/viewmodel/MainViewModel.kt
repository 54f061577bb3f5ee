/*
 * Exposes three suspend calls that each forward to one MainRepository method and return its
 * ApiResponse unchanged. Callers fetch login, popup and app-update data when they need it. One
 * repository is built on first access and shared by all three calls.
 */
package com.zendevo.architecture.viewmodel

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.ShowPopInfo
import com.zendevo.architecture.entity.UpDateAppInfo
import com.zendevo.architecture.net.BaseViewModel
import app.repository.MainRepository

class MainViewModel : BaseViewModel() {

    // ========== 懒加载仓库（首次使用时才初始化）==========
    private val repositoryLazy = lazy(RepositoryInitializer)
    /**
     * The first read of repository runs RepositoryInitializer, and later reads return that same
     * instance; lazy's default mode is synchronized, so concurrent first reads still get one.
     */
    val repository by repositoryLazy // 使用时自动初始化

    // ========== 对外提供数据获取方法（而非直接暴露 LiveData）==========
    // 调用方需要时主动获取数据（冷数据）

    suspend fun fetchLoginInfo(): ApiResponse<LoginInfo> {
        return repository.refreshToken()
    }

    suspend fun fetchPopInfo(): ApiResponse<ShowPopInfo> {
        return repository.showHomePop()
    }

    suspend fun fetchUpdateAppInfo(): ApiResponse<UpDateAppInfo> {
        return repository.upDateApp()
    }

    // 静态内部无参数有返回值lambda类对象
    internal object RepositoryInitializer : () -> MainRepository {
        /**
         * Each call builds a new MainRepository, but lazy calls this only once per MainViewModel.
         */
        override operator fun invoke(): MainRepository = MainRepository()
    }
}

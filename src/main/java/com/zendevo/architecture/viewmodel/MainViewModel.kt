package com.zendevo.architecture.viewmodel

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.ShowPopInfo
import com.zendevo.architecture.entity.UpDateAppInfo
import com.zendevo.architecture.net.BaseViewModel
import repository.Repository

class MainViewModel : BaseViewModel() {

    // ========== 懒加载仓库（首次使用时才初始化）==========
    private val repositoryLazy = lazy(RepositoryInitializer)
    val repository by repositoryLazy // 使用时自动初始化

    // ========== 对外提供数据获取方法（而非直接暴露 LiveData）==========
    // 调用方需要时主动获取数据（冷数据）

    suspend fun fetchLoginInfo(): ApiResponse<LoginInfo> {
        return repository.loginInfo()
    }

    suspend fun fetchPopInfo(): ApiResponse<ShowPopInfo> {
        return repository.popInfo()
    }

    suspend fun fetchUpdateAppInfo(): ApiResponse<UpDateAppInfo> {
        return repository.updateAppInfo()
    }

    // 静态内部无参数有返回值lambda类对象
    internal object RepositoryInitializer : () -> Repository {
        /**
         * Each call builds a new Repository, but lazy calls this only once per MainViewModel.
         */
        override operator fun invoke(): Repository = Repository()
    }
}

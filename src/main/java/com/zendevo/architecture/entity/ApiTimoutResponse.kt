package com.zendevo.architecture.entity

/**
 * <pre>
 * desc   : 网络超时错误返回结果
 * </pre>
 */
class ApiTimoutResponse<T> : ApiResponse<T>()

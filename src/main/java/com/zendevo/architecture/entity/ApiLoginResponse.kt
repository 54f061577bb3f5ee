package com.zendevo.architecture.entity

/**
 * session 过期或者未登录时的响应
 */
class ApiLoginResponse<T> : ApiResponse<T>()

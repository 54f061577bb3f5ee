package com.zendevo.architecture.entity

/**
 * 接口统一返回结构：code 为业务状态码，message 为提示信息，data 为业务数据
 */
open class ApiResponse<T>(
    var code: Int? = null,
    var message: String? = null,
    var data: T? = null
)

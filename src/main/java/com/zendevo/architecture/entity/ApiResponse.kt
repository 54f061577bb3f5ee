/*
 * Wraps one reply; because T is declared out, an ApiResponse of a subtype can be used where one of
 * its supertype is expected.
 */
package com.zendevo.architecture.entity

/**
 * 接口统一返回结构：code 为业务状态码，message 为提示信息，data 为业务数据；
 * error 为请求时抛出的异常（只在本地设置，不参与解析）
 */
open class ApiResponse<out T>(
    var code: Int? = null,
    var message: String? = null,
    val data: T? = null
) {
    @Transient
    var error: Throwable? = null
}

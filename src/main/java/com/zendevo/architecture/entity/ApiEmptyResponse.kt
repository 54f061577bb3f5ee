package com.zendevo.architecture.entity

/**
 * <pre>
 * desc   : 空数据相应
 * </pre>
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

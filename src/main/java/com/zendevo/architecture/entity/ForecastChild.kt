/*
 * One forecast line; per stays a string, so any numeric use must parse it first.
 */
package com.zendevo.architecture.entity

/**
 * 一条预测、优势或劣势；per 为可信度（0–1）
 */
class ForecastChild {
    var title: String? = null
    var desc: String? = null
    var logo: String? = null
    var per: String? = null
    var playerId: String? = null
}

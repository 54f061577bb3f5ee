/*
 * Holds a raw string next to a ScorePushData; both start null.
 */
package com.zendevo.architecture.entity

/**
 * 即时比分推送
 */
class ScorePushInfo {
    var raw: String? = null
    var data: ScorePushData? = null
}

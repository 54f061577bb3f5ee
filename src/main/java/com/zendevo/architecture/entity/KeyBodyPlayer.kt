/*
 * Holds one home and one away KeyPlayer; either may be null.
 */
package com.zendevo.architecture.entity

/**
 * 两队同一项的顶尖球员并列一行
 */
class KeyBodyPlayer {
    var home: KeyPlayer? = null
    var away: KeyPlayer? = null
}

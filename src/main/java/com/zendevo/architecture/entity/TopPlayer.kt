/*
 * Each of the three lists is nullable and may be missing independently of the others.
 */
package com.zendevo.architecture.entity

/**
 * 一队的顶尖球员：score 明星球员（评分），goals 射手王，assist 助攻王
 */
class TopPlayer {
    var score: MutableList<KeyPlayer>? = null
    var goals: MutableList<KeyPlayer>? = null
    var assist: MutableList<KeyPlayer>? = null
}

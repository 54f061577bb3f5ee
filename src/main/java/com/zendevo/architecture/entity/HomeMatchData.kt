/*
 * List of typed modules that each hold MatchInfo entries; the type string is what tells modules
 * apart.
 */
package com.zendevo.architecture.entity

/**
 * 首页模块；type 为 "hotMatchs" 的模块是热门比赛
 */
class HomeMatchData {
    var module: MutableList<Module>? = null

    class Module {
        var type: String? = null
        var list: MutableList<MatchInfo>? = null
    }
}

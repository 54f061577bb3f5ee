/*
 * Describes one match's lineup as a tree of nested classes that are all Serializable, so a whole
 * FormatBody can go through Java serialization only while every nested type stays Serializable.
 * Starters and missing players share FormatBodyItem, while substitutes use Substitution, which
 * adds a text evaluation per side. Per-team figures sit in StaticInfo, which holds one TeamStatic
 * per side, and each of those splits into StaticValue entries. Every field is nullable and starts
 * null, so readers must handle absent sections.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 一场比赛的阵容：首发（first）、替补（substitution）、伤停（missing）与身价能力统计（static）
 */
class FormatBody : Serializable {
    var matchInfo: FormatMatchInfo? = null
    var first: FormatBodyItem? = null
    var substitution: Substitution? = null
    var missing: FormatBodyItem? = null
    var static: StaticInfo? = null

    /**
     * isStart 为 "N" 时阵容尚未公布
     */
    class FormatMatchInfo : Serializable {
        var isStart: String? = null
        var homeName: String? = null
        var awayName: String? = null
        var homeDesc: String? = null
        var awayDesc: String? = null
        // 阵型，如 "4-4-2"
        var homeFormation: String? = null
        var awayFormation: String? = null
        var homePrice: String? = null
        var awayPrice: String? = null
        var homeAvgAge: String? = null
        var awayAvgAge: String? = null
        var homeAvgHeight: String? = null
        var awayAvgHeight: String? = null
        var homeCoach: String? = null
        var awayCoach: String? = null
        var homeCoachPic: String? = null
        var awayCoachPic: String? = null
    }

    /**
     * Unlike FormatBodyItem, this also carries an evaluation string for each side.
     */
    class Substitution : Serializable {
        var home: MutableList<FormatPlayer>? = null
        var away: MutableList<FormatPlayer>? = null
        var homeEvaluate: String? = null
        var awayEvaluate: String? = null
    }

    /**
     * Holds home and away TeamStatic; either side is null when it was not sent.
     */
    class StaticInfo : Serializable {
        var home: TeamStatic? = null
        var away: TeamStatic? = null
    }

    /**
     * 按位置（a 全队、q 前锋、z 中场、h 后卫、m 门将）、按路（lR 左路、mR 中路、rR 右路）与替补（s）的统计
     */
    class TeamStatic : Serializable {
        var a: StaticValue? = null
        var q: StaticValue? = null
        var z: StaticValue? = null
        var h: StaticValue? = null
        var m: StaticValue? = null
        var lR: StaticValue? = null
        var mR: StaticValue? = null
        var rR: StaticValue? = null
        var s: StaticValue? = null
    }

    /**
     * Price, rating, age and height are kept as strings exactly as received, so comparing them
     * numerically needs parsing.
     */
    class StaticValue : Serializable {
        var price: String? = null
        var avgRating: String? = null
        var avgAge: String? = null
        var avgHeight: String? = null
    }
}

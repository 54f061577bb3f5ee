/*
 * isSelect is kept outside the constructor and always starts false.
 */
package com.zendevo.architecture.entity

/**
 * 赛事筛选项：name 为赛事名（分组头为首字母），leagueLevel 为 1 时是一级赛事，matchCount 为比赛场数
 */
class LetterMatch(var name: String?, var leagueLevel: Int?, var matchCount: Int) {
    var isSelect: Boolean = false
}

package com.zendevo.architecture.entity

/**
 * 统计对比的一行；home、away 都为空时是分组标题
 */
class MakeStatistic(var title: String?, var home: String?, var away: String?)

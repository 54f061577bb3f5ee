package com.zendevo.architecture.entity

import java.util.TreeMap

/**
 * 频道编辑数据：键为频道分组名（"myColums" 为已选频道），值为该组的频道
 */
class ColumnsInfo : TreeMap<String, MutableList<TabChannel>>()

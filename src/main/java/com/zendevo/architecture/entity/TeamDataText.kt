/*
 * A selectable title label, where isSelect starts false.
 */
package com.zendevo.architecture.entity

class TeamDataText(var title: String?, var isSelect: Boolean = false)

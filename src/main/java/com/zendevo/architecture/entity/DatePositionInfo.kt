/*
 * Pairs a match date string with a siteSize count; both can be reassigned.
 */
package com.zendevo.architecture.entity

class DatePositionInfo(var matchDate: String?, var siteSize: Int)

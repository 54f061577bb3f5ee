/*
 * teamId defaults to 0 and is never null, while the other fields may be.
 */
package com.zendevo.architecture.entity

class TeamInfo {
    var teamId: Int = 0
    var teamName: String? = null
    var logo: String? = null
    var rank: String? = null
    var total: String? = null
}

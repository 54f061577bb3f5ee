/*
 * Team identity and logo for display; isFollow starts as "Y" until it is set otherwise.
 */
package com.zendevo.architecture.entity

class TeamData {
    var teamId: String? = null
    var teamName: String? = null
    var logo: String? = null
    var isFollow: String = "Y"

    override fun toString(): String {
        return "TeamData(teamId=$teamId, teamName=$teamName, logo=$logo, isFollow=$isFollow)"
    }

}

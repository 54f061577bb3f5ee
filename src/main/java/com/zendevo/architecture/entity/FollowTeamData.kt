/*
 * Serializable holder for an id, a name and a followTeams string, all nullable.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

class FollowTeamData : Serializable {
    var id: String? = null
    var name: String? = null
    var followTeams: String? = null
}

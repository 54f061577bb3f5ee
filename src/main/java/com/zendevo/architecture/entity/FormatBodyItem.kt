/*
 * Serializable because FormatBody holds it; both lists may be null.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 两队的一组球员
 */
class FormatBodyItem : Serializable {
    var home: MutableList<FormatPlayer>? = null
    var away: MutableList<FormatPlayer>? = null
}

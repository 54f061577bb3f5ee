/*
 * A titled list of KeyPlayer entries; the list may be null.
 */
package com.zendevo.architecture.entity

class TopDialogPlayer(var title: String?, var players: MutableList<KeyPlayer>?)

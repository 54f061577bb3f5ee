/*
 * Immutable pairing of a title with its list of tab channels; either may be null.
 */
package com.zendevo.architecture.entity

class BodyChannel(val title: String?, val tabChannels: MutableList<TabChannel>?)

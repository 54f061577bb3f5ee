package com.zendevo.architecture.view

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention marker annotation
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker

package com.zendevo.architecture.view

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention annotation
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyTag

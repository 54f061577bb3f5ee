package com.zendevo.architecture.view

import kotlin.annotation.AnnotationRetention

/**
 * Custom SOURCE-retention annotation
 * Do not need to be recorded in the class, only in source code
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyRetention

package com.zendevo.architecture.entity

import android.graphics.drawable.Drawable

/**
 * Loads the drawable for an image source, or null when none is available.
 */
private typealias ImageGetterLoader = (String) -> Drawable?

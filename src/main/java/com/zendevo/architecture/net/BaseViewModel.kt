/*
 * Open base over ViewModel that adds no members of its own.
 */
package com.zendevo.architecture.net

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

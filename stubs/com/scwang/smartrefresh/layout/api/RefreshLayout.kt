// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (v1 is not served): the served v2
// kernel's RefreshLayout under the v1 name, so v1 callers get it from the v2 refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api

/**
 * A typealias exists for Kotlin only: Java sources can't name it, while v1's RefreshLayout was an
 * interface that Java could use.
 */
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout

// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (v1 is not served): the v1 name over the served v2 kernel's RefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState (no registry serves 1.x).
package com.scwang.smartrefresh.layout.constant

enum class RefreshState { None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish }

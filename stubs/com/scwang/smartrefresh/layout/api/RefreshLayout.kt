// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (no registry serves 1.x).
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    fun setRefreshHeader(header: RefreshHeader): RefreshLayout
    fun setOnRefreshListener(listener: com.scwang.smartrefresh.layout.listener.OnRefreshListener): RefreshLayout
    fun finishRefresh(): RefreshLayout
}

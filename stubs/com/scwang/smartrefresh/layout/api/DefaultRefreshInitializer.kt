// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer (no registry serves 1.x).
package com.scwang.smartrefresh.layout.api

import android.content.Context

fun interface DefaultRefreshInitializer {
    fun initialize(context: Context, layout: RefreshLayout)
}

// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader (no registry serves 1.x):
// a text line whose labels come from the static fields, read when the header is built.
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Only a centred line of text that follows the refresh state, with English defaults where a label
 * field is null; LOADING and FAILED are never read. The library's ClassicsHeader also shows an
 * arrow, a progress icon and the last update time.
 */
class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), RefreshHeader {

    companion object {
        @JvmField var REFRESH_HEADER_PULLING: String? = null
        @JvmField var REFRESH_HEADER_REFRESHING: String? = null
        @JvmField var REFRESH_HEADER_LOADING: String? = null
        @JvmField var REFRESH_HEADER_RELEASE: String? = null
        @JvmField var REFRESH_HEADER_FINISH: String? = null
        @JvmField var REFRESH_HEADER_FAILED: String? = null
    }

    private val textPulling = REFRESH_HEADER_PULLING ?: "Pull down to refresh"
    private val textRefreshing = REFRESH_HEADER_REFRESHING ?: "Refreshing..."
    private val textRelease = REFRESH_HEADER_RELEASE ?: "Release to refresh"
    private val textFinish = REFRESH_HEADER_FINISH ?: "Refresh finished"

    init {
        gravity = Gravity.CENTER
        text = textPulling
    }

    override fun getView(): View = this

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> text = textPulling
            RefreshState.ReleaseToRefresh -> text = textRelease
            RefreshState.Refreshing -> text = textRefreshing
            RefreshState.RefreshFinish -> text = textFinish
        }
    }
}

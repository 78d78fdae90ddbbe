// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry serves:
// a vertical container whose header grows while the content, already at its top, is pulled down; released past
// the trigger height it calls the refresh listener until finishRefresh().
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RefreshLayout {

    companion object {
        private var defaultInitializer: DefaultRefreshInitializer? = null

        @JvmStatic
        fun setDefaultRefreshInitializer(initializer: DefaultRefreshInitializer) {
            defaultInitializer = initializer
        }
    }

    private var header: RefreshHeader? = null
    private var listener: OnRefreshListener? = null
    private var state = RefreshState.None
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerHeight = (60 * resources.displayMetrics.density).toInt()
    private var downY = 0f

    init {
        orientation = VERTICAL
        defaultInitializer?.initialize(context, this)
    }

    override fun setRefreshHeader(header: RefreshHeader): RefreshLayout {
        this.header?.let { removeView(it.getView()) }
        this.header = header
        addView(header.getView(), 0, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        return this
    }

    override fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        this.listener = listener
        return this
    }

    /**
     * Collapses the header and returns to None at once, unlike the library, which finishes after a
     * short delay and animates the header back.
     */
    override fun finishRefresh(): RefreshLayout {
        moveTo(RefreshState.RefreshFinish)
        setHeaderHeight(0)
        moveTo(RefreshState.None)
        return this
    }

    private fun moveTo(newState: RefreshState) {
        val old = state
        state = newState
        if (old != newState) header?.onStateChanged(this, old, newState)
    }

    private fun setHeaderHeight(height: Int) {
        val view = header?.getView() ?: return
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    private fun contentCanScrollUp(): Boolean =
        (0 until childCount).map { getChildAt(it) }.any { it != header?.getView() && it.canScrollVertically(-1) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (header == null || state == RefreshState.Refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> return ev.y - downY > touchSlop && !contentCanScrollUp()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (header == null || state == RefreshState.Refreshing) return false
        val pulled = ((ev.y - downY) / 2).toInt().coerceAtLeast(0)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                setHeaderHeight(pulled)
                moveTo(if (pulled >= triggerHeight) RefreshState.ReleaseToRefresh else RefreshState.PullDownToRefresh)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state == RefreshState.ReleaseToRefresh) {
                    setHeaderHeight(triggerHeight)
                    moveTo(RefreshState.Refreshing)
                    listener?.onRefresh(this)
                } else {
                    setHeaderHeight(0)
                    moveTo(RefreshState.None)
                }
            }
        }
        return true
    }
}

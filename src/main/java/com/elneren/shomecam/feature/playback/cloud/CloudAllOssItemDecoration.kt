package com.elneren.shomecam.feature.playback.cloud

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the cloud recording list: an 8 dp gap above every row but the first.
 */
class CloudAllOssItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}

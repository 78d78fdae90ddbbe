/*
 * Draws each frame of one video channel, placing it in the view slot worked out from the channel
 * index and the view model's whichIsBig value.
 */
package com.elneren.shomecam.feature.playback.sd

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun SDTimelinePlaybackActivity.collectVideoStreams(
    flow: Flow<Bitmap>,
    index: Int
) {
    flow
        .conflate()
        .collectLatest { bitmap ->
            val whichIsBig = bitmapLock.withLock {
                mViewModel.whichIsBig
            }

            // 2. 在锁外计算目标索引
            val targetIndex = calculateTargetIndex(index, whichIsBig)

            // 3. 在主线程执行UI更新
            withContext(Dispatchers.Main) {
                updateVideoUI(bitmap, targetIndex, index)
            }
        }
}

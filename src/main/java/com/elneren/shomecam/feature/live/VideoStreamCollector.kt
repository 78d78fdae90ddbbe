/*
 * Handles one frame for a video track. It reads whichIsBig under bitmapMutex, then switches to the
 * main dispatcher and passes the frame, track index and that snapshot to VideoUiUpdater.
 */
package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 视频流收集器 - 处理单帧视频数据
 * 1. 加锁读取当前大图索引
 * 2. 更新 UI
 *
 * @param index 视频轨索引
 */
internal class VideoStreamCollector(
    private val activity: CameraLiveActivity,
    private val index: Int
) {
    suspend operator fun invoke(bitmap: Bitmap) {
        // 加锁读取当前大图索引
        val currentWhichIsBig = activity.bitmapMutex.withLock {
            activity.whichIsBig
        }

        // View updates must run on the main thread.
        withContext(Dispatchers.Main) {
            VideoUiUpdater(activity, bitmap, index, currentWhichIsBig).invoke(this)
        }
    }
}

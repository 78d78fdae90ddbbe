/*
 * Passes a frame, its track index and the big-view index snapshot to updateVideoUI.
 * VideoStreamCollector runs it on the main dispatcher.
 */
package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 视频 UI 更新器 - 更新 UI
 */
internal class VideoUiUpdater(
    private val activity: CameraLiveActivity,
    private val bitmap: Bitmap,
    private val index: Int,
    private val currentWhichIsBig: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.updateVideoUI(bitmap, index, currentWhichIsBig)
    }
}

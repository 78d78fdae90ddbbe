/*
 * Builds a cold flow that deletes SD card videos one at a time on the device and removes each
 * matching local cache file. Each result is reported with its 1-based position out of the total,
 * and a failed file is reported without stopping the rest.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.ItemSDVideoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Deletes the given SD card videos one by one and emits the progress of each deletion.
 */
internal fun SDTimelinePlaybackViewModel.deleteAndCollectResults(models: List<ItemSDVideoModel>): Flow<SDTimelinePlaybackViewModel.DeleteState> {
    return flow {
        val fileCount = models.size
        // Start is reported as 0 of the count, so an empty list emits AllBegin(0, 0) and then
        // AllCompleted.
        emit(SDTimelinePlaybackViewModel.DeleteState.AllBegin(0, fileCount))
        // 发起删除
        models.forEachIndexed { index, model ->
            try {
                deviceRepository.deleteVideoFile(did, model.fileName)
                // 删除本地缓存文件
                val cachePath = pathUtils.getTfDownloadFile(model.p2pId + "-" + model.fileName)
                if (cachePath.exists()) {
                    cachePath.delete()
                }
                // 删除成功
                emit(SDTimelinePlaybackViewModel.DeleteState.Completed(model, index + 1, fileCount))
            } catch (e: Exception) {
                // A fixed "delete failed" text stands in when the exception has no message.
                emit(SDTimelinePlaybackViewModel.DeleteState.Error(model, index + 1, fileCount, e.message ?: "删除失败"))
            }
        }
        emit(SDTimelinePlaybackViewModel.DeleteState.AllCompleted)
    }
}

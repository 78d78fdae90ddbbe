/*
 * Attaches each emitted cover image path to the first list item whose file name contains the first
 * 15 characters of the path's file name.
 */
package com.elneren.shomecam.feature.playback.sd

import kotlinx.coroutines.flow.FlowCollector

class RecordCoverImageCollector(private val activity: SDTimelinePlaybackActivity) :
    FlowCollector<String> {
    override suspend fun emit(v: String) {
        // 获取文件名部分（不含路径）
        val value = v.split("/").lastOrNull() ?: return

        // File names of 15 characters or fewer are skipped; a 20-character name is matched by its
        // first 15.
        if (value.length > 15) {
            val targetName = value.take(15)
            val index = activity.videoAdapter.items.indexOfFirst {
                it.fileName.contains(targetName)
            }
            if (index >= 0) {
                activity.videoAdapter.items[index].coverImageUrl.set(v)
            }
        }
    }
}

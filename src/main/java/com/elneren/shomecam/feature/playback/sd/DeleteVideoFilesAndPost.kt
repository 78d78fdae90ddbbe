/*
 * Collects the deletion flow, suspending until it ends, and posts each state wrapped in an Event
 * to deleteState.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.shomecam.core.utils.event.Event

/**
 * Execute deletion and collect results
 */
internal suspend fun SDTimelinePlaybackViewModel.deleteVideoFilesAndPost(models: List<ItemSDVideoModel>) {
    deleteAndCollectResults(models).collect {
        deleteState.postValue(Event(it))
    }
}

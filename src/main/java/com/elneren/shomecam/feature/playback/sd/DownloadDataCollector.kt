package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.DeviceRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each download update on to the view model together with its position in the batch.
 */
internal class DownloadDataCollector(
    private val viewModel: SDTimelinePlaybackViewModel,
    private val
    currentDownloadIndex: Int,
    private val total: Int
) : FlowCollector<DeviceRepository.DownloadModel> {
    override suspend fun emit(value: DeviceRepository.DownloadModel) {
        // The index and total are fixed per instance, so each file in a batch needs its own
        // collector.
        viewModel.handleDownloadData(value, currentDownloadIndex, total)
    }
}

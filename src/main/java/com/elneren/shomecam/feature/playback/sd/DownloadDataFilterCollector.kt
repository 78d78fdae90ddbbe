/*
 * Passes on only the download updates whose p2pId equals the view model's did, unchanged, to the
 * downstream collector.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.DeviceRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only download data that belongs to the view model's device.
 */
internal class DownloadDataFilterCollector(
    private val downstream: FlowCollector<DeviceRepository.DownloadModel>,
    private val viewModel: SDTimelinePlaybackViewModel
) : FlowCollector<DeviceRepository.DownloadModel> {
    override suspend fun emit(value: DeviceRepository.DownloadModel) {
        // did is read again for each value, so a later change to it affects later updates.
        if (value.p2pId == viewModel.did) {
            downstream.emit(value)
        }
    }
}

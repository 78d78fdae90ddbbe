/*
 * Passes on from a download-progress flow only the updates whose file name matches the view
 * model's current download.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.DeviceRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SDTimelineDownloadFilter(
    private val flow: Flow<DeviceRepository.DownloadModel>,
    private val viewModel: SDTimelinePlaybackViewModel
) : Flow<DeviceRepository.DownloadModel> {
    override suspend fun collect(collector: FlowCollector<DeviceRepository.DownloadModel>) {
        // Each collect call wraps the given collector in a filter and collects the upstream flow
        // anew.
        flow.collect(SDTimelineDownloadFilterCollector(collector, viewModel))
    }

}

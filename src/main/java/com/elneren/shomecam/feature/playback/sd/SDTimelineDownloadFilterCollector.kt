/*
 * Forwards a download update downstream only when its file name equals that of the view model's
 * current download model, and drops every other update.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.DeviceRepository

import kotlinx.coroutines.flow.FlowCollector

class SDTimelineDownloadFilterCollector(
    private val collector: FlowCollector<DeviceRepository.DownloadModel>,
    private val viewModel: SDTimelinePlaybackViewModel
) :
    FlowCollector<DeviceRepository.DownloadModel> {
    override suspend fun emit(value: DeviceRepository.DownloadModel) {
        // The current model is read on each emission, so switching downloads takes effect
        // immediately.
        if (value.fileName == viewModel.currentDownloadVideoModel?.fileName) {
            collector.emit(value)
        }
    }

}

/*
 * Wraps an upstream download flow so that each collection subscribes through a new
 * DownloadDataFilterCollector and receives only updates for the view model's device.
 */
package com.elneren.shomecam.feature.playback.sd

import com.elneren.remotedevice.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 分离：数据流过滤
internal class DownloadDataFilterFlow(
    private val upstream: Flow<DeviceRepository.DownloadModel>,
    private val viewModel: SDTimelinePlaybackViewModel
) : Flow<DeviceRepository.DownloadModel> {
    override suspend fun collect(collector: FlowCollector<DeviceRepository.DownloadModel>) {
        upstream.collect(DownloadDataFilterCollector(collector, viewModel))
    }
}

/*
 * Sets the human tracking and human frame flags, each true only when its reply field equals 1.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetTrackModel

class HumTrackSettingUpdate(private val viewModel: CameraLiveViewModel, private val trackModel: ReplyGetTrackModel) {
    suspend fun run() {
        viewModel.openHumTrack.set(trackModel.humTrack == 1)
        viewModel.openHumFrame.set(trackModel.humFrame == 1)
    }
}

/*
 * Sets the view model's white light flag, true only when the reply's status equals 1.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel

class WhiteLightSettingUpdate(private val viewModel: CameraLiveViewModel, private val whiteLightModel: ReplyGetWhiteLightModel) {
    suspend fun run() {
        viewModel.openWhiteLight.set(whiteLightModel.status == 1)
    }
}

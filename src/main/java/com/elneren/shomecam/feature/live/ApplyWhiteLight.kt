/*
 * Sets openWhiteLight true only when the reply's status equals 1, otherwise false.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel

suspend fun CameraLiveViewModel.applyWhiteLight(whiteLightModel: ReplyGetWhiteLightModel) {
    openWhiteLight.set(whiteLightModel.status == 1)
}

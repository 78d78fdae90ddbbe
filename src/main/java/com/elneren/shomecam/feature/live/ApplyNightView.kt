/*
 * Sets openNightView true only when the reply's icut equals 1, otherwise false.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetParamsModel

suspend fun CameraLiveViewModel.applyNightView(paramsModel: ReplyGetParamsModel) {
    openNightView.set(paramsModel.icut == 1)
}

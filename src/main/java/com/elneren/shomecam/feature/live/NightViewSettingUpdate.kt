/*
 * Sets the view model's night view flag, true only when the params reply reports icut as 1.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetParamsModel

class NightViewSettingUpdate(private val viewModel: CameraLiveViewModel, private val paramsModel: ReplyGetParamsModel) {
    suspend fun run() {
        val value = paramsModel.icut == 1
        viewModel.openNightView.set(value)
    }
}

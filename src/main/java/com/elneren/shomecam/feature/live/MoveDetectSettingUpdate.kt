/*
 * Turns move detection on in the view model exactly when the alarm reply's pirenable equals 1.
 */
package com.elneren.shomecam.feature.live

import com.elneren.remotedevice.cmd.ReplyGetAlarmModel

class MoveDetectSettingUpdate(private val viewModel: CameraLiveViewModel, private val replyGetAlarmModel: ReplyGetAlarmModel) {

    suspend fun run() {
        viewModel.openMoveDetect.set(replyGetAlarmModel.pirenable == 1)
    }
}

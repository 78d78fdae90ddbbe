/*
 * While the device reports that it is recording, republishes the formatted recording duration once
 * a second. After recording stops, it resets the text to empty.
 */
package com.elneren.remotedevice

import kotlinx.coroutines.delay

private suspend fun DeviceRepository.startPhoneRecordTimer(
    device: BaseDevice
) {
    while (device.isPhoneRecording()) {
        val duration = device.getPhoneRecordDuration()
        val formattedTime = getTimeDesc(duration)
        phoneRecordTime.set(formattedTime)
        logManager.logD("recording: $formattedTime")
        delay(1000)
    }

    phoneRecordTime.set("")
}

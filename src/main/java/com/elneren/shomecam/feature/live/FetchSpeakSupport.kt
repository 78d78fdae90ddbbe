/*
 * Asks deviceRepository whether the device with this did supports speaking.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.fetchSpeakSupport(): Boolean {
    return deviceRepository.supportSpeak(did)
}

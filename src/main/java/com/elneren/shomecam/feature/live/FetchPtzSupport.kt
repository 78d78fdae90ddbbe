/*
 * Asks deviceRepository whether the device with this did supports PTZ.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.fetchPtzSupport(): Boolean {
    return deviceRepository.supportPTZ(did)
}

/*
 * Asks deviceRepository whether the device with this did supports white light.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.fetchWhiteLightSupport(): Boolean {
    return deviceRepository.supportWhiteLight(did)
}

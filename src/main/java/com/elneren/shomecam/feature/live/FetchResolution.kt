/*
 * Returns the resolution that deviceRepository reports for this view model's did.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.fetchResolution(): Int {
    return deviceRepository.getResolution(did)
}

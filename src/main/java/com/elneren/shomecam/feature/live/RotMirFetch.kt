/*
 * Returns the rotMir value the device repository reports for the view model's did.
 */
package com.elneren.shomecam.feature.live

class RotMirFetch(private val viewModel: CameraLiveViewModel) {

    suspend fun run(): Int {
        return viewModel.deviceRepository.getRotMir(viewModel.did)
    }
}

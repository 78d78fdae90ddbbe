/*
 * Hides the middle controls by setting showMiddleControls to false.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.clearMiddleControlsVisible() {
    showMiddleControls.set(false)
}

/*
 * Shows the middle controls by setting showMiddleControls to true.
 */
package com.elneren.shomecam.feature.live

suspend fun CameraLiveViewModel.setMiddleControlsVisible() {
    showMiddleControls.set(true)
}

/*
 * Copies raw device capability values into the live view model, casting each to Int or Boolean,
 * and removes every white-light button entry from btnViewModels when the device lacks white light.
 */
package com.elneren.shomecam.feature.live

class DeviceModelsUpdate(private val viewModel: CameraLiveViewModel,
                             private val rotMirValue: Any?,
                             private val resolutionValue: Any?,
                             private val supportSpeakValue: Any?,
                             private val supportWhiteLightValue: Any?,
                             private val supPtzValue: Any?){
    suspend fun run() {
        // Each cast throws if its value is null or of another type, which stops run and leaves the
        // later fields unset.
        viewModel.rotMir.set(rotMirValue as Int)
        viewModel.resSize.set(resolutionValue as Int)
        viewModel.showSpeak.set(supportSpeakValue as Boolean)
        viewModel.showLightControl.set(supportWhiteLightValue as Boolean)
        viewModel.canUsePtz.set(supPtzValue as Boolean)
        if (!(supportWhiteLightValue as Boolean)) {
            viewModel.btnViewModels.removeIf { model -> model.btnType == MoreBtnType.MORE_BTN_TYPE_WHITE_LIGHT}
        }
    }
}

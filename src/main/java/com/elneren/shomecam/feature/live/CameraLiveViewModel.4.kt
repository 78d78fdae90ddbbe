package com.elneren.shomecam.feature.live

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Toggles the white light, alarm move detection, human tracking and human framing on the
 * device, and then refreshes the matching observable state.
 */
class CameraLiveViewModel(
    application: Application,
    val deviceRepository: DeviceRepository,
    val logManager: LogManager
) : BaseViewModel(application) {

    var did: String = ""

    val openHumTrack = ObservableField<Boolean>(false)
    val openHumFrame = ObservableField<Boolean>(false)

    fun switchWhiteLight() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val isOpen = openWhiteLight.get() == true
                if (isOpen) deviceRepository.closeWhiteLight(did) else deviceRepository.openWhiteLight(did)
                // getOrThrow sends a failed read to the catch block, so the observable fields keep
                // their old values.
                val model = deviceRepository.getWhiteLight(did).getOrThrow()
                withContext(Dispatchers.Main) {
                    whiteAutoModel.set(model.autoEnable)
                    whiteOnModel.set(model.pmEnableAlarmEnable != 0)
                    whiteOn.set(model.pmEnableAutoEnableAlarmEnable != 0)
                }
            } catch (e: Throwable) {
                // Falls back to a fixed text when the exception has no message.
                logManager.logE(e.message ?: "Switch white light failed")
            } finally {
                // Runs on success and on failure, so the loading indicator is always cleared.
                showLoading.postValue(false)
            }
        }
    }

    fun switchAlarmMoveDetectStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val result = deviceRepository.getAlarm(did)
                // A failed read gives null, which counts as "not off", so the write below turns
                // detection off.
                val isOpen = result.getOrNull()?.pirenable == 0
                deviceRepository.setAlarm(did, if (isOpen) 1 else 0)
                val updatedResult = deviceRepository.getAlarm(did)
                // The switch is read back from the device rather than assumed; a failed read shows
                // it as off.
                openMoveDetect.set(updatedResult.getOrNull()?.pirenable == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch alarm move detect failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchHumTrackStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The device flips the state itself; the read below picks up the result, and
                // getTrack also serves the framing switch.
                deviceRepository.switchHumTrack(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                openHumTrack.set(model.humTrack == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch human track failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchHumFrameStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                deviceRepository.switchHumFrame(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                openHumFrame.set(model.humFrame == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch human frame failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

}

package com.elneren.shomecam.feature.live

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * did must be assigned before any method that reads it, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class CameraLiveViewModel(
    private val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {

    // 设备 ID / Device ID.
    private lateinit var did: String

    // 中间控制区显示标志 / Visibility flag for middle controls.
    private val showMiddleControls = ObservableField(true)
    // 摄像头镜头数量 / Number of camera lenses.
    private val cameraLens = ObservableField(1)
    // 双目是否全部显示 / Whether both views are displayed.
    private val showAllView = ObservableField(false)

    // 加载对方设备已存在的参数值 / Load existing parameter values from device.
    private fun loadDeviceSettings() {
        // Each request has its own runCatching, so a failure is logged and the later requests
        // still run. They run one after another in this order.
        viewModelScope.launch {
            runCatching {
                // getOrThrow turns a failed Result into an exception, which the surrounding
                // runCatching then logs.
                val reply = deviceRepository.getAlarm(did).getOrThrow()
                withContext(Dispatchers.Main) { applyAlarmModel(reply) }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load alarm failed")
            }
            runCatching {
                val reply = deviceRepository.getWhiteLight(did).getOrThrow()
                withContext(Dispatchers.Main) { applyWhiteLightModel(reply) }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load white light failed")
            }
            runCatching {
                val reply = deviceRepository.getAllParams(did).getOrThrow()
                withContext(Dispatchers.Main) { applyParamsModel(reply) }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load params failed")
            }
            runCatching {
                val reply = deviceRepository.getTrack(did).getOrThrow()
                withContext(Dispatchers.Main) { applyTrackModel(reply) }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load track failed")
            }
        }
    }

    // 初始化视频资源 / Initialize video resources.
    fun initVideoResource() {
        cameraLens.set(deviceRepository.getDeviceCameraCount(did))
        // Both views start shown only when the device reports exactly two lenses. A count of 1
        // gives false.
        showAllView.set(deviceRepository.getDeviceCameraCount(did) == 2)
        openPrimaryStream()
    }

    // 点击展示或隐藏中间控制器 / Toggle visibility of middle controls.
    fun clickShowControls() {
        // A null value counts as hidden, so toggling from null shows the controls.
        showMiddleControls.set(showMiddleControls.get() != true)
    }

    // 展示并在延时后隐藏控制器 / Show and auto hide controls after delay.
    fun showAndAutoHideMiddleControllers() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                showMiddleControlsOnMain()
            }
            // Controls hide 2000 ms after they are shown. Overlapping calls each run their own
            // hide.
            delay(2000)
            withContext(Dispatchers.Main) {
                hideMiddleControlsOnMain()
            }
        }
    }

    // 判断设备是否在线 / Check if device is online.
    fun checkDeviceIsOnline(): Boolean = deviceRepository.isOnline(did)

    // 点击夜视切换 / Switch night view.
    fun switchNightView() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // A failed getIcut is logged here, and the finally below still clears the loading
                // flag.
                runCatching {
                    // The result of the switch command itself is not checked; the state is re-read below.
                    if (openNightView.get() == true) {
                        deviceRepository.autoIcut(did)
                    } else {
                        deviceRepository.openIcut(did)
                    }
                    val model = deviceRepository.getIcut(did).getOrThrow()
                    withContext(Dispatchers.Main) { applyNightViewModel(model) }
                }.onFailure { error ->
                    logManager.logE(error.message ?: "Switch night view failed")
                }
            } finally {
                // This runs on success, failure or cancellation, so the loading indicator is
                // always turned off.
                showLoading.postValue(false)
            }
        }
    }
}

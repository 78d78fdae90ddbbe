/*
 * Loads and changes the general settings of one camera, identified by the id given to initData.
 * initData reads the SD card state, Wi-Fi name, night-view mode, rotation/mirror mode, white-light
 * support and white-light mode one after another on the IO dispatcher, and writes them into
 * observable fields and LiveData for the screen. The setter methods send a command to the device
 * and, only when it returns without throwing, update the same fields. Every method after initData
 * uses the stored did, so initData must run first.
 */
package com.elneren.shomecam.feature.setting.general

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.CoreException
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralSettingViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager
) : BaseViewModel() {

    /**
     * Stays empty until initData runs, so commands sent before that carry an empty id.
     */
    var did = ""

    val sdStatusOb = ObservableField("")
    val wifiNameOb = ObservableField("")
    val nightViewNameOb = ObservableField("")
    val whiteLightNameOb = ObservableField("")

    /**
     * The numeric modes 0 off, 1 on and 2 auto are kept in step with nightViewNameOb and
     * whiteLightNameOb. Each stays 0 until loaded, or when the device reports no icut value.
     */
    var nightViewV = 0
    var whiteLightV = 0

    /**
     * The orientation value is 0 reset, 1 horizontal, 2 vertical or 3 both. It is posted both
     * after loading and after each successful setRotMir call.
     */
    val rotMirLD = MutableLiveData<Event<Int>>()

    fun initData(did: String) {
        this.did = did

        startObservingDeviceStatus(did, deviceRepository, viewModelScope)

        // The four reads run in sequence, each in its own try block, so one failing read leaves
        // only its own field unchanged. Only CoreException is caught, so any other exception ends
        // the coroutine and skips the later reads.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val model = deviceRepository.getSd(did).getOrThrow()

                withContext(Dispatchers.Main) {
                    // Only status 0 (no card) disables the SD entry. For example, status 3
                    // (broken) still leaves it clickable.
                    sdCanClick.set(model.sdstatu != 0)
                    sdStatusOb.set(when(model.sdstatu) {
                        0 -> appContext.getString(R.string.unplug_sd)
                        1 -> appContext.getString(R.string.sd_status_fine)
                        2 -> appContext.getString(R.string.sd_status_formating)
                        3 -> appContext.getString(R.string.sd_status_broken)
                        else -> ""
                    })
                }
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            }

            try {
                val model = deviceRepository.getWifi(did).getOrThrow()

                withContext(Dispatchers.Main) {
                    wifiNameOb.set(model.ssid ?: "")
                }
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            }

            try {
                val model = deviceRepository.getAllParams(did).getOrThrow()

                // postValue is used because this line runs on the IO thread. A null rotmir is
                // reported as 0, the reset orientation.
                rotMirLD.postValue(Event(model.rotmir ?: 0))
                nightViewV = model.icut ?: 0

                withContext(Dispatchers.Main) {
                    nightViewNameOb.set(when(nightViewV) {
                        0 -> appContext.getString(R.string.night_view_off)
                        1 -> appContext.getString(R.string.night_view_on)
                        2 -> appContext.getString(R.string.night_view_auto)
                        else -> ""

                    })
                }
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            }

            // The async is awaited at once, so it runs in order like a plain call. It is outside
            // any try block, so an exception here also skips the white-light read below.
            val supWL = async(Dispatchers.IO) {
                deviceRepository.supportWhiteLight(did)
            }.await()

            withContext(Dispatchers.Main) {
                showWLOB.set(supWL)
            }

            try {
                val model = deviceRepository.getWhiteLight(did).getOrThrow()

                // The raw status is stored even when it is outside 0 to 2. In that case the label
                // below becomes empty.
                whiteLightV = model.status

                withContext(Dispatchers.Main) {
                    whiteLightNameOb.set(when(whiteLightV) {
                        0 -> appContext.getString(R.string.white_light_off)
                        1 -> appContext.getString(R.string.white_light_on)
                        2 -> appContext.getString(R.string.white_light_auto)
                        else -> ""
                    })
                }
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * This launches on viewModelScope's default dispatcher, while closeLive calls the repository
     * directly on the caller's thread.
     */
    fun openLive() {
        viewModelScope.launch {
            deviceRepository.openSubStream(did)
        }
    }

    fun closeLive() {
        deviceRepository.closeLiveStream(did)
    }

    /**
     * A value outside 0 to 2 sends nothing, but the loading indicator is still shown and hidden.
     * The mode and label change only after the device call returns, so a throwing call keeps the
     * old mode.
     */
    fun setIcut(value: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)

            try {
                when(value) {
                    0 -> { // Off
                        deviceRepository.closeIcut(did)
                        nightViewV = 0
                        nightViewNameOb.set(appContext.getString(R.string.night_view_off))
                    }
                    1 -> { // On
                        deviceRepository.openIcut(did)
                        nightViewV = 1
                        nightViewNameOb.set(appContext.getString(R.string.night_view_on))
                    }
                    2 -> { // Auto
                        deviceRepository.autoIcut(did)
                        nightViewV = 2
                        nightViewNameOb.set(appContext.getString(R.string.night_view_auto))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "")
            } finally {
                // Hides the loading indicator even when the device call throws. That exception is
                // logged above.
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Follows the same pattern as setIcut. Values outside 0 to 2 do nothing, and whiteLightV and
     * its label change only after the device accepts the command.
     */
    fun setWhiteLightValue(value: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)

            try {
                when(value) {
                    0 -> { // Off
                        deviceRepository.closeWhiteLight(did)
                        whiteLightV = 0
                        whiteLightNameOb.set(appContext.getString(R.string.white_light_off))
                    }
                    1 -> { // On
                        deviceRepository.openWhiteLight(did)
                        whiteLightV = 1
                        whiteLightNameOb.set(appContext.getString(R.string.white_light_on))
                    }
                    2 -> { // Auto
                        deviceRepository.autoWhiteLight(did)
                        whiteLightV = 2
                        whiteLightNameOb.set(appContext.getString(R.string.white_light_auto))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "")
            } finally {
                // Hides the loading indicator whether the command succeeded, failed or was
                // ignored.
                showLoading.postValue(false)
            }
        }
    }

    /**
     * The value matches the rotMirLD encoding. A new event is posted only after the flip command
     * returns, so observers see only orientations that were applied.
     */
    fun setRotMir(value: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)

            try {
                when(value) {
                    0 -> {
                        deviceRepository.resetVideoOri(did)
                        rotMirLD.postValue(Event(0))
                    }

                    1 -> {
                        deviceRepository.horizontalFlip(did)
                        rotMirLD.postValue(Event(1))
                    }

                    2 -> {
                        deviceRepository.verticalFlip(did)
                        rotMirLD.postValue(Event(2))
                    }

                    3 -> {
                        deviceRepository.horizontalVerticalFlip(did)
                        rotMirLD.postValue(Event(3))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Starts false, so the SD entry stays disabled until the SD status is read with a non-zero
     * value. showWLOB starts true, so the white-light entry shows until supportWhiteLight returns.
     */
    val sdCanClick = ObservableField(false)
    val showWLOB = ObservableField(true)
}

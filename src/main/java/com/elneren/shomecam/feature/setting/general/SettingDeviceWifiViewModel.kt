/*
 * Backs a device Wi-Fi settings screen by running DeviceRepository calls in viewModelScope to read
 * the device's current network, start a scan, or send new credentials. Results reach the UI
 * through observable fields for the network name, connection state and security label, and through
 * posted loading and animation flags. Call initDate first, because every repository call passes
 * did, which is empty until then. Each operation raises the loading flag before its repository
 * call and clears it afterwards.
 */
package com.elneren.shomecam.feature.setting.general

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.WifiModel
import com.elneren.remotedevice.cmd.ReplyGetWifiModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingDeviceWifiViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager
) : BaseViewModel() {
    companion object {
        /**
         * Numeric encryption codes compared against the device's Wi-Fi reply; initDeviceWifiData
         * maps each one to a display label.
         */
        private const val NO = 0
        private const val WEP = 1
        private const val WPA_PSK_AES = 2
        private const val WPA_PSK_TKIP = 3
        private const val WPA2_PSK_AES = 4
        private const val WPA2_PSK_TKIP = 5
    }

    val currentWifiName = ObservableField("")
    val currentWifiState = ObservableField("")
    val currentWifiSafe = ObservableField("")
    val playLottie = MutableLiveData<Event<Boolean>>()

    /**
     * Device id passed to every repository call; set by initDate.
     */
    var did = ""

    val getWifi = MutableLiveData<Event<ReplyGetWifiModel>>()
    /**
     * Holds the millisecond timestamp of each successful setWifi call, so a repeat success still
     * posts a new value even when the credentials are identical.
     */
    val setWifi = MutableLiveData<Long>()
    val listWifiModels: MutableList<WifiModel> = mutableListOf()

    fun initDate(did: String) {
        this.did = did
    }

    fun setDeviceWifi(
        wifissid: String,
        wifipwd: String
    ) {
        viewModelScope.launch {
            try {
                // SSID and password are URL-encoded as UTF-8 before sending, so "my net&1" becomes
                // "my+net%261".
                val name = URLEncoder.encode(wifissid, "UTF-8")
                val pwd = URLEncoder.encode(wifipwd, "UTF-8")
                showLoading.postValue(true)
                deviceRepository.setWifi(did, name, pwd)
                // Posted only if deviceRepository.setWifi returns without throwing.
                setWifi.postValue(Date().time)
            } catch (e: UnsupportedEncodingException) {
                logManager.logE(e.message ?: "setWifi")
            } finally {
                // Runs on success and on failure, so the loading indicator is cleared either way.
                showLoading.postValue(false)
            }
        }
    }

    fun scanDeviceWifi() {
        viewModelScope.launch {
            showLoading.postValue(true)
            playLottie.postValue(Event(true))
            // The flags below are cleared only after this suspending scan returns.
            deviceRepository.scanWifi(did)
            logManager.logD("over deviceRepository.scanWifi(did)")
            showLoading.postValue(false)
            playLottie.postValue(Event(false))
        }
    }

    fun initDeviceWifiData() {
        viewModelScope.launch {
            showLoading.postValue(true)
            playLottie.postValue(Event(true))
            try {
                // A failure from getOrThrow goes to the catch below, and the finally block then
                // clears both flags.
                deviceRepository.getWifi(did).getOrThrow().also {
                    // A null or empty SSID shows the wifi_no_safe string instead of a network
                    // name.
                    currentWifiName.set(
                        if (it.ssid?.isNotEmpty() == true) it.ssid else appContext.getString(
                            R.string.wifi_no_safe
                        )
                    )
                    // Connected needs a non-empty SSID and a conmode of 1 or -110, so SSID "home"
                    // with conmode 0 shows not connected.
                    val connected =
                        (it.ssid?.isNotEmpty() == true && (it.conmode == 1 || it.conmode == -110))
                    val connectState = if (connected) appContext.getString(R.string.connected)
                    else appContext.getString(R.string.wifi_not_connected)
                    currentWifiState.set(connectState)
                    // null and NO share the wifi_no_safe label, and any unlisted code gives an
                    // empty label.
                    val safe = when (it.encryption) {
                        null, NO -> appContext.getString(R.string.wifi_no_safe)
                        WEP -> "WEP"
                        WPA_PSK_AES -> "WPA_PSK(AES)"
                        WPA_PSK_TKIP -> "WPA_PSK(TKIP)"
                        WPA2_PSK_AES -> "WPA2_PSK(AES)"
                        WPA2_PSK_TKIP -> "WPA2_PSK(TKIP)"
                        else -> ""
                    }
                    currentWifiSafe.set(safe)
                    // Once the current network has been shown, a scan is started on the device.
                    deviceRepository.scanWifi(did)
                    logManager.logD("over deviceRepository.scanWifi(did)")
                }
                showLoading.postValue(false)
                playLottie.postValue(Event(false))
            } catch (t: Throwable) {
                logManager.logE("error: ${t.message}")
            } finally {
                showLoading.postValue(false)
                playLottie.postValue(Event(false))
            }
        }
    }
}

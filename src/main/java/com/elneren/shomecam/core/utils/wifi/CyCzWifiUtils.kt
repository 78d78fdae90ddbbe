/*
 * Turns the Wi-Fi manager's latest scan results into CyWifiBean entries and classifies a target
 * network or the current connection as 2.4 GHz, 5 GHz, both or unknown. Band tests go through
 * is24GHz and is5GHz, whose ranges do not overlap and which log each frequency they check. No
 * method here starts a scan, so results reflect whatever the manager already holds.
 */
package com.elneren.shomecam.core.utils.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.elneren.shomecam.core.utils.log.LogManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class CyCzWifiUtils @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager
) {

    /**
     * Resolved on first use from the application context; checkWifiFrequency and
     * getCurrentWifiFrequency look up their own manager from the passed context instead.
     */
    private val wifiManager: WifiManager by lazy {
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    suspend fun getScanWifiResult(is5G: Boolean = false): List<CyWifiBean> {
        // Read before the delay, so the 100 ms pause does not change which results are returned.
        val wifiList: List<ScanResult>? = wifiManager.scanResults
        delay(100)

        return wifiList?.map { wifi ->
            logManager.logD("getScanWifiResult: ${wifi.SSID} frequency: ${wifi.frequency}")
            CyWifiBean(
                wifiName = wifi.SSID,
                level = wifi.level,
                capabilities = wifi.capabilities,
                bssid = wifi.BSSID,
                frequency = wifi.frequency
            )
        }?.distinctBy { it.wifiName }
            ?: emptyList()
    }

    fun checkWifiFrequency(context: Context, targetSsid: String): WifiFrequency {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        if (wifiManager == null || !wifiManager.isWifiEnabled) {
            return WifiFrequency.UNKNOWN
        }

        var has24GHz = false
        var has5GHz = false

        // SSID match is exact and results in neither range are ignored; the target seen at 2437
        // and 5180 sets both flags and gives DUAL_BAND.
        wifiManager.scanResults.forEach { scanResult ->
            if (targetSsid == scanResult.SSID) {
                if (is24GHz(scanResult.frequency)) {
                    has24GHz = true
                } else if (is5GHz(scanResult.frequency)) {
                    has5GHz = true
                }
            }
        }

        return when {
            has24GHz && has5GHz -> WifiFrequency.DUAL_BAND
            has24GHz -> WifiFrequency.FREQUENCY_24GHZ
            has5GHz -> WifiFrequency.FREQUENCY_5GHZ
            else -> WifiFrequency.UNKNOWN
        }
    }

    private fun is24GHz(frequency: Int): Boolean {
        logManager.logD("is24GHz frequency: $frequency")
        return frequency in 1800..3000
    }

    private fun is5GHz(frequency: Int): Boolean {
        logManager.logD("is5GHz frequency: $frequency")
        return frequency in 4150..5850
    }

    fun getCurrentWifiFrequency(context: Context): WifiFrequency {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        if (wifiManager == null)
            return WifiFrequency.UNKNOWN

        // A frequency outside both ranges falls through to UNKNOWN.
        val currentFrequency = wifiManager.connectionInfo.frequency

        return when {
            is24GHz(currentFrequency) -> WifiFrequency.FREQUENCY_24GHZ
            is5GHz(currentFrequency) -> WifiFrequency.FREQUENCY_5GHZ
            else -> WifiFrequency.UNKNOWN
        }
    }


    public enum class WifiFrequency {
        FREQUENCY_24GHZ,
        FREQUENCY_5GHZ,
        DUAL_BAND,
        UNKNOWN
    }

    companion object {
        private const val TAG = "czzw-CyCzWifiUtils"
    }
}

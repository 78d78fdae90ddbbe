/*
 * Runs a timed LAN search for cameras through the native search API and publishes what it finds as
 * flows. scanOnLanLineDevice starts the native search on the Wi-Fi subnet's broadcast address and
 * sets a start event. A coroutine stops the search five seconds later and sets a finish event.
 * Meanwhile the native side calls sendOnlineDevice2Manager through DeviceMessageManager, which
 * wraps each hit in a model for the device flow.
 */
package com.elneren.shomecam.core.utils.onlanline

import android.content.Context
import android.net.wifi.WifiManager

import com.elneren.remotedevice.DeviceMessageManager
import com.elneren.shomecam.core.utils.wifi.LanOnlineDeviceModel

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import `object`.p2pipcam.nativecaller.NativeCaller

@Singleton
class OnLanLineDeviceRxManager @Inject constructor(
    private val context: Context
) : DeviceMessageManager.SearchResultListener {
    /**
     * SharedFlow buffers every model found, including repeats, so slow collectors receive each
     * device in order; the latest one is replayed to new collectors.
     */
    private val onLanLineDeviceSubject = MutableSharedFlow<LanOnlineDeviceModel>(
        replay = 1,
        extraBufferCapacity = Channel.UNLIMITED
    )
    val onLanLineDeviceFlow: Flow<LanOnlineDeviceModel>
        get() = onLanLineDeviceSubject

    /**
     * Starts as null, so collectors see nothing before the first scan. As a StateFlow it keeps
     * only the latest event, so a slow collector may see the finish event without the start one.
     */
    private val onLanLineEventSubject = MutableStateFlow<GetLanLineEvent?>(null)
    val onLanLineEventFlow: Flow<GetLanLineEvent>
        get() = onLanLineEventSubject.filterNotNull()

    /**
     * True from the moment a scan starts until the timer coroutine clears it, so repeat calls
     * during those five seconds do nothing.
     */
    private val isScanning = AtomicBoolean(false)
    init {
        // LAN-search hits from the native side reach sendOnlineDevice2Manager below.
        DeviceMessageManager.searchResultListeners.add(this)
    }

    fun scanOnLanLineDevice() {
        if (isScanning.get()) return
        val wifiMgr = context.getSystemService(Context.WIFI_SERVICE)  as WifiManager
        val wifiInfo = wifiMgr.getConnectionInfo();
        val wifiIp = wifiInfo.getIpAddress();
        // Broadcast address of the current /24 subnet
        val ipAddress = ((wifiIp and 0xFF).toString() + "." +
            (wifiIp shr 8 and 0xFF) + "." +
            (wifiIp shr 16 and 0xFF) + "." +
            255)
        // The check above is only a quick exit. This compare-and-set lets just one of two racing
        // callers start the search.
        if(isScanning.compareAndSet(false,true)) {
            NativeCaller.StartSearch(ipAddress)
            onLanLineEventSubject.value = GetLanLineEvent(
                state = GetLANLineState.GET_ONLINE_DEVICE_START,
                code = 555,
                message = "start scan device"
            )
            CoroutineScope(Dispatchers.IO).launch {
                delay(5_000)
                NativeCaller.StopSearch()
                onLanLineEventSubject.value = GetLanLineEvent(
                    state = GetLANLineState.GET_ONLINE_DEVICE_OVER,
                    code = 555,
                    message = "stop scan device"
                )
                isScanning.set(false)
            }
        }
    }

    override fun sendOnlineDevice2Manager(cameraType: Int, strMac: String, strName: String, strDeviceID: String, strIpAddr: String, port: Int){
        val model = LanOnlineDeviceModel(cameraType, strMac, strName, strDeviceID, strIpAddr, port)
        // tryEmit never suspends, so it can run on the native callback's thread. With the
        // unlimited buffer it does not drop models.
        onLanLineDeviceSubject.tryEmit(model)
    }

}

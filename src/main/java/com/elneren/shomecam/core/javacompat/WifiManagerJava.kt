/*
 * Exposes WifiRxManager to Java. Scan results, scan batches and Wi-Fi events arrive through
 * FlowDisposable handles, with one handle per listener. Starting and stopping continuous scans go
 * through CoroutineBridge, and a Unit callback reports only completion or failure. The current
 * Wi-Fi info, IP string, connect, unregister and dispose calls forward synchronously to the shared
 * delegate.
 */
package com.elneren.shomecam.core.javacompat

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo

import com.elneren.shomecam.core.utils.wifi.WifiEvent
import com.elneren.shomecam.core.utils.wifi.WifiRxManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WifiManagerJava @Inject constructor(
    private val delegate: WifiRxManager
) {

    /**
     * This delivers scan results one at a time, while observeWifiScanBatch delivers each batch as
     * a single list.
     */
    fun observeWifiScanResults(listener: JavaEventListener<ScanResult>): Disposable =
        FlowDisposable(delegate.wifiScanResultFlow, listener)

    fun observeWifiScanBatch(listener: JavaEventListener<List<ScanResult>>): Disposable =
        FlowDisposable(delegate.wifiScanBatchFlow, listener)

    fun observeWifiEvents(listener: JavaEventListener<WifiEvent>): Disposable =
        FlowDisposable(delegate.wifiEventFlow, listener)

    /**
     * intervalSeconds is passed to the delegate unchanged, with no range check in this method.
     */
    fun startContinuousScan(intervalSeconds: Long, callback: JavaCallback<Unit>) {
        CoroutineBridge.launch(callback) { delegate.startContinuousScan(intervalSeconds) }
    }

    fun stopContinuousScan(callback: JavaCallback<Unit>) {
        CoroutineBridge.launch(callback) { delegate.stopContinuousScan() }
    }

    /**
     * This getter calls the delegate on every read, so the value is never cached and may be null.
     */
    val currentWifi: WifiInfo? get() = delegate.getCurrentWifi()

    fun getIpString(): String = delegate.getIpString()

    fun connectWifi(bssid: String, ssid: String, pwd: String) =
        delegate.connectWifi(bssid, ssid, pwd)

    fun unregisterNetwork() = delegate.unregisterNetwork()

    /**
     * This disposes the delegate itself. The handles returned by the observe methods are separate
     * objects that this call does not touch.
     */
    fun dispose() = delegate.dispose()
}

/*
 * Wraps CyCzWifiUtils for Java. The Wi-Fi scan result is fetched on CoroutineBridge's background
 * scope and handed to a callback. The two frequency checks run synchronously on the caller's
 * thread and return the delegate's value directly.
 */
package com.elneren.shomecam.core.javacompat

import android.content.Context
import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils
import com.elneren.shomecam.core.utils.wifi.CyWifiBean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CyCzWifiUtilsJava @Inject constructor(private val delegate: CyCzWifiUtils) {

    fun getScanWifiResult(is5G: Boolean, callback: JavaCallback<List<CyWifiBean>>) = CoroutineBridge.launch(callback) {
        delegate.getScanWifiResult(is5G)
    }
    fun checkWifiFrequency(context: Context, targetSsid: String) = delegate.checkWifiFrequency(context, targetSsid)
    fun getCurrentWifiFrequency(context: Context) = delegate.getCurrentWifiFrequency(context)
}

/*
 * Exposes OnLanLineDeviceRxManager to Java. Each observe call wraps one of the delegate's flows in
 * a new FlowDisposable and returns it as a Disposable handle for that one listener. Scanning and
 * reporting calls forward straight to the delegate with their arguments unchanged. The class adds
 * no state of its own beyond the delegate reference.
 */
package com.elneren.shomecam.core.javacompat

import com.elneren.shomecam.core.utils.onlanline.GetLanLineEvent
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager
import com.elneren.shomecam.core.utils.wifi.LanOnlineDeviceModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnLanLineDeviceManagerJava @Inject constructor(
    private val delegate: OnLanLineDeviceRxManager
) {

    fun observeDevices(listener: JavaEventListener<LanOnlineDeviceModel>): Disposable =
        FlowDisposable(delegate.onLanLineDeviceFlow, listener)

    fun observeEvents(listener: JavaEventListener<GetLanLineEvent>): Disposable =
        FlowDisposable(delegate.onLanLineEventFlow, listener)

    /**
     * The expression body gives Java whatever return type the delegate's scan method has.
     */
    fun scanOnLanLineDevice() = delegate.scanOnLanLineDevice()

    /**
     * The six values are passed in the same positional order. cameraType and port are the only Int
     * parameters.
     */
    fun sendOnlineDevice2Manager(
        cameraType: Int,
        strMac: String,
        strName: String,
        strDeviceID: String,
        strIpAddr: String,
        port: Int
    ) = delegate.sendOnlineDevice2Manager(
        cameraType, strMac, strName, strDeviceID, strIpAddr, port
    )
}

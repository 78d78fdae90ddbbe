/*
 * Exposes ApPairingStrategy to Java callers. Each control call is passed to the delegate
 * unchanged. The two flows it offers, pairing events and AP pairing models, are wrapped with a
 * JavaEventListener in a FlowDisposable, and the caller keeps the returned handle.
 */
package com.zw.pairingnetwork.javacompat

import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.zw.pairingnetwork.ApPairingModel
import com.zw.pairingnetwork.ApPairingStrategy
import com.zw.pairingnetwork.PairingEvent

import javax.inject.Inject

/**
 * This class has no scope annotation, so constructor injection builds a new wrapper for each
 * request, around whatever delegate is supplied.
 */
class ApPairingStrategyJava @Inject constructor(private val delegate: ApPairingStrategy) {

    fun observePairingEvents(listener: JavaEventListener<PairingEvent>): Disposable {
        return FlowDisposable(delegate.pairingEventFlow, listener)
    }

    fun observePairingDevices(listener: JavaEventListener<ApPairingModel>): Disposable {
        return FlowDisposable(delegate.getPairingDevices(), listener)
    }

    fun startScan() {
        delegate.startScan()
    }

    fun stopScan() {
        delegate.stopScan()
    }

    fun startPairing(selectModel: ApPairingModel, wifiName: String, pwd: String) {
        delegate.startPairing(selectModel, wifiName, pwd)
    }

    fun stopPairing() {
        delegate.stopPairing()
    }

    fun receiveConfigWifiResult(config: Int, p2pId: String, wifiName: String, wifiPwd: String) {
        delegate.receiveConfigWifiResult(config, p2pId, wifiName, wifiPwd)
    }

    fun dispose() {
        delegate.dispose()
    }
}

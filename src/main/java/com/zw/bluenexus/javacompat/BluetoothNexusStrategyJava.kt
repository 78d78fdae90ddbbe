/*
 * Exposes BluetoothNexusStrategy to Java callers. Each action method passes its arguments straight
 * to the delegate method of the same name and returns its result. Event observation turns the
 * delegate's flow into listener callbacks. Because the class is a singleton holding one injected
 * delegate, every Java caller drives the same strategy instance.
 */
package com.zw.bluenexus.javacompat

import com.elneren.shomecam.core.javacompat.Disposable
import com.elneren.shomecam.core.javacompat.FlowDisposable
import com.elneren.shomecam.core.javacompat.JavaEventListener
import com.zw.bluenexus.BluetoothNexusStrategy
import com.zw.bluenexus.NexusEvent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 蓝牙 NEXUS 策略 Java 适配器
 * 
 * 将 Kotlin 的 Flow 转换为 Java 回调
 */
@Singleton
class BluetoothNexusStrategyJava @Inject constructor(
    private val delegate: BluetoothNexusStrategy
) {
    
    /**
     * 订阅 NEXUS 事件
     */
    fun observeNexusEvents(listener: JavaEventListener<NexusEvent>): Disposable {
        // Each call creates a new FlowDisposable from the delegate's event flow and the given
        // listener. The caller keeps the returned Disposable to end that listener's subscription.
        return FlowDisposable(delegate.getNexusEventFlow(), listener)
    }
    
    /**
     * 开始扫描
     */
    fun startScan(name: String) = delegate.startScan(name)
    
    /**
     * 停止扫描
     */
    fun stopScan() = delegate.stopScan()
    
    /**
     * 检查设备状态
     */
    fun checkDeviceStatus(appCom: String, did: String) = 
        delegate.checkDeviceStatus(appCom, did)
    
    /**
     * 重置设备
     */
    fun resetDevice(did: String) = delegate.resetDevice(did)
    
    /**
     * 重启设备
     */
    fun rebootDevice(did: String) = delegate.rebootDevice(did)
    
    /**
     * 清理资源
     */
    fun cleanup() = delegate.cleanup()
}

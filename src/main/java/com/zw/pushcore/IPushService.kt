package com.zw.pushcore

/**
 * Contract each vendor push channel implements: report its manufacturer, initialize, register with
 * the push server, unregister.
 */
interface IPushService {
    fun getManufacturer(): String
    /**
     * 初始化工作，如初始化sdk
     */
    fun init()

    /**
     * 注册推送到服务器
     */
   fun registerDevice(
        p2pId: String,
        devKey: String,
        devName: String,
        appId: String,
        openCount: String,
        appName: String,
        appVersion: String
    )
    /**
     * 取消注册
     */
    fun unRegisterDevice()
}

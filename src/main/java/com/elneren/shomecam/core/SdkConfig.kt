package com.elneren.shomecam.core

/**
 * @Description: SDK 全局配置：通过 SdkConfig.init(...) 注入接口地址
 */
object SdkConfig {

    /**
     * Written only by init(), so isInitialized() reports true only once all three URLs have been
     * assigned.
     */
    private var _initialized = false

    /**
     * 是否全局启用日志
     */
    val enableLog: Boolean = false

    /**
     * 普通接口_业务baseUrl
     */
    lateinit var baseUrl: String
        private set

    /**
     * OTA固件升级接口_业务baseUrl
     */
    lateinit var otaBaseUrl: String
        private set

    /**
     * json统一数据接口
     */
    lateinit var jsonBaseUrl: String
        private set

    /**
     * Hosts PingUtility pings to judge whether the network carries traffic (first, then second).
     */
    var pingServers: List<String> = listOf("223.5.5.5", "8.8.8.8")

    /**
     * 检查 SDK 是否已初始化
     */
    fun isInitialized(): Boolean = _initialized

    /**
     * 初始化 SDK 配置
     * @param baseUrl 普通接口 base URL
     * @param otaBaseUrl OTA 接口 base URL
     * @param jsonBaseUrl JSON 数据接口 base URL
     */
    fun init(baseUrl: String, otaBaseUrl: String, jsonBaseUrl: String) {
        // Reading any of the URLs before init() throws UninitializedPropertyAccessException.
        // Calling init() again overwrites all three.
        this.baseUrl = baseUrl
        this.otaBaseUrl = otaBaseUrl
        this.jsonBaseUrl = jsonBaseUrl
        this._initialized = true
    }
}

/*
 * Wraps the Android Wi‑Fi and connectivity services in one app-wide object that scans on a timer,
 * connects to networks, and reports all results through three shared flows. Continuous scanning
 * registers a broadcast receiver and runs a startScan loop on an IO coroutine. Each scan-results
 * broadcast goes through processScanResults, which reads the results, dedups them by BSSID and
 * emits them. Connecting uses WifiNetworkSpecifier with networkCallback on Android Q and later, or
 * an added WifiConfiguration before that, and both report a WifiEvent on wifiEventFlow. Atomic
 * flags make repeated start and stop calls no-ops.
 */
package com.elneren.shomecam.core.utils.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.elneren.shomecam.core.utils.log.LogManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * As a Hilt singleton, every injector shares these flows, the scan state and the single
 * networkCallback instance.
 */
@Singleton
class WifiRxManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logManager: LogManager
) : CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings. Every launch
     * in this class runs on Dispatchers.IO.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * The system service is looked up on first use and taken from the application context injected
     * above.
     */
    private val wifiManager by lazy {
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // 事件流
    private val _wifiScanResultFlow = MutableSharedFlow<ScanResult>()
    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the value. A value emitted with no collectors is dropped, and late
     * subscribers never see earlier scans.
     */
    val wifiScanResultFlow: SharedFlow<ScanResult> = _wifiScanResultFlow.asSharedFlow()

    /**
     * For each scan, the whole deduplicated list arrives here before the per-item emissions for
     * that scan.
     */
    private val _wifiScanBatchFlow = MutableSharedFlow<List<ScanResult>>()
    val wifiScanBatchFlow: SharedFlow<List<ScanResult>> = _wifiScanBatchFlow.asSharedFlow()

    /**
     * Success events carry 555 as their code, and SCAN_RESULTS_AVAILABLE carries the result count.
     * Each failure site uses its own negative code, such as -1, -2, -4 or -7.
     */
    private val _wifiEventFlow = MutableSharedFlow<WifiEvent>()
    val wifiEventFlow: SharedFlow<WifiEvent> = _wifiEventFlow.asSharedFlow()

    // 状态管理
    private val isScanning = AtomicBoolean(false)
    /**
     * Holds the loop coroutine so that stopContinuousScan can cancel it. It is set in
     * startContinuousScan and cleared on stop.
     */
    private var scanningJob: Job? = null
    /**
     * This flag is true only between a successful registerReceiver and its unregister. Its
     * compareAndSet in stopContinuousScan makes unregisterReceiver run at most once per
     * registration.
     */
    private var isReceiverRegistered = AtomicBoolean(false)

    /**
     * Assigned in init through initWifiScanReceiver, so it is always set before
     * startContinuousScan can register it.
     */
    private lateinit var wifiScanReceiver: BroadcastReceiver

    // 网络回调
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // ConnectivityManager calls this once the network requested in
        // connectWithWifiNetworkSpecifier is up. The callback runs outside any coroutine, so the
        // emit is launched into this scope.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            logManager.logE("NetworkCallback.onAvailable - 连接wifi成功")

            launch {
                _wifiEventFlow.emit(WifiEvent(WifiState.CONNECT_SUCCEED, 555, "连接wifi成功"))

            }
        }

        // Fires when the 30000 ms timeout given to requestNetwork passes with no match. It sends
        // the same -7 code as the legacy status check.
        override fun onUnavailable() {
            super.onUnavailable()
            logManager.logE("NetworkCallback.onUnavailable - 连接超时或失败")

            launch {
                _wifiEventFlow.emit(WifiEvent(WifiState.CONNECT_FAILED, -7, "连接超时或失败"))
            }
        }

        // Only logs; wifiEventFlow gets no event when the network is lost.
        override fun onLost(network: Network) {
            super.onLost(network)
            logManager.logE("NetworkCallback.onLost - 网络连接丢失")

        }

        // Only logs; capability changes are not forwarded to any flow.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            logManager.logD("NetworkCallback.onCapabilitiesChanged")

        }
    }

    /**
     * Only builds the receiver object; it is not registered until startContinuousScan.
     */
    init {
        initWifiScanReceiver()
    }

    private fun initWifiScanReceiver() {
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Actions other than scan-results are ignored. launch moves result processing off
                // the thread that calls onReceive.
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == action) {
                    launch {
                        processScanResults()
                    }
                }
            }
        }
    }

    // ============ 持续扫描功能 ============

    /**
     * 开始持续扫描WiFi
     * @param intervalSeconds 扫描间隔（秒）
     */
    suspend fun startContinuousScan(intervalSeconds: Long) {
        // Only the caller that flips false to true goes on. A second call while scanning returns
        // without sending SCAN_STARTED again.
        if (!isScanning.compareAndSet(false, true)) {
            return
        }

        // 发送开始扫描事件
        _wifiEventFlow.emit(
            WifiEvent(WifiState.SCAN_STARTED, 555, "开始持续扫描WiFi")
        )

        // If registration throws, isScanning is reset below so that a later call can start again,
        // and SCAN_FAILED with -1 is emitted.
        try {
            // 注册扫描结果广播接收器
            val filter = IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            }
            // Registered before the loop starts, so the broadcast from the first startScan can be
            // caught.
            context.registerReceiver(wifiScanReceiver, filter)
            isReceiverRegistered.set(true)

            // 启动定时扫描协程
            scanningJob = launch {
                try {
                    // A failed startScan emits -2 and the loop keeps going. For example,
                    // intervalSeconds 10 gives delay(10000) between attempts. Cancellation
                    // interrupts the delay.
                    while (isScanning.get()) {
                        val scanStartSuccess = wifiManager.startScan()
                        if (!scanStartSuccess) {
                            _wifiEventFlow.emit(
                                WifiEvent(WifiState.SCAN_FAILED, -2, "启动扫描失败")
                            )
                        }
                        delay(intervalSeconds * 1000) // 转换为毫秒
                    }
                } catch (e: Exception) {
                    // Normal cancellation from stopContinuousScan also lands here, because
                    // CancellationException is an Exception. By then isScanning is already false,
                    // so the nested stop does nothing beyond logging.
                    logManager.logE("Continuous scan error: ${e.message}")
                    stopContinuousScan()
                }
            }

        } catch (e: Exception) {
            logManager.logE("Failed to start continuous scan: ${e.message}")
            isScanning.set(false)
            _wifiEventFlow.emit(
                WifiEvent(WifiState.SCAN_FAILED, -1, "启动扫描失败: ${e.message}")
            )
        }
    }

    /**
     * 停止持续扫描
     */
    suspend fun stopContinuousScan() {
        logManager.logD("stopContinuousScan")

        // Only one caller tears down and sends SCAN_STOPPED. Calling this when not scanning only
        // logs.
        if (isScanning.compareAndSet(true, false)) {
            // 取消定时任务
            scanningJob?.cancel()
            scanningJob = null

            // 注销广播接收器
            if (isReceiverRegistered.compareAndSet(true, false)) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered, so that case is logged and ignored.
                    context.unregisterReceiver(wifiScanReceiver)
                } catch (e: IllegalArgumentException) {
                    logManager.logE("Receiver not registered: ${e.message}")
                }
            }

            _wifiEventFlow.emit(
                WifiEvent(WifiState.SCAN_STOPPED, 555, "停止扫描WiFi")
            )
        }
    }

    /**
     * 处理扫描结果
     */
    private suspend fun processScanResults() {
        // Runs once per broadcast. For example, results [A, B, A] give a batch of two, two single
        // emits, then SCAN_RESULTS_AVAILABLE with code 2. Because emits suspend, slow collectors
        // delay the later emissions.
        try {
            val scanResultList = getEnhancedScanResults()
            logManager.logD("扫描到 ${scanResultList.size} 个热点")

            // 发送批量结果
            _wifiScanBatchFlow.emit(scanResultList)

            // 发送单个结果
            for (scanResult in scanResultList) {
                _wifiScanResultFlow.emit(scanResult)
                logManager.logD("扫描到 mac address: ${scanResult.BSSID} ssid: ${scanResult.SSID}")
            }

            // 发送扫描结果事件
            _wifiEventFlow.emit(
                WifiEvent(WifiState.SCAN_RESULTS_AVAILABLE, scanResultList.size, "扫描到 ${scanResultList.size} 个热点")
            )

        } catch (e: Throwable) {
            // Catches any Throwable, cancellation included, and reports it as SCAN_FAILED with -4.
            logManager.logE("Process scan results error: ${e.message}")
            _wifiEventFlow.emit(
                WifiEvent(WifiState.SCAN_FAILED, -4, "处理扫描结果失败")
            )
        }
    }

    /**
     * 获取按BSSID去重后的扫描结果
     */
    private fun getEnhancedScanResults(): List<ScanResult> {
        // A null result from a permission failure becomes an empty list. Processing then emits an
        // empty batch and a count of 0 rather than a failure.
        val scanResults = getScanResultsWithRetry()
        return scanResults?.let { deduplicateScanResults(it) } ?: emptyList()
    }

    /**
     * 获取扫描结果，无权限时返回null
     */
    private fun getScanResultsWithRetry(): List<ScanResult>? {
        // Returns the results WifiManager currently holds. A SecurityException from missing
        // permission becomes null.
        return try {
            wifiManager.scanResults
        } catch (e: SecurityException) {
            logManager.logE("Permission denied while getting scan results: ${e.message}")
            null
        }
    }

    /**
     * 去重扫描结果
     */
    private fun deduplicateScanResults(results: List<ScanResult>): List<ScanResult> {
        // seen.add returns false for a repeat, so the first entry of each BSSID is kept in its
        // original order and null BSSIDs are dropped. For example, [A, B, A, null] becomes [A, B].
        val seen = mutableSetOf<String>()
        return results.filter { result ->
            val bssid = result.BSSID
            bssid != null && seen.add(bssid)
        }
    }

    // ============ WiFi连接相关 ============

    /**
     * 获取当前连接的WiFi信息
     */
    fun getCurrentWifi(): WifiInfo? {
        // Returns whatever WifiManager reports, which may be null.
        return wifiManager.connectionInfo
    }

    fun getIpString(): String {
        try {
            var wifiInfo = wifiManager.connectionInfo ?: return "0.0.0.255"
            var ipInt = wifiInfo.ipAddress

            // Reversing on little-endian hosts puts the first octet in the high byte, so the
            // shifts below read the octets in order.
            if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                ipInt = Integer.reverseBytes(ipInt)
            }

            return "${(ipInt shr 24) and 0xFF}.${(ipInt shr 16) and 0xFF}.${(ipInt shr 8) and 0xFF}.255"
        } catch (e: Exception) {
            logManager.logE("Failed to get IP string: ${e.message}")
            return "0.0.0.255"
        }
    }

    /**
     * 连接WiFi（按系统版本选择连接方式）
     */
    fun connectWifi(bssid: String, ssid: String, pwd: String) {
        // Returns at once; the outcome arrives only through wifiEventFlow.
        logManager.logD("connectWifi called - BSSID: $bssid, SSID: $ssid")

        launch {
            try {
                // 检查当前连接状态
                val currentWifiInfo = wifiManager.connectionInfo
                if (currentWifiInfo != null) {
                    logManager.logD("Current connection - BSSID: ${currentWifiInfo.bssid}, SSID: ${currentWifiInfo.ssid}")
                    // bssid is used only in this exact, case-sensitive check. Both connection
                    // paths select the network by SSID alone.
                    if (currentWifiInfo.bssid == bssid) {
                        logManager.logD("Already connected to target BSSID")
                        _wifiEventFlow.emit(
                            WifiEvent(WifiState.CONNECT_SUCCEED, 555, "连接wifi成功")
                        )
                        return@launch
                    }
                }

                // 开始连接流程
                logManager.logD("Starting WiFi connection process...")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    logManager.logD("Using WifiNetworkSpecifier (Android Q+)")
                    connectWithWifiNetworkSpecifier(ssid, pwd)
                } else {
                    logManager.logD("Using legacy method (Android < Q)")
                    connectWithLegacyMethod(ssid, pwd)
                }

            } catch (e: Exception) {
                logManager.logE("Connect wifi error: ${e.message}")
                _wifiEventFlow.emit(
                    WifiEvent(WifiState.CONNECT_FAILED, -10, "连接失败: ${e.message}")
                )
            }
        }
    }

    /**
     * 使用WifiNetworkSpecifier连接（Android Q+）
     */
    private fun connectWithWifiNetworkSpecifier(ssid: String, pwd: String) {
        logManager.logD("connectWithWifiNetworkSpecifier - SSID: $ssid")

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // An empty password builds an open-network specifier; otherwise a WPA2 passphrase
                // is set.
                val specifierBuilder = if (TextUtils.isEmpty(pwd)) {
                    logManager.logD("Creating WifiNetworkSpecifier for open network")
                    WifiNetworkSpecifier.Builder().setSsid(ssid)
                } else {
                    logManager.logD("Creating WifiNetworkSpecifier for secured network")
                    WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(pwd)
                }

                // The request requires Wi‑Fi transport and the not-restricted and trusted
                // capabilities, and the specifier narrows it to the SSID.
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    .setNetworkSpecifier(specifierBuilder.build())
                    .build()

                logManager.logD("Requesting network connection...")
                // The outcome comes through networkCallback. The 30000 ms timeout leads to
                // onUnavailable. A second request with the still-registered callback throws, and
                // the catch below reports that as -11.
                connectivityManager.requestNetwork(request, networkCallback, 30000)
            }
        } catch (e: Exception) {
            logManager.logE("connectWithWifiNetworkSpecifier error: ${e.message}")
            // launch is needed because this function is not suspend.
            launch {
                _wifiEventFlow.emit(
                    WifiEvent(WifiState.CONNECT_FAILED, -11, "网络请求失败: ${e.message}")
                )
            }
        }
    }

    /**
     * 注销网络监听
     */
    fun unregisterNetwork() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only runs on Q and later, where requestNetwork is used. Unregistering a callback
                // that is not registered throws, and that is caught and logged.
                connectivityManager.unregisterNetworkCallback(networkCallback)

            }
        } catch (e: Exception) {
            logManager.logE("unregisterNetwork error: ${e.message}")

        }
    }

    /**
     * 传统方法连接WiFi（Android < Q）
     */
    private fun connectWithLegacyMethod(ssid: String, password: String) {
        // Runs in its own coroutine, so its failures are reported by the catches below and not by
        // connectWifi's catch.
        launch {
            try {
                // 检查并启用WiFi
                if (!wifiManager.isWifiEnabled) {
                    // After enabling, the code waits a fixed 2000 ms and does not check whether
                    // Wi‑Fi actually came on.
                    wifiManager.setWifiEnabled(true)
                    // 等待WiFi启用
                    delay(2000)
                }

                // WifiConfiguration takes SSID and pre-shared key in double quotes; for example,
                // Home becomes "Home" with the quotes included.
                val ssidQuoted = "\"$ssid\""
                val passwordQuoted = "\"$password\""

                // 创建WiFi配置
                val config = WifiConfiguration().apply {
                    SSID = ssidQuoted

                    if (TextUtils.isEmpty(password)) {
                        // 开放网络
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    } else {
                        // 加密网络
                        preSharedKey = passwordQuoted
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                    }
                }

                // 移除已存在的相同网络配置
                removeExistingNetwork(ssid)

                // 添加新的网络配置
                val netId = wifiManager.addNetwork(config)
                // addNetwork returns -1 when the configuration is rejected.
                if (netId == -1) {
                    logManager.logE("添加网络配置失败")
                    _wifiEventFlow.emit(
                        WifiEvent(WifiState.CONNECT_FAILED, -5, "添加网络配置失败")
                    )
                    return@launch
                }

                // 启用并连接到网络
                if (wifiManager.enableNetwork(netId, true)) {
                    // After enable and reconnect, the result is judged only by the delayed check
                    // in checkConnectionStatus.
                    wifiManager.reconnect()

                    // 检查连接状态
                    checkConnectionStatus(ssid)

                } else {
                    logManager.logE("启用网络失败")
                    _wifiEventFlow.emit(
                        WifiEvent(WifiState.CONNECT_FAILED, -12, "启用网络失败")
                    )
                }

            } catch (e: SecurityException) {
                // Caught ahead of the general Exception so that a permission failure gets its own
                // code, -13.
                logManager.logE("权限不足: ${e.message}")
                _wifiEventFlow.emit(
                    WifiEvent(WifiState.CONNECT_FAILED, -13, "权限不足: ${e.message}")
                )
            } catch (e: Exception) {
                logManager.logE("连接失败: ${e.message}")
                _wifiEventFlow.emit(
                    WifiEvent(WifiState.CONNECT_FAILED, -6, "连接失败: ${e.message}")
                )
            }
        }
    }

    /**
     * 移除已存在的网络配置
     */
    private fun removeExistingNetwork(ssid: String) {
        try {
            // A null list removes nothing. Every saved entry whose quoted SSID matches is removed,
            // with saveConfiguration after each one.
            val configuredNetworks = wifiManager.configuredNetworks
            val quotedSsid = "\"$ssid\""

            configuredNetworks?.forEach { config ->
                if (quotedSsid == config.SSID) {
                    wifiManager.removeNetwork(config.networkId)
                    wifiManager.saveConfiguration()

                }
            }
        } catch (e: Exception) {
            logManager.logE("removeExistingNetwork error: ${e.message}")

        }
    }

    /**
     * 检查连接状态
     */
    private fun checkConnectionStatus(ssid: String) {
        // 延迟检查连接状态
        Handler(Looper.getMainLooper()).postDelayed({
            // The Handler waits 5000 ms on the main looper, then launch moves the check back to
            // IO.
            launch {
                try {
                    val info = wifiManager.connectionInfo
                    val currentSsid = info?.ssid

                    // WifiInfo reports a UTF-8 SSID inside double quotes, so the comparison uses
                    // the quoted form. Any other SSID, or null info, counts as failure -7.
                    if ("\"${ssid}\"" == currentSsid) {
                        logManager.logE("连接wifi成功")

                        _wifiEventFlow.emit(
                            WifiEvent(WifiState.CONNECT_SUCCEED, 555, "连接wifi成功")
                        )

                    } else {
                        logManager.logE("连接超时或失败")

                        _wifiEventFlow.emit(
                            WifiEvent(WifiState.CONNECT_FAILED, -7, "连接超时或失败")
                        )
                    }
                } catch (e: Exception) {
                    logManager.logE("检查连接状态失败: ${e.message}")
                    _wifiEventFlow.emit(
                        WifiEvent(WifiState.CONNECT_FAILED, -8, "检查连接状态失败: ${e.message}")
                    )
                }
            }
        }, 5000) // 5秒后检查
    }

    /**
     * 释放资源
     */
    fun dispose() {
        try {
            // Cancels the SupervisorJob and with it every coroutine running in this scope,
            // including the scan loop.
            coroutineContext.cancel()
            unregisterNetwork()

            launch {
                stopContinuousScan()
            }
        } catch (e: Exception) {
            logManager.logE("dispose error: ${e.message}")
        }
    }
}

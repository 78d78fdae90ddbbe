/*
 * Runs access-point pairing for a camera. It scans for Wi-Fi networks whose SSID contains a known
 * device prefix, joins the chosen device's hotspot, and once connected sends the home network name
 * and password to the device through NativeCaller. Success comes either from a LAN discovery
 * result whose device ID equals the hotspot SSID or from a periodic online check. Both paths call
 * handlePairingSucceed, which emits PAIRING_SUCCEED on pairingEventFlow. While wantPairing is
 * true, a failure schedules a 15-second retry on the main looper, and clearJobs plus
 * removeDelayedCallback tear down all jobs and any pending retry.
 */
package com.zw.pairingnetwork

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elneren.remotedevice.DeviceMessageManager
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager
import com.elneren.shomecam.core.utils.ping.PingUtility
import com.elneren.shomecam.core.utils.wifi.WifiRxManager
import com.elneren.shomecam.core.utils.wifi.WifiState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * AP配网策略实现
 * 包含扫描、连接、配置等逻辑
 */
class ApPairingStrategy @Inject constructor(
    @ApplicationContext private val context: Context,
    private val wifiManager: WifiRxManager,
    private val logManager: LogManager,
    private val onLanLineDeviceRxManager: OnLanLineDeviceRxManager
) : DeviceMessageManager.ConfigWifiListener {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. Only dispose cancels the
     * scope, and after that any later launch does nothing.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * event, and an event emitted with no subscriber is lost.
     */
    private val _pairingEventFlow = MutableSharedFlow<PairingEvent>()
    val pairingEventFlow = _pairingEventFlow.asSharedFlow()
    private var wifiEventJob: Job? = null
    private var lanDeviceJob: Job? = null
    /**
     * compareAndSet here makes startScan and stopScan idempotent: only the call that actually
     * flips the flag launches a scan request.
     */
    private val isScanning = AtomicBoolean(false)
    private val isPairing = AtomicBoolean(false)
    private val wantPairing = AtomicBoolean(false) // 用户是否仍需要配网，为true时失败后会重新配网
    /**
     * Runs the delayed retry runnable on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // The native Wi-Fi-config result reaches receiveConfigWifiResult through this registration.
        DeviceMessageManager.configWifiListeners.add(this)
    }

    /**
     * startPairing stores these so that every retry through startPairingInternal reuses the same
     * device and credentials.
     */
    private var selectModel: ApPairingModel? = null
    private var wifiName: String = ""
    private var pwd: String = ""

    /**
     * 开始扫描AP配网设备
     */
    fun startScan() {
        if (isScanning.compareAndSet(false, true)) {
            coroutineScope.launch {
                wifiManager.startContinuousScan(10)
            }
        }
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        logManager.logD("stopScan")
        if (isScanning.compareAndSet(true, false)) {
            coroutineScope.launch {
                wifiManager.stopContinuousScan()
            }
        }
    }

    /**
     * 获取配网设备流
     */
    fun getPairingDevices(): Flow<ApPairingModel> {
        // Keeps only results whose SSID contains some prefix, and the loop stops at the first
        // match. distinctUntilChanged compares only neighbouring items by BSSID, so scans A, A, B,
        // A emit A, B, A.
        return wifiManager.wifiScanResultFlow
            .filter {
                val ssid = it.SSID

                if (ssid.isNullOrEmpty()) {
                    return@filter false
                }
                var containsOne = false
                for (prefix in PairingConfig.getUsefulDeviceIdPrefix()) {
                    containsOne = ssid.contains(prefix)
                    if (containsOne) {
                        logManager.logD("useful device: $ssid")
                    } else {
                        logManager.logD("unuseful device: $ssid")
                    }

                    if (containsOne)
                        break
                }
                containsOne
            }
            .distinctUntilChanged {  old, new -> old.BSSID == new.BSSID }
            .map {
                ApPairingModel(it.SSID,it.BSSID)
            }
    }

    /**
     * If a run is already active, startPairingInternal returns early and the new model only
     * applies on a later retry. The running collector reads wifiName and pwd from the fields when
     * the connection succeeds, so new values for those do reach it.
     */
    fun startPairing(selectModel: ApPairingModel, wifiName: String, pwd: String) {
        wantPairing.set(true)
        logManager.logD("ApPairingStrategy.startPairing called - SSID: ${selectModel.ssid}, BSSID: ${selectModel.macAddress}, wifiName: ${wifiName}, wantPairing: ${wantPairing.get()}")
        this.selectModel = selectModel
        this.wifiName = wifiName
        this.pwd = pwd
        startPairingInternal()
    }

    /**
     * 开始配网
     */
    private fun startPairingInternal() {
        logManager.logD("startPairing isPairing: ${isPairing.get()}")
        // The flag is cleared only by success, stopPairing, or a failure path just before
        // rePairing.
        if (isPairing.get()) return

        isPairing.set(true)
        // Cancels any jobs left from an earlier attempt before new collectors are started.
        clearJobs()

        pairingJob = coroutineScope.launch {
            selectModel?.let { model ->
                logManager.logD("model.ssid: ${model.ssid}")
                // 检查设备是否已经在线
                var ret = NativeCaller.PPPPCheckDevOnline(model.ssid)
                // Ends the job here if stopPairing or clearJobs cancelled it during the blocking
                // native call.
                ensureActive()
                logManager.logD("PPPPCheckDevOnline ret: $ret")
                // A result from 0 through 60 counts as online, and the hotspot is skipped. Any
                // other value, for example -1, makes it join the device hotspot with an empty
                // password.
                if (ret in 0..60) {
                    logManager.logD("Device already online, ret: $ret")
                } else {
                    logManager.logD("Device not online, connecting to WiFi: ${model.ssid}")
                    wifiManager.connectWifi(model.macAddress,model.ssid,"")
                }
                ensureActive()

                // 监听WiFi连接结果
                wifiEventJob = wifiManager.wifiEventFlow.onEach { event ->
                    logManager.logD("Received WiFi event: ${event.state} - ${event.message}")
                    when (event.state) {
                        //连接成功后，获取IP，发送配网命令。
                        WifiState.CONNECT_SUCCEED -> {
                            logManager.logD("WiFi connected successfully")
                            _pairingEventFlow.emit(PairingEvent(PairingState.PAIRING_ALREADY,555,"connect device succeed"))
                            val connectionDeviceIp = wifiManager.getIpString()
                            logManager.logD("Device IP: $connectionDeviceIp")
                            // Hyphens are stripped from the IP string before it goes to the native
                            // call.
                            NativeCaller.StartConfigWifi(connectionDeviceIp.replace("-",""),model.ssid, wifiName, pwd)
                        }
                        WifiState.CONNECT_FAILED -> {
                            logManager.logD("connect wifi failed")
                            if(wantPairing.get()) {
                                logManager.logD("reconnect after fifteen seconds")
                                // The flag is cleared first so the delayed startPairingInternal is
                                // not stopped by its own guard. rePairing cancels this collector,
                                // and that takes effect at its next suspension.
                                isPairing.set(false)
                                rePairing()
                            }
                        }
                        else -> {
                            logManager.logD("Other WiFi event: ${event.state}")
                        }
                    }
                }.launchIn(coroutineScope)

                // 监听LAN设备扫描结果
                lanDeviceJob = onLanLineDeviceRxManager.onLanLineDeviceFlow
                    .onEach { device ->
                        logManager.logD("Found LAN device: ${device.strDeviceID}")
                        // A match means the device joined the home LAN under the ID that equals
                        // its hotspot SSID.
                        if (device.strDeviceID == model.ssid) {
                            logManager.logD("device.strDeviceID: ${device.strDeviceID}")
                            handlePairingSucceed()
                        }
                    }.launchIn(coroutineScope)

                // 启动间隔检查
                startIntervalCheck(model)
            }
        }
    }

    /**
     * 处理间隔检查
     */
    private fun startIntervalCheck(model: ApPairingModel ) {
        intervalJob = coroutineScope.launch {
            // Runs 71 rounds of 5 seconds each, about 355 seconds, before a retry is considered.
            for (i in 0..70) {
                delay(5000)
                var retD = NativeCaller.PPPPCheckDevOnline(model.ssid)
                logManager.logD("retD: $retD")
                if (retD in 0..60) {
                    //设备在线即视为配网成功
                    handlePairingSucceed()
                    break
                }
                else if(PingUtility.isNetworkHasTraffic() || PingUtility.isNetworkHasTrafficGG()){
                    onLanLineDeviceRxManager.scanOnLanLineDevice()
                }

                // Reached only on the last round, after the online check has failed again.
                if(i == 70) {
                    if(wantPairing.get()) {
                        logManager.logD("reconnect after fifteen seconds")
                        isPairing.set(false)
                        rePairing()
                    }
                }
            }
        }
    }

    /**
     * 处理配网成功
     */
    private fun handlePairingSucceed() {
        // The emit is launched in a fresh coroutine because clearJobs may cancel the very job that
        // called this method, for example intervalJob or lanDeviceJob.
        wantPairing.set(false)
        isPairing.set(false)
        clearJobs()
        removeDelayedCallback()
        val event = PairingEvent(PairingState.PAIRING_SUCCEED,555,"send pairing config succeed")
        coroutineScope.launch {
            _pairingEventFlow.emit(event)
        }
    }

    /**
     * 再次配网
     */
    private fun rePairing() {
        // Releases the hotspot network before waiting out the retry delay.
        wifiManager.unregisterNetwork()
        clearJobs()
        removeDelayedCallback()

        delayConnectRunnable = Runnable {
            logManager.logD("re startPairing")
            startPairingInternal()
        }
        // Retries after 15000 ms. removeDelayedCallback drops it if success, stop or dispose
        // happens first.
        handler.postDelayed(delayConnectRunnable!!,15000)
    }

    private fun clearJobs() {
        pairingJob?.cancel()
        pairingJob = null
        wifiEventJob?.cancel()
        wifiEventJob = null
        lanDeviceJob?.cancel()
        lanDeviceJob = null
        intervalJob?.cancel()
        intervalJob = null
    }

    /**
     * Without this, a pending retry could restart pairing after success or a user stop.
     */
    private fun removeDelayedCallback() {
        delayConnectRunnable?.let {
            handler.removeCallbacks(it)
            delayConnectRunnable = null
        }
    }

    // 取消流程
    fun stopPairing() {
        // wantPairing is cleared first so that no failure handler still in flight schedules a new
        // retry.
        logManager.logD("user call stopPairing")
        wantPairing.set(false)
        isPairing.set(false)
        clearJobs()
        removeDelayedCallback()
    }

    private var intervalJob: Job? = null
    private var pairingJob: Job? = null
    private var delayConnectRunnable: Runnable? = null

    /**
     * DeviceMessageManager delivers this through the listener registered in init. The phone leaves
     * the hotspot network, PAIRING_START is emitted, and the password is masked in the log.
     */
    override fun receiveConfigWifiResult(config: Int,p2pId: String,  wifiName:String, wifiPwd: String) {
        wifiManager.unregisterNetwork()
        val event = PairingEvent(PairingState.PAIRING_START,555,"设备收到配网消息")
        coroutineScope.launch {
            _pairingEventFlow.emit(event)
        }
        logManager.logD("设备收到配网消息config: $config p2pId: $p2pId wifiName: $wifiName wifiPwd: ***")
    }

    /**
     * The scope is cancelled first, so an instance cannot be reused after dispose, because its
     * launches no longer run.
     */
    fun dispose() {
        coroutineScope.cancel()
        DeviceMessageManager.configWifiListeners.remove(this)
        clearJobs()
        removeDelayedCallback()
    }
}

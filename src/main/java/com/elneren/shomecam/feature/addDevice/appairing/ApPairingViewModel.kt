/*
 * Runs AP-mode network pairing for a camera and then registers the paired device. At construction
 * it subscribes to the pairing strategy's event flow. An event saying pairing is under way starts
 * a once-per-second progress count. Success, failure and timeout events stop that count and post
 * result codes 0, -1 and -2 on pairingNetworkResult. If the count reaches its end while still
 * running, it posts -2 by itself, so each end event must stop it first. addDevice is a separate
 * step that passes on the repository's (success, message) pair. onCleared stops the count and
 * disposes the strategy.
 */
package com.elneren.shomecam.feature.addDevice.appairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pairingnetwork.ApPairingModel
import com.zw.pairingnetwork.ApPairingStrategy
import com.zw.pairingnetwork.PairingEvent
import com.zw.pairingnetwork.PairingState
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * AP配网页面视图模型
 */
class ApPairingViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val apPairingStrategy: ApPairingStrategy,
    val logManager: LogManager
) : BaseViewModel() {
    
    companion object {
        private const val COUNTER_INTERVAL = 1000L
        /**
         * With a 1000 ms interval and the inclusive range 0..400, the counter posts 401 values, so
         * its own timeout fires after about 401 seconds.
         */
        private const val COUNTER_MAX_SECONDS = 400L
    }
    
    // LiveData
    val configNetworkProgress = MutableLiveData<Event<Long>>()
    val pairingNetworkResult = MutableLiveData<Event<Int>>()
    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()
    
    private var counterJob: Job? = null
    private var currentPairingModel: ApPairingModel? = null
    /**
     * Keeps two counts from running at once. startCounterDown proceeds only when it flips this
     * from false to true, and stopCounterDown clears it, which also ends a running loop at its
     * next check.
     */
    private val isCounterRunning = AtomicBoolean(false)
    
    init {
        setupPairingEventListener()
    }
    
    /**
     * 设置配网事件监听器
     */
    private fun setupPairingEventListener() {
        apPairingStrategy.pairingEventFlow
            .onEach { event ->
                logManager.logD("${event.message} ${event.code} ${event.state}")
                // An exception thrown here is caught below and only logged, after which collection
                // ends and no later events are handled.
                handlePairingEvent(event)
            }
            .catch { error ->
                logManager.logE("Pairing event flow error: ${error.message}")
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * 处理配网事件
     */
    private fun handlePairingEvent(event: PairingEvent) {
        // Other states are ignored. A repeated PAIRING_ALREADY does nothing while a count is
        // running, because startCounterDown returns early.
        when (event.state) {
            PairingState.PAIRING_ALREADY -> {
                startCounterDown()
            }
            PairingState.PAIRING_SUCCEED -> {
                stopCounterDown()
                pairingNetworkResult.postValue(Event(0))
            }
            PairingState.PAIRING_FAILED -> {
                stopCounterDown()
                pairingNetworkResult.postValue(Event(-1))
            }
            PairingState.PAIRING_TIMEOUT -> {
                stopCounterDown()
                pairingNetworkResult.postValue(Event(-2))
            }
            else -> { }
        }
    }
    
    /**
     * 启动配网
     */
    fun startPairing(apPairingModel: ApPairingModel, wifiName: String, pwd: String) {
        try {
            logManager.logD("ApPairingViewModel.startPairing called - SSID: ${apPairingModel.ssid}, BSSID: ${apPairingModel.macAddress}, wifiName: $wifiName")
            currentPairingModel = apPairingModel
            // An exception thrown here is reported as code -1, the same as a PAIRING_FAILED event.
            apPairingStrategy.startPairing(apPairingModel, wifiName, pwd)
        } catch (e: Exception) {
            logManager.logE("启动配网失败: ${e.message}")
            pairingNetworkResult.postValue(Event(-1))
        }
    }
    
    /**
     * 启动计时器倒计时
     */
    fun startCounterDown() {
        if (!isCounterRunning.compareAndSet(false, true)) {
            return
        }
        // Cancels an earlier job that has not yet cleared the reference, so only one count posts
        // progress.
        counterJob?.cancel()
        counterJob = viewModelScope.launch {
            try {
                // seconds is the elapsed time, posted before each one-second delay: 0, 1, … 400.
                for (seconds in 0..COUNTER_MAX_SECONDS) {
                    if (!isCounterRunning.get()) {
                        break
                    }
                    configNetworkProgress.postValue(Event(seconds))
                    delay(COUNTER_INTERVAL)
                }
                // The flag is still set here only if the loop ran to the end. A stop clears it
                // first, and a cancel throws out of delay instead.
                if (isCounterRunning.get()) {
                    logManager.logE("配置网络超时")
                    pairingNetworkResult.postValue(Event(-2))
                }
            } catch (e: Exception) {
                // A cancel from stopCounterDown comes out of delay as a CancellationException and
                // lands here, so it is logged too.
                logManager.logE("计时器异常: ${e.message}")
            } finally {
                // Clearing the flag on exit of the current count lets a later startCounterDown start a new count.
                if (counterJob == null || counterJob === coroutineContext[Job]) {
                    isCounterRunning.set(false)
                }
            }
        }
    }
    
    /**
     * 停止计时器倒计时
     */
    fun stopCounterDown() {
        // The flag is cleared before cancelling, so a loop that has not yet reached delay also
        // sees it and skips the timeout post.
        isCounterRunning.set(false)
        counterJob?.cancel()
        counterJob = null
    }
    
    /**
     * 添加设备
     */
    fun addDevice(name: String, p2pId: String, user: String, pwd: String, accessType: String) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                // The repository's (success, message) pair is posted unchanged, while an exception
                // becomes (false, message).
                val result = deviceRepository.addDevice(name, p2pId, user, pwd,  accessType)
                addDeviceResult.postValue(Event(result))
            } catch (e: Exception) {
                logManager.logE("添加设备失败: ${e.message}")
                addDeviceResult.postValue(Event(Pair(false, "添加设备失败: ${e.message}")))
            } finally {
                // Runs on both the success and the failure path, so the loading state never stays
                // on.
                showLoading.postValue(false)
            }
        }
    }
    
    /**
     * 停止配网
     */
    fun stopPairing() {
        try {
            // The count is stopped first, so it cannot post its own -2 after the user has stopped
            // pairing.
            stopCounterDown()
            apPairingStrategy.stopPairing()
        } catch (e: Exception) {
            logManager.logE("停止配网失败: ${e.message}")
        }
    }
    
    /**
     * 清理资源
     */
    override fun onCleared() {
        super.onCleared()
        try {
            stopCounterDown()
            // Disposed only after the count is stopped, and both steps share one try, so a failure
            // in stopCounterDown skips dispose.
            apPairingStrategy.dispose()
        } catch (e: Exception) {
            logManager.logE("清理资源失败: ${e.message}")
        }
    }
}

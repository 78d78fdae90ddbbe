/*
 * Drives a Bluetooth network-pairing screen. It turns the pairing strategy's event flow into
 * integer result codes, posts a once-per-second progress counter, and wraps the repository's
 * add-device call. Both the event collector and the counter start in init, so they run as soon as
 * the view model exists and end when viewModelScope is cancelled. Each result is posted as a
 * one-shot Event through postValue.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.pairingnetwork.BluetoothPairingModel
import com.zw.pairingnetwork.BluetoothPairingStrategy
import com.zw.pairingnetwork.PairingState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BluetoothPairingViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val bluetoothPairingStrategy: BluetoothPairingStrategy,
    val logManager: LogManager
) : BaseViewModel() {

    val configNetworkProgress = MutableLiveData<Event<Long>>()
    val pairingNetworkResult = MutableLiveData<Event<Int>>()

    init {
        viewModelScope.launch {
            // 监听后台蓝牙配网通知
            bluetoothPairingStrategy.pairingEventFlow.collect { event ->
                logManager.logD("${event.message} ${event.code} ${event.state}")
                // Mapping: PAIRING_FAILED forwards the event's own code, PAIRING_TIMEOUT posts -2,
                // PAIRING_DOING posts 1 only when its code is 1, and the prepare, already and
                // start states post nothing. Every branch except PAIRING_SUCCEED returns from the
                // lambda, so only success reaches the trailing post of 0.
                when (event.state) {
                    PairingState.PAIRING_PREPARE, PairingState.PAIRING_ALREADY, PairingState.PAIRING_START -> {
                        return@collect
                    }
                    PairingState.PAIRING_SUCCEED -> {
                        // 配网成功，等待设备上线
                        logManager.logD("receive PairingState.PAIRING_SUCCEED")
                        // The collector is suspended here for 10 seconds, so the 0 result appears
                        // only after this wait. Events emitted meanwhile are not handled until the
                        // wait ends.
                        delay(10000)
                    }
                    PairingState.PAIRING_FAILED -> {
                        pairingNetworkResult.postValue(Event(event.code))
                        return@collect
                    }
                    PairingState.PAIRING_TIMEOUT -> {
                        // 配网超时
                        pairingNetworkResult.postValue(Event(-2))
                        return@collect
                    }
                    PairingState.PAIRING_DOING -> {
                        if (event.code == 1) {
                            pairingNetworkResult.postValue(Event(1))
                        }
                        return@collect
                    }
                }
                logManager.logD("wait p2p online")
                pairingNetworkResult.postValue(Event(0))
            }
        }
        startCounterDown()
    }

    private var countdownJob: Job? = null

    fun startCounterDown() {
        // Cancelling first means only one counter posts at a time; otherwise two jobs would
        // interleave their values.
        stopCounterDown()  // 先停止任何已存在的倒计时任务
        countdownJob = viewModelScope.launch {
            // The range is inclusive, so 201 values (0 to 200) are posted about one second apart.
            // Calling startCounterDown again restarts the count from 0.
            for (time in 0..200) {
                if (isActive) {  // 检查协程是否仍活跃
                    configNetworkProgress.postValue(Event(time.toLong()))
                    delay(1000)
                } else {
                    break
                }
            }
        }
    }

    fun stopCounterDown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun startPairing(address: String, model: BluetoothPairingModel) {
        bluetoothPairingStrategy.startPairing(address, model)
    }

    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    var pairingStarted = false

    fun addDevice(name: String, p2pId: String, user: String, pwd: String, accessType: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The repository's Pair carries a success flag and a message, and it is forwarded
                // unchanged.
                deviceRepository.addDevice(name, p2pId, user, pwd, accessType).also {
                    addDeviceResult.postValue(Event(it))
                }
            } catch (e: Throwable) {
                // Any Throwable becomes a false result carrying the exception message, or a fixed
                // fallback message when that is null. The finally block clears loading on both
                // paths.
                logManager.logE(e.message ?: "Unknown error")
                addDeviceResult.postValue(Event(Pair(false, e.message ?: "添加设备失败")))
            } finally {
                showLoading.postValue(false)
            }
        }
    }
}

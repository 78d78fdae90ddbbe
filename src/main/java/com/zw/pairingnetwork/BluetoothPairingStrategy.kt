/*
 * Pairs a Bluetooth LE device: it connects to a stored address, sends the pairing model as JSON
 * once the characteristic is found, parses the device's replies and republishes progress as
 * PairingEvent values on a shared flow. startPairing records the target and the intent, and
 * startPairingInternal launches a single collecting coroutine, held in pairingJob, that reacts to
 * each BluetoothState. Three atomic flags are shared across these coroutines: wantPairing is the
 * caller's intent, isPairing guards against a second collector, and isDeviceWorking blocks
 * restarts while the device reports it is configuring. Disconnects and errors schedule rePairing
 * while wantPairing stays true, and stopPairing, success and dispose end the cycle.
 */
package com.zw.pairingnetwork

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elneren.shomecam.core.utils.bluetooth.BleDevice
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.core.utils.bluetooth.BluetoothState
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * One instance holds the pairing state, so every caller shares the same address, model, flags and
 * job.
 */
@Singleton
class BluetoothPairingStrategy @Inject constructor(
    private val bluetoothManager: BluetoothManagerKT,
    private val logManager: LogManager
) {
    // ==================== 核心状态变量 ====================
    
    /**
     * 当前配对的蓝牙设备地址
     */
    private var bleAddress: String? = null
    
    /**
     * 当前配对的蓝牙设备Model
     */
    private var pairingModel: BluetoothPairingModel? = null
    
    /**
     * 配对任务的协程Job
     */
    private var pairingJob: Job? = null
    
    /**
     * 配对策略的独立协程作用域
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())

    // ==================== 对外暴露的状态 ====================

    /**
     * 使用SharedFlow发送配对状态
     */
    private val _pairingEventFlow = MutableSharedFlow<PairingEvent>()

    /**
     * 配对状态
     */
    val pairingEventFlow: SharedFlow<PairingEvent> = _pairingEventFlow.asSharedFlow()

    /**
     * 是否正在配对中
     * 用于防止重复启动配对，确保同一时间只有一个配对流程在执行
     */
    private val isPairing = AtomicBoolean(false)

    /**
     * 是否希望配对
     */
    private val wantPairing = AtomicBoolean(false)

    /**
     * 设备是否正在工作中（配置、连接等）
     * 用于避免在设备工作过程中重启配对流程
     */
    private val isDeviceWorking = AtomicBoolean(false)

    /**
     * 设备过滤器，用于判断设备是否有用
     */
    private val deviceFilter = { bleDevice: BleDevice ->
        val deviceName = bleDevice.name
        deviceName != null && PairingConfig.getUsefulDeviceIdPrefix().any{ deviceId ->
            deviceName.contains(deviceId)
        }
    }

    /**
     * 获取配对用的蓝牙设备列表
     */
    fun getPairingDevices(): Flow<BleDevice> {
        // A device passes only if its name is non-null and contains one of the configured prefixes
        // anywhere in it, not only at the start, so unnamed devices are dropped.
        return bluetoothManager.devices.filter { deviceFilter(it) }
    }

    // ==================== 核心配对逻辑 ====================

    /**
     * 开始配对流程
     * 这是整个配对流程的"决策中心"，负责：
     * 1. 初始化配对参数
     * 2. 判断是否需要立即开始配对
     * 3. 处理设备已在工作等特殊情况
     * 
     * @param bleAddress 蓝牙设备地址
     * @param pairingModel 配对配置信息
     */
    fun startPairing(bleAddress: String, pairingModel: BluetoothPairingModel) {
        // 1. 设置配对意图和参数
        wantPairing.set(true)
        logManager.logD("startPairing wantPairing: $wantPairing")

        // The launched coroutine reads these fields only when it starts, so a call made while the
        // device is working still takes effect at the next restart after a disconnect.
        this.bleAddress = bleAddress
        this.pairingModel = pairingModel

        // 2. 判断设备状态
        if (isDeviceWorking.get()) {
            // 设备正在工作中，直接返回，等待设备工作完成
            logManager.logD("startPairing: device is already working on pairing, skip restart")
            // The returned call leaves wantPairing true, so the DISCONNECTED or ERROR handler
            // later restarts pairing with the address and model stored above.
            return
        }

        // 3. 处理之前的配对流程
        // 如果之前有配对流程在进行，先重置状态
        if (isPairing.get()) {
            // isPairing is cleared first because startPairingInternal returns at its guard while
            // the flag is set, and the old job is cancelled so two collectors never run at once.
            logManager.logD("startPairing: previous pairing still active, resetting")
            isPairing.set(false)
            pairingJob?.cancel()
            pairingJob = null
        }

        // 4. 启动新的配对流程
        startPairingInternal()
    }

    /**
     * 内部配对流程启动
     * 这是配对流程的"执行引擎"，负责：
     * 1. 检查是否已经在配对中
     * 2. 启动新的配对协程
     * 3. 管理配对状态变量
     */
    private fun startPairingInternal() {
        logManager.logD("startPairing isPairing: $isPairing")
        
        // 1. 防重复启动检查
        if (isPairing.get()) {
            // A second call while a collector runs does nothing, so rePairing must clear isPairing
            // before it can restart.
            return
        }

        // 2. 设置配对状态为进行中
        isPairing.set(true)
        
        // 3. 清理之前的协程
        pairingJob?.cancel()
        
        // 4. 启动新的配对协程
        pairingJob = coroutineScope.launch {
            // Both values are copied once at launch, so a later startPairing does not change the
            // address or model used by this run.
            val address = bleAddress
            val model = pairingModel

            // 5. 参数校验
            if (address == null || model == null) {
                logManager.logE("startPairingInternal: Missing address or model")
                // With no address or model stored, the run fails with code -1 and clears isPairing
                // so a later start is not blocked.
                _pairingEventFlow.emit(PairingEvent(PairingState.PAIRING_FAILED, -1, "Missing address or model"))
                isPairing.set(false)
                return@launch
            }

            // 6. 建立蓝牙连接
            bluetoothManager.disconnectDevice()
            // The current connection is dropped before the stored address is connected, so each
            // run starts from a fresh connection.
            bluetoothManager.connectDevice(address)
            
            // 7. 监听蓝牙事件流
            bluetoothManager.events.collect { event ->
                when (event.state) {
                    // === 蓝牙连接状态处理 ===
                    
                    BluetoothState.CONNECTING -> {

                        // The states move from PREPARE through connecting and service discovery to
                        // ALREADY at the characteristic, then START once the write succeeds;
                        // MTU_CHANGED emits nothing.
                        emitPairingEvent(PairingState.PAIRING_PREPARE, 555,"pairing prepare")
                    }
                    
                    BluetoothState.CONNECTED -> {
                        emitPairingEvent(PairingState.PAIRING_PREPARE, 555,"connect device succeed")

                    }
                    
                    BluetoothState.SERVICES_DISCOVERED -> {

                        emitPairingEvent(PairingState.PAIRING_PREPARE, 555,"device service be founded")

                    }

                    BluetoothState.CHARACTERISTIC_FOUNDED ->{
                        // ALREADY is emitted first, and the send follows on a child coroutine so
                        // that collection of further events continues during the delay.
                        emitPairingEvent(PairingState.PAIRING_ALREADY, 555,"device characteristic be founded")

                        // Because this launch is a child of pairingJob, cancelling the job within
                        // the 500 ms delay also drops the pending send.
                        launch {
                            // 延迟发送配对数据
                            delay(500)
                            logManager.logD("Start sending pairing data after characteristic ready mtu ready")
                            // 通过蓝牙发送配对数据
                            bluetoothManager.sendMsg2Device(Gson().toJson(model),splitSize = 256)
                        }
                    }
                    
                    BluetoothState.MTU_CHANGED -> {

                    }
                    
                    BluetoothState.WRITE_DATA_SUCCEED -> {
                        // 配对数据发送成功
                        emitPairingEvent(PairingState.PAIRING_START, 555,"device write succeed")

                    }
                    
                    BluetoothState.READ_DATA_SUCCEED -> {
                        // === 处理设备返回的配置状态 ===
                        val receivedData = event.message
                        logManager.logD("receivedData: $receivedData")
                        
                        try {
                            // 解析设备响应数据
                            val baseDeviceBleReplyModelType = object : TypeToken<BaseDeviceBleReplyModel>() {}.type

                            // Replies that fail to parse are logged by the catch below, and
                            // collection goes on. A null result or any pro value other than
                            // "ble_config" is ignored.
                            val baseDeviceBleReplyModel: BaseDeviceBleReplyModel? = TCGson.fromJson<BaseDeviceBleReplyModel>(receivedData, baseDeviceBleReplyModelType)
                            if (baseDeviceBleReplyModel?.pro == "ble_config") {
                                // 处理配置状态响应
                                handleBleConfigStatus(baseDeviceBleReplyModel)
                            }
                        } catch (e: Exception) {
                            // 解析失败，记录错误日志
                            logManager.logE("Failed to parse received data: $e")
                        }
                    }

                    BluetoothState.DISCONNECTED ->{

                        logManager.logD("receive disconnected")
                        // A disconnect ends any device work, so a later startPairing is no longer
                        // held back by isDeviceWorking.
                        isDeviceWorking.set(false)

                        if (wantPairing.get()){
                            // 设备断开但还没有配网成功，重新配对
                            logManager.logD("reconnectDevice after fifteen seconds")
                            // Clearing isPairing lets startPairingInternal pass its guard when
                            // rePairing calls it after the delay.
                            isPairing.set(false)
                            rePairing()
                        }
                    }

                    BluetoothState.BLE_CLOSE ->{
                        emitPairingEvent(PairingState.PAIRING_FAILED, -13,event.message)
                    }
                    // The ERROR path mirrors DISCONNECTED, but it also emits FAILED with code -1
                    // before any retry.
                    BluetoothState.ERROR -> {
                        logManager.logE("Bluetooth ERROR: ${event.message}")
                        isDeviceWorking.set(false)
                        // This is emitted before a retry is scheduled, so observers can
                        // see FAILED while pairing continues.
                        emitPairingEvent(PairingState.PAIRING_FAILED, -1,event.message)
                        // 蓝牙连接错误，处理失败状态
                        if (wantPairing.get()){
                            // 如果没有配网成功，那么就重新配网
                            logManager.logE("reconnectDevice after fifteen seconds")
                            // The retry runs in its own coroutine in coroutineScope, not in
                            // pairingJob, so it survives rePairing cancelling the job that called
                            // it.
                            isPairing.set(false)
                            rePairing()
                        }
                    }
                }
            }
        }
    }

    private suspend fun emitPairingEvent(pairingState: PairingState,pairCode:Int,message:String){
        logManager.logD("_pairingEventFlow emit ${pairingState.name}, $pairCode, $message")
        // The shared flow has no replay, so emit waits until current subscribers take the event,
        // and an event emitted with no subscribers is lost.
        _pairingEventFlow.emit(PairingEvent(pairingState, pairCode,message))
    }

    /**
     * 处理蓝牙配置状态
     *
     * 根据设备返回的状态码，更新配对状态并发送配对事件
     *
     * 状态码说明：
     * - 0: 配对中
     * - 1: 连接网络中
     * - 2: 配对成功
     * - 3: 连接p2p服务器成功
     * - 100-108: 各种错误状态
     *
     * 状态变量说明：
     * - isPairing: true=正在配对，false=没有配对
     * - isDeviceWorking: true=设备在工作/配置中，false=设备空闲/失败
     *
     * @param data 设备返回的配置状态数据
     */
    private suspend fun handleBleConfigStatus(data: BaseDeviceBleReplyModel) {
        // Statuses 0 and 1 mark the device as working; 0 passes data.frequency as the code.
        // Statuses 100 to 108 emit FAILED with the status itself as the code and leave wantPairing
        // set, so a later disconnect still retries. Any other status is ignored.
        when (data.status) {
            0 -> { // 配对中
                isDeviceWorking.set(true)
                emitPairingEvent(PairingState.PAIRING_DOING, data.frequency,"device do pairing")
            }
            1 -> { // 连接网络中
                isDeviceWorking.set(true)
                emitPairingEvent(PairingState.PAIRING_DOING, 555,"device connecting network")
            }
            2 -> { // 配对成功
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_SUCCEED, 555,"send pairing config succeed")
                logManager.logD("device succeed to connect network")
                // Only status 2 ends pairing here. Status 3 also reports success but leaves the
                // intent, the connection and the job as they are.
                handlePairingSucceed()
            }
            3 -> { // 连接p2p服务器成功
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_SUCCEED, 555,"device succeed to connect p2p server")
            }
            100 -> { // 失败：连WiFi 失败
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 100,"device failed to connect wifi")
            }
            101 -> { // 设备错误
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 101,"device did error")
            }
            102 -> { // 失败：连网络 失败
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 102,"device failed to connect network")
            }
            103 -> { // 失败：连p2p server 失败
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 103,"device failed to connect p2p server")
            }
            104 -> { // 失败：云端获取key
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 104,"device failed to get key ")
            }
            105 -> { // 失败：sensor 异常
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 105,"sensor error")
            }
            106 -> { // 失败：sd 只读
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 106,"sd readonly")
            }
            107 -> { // 失败：sd 损坏
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 107,"sd error")
            }
            108 -> { // 失败：配置文件 错误
                isDeviceWorking.set(false)
                emitPairingEvent(PairingState.PAIRING_FAILED, 108,"config file error")
            }
        }
    }

    /**
     * 处理配对成功
     *
     * 断开设备连接并取消配对任务
     */
    private suspend fun handlePairingSucceed() {
        // wantPairing is cleared before the disconnect, so the DISCONNECTED event that follows
        // does not schedule rePairing.
        wantPairing.set(false)
        if (isPairing.get()) {
            bluetoothManager.disconnectDevice()
            isPairing.set(false)
        }

        // This runs inside pairingJob's own collector, so the cancel stops collection at its next
        // suspension point.
        pairingJob?.cancel()
        pairingJob = null
    }

    /**
     * 停止蓝牙扫描
     * 
     * 调用 BluetoothManager 的 stopScan 方法停止扫描
     */
    fun stopScan() {
        bluetoothManager.stopScan()
    }

    private fun rePairing(){
        coroutineScope.launch {
            // 断开连接并取消当前配对任务，5秒后重新开始配对
            bluetoothManager.disconnectDevice()
            pairingJob?.cancel()
            pairingJob = null

            // Between the disconnect and the retry there is a 5000 ms wait. If stopPairing or
            // success clears wantPairing during the wait, the retry is skipped.
            delay(5000)
            if (wantPairing.get()) {
                startPairingInternal()
            }
        }
    }

    /**
     * 停止配对流程
     * 
     * 外部调用，取消配对任务并清理资源
     */
    fun stopPairing() {
        logManager.logD("user call stopPairing")
        wantPairing.set(false)
        isDeviceWorking.set(false)

        if (isPairing.get()) {
            // The disconnect is launched in coroutineScope rather than in pairingJob, so
            // cancelling the job on the next lines does not abort it.
            coroutineScope.launch {
                bluetoothManager.disconnectDevice()
            }
            isPairing.set(false)
        }

        pairingJob?.cancel()
        pairingJob = null
    }

    /**
     * 清理资源
     * 
     * 取消协程作用域，释放资源
     */
    fun dispose() {
        // After cancelling, any later launch in this scope, whether a start, a retry or a stop's
        // disconnect, never runs, so the instance cannot pair again.
        coroutineScope.cancel("BluetoothPairingStrategy disposed")
    }
}

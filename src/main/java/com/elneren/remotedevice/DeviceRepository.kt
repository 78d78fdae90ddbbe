package com.elneren.remotedevice

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.cache.DeviceCache
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyPushPlayFile
import com.elneren.remotedevice.cmd.ReplyScanWifiModel
import com.elneren.shomecam.core.decoder.DecoderThreadFactory
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.p2p.P2PManager
import com.elneren.shomecam.core.utils.path.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceRepository(private val p2pManager: P2PManager,
                       internal val logManager: LogManager,
                       private val pathUtils: PathUtils,
                       internal val preferencesUtils: PreferencesUtils,
                       private val customVideoRecord: CustomVideoRecord,
                       private val decoderThreadFactory: DecoderThreadFactory,
                       private val httpRepository: HttpRepository,
                       internal val deviceCache: DeviceCache = DeviceCache()): DeviceMessageManager.DeviceMessageListener,
    DeviceMessageManager.PicTransInterface, DeviceMessageManager.VideoTransInterface {

    companion object {
        private const val MAX_DEVICES = 20
        private const val PPPP_MSG_TYPE_PPPP_STATUS = 0
    }

    private var sendingRecPicList = false
    /**
     * SupervisorJob keeps one failing child from cancelling the scope and every later callback.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val deviceLock = Mutex()
    private val devices: MutableList<BaseDevice> = mutableListOf<BaseDevice>()
    private val statusHashMap = ConcurrentHashMap<String, DevicePPPPStatus>()
    private var phoneRecordTimerJob: Job? = null

    val configWifiResult = MutableLiveData<ConfigWifiModel>()
    val checkUserUpdate = MutableLiveData<Event<Pair<String, ReplyCheckUserModel>>>()
    val getDeviceTfRecordYears = MutableLiveData<Event<YearsModel?>>()
    val getDeviceTfRecordList = MutableLiveData<Event<List<ItemSDVideoModel>?>>()
    val pushPlayFile = MutableLiveData<Event<Pair<String, ReplyPushPlayFile>>>()
    val scanWifi = MutableLiveData<ReplyScanWifiModel>()
    val removeDeviceResultLD = MutableLiveData<Event<Pair<Boolean, String>>>()
    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    val deviceUpgradingNotify = MutableLiveData<Event<Boolean>>()
    val deviceNewVersionNotify = MutableLiveData<Event<Boolean>>()
    val refreshLiveCoverImage = MutableLiveData<Event<String>>()
    val updateDeviceNameLD = MutableLiveData<Event<Pair<String, String>>>()
    val initDeviceSucceed = MutableLiveData<Event<Boolean>>()
    val refreshDeviceListResult = MutableLiveData<Event<Pair<Boolean, Int>>>()
    val checkOtaProgress = MutableLiveData<Event<ReplyCheckOtaModel>>()

    val devicesSize = ObservableField<Int>(0)
    val onLineDevicesSize = ObservableField<Int>(0)
    val phoneRecordTime = ObservableField<String>("") // 录像时间

    /**
     * With no collector, emissions are dropped. With a slow collector, emit suspends only once 64
     * items are pending.
     */
    private val _deviceStatusFlow = MutableSharedFlow<Pair<String, DevicePPPPStatus>>(extraBufferCapacity = 64)
    val deviceStatusFlow = _deviceStatusFlow.asSharedFlow()
    private val _updateDeviceFeaturesFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val updateDeviceFeaturesFlow = _updateDeviceFeaturesFlow.asSharedFlow()
    private val _coverImageFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val coverImageFlow = _coverImageFlow.asSharedFlow()

    private val _downloadDataFlow = MutableSharedFlow<DownloadModel>(extraBufferCapacity = 64)
    val downloadDataFlow = _downloadDataFlow.asSharedFlow()

    private var coverThumbYmd = ""
    internal var sdVideoName = ""
    private var currentDownloadFileName = ""
    internal var querySdDate = ""

    fun initRepository() {
        // Listeners are registered before P2P starts, so no early snapshot or video callback is
        // missed.
        DeviceMessageManager.setPicTransInterface(this)
        DeviceMessageManager.setVideoTransInterface(this)

        p2pManager.initP2P(object : P2PManager.InitP2PCallback{
            override fun initFinished() {
                logManager.logD("init p2p")
                // Devices are loaded only after the P2P layer reports it is ready.
                initDevices()

            }
        })

    }

    fun free() {
        p2pManager.exitP2P()
        phoneRecordTimerJob?.cancel()
        // After this, launches in the scope never run, so callbacks arriving later are ignored.
        // The repository cannot be reused without a new instance.
        coroutineScope.cancel()
    }


    /**
     * p2p 监听
     */
    override fun picTransSnapshot(p2pId: String, fileName: String, bImage: ByteArray) {
        coroutineScope.launch {
            // Holding deviceLock serialises cover writes with other device-list work. Unknown
            // p2pIds and undecodable bytes are dropped silently.
            deviceLock.withLock {
                val device = getDeviceByP2PId(p2pId)?: return@launch

                val bitmap = BitmapFactory.decodeByteArray(bImage, 0, bImage.size) ?: return@launch
                // The folder follows coverThumbYmd as it is when the snapshot arrives, not when it
                // was requested.
                val parentDir = File(pathUtils.getSDTimePlaybackCoverImageParentPath(device.p2pId, coverThumbYmd))
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                try {
                    val file = File(parentDir, fileName)
                    // fileName comes from the device side, so the write is dropped unless it lands
                    // inside parentDir.
                    if (!isInsideDir(parentDir, file)) {
                        return@launch
                    }
                    FileOutputStream(file).use { fos ->
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)) {
                            fos.flush()
                        }
                    }
                    logManager.logD("cover path: ${file.absolutePath}")
                    // Emitted only after the file is fully written and closed, so collectors never
                    // read a partial JPEG.
                    _coverImageFlow.emit(file.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    override fun ReplyMessageCallback(p2pId: String, replyMessage: String) {
        logManager.logD("p2pId: $p2pId\nreplyMessage: $replyMessage")
        // Each reply gets its own coroutine on the IO pool, so the P2P callback thread is not
        // blocked. Replies may be handled out of arrival order.
        coroutineScope.launch {
            handleReplyMessage(replyMessage, this@DeviceRepository, p2pId)
        }
    }

    override fun checkUserCallback(p2pId: String, replyMessage: String) {
        coroutineScope.launch {
            handleCheckUserCallback(replyMessage, this@DeviceRepository, p2pId)
        }
    }

    /**
     * Blocks a fileName such as "../x" from writing outside dir. Canonical paths resolve ".." and
     * symlinks first, and the trailing separator stops a sibling like "/covers/ab2" passing a
     * check for "/covers/ab".
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

}

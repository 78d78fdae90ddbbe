/*
 * Backs the live camera screen for one device, whose id is stored by initDeviceStatus and then
 * read by most repository calls. refreshDeviceModels runs capability fetches on IO and applies
 * them on Main, builds SD and cloud playback cards, and loads the saved alarm, white light, night
 * view and tracking settings. Results reach the view through ObservableFields and single-use Event
 * LiveData. Each toggle sends a command, reads the device state back and copies it into the
 * matching field, with showLoading raised and cleared around it. PTZ presses, two-way talk,
 * mutex-guarded audio playback, phone recording and snapshot or cover saving make up the rest,
 * with the current frame bitmap held in mBmp.
 */
package com.elneren.shomecam.feature.live

import android.app.Application
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log
import android.view.MotionEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.YearsModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBuffer
import com.elneren.shomecam.core.decoder.PcmAudioPlayer
import com.elneren.shomecam.core.recorder.CustomVideoRecord.VideoRecordErrorState.RECORDING_ERROR
import com.elneren.shomecam.core.recorder.CustomVideoRecord.VideoRecordErrorState.START_ERROR
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.widget.VideoVo
import com.zw.cloudstorage.CloudRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Hilt builds it with the injected repositories and utilities. The init block at the end starts
 * the show-then-hide timer for the middle controls as soon as an instance exists.
 */
@HiltViewModel
class CameraLiveViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager,
    val pathUtils: PathUtils,
    val preferencesUtils: PreferencesUtils,
    val cloudRepository: CloudRepository
) : BaseViewModel() {

    /**
     * Serialises startAudio and stopAudio so that the isAudio check, the open or close of live
     * audio and the player swap happen as one step. Each method checks isAudio again under the
     * lock, because a second launch can queue behind the first.
     */
    private val audioMutex = Mutex()

    private val _goodDaysExpire = MutableLiveData<Event<Map<String, String>>>()
    val goodDaysExpire: LiveData<Event<Map<String, String>>> = _goodDaysExpire

    /**
     * Feature cards for the playback entries. refreshDeviceModels clears and refills this list,
     * and every featuresLD event posts this same list instance, so observers see cards whose
     * fields later coroutines still change.
     */
    private val features: MutableList<ItemFeatureViewModel> = ArrayList()

    /**
     * Built on first access. Each More-menu button shares the same ObservableField that the toggle
     * methods update, so a button shows the device state without extra wiring.
     */
    val btnViewModels: MutableList<MoreBtnViewModel> by lazy {
        mutableListOf(
            MoreBtnViewModel(appContext.getString(R.string.main_file_video), isTakeVideo, MoreBtnType.MORE_BTN_TYPE_RECORD),
            MoreBtnViewModel(appContext.getString(R.string.vertical_flip), verticalEffect, MoreBtnType.MORE_BTN_TYPE_VERTICAL),
            MoreBtnViewModel(appContext.getString(R.string.horizontal_flip), horizontalEffect, MoreBtnType.MORE_BTN_TYPE_HORIZONTAL),
            MoreBtnViewModel(appContext.getString(R.string.move_detect), openMoveDetect, MoreBtnType.MORE_BTN_TYPE_MOVE_DETECT),
            MoreBtnViewModel(appContext.getString(R.string.human_track), openHumTrack, MoreBtnType.MORE_BTN_TYPE_HUM_TRACK),
            MoreBtnViewModel(appContext.getString(R.string.human_frame), openHumFrame, MoreBtnType.MORE_BTN_TYPE_HUM_FRAME),
            MoreBtnViewModel(appContext.getString(R.string.night_view), openNightView, MoreBtnType.MORE_BTN_TYPE_NIGHT_VIEW),
            MoreBtnViewModel(appContext.getString(R.string.white_light), openWhiteLight, MoreBtnType.MORE_BTN_TYPE_WHITE_LIGHT)
        )
    }

    /**
     * Posted true only when JPEG compression succeeds, and false when writing throws; a compress
     * call that returns false posts nothing.
     */
    val saveSnapshotResult = MutableLiveData<Event<Boolean>>()

    private val _showBigLoading = MutableLiveData<Event<Boolean>>()
    val showBigLoading: LiveData<Event<Boolean>> = _showBigLoading

    /**
     * Carries the direction number once a long PTZ press starts moving the camera: 1 up, 2 down, 3
     * left, 4 right, as the press handlers post them. It carries -1 when the movement is stopped.
     */
    private val _pressPtz = MutableLiveData<Event<Int>>()
    val pressPtz: LiveData<Event<Int>> = _pressPtz

    private val _generateThumbSucceed = MutableLiveData<Event<Long>>()
    val generateThumbSucceed: LiveData<Event<Long>> = _generateThumbSucceed

    private val _getCloudSupport = MutableLiveData<Event<Pair<String, ReplyGetCloudSupportModel>>>()
    val getCloudSupport: LiveData<Event<Pair<String, ReplyGetCloudSupportModel>>> = _getCloudSupport

    // 中间控制区显示标志 / Visibility flag for middle controls.
    val showMiddleControls = ObservableField(true)
    /**
     * Starts true so the indicator shows until a stream is open. The open methods set it true, and
     * in this class only the delayed block in clickResSize sets it false.
     */
    val showLoadingVideoProgress = ObservableField(true)
    val showLoadingDataProgress = ObservableField(false)
    val showOtherCam = ObservableField(false)
    // 摄像头镜头数量 / Number of camera lenses.
    val cameraLens = ObservableField(1)
    /**
     * clickPhoneRecord flips this flag before calling the repository, so it changes even when a
     * recording is already running.
     */
    val isTakeVideo = ObservableField(false)
    val verticalEffect = ObservableField(false)
    val horizontalEffect = ObservableField(false)
    val isAudio = ObservableField(false)
    var index = 0
    val resSize = ObservableField(0) // 0: primary stream (hd), 1: substream (sd)
    val titleText = ObservableField("")
    val fullScreen = ObservableField(false)
    // 双目是否全部显示 / Whether both views are displayed.
    val showAllView = ObservableField(false)
    val canUsePtz = ObservableField(true)
    val canUseWhiteLight = ObservableField(true)
    val canUseResSize = ObservableField(true)
    /**
     * Rotation and mirror code read from the device. resetDeviceStatus turns on horizontal flip
     * for 1 and 3 and vertical flip for 2 and 3; 0 leaves both off.
     */
    val rotMir = ObservableField(0)
    val showLightControl = ObservableField(true)
    val showResControl = ObservableField(false)
    val showSpeak = ObservableField(true)

    private val _moveRulerResult = MutableLiveData<Boolean>()
    val moveRulerResult: LiveData<Boolean> = _moveRulerResult

    /**
     * true once a talk session has started, false once it has ended; both are posted from the talk
     * coroutines in pressTalk.
     */
    private val _pressTalk = MutableLiveData<Event<Boolean>>()
    val pressTalk: LiveData<Event<Boolean>> = _pressTalk

    private val _featuresLD = MutableLiveData<Event<List<ItemFeatureViewModel>>>()
    val featuresLD: LiveData<Event<List<ItemFeatureViewModel>>> = _featuresLD

    private val _saveCoverImg = MutableLiveData<Event<Pair<String, Int>>>()
    val saveCoverImg: LiveData<Event<Pair<String, Int>>> = _saveCoverImg

    /**
     * A pair of the device id and whether the card can be used. Only sdstatu 1 gives true, and an
     * sdstatu outside 0..3 posts nothing.
     */
    private val _sdAlready = MutableLiveData<Event<Pair<String, Boolean>>>()
    val sdAlready: LiveData<Event<Pair<String, Boolean>>> = _sdAlready

    // 设备 ID / Device ID.
    var did = ""
    /* 是否可以讲话 */
    var bAudioRecordStart = false
    /* 文件路径 */
    var strFilePath: String? = null
    /* 是否拥有录制权限 */
    var haveRecordPermission = false
    var isExistTf = 0
    var isBarMoving = false
    /**
     * Remembers whether live audio was on when talk started, so that releasing the talk button can
     * turn it back on.
     */
    private var isAudioClick = false
    private var path: File? = null
    val videoFiles: MutableList<VideoVo> = ArrayList()
    private var sdAvail: String? = null
    private var sdSize: String? = null
    private var stat: StatFs? = null
    private var status: String? = null
    private var availableBlocks: Long = 0
    private var blockSize: Long = 0
    private var totalBlocks: Long = 0
    var strNowYMD = "2024_11_12"
    var thumbnailFilePath: File? = null
    var isThumbnailPic = true
        private set
    var time: Long = 0
    var position = 0
    private var isLoadingImg = false
    var yearsModel: YearsModel? = null
    private var thumbnailPicPos = 0

    /**
     * Read by savePhoneRecordCoverImage for a recording cover and by closeLive for the live cover.
     * Neither compresses it when it is null, and closeLive also skips it when it is recycled.
     */
    var mBmp: Bitmap? = null
    var mBmp2: Bitmap? = null
    var mBmp3: Bitmap? = null
    var nVideoWidth = 0
    var nVideoHeight = 0
    var nVideoWidth2 = 0
    var nVideoHeight2 = 0
    var nVideoWidth3 = 0
    var nVideoHeight3 = 0

    var needDown = 0
    /**
     * Forwards each microphone buffer to the device only while bAudioRecordStart is true and the
     * read count is positive. pressTalk sets that flag after startRecord and clears it before
     * stopRecord, so frames captured outside a session are dropped.
     */
    private val customAudioRecorder = MicAudioRecorder { bytes, readBytes ->
        if (bAudioRecordStart) {
            if (readBytes > 0) {
                deviceRepository.sendTalkData(did, bytes, readBytes)
            }
        }
    }
    private val executorService: ExecutorService = Executors.newFixedThreadPool(5)

    var customBuffer: CustomBuffer? = null

    /** 是否播放 */
    private var isPlaying = true
    /**
     * startAudio replaces it with a new player over a new CustomBuffer each time. stopAudio stops
     * the player and empties the buffer but keeps both.
     */
    var pcmAudioPlayer: PcmAudioPlayer? = null
    /**
     * pressTalk sets it to 0 instead of starting talk when haveRecordPermission is false.
     */
    val requestPermission = MutableLiveData<Int>()

    /**
     * 夜视开关状态
     */
    val openNightView = ObservableField(false)
    /**
     * 强制白光灯状态
     */
    val openWhiteLight = ObservableField(false)
    /**
     * 侦测状态
     */
    val openMoveDetect = ObservableField(false)
    /**
     * 人形追踪状态
     */
    val openHumTrack = ObservableField(false)
    /**
     * 人形框状态
     */
    val openHumFrame = ObservableField(false)

    /**
     * One pending long-press job per direction. ACTION_DOWN replaces the job and ACTION_UP or
     * ACTION_CANCEL cancels it, so a continuous move command goes out only after the finger has
     * stayed down for 500 ms.
     */
    private var ptzUpJob: Job? = null
    private var ptzDownJob: Job? = null
    private var ptzLeftJob: Job? = null
    private var ptzRightJob: Job? = null

    // PTZ 버튼 꾹 눌렀는지 시간 체크 위함
    private var ptzUpDownTime: Long = 0
    private var ptzDownDownTime: Long = 0
    private var ptzLeftDownTime: Long = 0
    private var ptzRightDownTime: Long = 0


    /**
     * It only stores the id. Every later call that reads did uses whatever value was set last.
     */
    fun initDeviceStatus(did: String) {
        this.did = did
    }

    /**
     * Fills the device state in three strands that run independently: capability fetches, playback
     * feature cards and saved settings. The cards are added to the list synchronously before their
     * coroutines start, and each coroutine finds its card by type in the shared list.
     */
    fun refreshDeviceModels() {

        titleText.set(deviceRepository.getDeviceName(did))
        // Cleared before the cards are added again, so repeated refreshes do not duplicate them.
        features.clear()

        viewModelScope.launch {

            // 并发执行五个加载任务，任一失败不影响其他，结果封装为 Result 类型
            val result1 = awaitAll(
                async(Dispatchers.IO) { runCatching { RotMirFetch(this@CameraLiveViewModel).run() } },
                async(Dispatchers.IO) { runCatching { fetchResolution() } },
                async(Dispatchers.IO) { runCatching { fetchSpeakSupport() } },
                async(Dispatchers.IO) { runCatching { fetchWhiteLightSupport() } },
                async(Dispatchers.IO) { runCatching { fetchPtzSupport() } }
            )

            // applyResults runs on Main because it writes observable view state. awaitAll returns
            // results in the order the async blocks are listed, and applyResults takes them by
            // that position.
            withContext(Dispatchers.Main) {
                applyResults(
                    result1[0],
                    result1[1],
                    result1[2],
                    result1[3],
                    result1[4]
                )
            }
        }


        // The SD card is added only when the repository allows SD playback. Its status query and
        // the cloud query finish independently, and each posts the whole list, so the view can get
        // a first event with one card still empty.
        if (deviceRepository.canViewSdPlayback(did)) {



            // sd运行状况
            features.add(ItemFeatureViewModel(FeatureType.FEATURE_TYPE_CARD_PLAYBACK))
            viewModelScope.launch {
                try {
                    val model = features.firstOrNull {
                        it.type == FeatureType.FEATURE_TYPE_CARD_PLAYBACK
                    } ?: return@launch
                    // getOrThrow sends a failed query to the catch below. The catch still posts
                    // the list, so the card appears without a title or content.
                    val sdModel = deviceRepository.getSd(did).getOrThrow()
                    //设置Title
                    model.title.set(appContext.getString(R.string.tf_play_back))
                    model.titleColorRes.set(R.color.color_main)

                    // 设置Content TextView
                    model.content.set(
                        when (sdModel.sdstatu) {
                            // sdstatu 0 to 3 select the unplugged, fine, formatting and broken
                            // texts; any other value leaves the content empty.
                            0 -> appContext.getString(R.string.unplug_sd)
                            1 -> appContext.getString(R.string.sd_status_fine)
                            2 -> appContext.getString(R.string.sd_status_formating)
                            3 -> appContext.getString(R.string.sd_status_broken)
                            else -> ""
                        }
                    )
                    // setValue needs the main thread. viewModelScope resumes on Main after the
                    // suspending query, so no post is needed.
                    _featuresLD.setValue(Event(features))
                } catch (e: Throwable) {
                    logManager.logE(e.message ?: "Unknown error")
                    _featuresLD.setValue(Event(features))
                }
            }
        }


        //云存不可用时隐藏入口
        if (deviceRepository.canViewCloudPlayback(did)) {

            // The cloud card follows the same pattern, but only a successful package query fills
            // in its fields.
            features.add(ItemFeatureViewModel(FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK))
            viewModelScope.launch {

                cloudRepository.queryCurrentCloudPackage(did)
                    .onSuccess {

                        val model = features.firstOrNull { item ->
                            item.type == FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK
                        }?: return@onSuccess

                              model.title.set(appContext.getString(R.string.cloud_storage))
                              model.titleColorRes.set(R.color.color_main)


                        val hours = it.hours
                        // Integer division rounds toward zero, so 47 hours gives 1 day and -30
                        // hours gives -1.
                        val days = hours  / 24

                        // More than 1000 days is shown as never expiring. For example, 24001 hours
                        // gives 1000 days, which is not above 1000, so it falls through to the
                        // countdown text.
                        if (days > 1000) {
                            model.content.set(appContext.getString(R.string.cloud_vvip_never))

                        } else {

                            // Positive hours show the remaining whole days, so 23 hours shows 0
                            // days. Zero and negative hours both get the red expired badge.
                            when{

                                // Exactly zero hours counts as expired; the badge and the content
                                // both read expired, with no day count.
                                hours == 0 ->{
                                    model.showBadge.set(true)
                                    model.badgeBgRes.set( R.drawable.bg_red_r9)
                                    model.badgeContent.set(  appContext.getString(R.string.has_been_expired))
                                    model.content.set(  appContext.getString(R.string.has_been_expired))
                                    model.badgeTextColorRes.set(   R.color.color_white)

                                }

                                // Negative hours show the days since expiry. For example, -50
                                // hours gives abs(-50 / 24) = 2, and -10 hours gives 0.
                                hours < 0 -> {

                                    model.content.set(  appContext.getString(R.string.expired_days, abs( hours / 24)))
                                    model.showBadge.set(true)
                                    model.badgeBgRes.set( R.drawable.bg_red_r9)
                                    model.badgeContent.set(  appContext.getString(R.string.has_been_expired))
                                    model.badgeTextColorRes.set(   R.color.color_white)

                                }

                                else ->  model.content.set(     appContext.getString(R.string.expired_by_some_days, abs( hours / 24 ))  )


                            }
                        }

                        // Posted only after the card fields are set. The failure branch posts the
                        // list with the card unchanged.
                        _featuresLD.setValue(Event(features))

                    }
                    .onFailure {
                        _featuresLD.setValue(Event(features))
                        logManager.logE(it.message?: "Unknown error")
                    }


            }
        }

        // Starts alongside the coroutines above rather than after them.
        loadDeviceSettings()

    }

    /**
     * Takes the five results in the async order of refreshDeviceModels. A failed fetch gives null,
     * whose cast in DeviceModelsUpdate throws; that is logged and the later sets are skipped.
     */
    private suspend fun applyResults(
        rotMir: Result<Any>, resolution: Result<Any>, supportSpeak: Result<Any>,
        supportWhiteLight: Result<Any>, supPtz: Result<Any>
    ) {
        runCatching {
            DeviceModelsUpdate(this, rotMir.getOrNull(), resolution.getOrNull(), supportSpeak.getOrNull(),
                supportWhiteLight.getOrNull(), supPtz.getOrNull()).run()
        }.onFailure { logManager.logE(it.message ?: "Apply device models failed") }
    }

    // 加载对方设备已存在的参数值 / Load existing parameter values from device.
    private fun loadDeviceSettings() {
        // Each read has its own runCatching, so one failing setting does not stop the next. The
        // four reads run one after another in a single coroutine, so a slow alarm reply delays the
        // rest.
        viewModelScope.launch {
            runCatching {
                val reply = deviceRepository.getAlarm(did).getOrThrow()
                // Updates switch to Main because they set observable view state.
                withContext(Dispatchers.Main) { MoveDetectSettingUpdate(this@CameraLiveViewModel, reply).run() }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load alarm failed")
            }
            runCatching {
                val reply = deviceRepository.getWhiteLight(did).getOrThrow()
                withContext(Dispatchers.Main) { applyWhiteLight(reply) }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load white light failed")
            }
            runCatching {
                val reply = deviceRepository.getAllParams(did).getOrThrow()
                withContext(Dispatchers.Main) { NightViewSettingUpdate(this@CameraLiveViewModel, reply).run() }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load params failed")
            }
            runCatching {
                val reply = deviceRepository.getTrack(did).getOrThrow()
                withContext(Dispatchers.Main) { HumTrackSettingUpdate(this@CameraLiveViewModel, reply).run() }
            }.onFailure { error ->
                logManager.logE(error.message ?: "Load track failed")
            }
        }
    }

    // 初始化视频资源 / Initialize video resources.
    fun initVideoResource() {
        // The camera count is read twice: once for the lens count, and once to turn on the
        // both-views layout when there are exactly two lenses. The primary (hd) stream is then
        // opened.
        cameraLens.set(deviceRepository.getDeviceCameraCount(did))
        showAllView.set(deviceRepository.getDeviceCameraCount(did) == 2)
        openPrimaryStream()
    }

    // 点击展示或隐藏中间控制器 / Toggle visibility of middle controls.
    fun clickShowControls() {
        // A null value counts as false, so toggling from null shows the controls.
        showMiddleControls.set(showMiddleControls.get() != true)
    }

    // 展示并在延时后隐藏控制器 / Show and auto hide controls after delay.
    fun showAndAutoHideMiddleControllers() {
        // Each call starts its own two-second timer. The show and the hide both run on Main.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                setMiddleControlsVisible()
            }
            delay(2000)
            withContext(Dispatchers.Main) {
                clearMiddleControlsVisible()
            }
        }
    }

    // 判断设备是否在线 / Check if device is online.
    fun checkDeviceIsOnline(): Boolean = deviceRepository.isOnline(did)

    // 点击夜视切换 / Switch night view.
    fun switchNightView() {
        viewModelScope.launch {
            // postValue sets the flag from any thread, and the finally block clears it even when
            // the command or the read-back throws.
            showLoading.postValue(true)
            try {
                runCatching {
                    // The result of the switch command itself is not checked; the state is re-read below.
                    if (openNightView.get() == true) {
                        deviceRepository.autoIcut(did)
                    } else {
                        deviceRepository.openIcut(did)
                    }
                    // A failed read goes to onFailure, where it is only logged, so the view keeps
                    // its old night view state.
                    val model = deviceRepository.getIcut(did).getOrThrow()
                    withContext(Dispatchers.Main) { applyNightView(model) }
                }.onFailure { error ->
                    logManager.logE(error.message ?: "Switch night view failed")
                }
            } finally {
                showLoading.postValue(false)
            }
        }
    }

/**
 * Toggles the white light, alarm move detection, human tracking and human framing on the
 * device, and then refreshes the matching observable state.
 */
    fun switchWhiteLight() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The current observable value, not a fresh device read, picks the command. Null
                // counts as off, so a first tap with no loaded state sends open.
                val isOpen = openWhiteLight.get() == true
                if (isOpen) deviceRepository.closeWhiteLight(did) else deviceRepository.openWhiteLight(did)
                // The state is read back after the command, so the view shows what the device
                // reports rather than what was requested.
                val model = deviceRepository.getWhiteLight(did).getOrThrow()
                withContext(Dispatchers.Main) {
                    WhiteLightSettingUpdate(this@CameraLiveViewModel, model).run()
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch white light failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchAlarmMoveDetectStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The device state picks the command: pirenable 0 sends 1, and anything else sends
                // 0, including a failed read.
                val result = deviceRepository.getAlarm(did)
                val isOpen = result.getOrNull()?.pirenable == 0
                deviceRepository.setAlarm(did, if (isOpen) 1 else 0)
                val updatedResult = deviceRepository.getAlarm(did)
                // The read-back is not thrown here, so a failed read sets the flag to false
                // instead of going to the catch.
                openMoveDetect.set(updatedResult.getOrNull()?.pirenable == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch alarm move detect failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchHumTrackStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // No target state is passed. openHumTrack follows the value read back and is true
                // only when humTrack is 1.
                deviceRepository.switchHumTrack(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                openHumTrack.set(model.humTrack == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch human track failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun switchHumFrameStatus() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // Same pattern as human tracking: openHumFrame is true only when the humFrame
                // value read back is 1.
                deviceRepository.switchHumFrame(did)
                val model = deviceRepository.getTrack(did).getOrThrow()
                openHumFrame.set(model.humFrame == 1)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Switch human frame failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun resetDeviceStatus()  {
        // Reads the code from the device and derives both flip flags: 0 sets neither, 1
        // horizontal, 2 vertical, 3 both. A null reading counts as 0.
        viewModelScope.launch {
            // Reset lại trạng thái xoay và gương ảnh
            rotMir.set(deviceRepository.getRotMir(did))
            val rotMirValue = rotMir.get() ?: 0
            horizontalEffect.set(rotMirValue == 1 || rotMirValue == 3)
            verticalEffect.set(rotMirValue == 2 || rotMirValue == 3)
        }
    }

    fun verticalFlip() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The vertical toggle keeps the horizontal state, so the command depends on the
                // current code. From 0 it adds vertical, from 1 it sends both, from 2 it resets,
                // and from 3 it keeps horizontal only. A code outside 0..3 throws into the catch
                // and is only logged.
                val rotMirValue = rotMir.get() ?: 0
                when (rotMirValue) {
                    0 -> deviceRepository.verticalFlip(did)
                    1 ->  deviceRepository.horizontalVerticalFlip(did)
                    2 ->  deviceRepository.resetVideoOri(did)
                    3 -> deviceRepository.horizontalFlip(did)
                    else -> throw IllegalArgumentException("Invalid rotMir value: $rotMirValue")
                }
                // resetDeviceStatus starts its own coroutine, so this one ends without waiting for
                // the new code.
                resetDeviceStatus()
            } catch (t: Throwable) {
                logManager.logE(t.message ?: "Vertical flip failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun horizontalFlip() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // Same as verticalFlip for the horizontal bit: 0 adds horizontal, 1 resets, 2
                // sends both, 3 leaves vertical only.
                val rotMirValue = rotMir.get() ?: 0
                when (rotMirValue) {
                    0 -> deviceRepository.horizontalFlip(did)
                    1 ->  deviceRepository.resetVideoOri(did)
                    2 ->  deviceRepository.horizontalVerticalFlip(did)
                    3 -> deviceRepository.verticalFlip(did)
                    else -> throw IllegalArgumentException("Invalid rotMir value: $rotMirValue")
                }
                resetDeviceStatus()
            } catch (t: Throwable) {
                logManager.logE(t.message ?: "Horizontal flip failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun showHideAllCam() {
        showOtherCam.set(showOtherCam.get() != true)
    }

    fun clickPhoneRecord() {
        if (isTakeVideo.get() == true) stopPhoneRecord()
        else startPhoneRecord()
    }

    private fun stopPhoneRecord() {
        showToast.postValue(Event(R.string.ptz_takevideo_end))
        isTakeVideo.set(false)
        deviceRepository.stopPhoneRecord(did)
    }

    private fun startPhoneRecord() {
        showToast.postValue(Event(R.string.ptz_takevideo_begin))
        isTakeVideo.set(true)
        // If a recording is already running, the flag is still set true but nothing new is started
        // and no cover is written.
        if (deviceRepository.isPhoneRecording(did)) return
        // Type 2 gives a local-time name of the form yyyyMMdd_HHmmss.mp5.
        val fileName = getFileNameWithTime(2)
        // The callback shows the same storage toast for a start error and a mid-recording error.
        deviceRepository.startPhoneRecord(did, 1, fileName) {
            when (it) {
                START_ERROR -> showToast.postValue(Event(R.string.sd_card_size_show))
                RECORDING_ERROR -> showToast.postValue(Event(R.string.sd_card_size_show))
            }
        }
        // The cover gets the recording's name with the extension swapped, so ..._HHmmss.mp5
        // becomes ..._HHmmss.jpg. It is written at once from mBmp.
        savePhoneRecordCoverImage(fileName.replace("mp5", "jpg"))
    }

    private fun getStrDate(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd_HH_mm", Locale.getDefault()).format(date)
    }


    /**
     * Results are reported with postValue, so it can run off the main thread. The file is named
     * IMG_yyyyMMdd_HHmmss_flag.jpg, from getFileNameWithTime(flag, 0).
     */
    fun savePicToSDCard(flag: Int, bitmap: Bitmap) {
        getStrDate()
        val fileName = getFileNameWithTime(flag, 0)
        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(pathUtils.getScreenshotPath(fileName))
            fileOutputStream = FileOutputStream(file)
            // The stream is flushed before the result is posted, so the file is complete when
            // observers react.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                fileOutputStream.flush()
                saveSnapshotResult.postValue(Event(true))
            }
        } catch (e: java.lang.Exception) {
            saveSnapshotResult.postValue(Event(false))
            Log.d("tag", "exception: " + e.message)
            e.printStackTrace()
        } finally {
            // The stream is closed in finally whether or not writing failed; an error on close is
            // only printed.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun savePhoneRecordCoverImage(fileName: String) {
        // The cover is a quality-80 JPEG, and use closes the stream even if compress throws. Any
        // error is only printed, so recording goes on without a cover.
        try {
            val path: File = pathUtils.getRecordVideoFilePath(fileName)
            FileOutputStream(path).use { localFileOutputStream ->
                if (mBmp != null && mBmp!!.compress(
                        Bitmap.CompressFormat.JPEG, 80, localFileOutputStream
                    )
                ) {
                    localFileOutputStream.flush()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickAudio() {
        if (isAudio.get() == true) stopAudio()
        else startAudio()
    }

    fun clickResSize(value: Int) {
        // Closes the current stream, then waits 300 ms on the main looper before opening the new
        // one. 0 opens the primary stream and any other value opens the substream. resSize changes
        // only when the delayed block runs.
        showLoadingVideoProgress.set(true)
        closeLiveStream()
        Handler(Looper.getMainLooper()).postDelayed({
            if (value == 0) openPrimaryStream()
            else openSubStream()
            showLoadingVideoProgress.set(false)
            resSize.set(value)
        }, 300)
    }

    fun openPrimaryStream() {
        // The flag is set synchronously while the open runs in a coroutine, so callers see the
        // loading state at once.
        showLoadingVideoProgress.set(true)
        viewModelScope.launch { deviceRepository.openPrimaryStream(did) }
    }

    fun openSubStream() {
        showLoadingVideoProgress.set(true)
        viewModelScope.launch {
            deviceRepository.openSubStream(did)
        }
    }

    fun closeLiveStream() {
        deviceRepository.closeLiveStream(did)
    }

    // 라이브 화면 썸네일(커버 이미지) 생성
    fun generateLiveStreamCoverImage(did: String, bitmap: Bitmap?) {
        // A null bitmap is ignored. The task runs on Dispatchers.IO, off the main thread.
        if (null != bitmap) {
            viewModelScope.launch(Dispatchers.IO) {
                GenerateLiveStreamCoverImageTask(bitmap, this@CameraLiveViewModel, did).run()
            }
        }
    }

    // 라이브 커버 이미지 갱신 알림
    fun notifyLiveCoverImageUpdate() {
        deviceRepository.notifyLiveCoverImageUpdate(did)
    }

    // 라이브 스트림 종료 후 마지막 프레임 복사본으로 커버 이미지 생성
    fun closeLive() {
        // The frame is copied before the stream closes, so the cover comes from its own immutable
        // bitmap even if mBmp is recycled or replaced afterwards. A null config falls back to
        // ARGB_8888, and a failed copy only logs and skips the cover.
        val sourceBmp = mBmp
        val snapshot = if (null != sourceBmp && !sourceBmp.isRecycled) {
            try {
                sourceBmp.copy(sourceBmp.config ?: Bitmap.Config.ARGB_8888, false)
            } catch (e: Exception) {
                logManager.logE("Failed to copy bitmap for cover: ${e.message}")
                null
            }
        } else null
        deviceRepository.closeLiveStream(did)
        if (null != snapshot) {
            generateLiveStreamCoverImage(did, snapshot)
        }
    }

    /** 카메라 가운데로 맞춤 */
    fun clickPtzCenter() {
        viewModelScope.launch {
            deviceRepository.ptzControlReset(did)
        }
    }

    /** 카메라 왼쪽으로 1스텝 이동  */
    fun clickPtzLeftOneStep() {
        viewModelScope.launch {
            deviceRepository.ptzControlLeftOneStep(did)
        }
    }

    /** 카메라 오른쪽으로 1스텝 이동  */
    fun clickPtzRightOneStep() {
        viewModelScope.launch {
            deviceRepository.ptzControlRightOneStep(did)
        }
    }

    /** 카메라 위로 1스텝 이동  */
    fun clickPtzUpOneStep() {
        viewModelScope.launch {
            deviceRepository.ptzControlUpOneStep(did)
        }
    }

    /** 카메라 아래로 1스텝 이동  */
    fun clickPtzDownOneStep() {
        viewModelScope.launch {
            deviceRepository.ptzControlDownOneStep(did)
        }
    }

    /** 카메라 왼쪽 이동 (클릭 시 1스텝 이동, 길게 누르면 이동 시작 후 손 떼면 중지) */
    fun pressPtzLeft(motionEvent: MotionEvent): Boolean {

        // Returns true for down, up and cancel so that this handler keeps getting the touch
        // sequence; other actions return false.
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzLeftDownTime = System.currentTimeMillis()
                // The job waits 500 ms and only then announces the move and starts continuous
                // movement. An ACTION_UP before then cancels it.
                ptzLeftJob = viewModelScope.launch {
                    // 0.5 초 이상 누를시 카메라 왼쪽 이동 시작
                    delay(500)
                    _pressPtz.value = Event(PTZ_DIRE_LEFT)
                    deviceRepository.ptzControlLeft(did)
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                // Press length picks the action. For example, 300 ms sends a single step, while
                // 800 ms sends the stop for the movement the job started.
                val pressedTime = System.currentTimeMillis() - ptzLeftDownTime
                ptzLeftJob?.cancel()

                if (pressedTime < 500) {
                    // 클릭 일 때 왼쪽 1스텝 이동
                    clickPtzLeftOneStep()
                } else {
                    // 길게 누른 후 뗄 때 이동 중지
                    _pressPtz.value = Event(-1)
                    viewModelScope.launch {
                        deviceRepository.ptzControlLeftStop(did)
                    }
                }
                true
            }

            // A cancel always sends a stop and posts -1, even when the press was short and no
            // movement started.
            MotionEvent.ACTION_CANCEL -> {
                ptzLeftJob?.cancel()
                _pressPtz.value = Event(-1)
                viewModelScope.launch {
                    deviceRepository.ptzControlLeftStop(did)
                }
                true
            }

            else -> {
                false
            }
        }
    }

  //======PTZ========
    // A press shorter than 500 ms moves one step; a longer press moves until it is released.
    fun pressPtzRight(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzRightDownTime = System.currentTimeMillis()
                ptzRightJob = viewModelScope.launch {
                    delay(500)
                    // Right posts 4, up posts 1 and down posts 2, while left uses PTZ_DIRE_LEFT
                    // (3).
                    _pressPtz.value = Event(4)
                    deviceRepository.ptzControlRight(did)
                }
            }
            MotionEvent.ACTION_UP -> {

                val elapseTime = System.currentTimeMillis() - ptzRightDownTime
                ptzRightJob?.cancel()
                if (elapseTime < 500) {
                    clickPtzRightOneStep()
                } else {
                    _pressPtz.value = Event(-1)
                    viewModelScope.launch {
                        deviceRepository.ptzControlRightStop(did)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                ptzRightJob?.cancel()
                _pressPtz.value = Event(-1)
                viewModelScope.launch {
                    deviceRepository.ptzControlRightStop(did)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Same press logic as pressPtzRight with the up commands. It has its own job and timestamp, so
     * presses on different buttons do not cancel each other.
     */
    fun pressPtzUp(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzUpDownTime = System.currentTimeMillis()
                ptzUpJob = viewModelScope.launch {
                    delay(500)
                    _pressPtz.value = Event(1)
                    deviceRepository.ptzControlUp(did)
                }
            }
            MotionEvent.ACTION_UP -> {

                val elapseTime = System.currentTimeMillis() - ptzUpDownTime
                ptzUpJob?.cancel()
                if (elapseTime < 500) {
                    clickPtzUpOneStep()
                } else {
                    _pressPtz.value = Event(-1)
                    viewModelScope.launch {
                        deviceRepository.ptzControlUpStop(did)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                ptzUpJob?.cancel()
                _pressPtz.value = Event(-1)
                viewModelScope.launch {
                    deviceRepository.ptzControlUpStop(did)
                }
            }
            else -> return false
        }
        return true
    }
    /**
     * Same press logic again, for the down commands, with its own job and timestamp.
     */
    fun pressPtzDown(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzDownDownTime = System.currentTimeMillis()
                ptzDownJob = viewModelScope.launch {
                    delay(500)
                    _pressPtz.value = Event(2)
                    deviceRepository.ptzControlDown(did)
                }
            }
            MotionEvent.ACTION_UP -> {

                val elapseTime = System.currentTimeMillis() - ptzDownDownTime
                ptzDownJob?.cancel()
                if (elapseTime < 500) {
                    clickPtzDownOneStep()
                } else {
                    _pressPtz.value = Event(-1)
                    viewModelScope.launch {
                        deviceRepository.ptzControlDownStop(did)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                ptzDownJob?.cancel()
                _pressPtz.value = Event(-1)
                viewModelScope.launch {
                    deviceRepository.ptzControlDownStop(did)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Down starts a talk session and up ends it, each in its own coroutine. Without record
     * permission, a down only sets requestPermission, but the up that follows still runs endTalk.
     */
    fun pressTalk(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!haveRecordPermission) { // 没有录音权限，申请
                    requestPermission.setValue(0)
                } else { //开始对讲
                    // If startTalk throws, nothing after it runs, so audio stays as it was and the
                    // recorder does not start.
                    viewModelScope.launch {
                        try {
                            deviceRepository.startTalk(did)
                            // Live audio is paused during talk, and its earlier state is saved so
                            // that the release can resume it.
                            isAudioClick = isAudio.get() == true
                            if (isAudio.get() == true) {
                                stopAudio()
                            }
                            _pressTalk.setValue(Event(true))
                            // The recorder starts before the flag is set, so the callback drops
                            // frames until bAudioRecordStart becomes true.
                            customAudioRecorder.startRecord()
                            bAudioRecordStart = true
                        } catch (e: Throwable) {
                            logManager.logE(e.message ?: "Start talk failed")
                        }
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                viewModelScope.launch {
                    try {
                        deviceRepository.endTalk(did)
                        _pressTalk.setValue(Event(false))
                        // The flag is cleared first, so the callback stops forwarding frames while
                        // the recorder shuts down.
                        bAudioRecordStart = false
                        customAudioRecorder.stopRecord()
                        if (isAudioClick) {
                            startAudio()
                        }
                    } catch (e: Throwable) {
                        logManager.logE(e.message ?: "End talk failed")
                    }
                }
                return true
            }
            else -> return false
        }
    }

    fun releaseTalk() {
        // Clears the send flag first so no more frames go out, then releases the recorder. No
        // endTalk is sent to the device here.
        bAudioRecordStart = false
        customAudioRecorder.release()
    }

    fun startAudio() {
        // The check outside the lock skips the launch when audio is already on. The check inside
        // repeats it because two launches can both pass the first check before either sets
        // isAudio.
        if (isAudio.get() == true) return
        viewModelScope.launch {
            audioMutex.withLock {
                if (isAudio.get() == true) return@launch
                isAudio.set(true)
                deviceRepository.openLiveAudio(did)
                // A new buffer and player are made on every start, so the previous player is
                // dropped rather than restarted.
                val buffer = CustomBuffer()
                customBuffer = buffer
                pcmAudioPlayer = PcmAudioPlayer(buffer)
                pcmAudioPlayer?.audioPlayStart()
            }
        }
    }

    fun stopAudio() {
        // Mirrors the double check in startAudio. The player is stopped and its buffer emptied,
        // and both are kept until the next start replaces them.
        if (isAudio.get() != true) return
        viewModelScope.launch {
            audioMutex.withLock {
                if (isAudio.get() != true) return@launch
                isAudio.set(false)
                deviceRepository.closeLiveAudio(did)
                pcmAudioPlayer?.audioPlayStop()
                customBuffer?.clearAll()
            }
        }
    }

    /**
     * Builds a name from local time. IMG_ comes first only for type 0, then yyyyMMdd_HHmmss, then
     * _flag, then an extension chosen by type: 0 jpg, 1 avi, 2 mp5, 3 mp6, and none for other
     * types. Each field below 10 gets one leading zero, so month 3 becomes 03.
     */
    fun getFileNameWithTime(flag: Int, type: Int): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar months start at 0, hence the +1.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val stringBuilder = StringBuilder()
        if (type == 0) {
            stringBuilder.append("IMG_")
        }
        stringBuilder.append(year)
        if (month < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(month)
        if (day < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(day)
        stringBuilder.append('_')
        if (hour < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(hour)
        if (minute < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(minute)
        if (second < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(second)
        stringBuilder.append('_')
        // flag is appended as it is. For example, flag 1 with type 0 gives
        // IMG_yyyyMMdd_HHmmss_1.jpg.
        stringBuilder.append(flag)
        if (type == 0) {
            stringBuilder.append(".jpg")
        } else if (type == 1) {
            stringBuilder.append(".avi")
        } else if (type == 2) {
            stringBuilder.append(".mp5")
        } else if (type == 3) {
            stringBuilder.append(".mp6")
        }
        return stringBuilder.toString()
    }

    /**
     * Same as the two-argument form but without the _flag part. For example, type 2 gives
     * yyyyMMdd_HHmmss.mp5, the form startPhoneRecord uses.
     */
    fun getFileNameWithTime(type: Int): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val stringBuilder = StringBuilder()
        if (type == 0) {
            stringBuilder.append("IMG_")
        }
        stringBuilder.append(year)
        if (month < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(month)
        if (day < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(day)
        stringBuilder.append('_')
        if (hour < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(hour)
        if (minute < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(minute)
        if (second < 10) {
            stringBuilder.append('0')
        }
        stringBuilder.append(second)
        if (type == 0) {
            stringBuilder.append(".jpg")
        } else if (type == 1) {
            stringBuilder.append(".avi")
        } else if (type == 2) {
            stringBuilder.append(".mp5")
        } else if (type == 3) {
            stringBuilder.append(".mp6")
        }
        return stringBuilder.toString()
    }

    fun clickSdPlayback() {
        getSd(did)
    }

    fun getSd(did: String) {
        // The did parameter shadows the field; clickSdPlayback passes the field.
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val sd = deviceRepository.getSd(did).getOrThrow()
                // Only sdstatu 1 allows playback. 0, 2 and 3 post false with their own toast, and
                // any other value posts nothing.
                when (sd.sdstatu) {
                    0 -> {
                        _sdAlready.value = Event(Pair(did, false))
                        showToast.postValue(Event(R.string.sd_status_no_sd))
                    }
                    1 -> {
                        _sdAlready.value = Event(Pair(did, true))
                    }
                    2 -> {
                        _sdAlready.value = Event(Pair(did, false))
                        showToast.postValue(Event(R.string.sd_status_formating))
                    }
                    3 -> {
                        _sdAlready.value = Event(Pair(did, false))
                        showToast.postValue(Event(R.string.sd_card_mount_failed))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Get SD failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    companion object {
        /**
         * Posted on pressPtz when a long left press starts; the other directions post their
         * numbers inline.
         */
        private const val PTZ_DIRE_LEFT = 3
    }

    /**
     * Property initialisers and init blocks run in textual order. Because this block is last,
     * every field the controls timer touches is already set.
     */
    init {
        showAndAutoHideMiddleControllers()
    }
}

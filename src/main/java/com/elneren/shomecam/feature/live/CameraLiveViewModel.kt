package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import android.os.StatFs
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.YearsModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBuffer
import com.elneren.shomecam.core.decoder.PcmAudioPlayer
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.widget.VideoVo
import com.zw.cloudstorage.CloudRepository
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class CameraLiveViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager,
    val pathUtils: PathUtils,
    val preferencesUtils: PreferencesUtils,
    val cloudRepository: CloudRepository
) : BaseViewModel() {

    /**
     * A coroutine Mutex is not reentrant. A coroutine that locks it again while already holding it
     * suspends forever.
     */
    private val audioMutex = Mutex()

    private val _goodDaysExpire = MutableLiveData<Event<Map<String, String>>>()
    val goodDaysExpire: LiveData<Event<Map<String, String>>> = _goodDaysExpire

    private val features: MutableList<ItemFeatureViewModel> = ArrayList()

    /**
     * Lazy because every ObservableField passed here is declared further down the class. Kotlin
     * runs property initializers in textual order, so building the list eagerly would hand each
     * button a field that is still null. The first access happens after construction, when all of
     * them exist.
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

    val saveSnapshotResult = MutableLiveData<Event<Boolean>>()

    private val _showBigLoading = MutableLiveData<Event<Boolean>>()
    val showBigLoading: LiveData<Event<Boolean>> = _showBigLoading

    private val _pressPtz = MutableLiveData<Event<Int>>()
    val pressPtz: LiveData<Event<Int>> = _pressPtz

    private val _generateThumbSucceed = MutableLiveData<Event<Long>>()
    val generateThumbSucceed: LiveData<Event<Long>> = _generateThumbSucceed

    private val _getCloudSupport = MutableLiveData<Event<Pair<String, ReplyGetCloudSupportModel>>>()
    val getCloudSupport: LiveData<Event<Pair<String, ReplyGetCloudSupportModel>>> = _getCloudSupport

    val showMiddleControls = ObservableField(true)
    val showLoadingVideoProgress = ObservableField(true)
    val showLoadingDataProgress = ObservableField(false)
    val showOtherCam = ObservableField(false)
    val cameraLens = ObservableField(1)
    val isTakeVideo = ObservableField(false)
    val verticalEffect = ObservableField(false)
    val horizontalEffect = ObservableField(false)
    val isAudio = ObservableField(false)
    var index = 0
    val resSize = ObservableField(0)
    val titleText = ObservableField("")
    val fullScreen = ObservableField(false)
    val showAllView = ObservableField(false)
    val canUsePtz = ObservableField(true)
    val canUseWhiteLight = ObservableField(true)
    val canUseResSize = ObservableField(true)
    val rotMir = ObservableField(0)
    val showLightControl = ObservableField(true)
    val showResControl = ObservableField(false)
    val showSpeak = ObservableField(true)

    private val _moveRulerResult = MutableLiveData<Boolean>()
    val moveRulerResult: LiveData<Boolean> = _moveRulerResult

    private val _pressTalk = MutableLiveData<Event<Boolean>>()
    val pressTalk: LiveData<Event<Boolean>> = _pressTalk

    private val _featuresLD = MutableLiveData<Event<List<ItemFeatureViewModel>>>()
    val featuresLD: LiveData<Event<List<ItemFeatureViewModel>>> = _featuresLD

    private val _saveCoverImg = MutableLiveData<Event<Pair<String, Int>>>()
    val saveCoverImg: LiveData<Event<Pair<String, Int>>> = _saveCoverImg

    private val _sdAlready = MutableLiveData<Event<Pair<String, Boolean>>>()
    val sdAlready: LiveData<Event<Pair<String, Boolean>>> = _sdAlready

    var did = ""
    /* 是否可以讲话 */
    var bAudioRecordStart = false
    /* 文件路径 */
    var strFilePath: String? = null
    /* 是否拥有录制权限 */
    var haveRecordPermission = false
    var isExistTf = 0
    var isBarMoving = false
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
     * Mic data goes to the device only while bAudioRecordStart is true and the read returned at
     * least one byte. Zero or negative read results are dropped. did is read when each buffer
     * arrives, so it must hold the target device before talking starts.
     */
    private val customAudioRecorder = MicAudioRecorder { bytes, readBytes ->
        if (bAudioRecordStart) {
            if (readBytes > 0) {
                deviceRepository.sendTalkData(did, bytes, readBytes)
            }
        }
    }
    /**
     * At most five tasks run at once. Any further submissions wait in the pool's queue until a
     * thread is free.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(5)

    var customBuffer: CustomBuffer? = null

    private var isPlaying = true
    var pcmAudioPlayer: PcmAudioPlayer? = null
    val requestPermission = MutableLiveData<Int>()

    val openNightView = ObservableField(false)
    val openWhiteLight = ObservableField(false)
    val openMoveDetect = ObservableField(false)
    val openHumTrack = ObservableField(false)
    val openHumFrame = ObservableField(false)

    /**
     * Each PTZ direction has its own job, so starting or cancelling one direction leaves the other
     * three untouched.
     */
    private var ptzUpJob: Job? = null
    private var ptzDownJob: Job? = null
    private var ptzLeftJob: Job? = null
    private var ptzRightJob: Job? = null

    /**
     * Press times are kept per direction to match the per-direction jobs above.
     */
    private var ptzUpDownTime: Long = 0
    private var ptzDownDownTime: Long = 0
    private var ptzLeftDownTime: Long = 0
    private var ptzRightDownTime: Long = 0

    /**
     * Kotlin runs init blocks and property initializers in source order. Keeping this block last
     * means every field is already initialized when showAndAutoHideMiddleControllers runs. Moving
     * it above a declaration would let that call see the field unset.
     */
    init {
        showAndAutoHideMiddleControllers()
    }
}

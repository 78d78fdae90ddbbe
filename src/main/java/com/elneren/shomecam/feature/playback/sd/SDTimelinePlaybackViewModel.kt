/*
 * Drives the playback screen for recordings on a device's SD card, keyed by the device id in did,
 * which initDate must set first because most repository calls pass it and download packets are
 * filtered by it. UI state lives in ObservableFields and LiveData events, while device work runs
 * in viewModelScope coroutines that log failures instead of throwing. Playback, audio, phone
 * recording and screenshots go straight to DeviceRepository, with the chosen day taken from
 * currentDateIndex into sdPlayDates. Batch delete streams DeleteState values from a flow. Batch
 * download works through a queue one file at a time: downloadNextFile starts a file,
 * subscribeToDownloadData passes its packets to handleDownloadData, and the last packet closes the
 * file and starts the next one.
 */
package com.elneren.shomecam.feature.playback.sd

import android.graphics.Bitmap
import android.text.format.Formatter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBuffer
import com.elneren.shomecam.core.decoder.PcmAudioPlayer
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Built through javax.inject constructor injection; the repository is the only channel to the
 * device, and preferencesUtils is read once in initDate.
 */
class SDTimelinePlaybackViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager,
    val pathUtils: PathUtils,
    val preferencesUtils: PreferencesUtils
) : BaseViewModel() {

    private var path: File? = null

    var nVideoWidth = 0
    var nVideoHeight = 0
    var nVideoWidth2 = 0
    var nVideoHeight2 = 0
    var nVideoWidth3 = 0
    var nVideoHeight3 = 0
    /**
     * mBmp is the bitmap savePhoneRecordCoverImage compresses as the cover of a phone recording.
     */
    var mBmp: Bitmap? = null
    var mBmp2: Bitmap? = null
    var mBmp3: Bitmap? = null

    //正在下载的文件信息
    internal var currentDownloadVideoModel: ItemSDVideoModel? = null

    /**
     * pcmAudioPlayer and customBuffer are replaced together by startAudio, which hands the new
     * buffer to the new player; stopAudio stops the player and clears the buffer but keeps both
     * objects.
     */
    var pcmAudioPlayer: PcmAudioPlayer? = null
    // 回放声音的PCM流（设备的音频流）；设备不存在时为空流
    val audioBufFlow: Flow<ByteArray>
        get() = try { deviceRepository.getAudioDataFlow(did) } catch (e: DeviceException) { emptyFlow() }
    var customBuffer: CustomBuffer? = null
    var index = 0

    var isBarMoving = false//进度条是否滚动
    var time: Long = 0//播放到的时间
    var did = ""

    /**
     * Loaded in initDate from the preference key "whichIsBig", defaulting to 0 when it is unset.
     */
    var whichIsBig = 0

    var currentFilterIndex = 0
    val currentFilterTypeOb = ObservableField("")
    /**
     * -1 means no day is chosen; refreshVideoData, stopRecPicList and coverImageNonExist treat any
     * value outside sdPlayDates' bounds as no day, and clickPreview and clickNext change it by one
     * without a bounds check.
     */
    val currentDateIndex = ObservableField(-1) //当前要播放的sd卡录像日期索引
    val updateDataLD = MutableLiveData<Event<String>>() //刷新标记
    val currentDateOb = ObservableField("") //当前要播放的sd卡录像日期
    var sdPlayDates = emptyList<String>() //sd卡播放录像日期列表
    var havePlayedFirstVideo = false //标记已经播放了第一个视频

    /**
     * 下载相关的LiveData
     */
    val downloadUpdate = MutableLiveData<Event<Pair<String, Int>>>()
    //当前视频加载完毕
    val loadDataComplete = MutableLiveData<Event<Long>>()
    //视频加载完毕后，跟随播放
    val startPlayFileIndex = MutableLiveData<Event<Int>>()
    //当前播放时间
    val updatePicTransSnapshot = MutableLiveData<Event<Long>>()
    //保存图片至SD卡的结果
    val savePic2SDCardResult = MutableLiveData<Event<Boolean>>()
    //切换下方图片，录像,云, 通道设置控制
    val switchBottomGroup = MutableLiveData<Event<Int>>(Event(1))
    //等待框 boolean true显示 false隐藏
    val showBigLoading = MutableLiveData<Event<Boolean>>()
    //订阅云服务成功失败
    val getCloudSupport =
        MutableLiveData<Event<Pair<String, ReplyGetCloudSupportModel>>>()
    //拉掉时间轴后的结果，用于重新播放视频
    val moveRulerResult = MutableLiveData<Boolean>()
    //批量删除的状态流
    val deleteState = MutableLiveData<Event<DeleteState>>()
    val saveCoverImg = MutableLiveData<Event<Pair<String, Int>>>()

    //是否停止了视频播放
    val isTFPause = ObservableField(false)
    /**
     * Toggled by clickShowControls and forced on for two seconds by both auto-hide helpers.
     */
    val showTFControls = ObservableField(false)

    val showLoadingVideoProgress = ObservableField(false)
    val showLoadingDataProgress = ObservableField(false)
    val showOtherCam = ObservableField(false)
    val cameraLens = ObservableField(1) //摄像头颗数
    val isTakeVideo = ObservableField(false) //是否在手机录像
    val isAudio = ObservableField(false)
    val resSize = ObservableField(1) //分辨率类型
    val titleText = ObservableField("")//title
    val fullScreen = ObservableField(false)

    val showAllView = ObservableField(false)
    val emptyList = ObservableField(false)
    var isThumbnailPic = true //预览和缩略图模式切换
    var isLoadingImg = false
    var thumbnailPicPos = 0
    var tfTimePlaybackNow = false

    /**
     * Shows the middle controls as soon as the ViewModel is created; they hide again two seconds
     * later.
     */
    init {
        showAndAutoHideMiddleControllers()
    }

    fun clickPreview() {

        // Raises the day index by one and reloads; if the result falls outside sdPlayDates,
        // refreshVideoData loads nothing but the index keeps the out-of-range value.
        currentDateIndex.set(currentDateIndex.get()?.plus(1))
        refreshVideoData()
    }

    fun clickNext() {
        // Lowers the day index by one, with the same out-of-range behaviour as clickPreview.
        currentDateIndex.set(currentDateIndex.get()?.minus(1))
        refreshVideoData()
    }

    private fun showAndAutoHideMiddleControllers() {
        // Each call launches its own coroutine, so with two calls close together the first one's
        // hide can land before the second's two seconds are up.
        viewModelScope.launch {
            showTFControls.set(true)
            delay(2000) // 显示2秒
            showTFControls.set(false)
        }
    }

    fun initDate(did: String) {
        // did is stored first because the calls below and most later methods pass it to the
        // repository.
        this.did = did
        titleText.set(deviceRepository.getDeviceName(did))
        whichIsBig = preferencesUtils.getInt("whichIsBig", 0)
        // Resolution is fetched in a coroutine, so resSize keeps its default of 1 until that call
        // returns.
        viewModelScope.launch { resSize.set(deviceRepository.getResolution(did)) }
        val calendar = Calendar.getInstance()
        val y = calendar[Calendar.YEAR]
        // Asks only for the recording days of the current calendar year; both loading indicators
        // start switched on.
        deviceRepository.getRecordDay(did, y)
        showLoadingDataProgress.set(true)
        showLoadingVideoProgress.set(true)
    }

    fun isOnline() = deviceRepository.isOnline(did)

    fun initVideoResource() {
        // A count of 2 opens the expanded layout at once; any other count starts it collapsed.
        cameraLens.set(deviceRepository.getDeviceCameraCount(did))//1则只有1颗 2双录
        showAllView.set(deviceRepository.getDeviceCameraCount(did) == 2)
    }


    private fun formatSize(size: Long): String {
        return Formatter.formatFileSize(CrashApplication.context, size)
    }

    fun clickShowControls() {
        // A null field is read as false, so the first toggle shows the controls.
        showTFControls.set(!(showTFControls.get() ?: false))
    }

    /**
     * 显示控制器并在一段时间后自动隐藏
     */
    fun showAndAutoHideControllers() {
        // 显示底部控制栏
        viewModelScope.launch {
            showTFControls.set(true)
            delay(2000) // 显示2秒
            showTFControls.set(false)

        }
    }

    /**
     * 是否显示切换镜头的view
     */
    fun showHideAllCam() {
        showOtherCam.set(!(showOtherCam.get() ?: false))
    }

    /**
     * 切换回放声音
     */
    fun clickAudio() {
        // Chooses by the isAudio flag, so start and stop stay paired with the field the UI binds
        // to.
        if (isAudio.get() == true) {
            stopAudio()
        } else {
            startAudio()
        }
    }

    /**
     * 开启回放声音
     */
    fun startAudio() {
        // The early return keeps a second start from replacing a running player and buffer; the
        // lock serialises this setup with stopAudio.
        if (isAudio.get() == true) return
        synchronized(this@SDTimelinePlaybackViewModel) {
            isAudio.set(true)
            // Each start builds a fresh buffer and a player bound to it, and starts local playback
            // before the device is asked to open its audio stream.
            customBuffer = CustomBuffer().also {
                pcmAudioPlayer = PcmAudioPlayer(it)
            }
            pcmAudioPlayer?.audioPlayStart()
            viewModelScope.launch { deviceRepository.openSdPlaybackAudio(did) }
        }
    }

    fun stopAudio() {
        // Acts only while isAudio is true; the device close request runs in a coroutine and is not
        // awaited.
        if (isAudio.get() == true) {
            synchronized(this@SDTimelinePlaybackViewModel) {
                isAudio.set(false)
                pcmAudioPlayer?.audioPlayStop()
                customBuffer?.clearAll()
                viewModelScope.launch { deviceRepository.closeSdPlaybackAudio(did) }
            }
        }
    }

    //拖动滑块 开始播放视频
    fun dragSdTimeLine(startTime: Int, wsec: Int, fileName: String) {

        // Both success and failure post true to moveRulerResult when wsec is above 0, so the ruler
        // is released either way; with wsec of 0 or less nothing is posted. The loading indicator
        // is cleared in finally on every path.
        viewModelScope.launch {// 直接在主线程启动协程
            showLoadingVideoProgress.set(true)

            // 在协程内部进行耗时操作
            try {
                deviceRepository.dragSdTimeLine(
                    did, startTime, wsec, fileName
                )
                // 操作完成后，通过LiveData通知UI
                if (wsec > 0) {
                    moveRulerResult.postValue(true)
                }
            } catch (e: Exception) {
                logManager.logE("Drag timeline failed: ${e.message}")
                if (wsec > 0) {
                    moveRulerResult.postValue(true)
                }
            } finally {
                showLoadingVideoProgress.set(false)
            }

        }
    }

    //开始播放视频
    fun startVideoFiles(startTime: Int, wsec: Int, filename: String) {
        // Returns silently when no day is selected: getOrNull gives null for -1 or any index past
        // the list, so past this point the condition below only adds the missing-cover check.
        val index = currentDateIndex.get() ?: return
        val date = sdPlayDates.getOrNull(index) ?: return
        if (sdPlayDates.size > 0 && index > -1 && coverImageNonExist(filename)) {
            getRecPicOne(filename, date)
        }
        viewModelScope.launch {// 直接在主线程启动协程
            showLoadingVideoProgress.set(true)
            // isTFPause is cleared before the request returns, and moveRulerResult follows the
            // same wsec rule as dragSdTimeLine.
            isTFPause.set(false)
            // 在协程内部进行耗时操作
            try {
                deviceRepository.startVideoFiles(
                    did, startTime, wsec, filename
                )
                // 操作完成后，通过LiveData通知UI
                if (wsec > 0) {
                    moveRulerResult.postValue(true)
                }
            } catch (e: Exception) {
                logManager.logE("Start video files failed: ${e.message}")
                if (wsec > 0) {
                    moveRulerResult.postValue(true)
                }
            } finally {
                showLoadingVideoProgress.set(false)
            }
        }
    }

    /**
     * Returns true, meaning the cover should be requested, when no valid day is selected or
     * pathUtils gives an empty path string for this file in that day's cover folder.
     */
    private fun coverImageNonExist(fileName: String): Boolean {
        //判断当前是否没有封面图片
        val index = currentDateIndex.get() ?: -1
        if (index > -1 && index < sdPlayDates.size) {
            val dir: String = pathUtils.getSDTimePlaybackCoverImageParentPath(did, sdPlayDates[index])
            val currentPicFile = pathUtils.getSDTimePlaybackCoverImagePath(dir, fileName)
            return currentPicFile.isEmpty()
        }
        return true
    }

    //批量删除
    fun deleteVideoFiles(list: List<ItemSDVideoModel>) {
        // An empty selection finishes at once without stopping playback.
        if (list.isEmpty()) {
            deleteState.postValue(Event(DeleteState.AllCompleted))
            return
        }
        viewModelScope.launch {
            try {
                // Playback is stopped before any deletion; if that call throws, nothing is deleted
                // and no DeleteState is sent.
                deviceRepository.stopVideoFiles(did)
                // Set on the main thread, not posted: a posted Completed would be overwritten by the
                // AllCompleted that follows at once, and the last deleted row would stay.
                deleteState.value = Event(DeleteState.AllBegin(1, list.size))
                // launch here runs in the outer coroutine's scope, so batchDeleteJob is its child
                // and stopBatchDelete cancels only the deletion loop.
                batchDeleteJob = launch {
                    deleteAndCollectResults(list).collect { deleteState.value = Event(it) }
                }
            } catch (e: Exception) {
                logManager.logE("停止播放视频失败，导致没有执行批量删除: ${e.message}")
            }
        }

    }

    private var batchDeleteJob: Job? = null
    fun stopBatchDelete() {
        batchDeleteJob?.cancel()
        batchDeleteJob = null
    }

    /**
     * Deletes in list order; a failure emits Error and the loop carries on. Counters are 1-based,
     * so the third of five emits current 3 and total 5. AllCompleted comes last unless the
     * collector is cancelled first.
     */
    private fun deleteAndCollectResults(models: List<ItemSDVideoModel>): Flow<DeleteState> = flow {
        models.forEachIndexed { i, model ->
            try {
                deviceRepository.deleteVideoFile(did, model.fileName)
                emit(DeleteState.Completed(model, i + 1, models.size))
            } catch (e: Exception) {
                emit(DeleteState.Error(model, i + 1, models.size, e.message ?: ""))
            }
        }
        emit(DeleteState.AllCompleted)
    }

    //停止播放
    fun stopVideoFiles() {
        viewModelScope.launch {
            try {
                deviceRepository.stopVideoFiles(did)
            } catch (e: Exception) {
                logManager.logE("Stop video files failed: ${e.message}")
            }
        }
    }

    //重新播放
    fun rePlayVideoFiles() {
        viewModelScope.launch {
            try {
                // isTFPause changes only after the repository call returns; a failed call leaves
                // it as it was.
                deviceRepository.replayVideoFile(did)
                isTFPause.set(false)
            } catch (e: Exception) {
                logManager.logE("Replay video files failed: ${e.message}")
            }
        }
    }

    //暂停播放
    fun pauseVideoFiles() {
        viewModelScope.launch {
            try {
                // As with replay, the pause flag is set only once the device call has succeeded.
                deviceRepository.pauseVideoFile(did)
                isTFPause.set(true)
            } catch (e: Exception) {
                logManager.logE("Pause video files failed: ${e.message}")
            }
        }
    }

    /**
     * 获取对应日期的录像列表
     */
    private fun getRecordList(ymd: String) {
        // Waits for the list request, then relabels the day title; mapDateStrings gets the dates
        // without underscores plus the localized today, yesterday and date-format strings.
        viewModelScope.launch {
            showLoadingDataProgress.set(true)
            //请求录像文件列表
            deviceRepository.getRecordList(did, ymd)
            //转化日期，判断今日，昨日
            val strings = sdPlayDates.map { it.replace("_", "") }
            val dateList = StringAndDateUtil.mapDateStrings(
                strings, appContext.getString(R.string.today), appContext.getString(R.string.yesterday), appContext.getString(R.string.yyyy_mm_dd)
            )
            val index = currentDateIndex.get() ?: -1
            if (index >= 0 && index < dateList.size) {
                currentDateOb.set(dateList[index])
            }
            //获取封面目录
            val path = pathUtils.getSDTimePlaybackCoverImageParentPath(did, ymd)
            // listFiles returns null when the folder is missing or is not a directory, and null ==
            // true is false, so the picture list is requested only for a folder that exists and is
            // empty.
            if (File(path).listFiles()?.isEmpty() == true) {
                // 请求当前日期的所有照片
                viewModelScope.launch { deviceRepository.getRecPicList(did, ymd) }
            }
        }
    }

    //停止批量下载图片
    fun stopRecPicList() {
        // Stops the picture batch for the selected day; with no valid day nothing is sent.
        val index = currentDateIndex.get() ?: -1
        if (index > -1 && index < sdPlayDates.size) {
            val date = sdPlayDates[index]
            viewModelScope.launch {
                try {
                    deviceRepository.stopRecPicList(did, date)
                } catch (e: Exception) {
                    logManager.logE("Stop rec pic list failed: ${e.message}")
                }
            }
        }
    }

    fun getRecPicOne(fileName: String, ymd: String) {
        viewModelScope.launch {
            try {
                deviceRepository.getRecPicOne(did, fileName, ymd)
            } catch (e: Exception) {
                logManager.logE("Get rec pic one failed: ${e.message}")
            }

        }
    }

    /**
     * 拉伸和回缩布局
     */
    fun clickPullPushBtn() {
        showAllView.set(!(showAllView.get() ?: false))
    }

    /**
     * 手机录像
     */
    fun clickPhoneRecord() {
        if (isTakeVideo.get() == true) {
            stopPhoneRecord()
        } else {
            startPhoneRecord()
        }
    }

    /**
     * 停止手机录像
     */
    private fun stopPhoneRecord() {
        showToast.postValue(Event(R.string.ptz_takevideo_end))
        isTakeVideo.set(false)
        deviceRepository.stopPhoneRecord(did)
    }

    private fun startPhoneRecord() {
        showToast.postValue(Event(R.string.ptz_takevideo_begin))
        isTakeVideo.set(true)
        // The toast and isTakeVideo are set before this check, so when the repository already
        // reports a recording they still switch on, but no new recording or cover is started.
        if (deviceRepository.isPhoneRecording(did)) return
        // Type 2 gives a name ending in ".mp5"; the cover below is saved under the same name with
        // "mp5" replaced by "jpg".
        val videoName = getFileNameWithTime(2)

        // Both error state names map to the same toast; any other state is ignored.
        deviceRepository.startPhoneRecord(did, 1, videoName) { state ->
            when (state.name) {
                "START_ERROR" -> showToast.postValue(Event(R.string.sd_card_size_show))
                "RECORDING_ERROR" -> showToast.postValue(Event(R.string.sd_card_size_show))
            }
        }
        savePhoneRecordCoverImage(videoName.replace("mp5", "jpg"))

    }

    private fun getStrDate(): String {
        val date = Date()
        // Pattern yyyy-MM-dd_HH_mm in the default locale, so the first 10 characters hold the date
        // part.
        val sdf = SimpleDateFormat("yyyy-MM-dd_HH_mm", Locale.getDefault()) // 获取当前系统的地区
        return sdf.format(date)
    }

    /**
     * 保存图片至sd卡
     * @param flag Int 文件名中的标记
     * @param bitmap Bitmap 图片
     */
    fun savePicToSDCard(flag: Int, bitmap: Bitmap) {
        getStrDate().substring(0, 10)
        // Type 0 yields IMG_ followed by yyyyMMdd_HHmmss, an underscore, the flag and .jpg, so
        // flag 1 gives a name ending in _1.jpg.
        val picName = getFileNameWithTime(flag, 0)
        try {
            FileOutputStream(File(pathUtils.getScreenshotPath(picName))).use { fos ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {//(0-100)压缩文件
                    fos.flush()
                    savePic2SDCardResult.postValue(Event(true))
                }
            }
        } catch (e: Exception) {
            savePic2SDCardResult.postValue(Event(false))
            logManager.logE("Save pic to SD card failed: ${e.message}")
        }
    }

    fun savePhoneRecordCoverImage(fileName: String) {
        try {
            // FileOutputStream creates or truncates the file first, so when mBmp is null the file
            // is left empty.
            FileOutputStream(pathUtils.getRecordVideoFilePath(fileName)).use { fos ->
                mBmp?.compress(Bitmap.CompressFormat.JPEG, 80, fos) // (0-100)压缩文件
                fos.flush()
            }
        } catch (e: Exception) {
            logManager.logE("Save phone record cover image failed: ${e.message}")
        }
    }

    //统一管理停止其它逻辑
    fun closeTfTimePlayback() {
        // Sends the same stop request as stopVideoFiles; errors are only logged.
        viewModelScope.launch {
            try {
                deviceRepository.stopVideoFiles(did)
            } catch (e: Exception) {
                logManager.logE("stopVideoFiles failed: ${e.message}")
            }
        }
    }

    fun refreshVideoData() {
        // Out-of-range indices, including the initial -1, load nothing.
        val index = currentDateIndex.get() ?: -1
        if (index > -1 && index < sdPlayDates.size) {
            getRecordList(sdPlayDates[index])
        }
    }
    // 获取带时间的文件名 flag:文件名中的标记 type:区分文件类型
    private fun getFileNameWithTime(flag: Int, type: Int): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, hence the plus one.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val dateBuilder = StringBuilder().apply {
            if (type == 0) {
                append("IMG_")
            }
            append(year)
            if (month < 10)
                append('0')
            append(month)
            if (day < 10)
                append('0')
            append(day)
            append('_')
            if (hour < 10)
                append('0')
            append(hour)
            if (minute < 10)
                append('0')
            append(minute)
            if (second < 10)
                append('0')
            append(second)
            append('_').append(flag)
            when (type) {
                0 -> append(".jpg")
                1 -> append(".avi")
                2 -> append(".mp5")
                3 -> append(".mp6")
            }
        }

        return dateBuilder.toString()
    }

    // 获取带时间的文件名 type:区分文件类型
    private fun getFileNameWithTime(type: Int): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        val dateBuilder = StringBuilder().apply {
            if (type == 0) {
                append("IMG_")
            }
            append(year)
            if (month < 10)
                append('0')
            append(month)
            if (day < 10)
                append('0')
            append(day)
            append('_')
            if (hour < 10)
                append('0')
            append(hour)
            if (minute < 10)
                append('0')
            append(minute)
            if (second < 10)
                append('0')
            append(second)
            when (type) {
                0 -> append(".jpg")
                1 -> append(".avi")
                2 -> append(".mp5")
                3 -> append(".mp6")
            }
        }

        return dateBuilder.toString()
    }


    //---------------------------- 下载逻辑 --------------------------
    // 使用SharedFlow发布下载状态
    private val _downloadState = MutableSharedFlow<DownloadState>()
    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. emit suspends until
     * every current subscriber has taken the value, and values emitted while nobody collects are
     * dropped.
     */
    val downloadState: SharedFlow<DownloadState> = _downloadState.asSharedFlow()

    // 下载相关状态管理
    private val downloadQueue = LinkedList<ItemSDVideoModel>()
    private var isDownloading = false
    private var currentDownloadFile: File? = null
    private var currentFos: FileOutputStream? = null

    /**
     * currentIndex in these states is 0-based, so the first of three files reports 0 with total 3;
     * Completed always carries progress 100 in this class.
     */
    sealed class DownloadState {
        object AllBegin : DownloadState()
        object AllCompleted : DownloadState()
        data class Starting(val model: ItemSDVideoModel, val currentIndex: Int, val total: Int) :
            DownloadState()

        data class Completed(val model: ItemSDVideoModel, val progress: Int, val currentIndex: Int, val total: Int) :
            DownloadState()

        data class Downloading(val model: ItemSDVideoModel, val progress: Int, val currentIndex: Int, val total: Int) :
            DownloadState()

        data class Error(val model: ItemSDVideoModel, val error: String, val currentIndex: Int, val total: Int) :
            DownloadState()
    }

    /**
     * Unlike DownloadState, current here is 1-based.
     */
    sealed class DeleteState {
        object AllCompleted : DeleteState()
        data class AllBegin(val current: Int, val total: Int) : DeleteState()
        data class Completed(val model: ItemSDVideoModel, val current: Int, val total: Int) :
            DeleteState()

        data class Error(val model: ItemSDVideoModel, val current: Int, val total: Int, val error: String) :
            DeleteState()
    }

    //下载处理
    fun clickMultipleDownload(models: List<ItemSDVideoModel>) {
        // Playback is stopped first, and if that throws no download starts. AllBegin is emitted
        // before any earlier batch is cancelled, and the queue is replaced rather than extended,
        // so the new list starts at index 0.
        viewModelScope.launch {
            try {
                deviceRepository.stopVideoFiles(did)
                _downloadState.emit(DownloadState.AllBegin)
                //无论有没有视频准备下载，都要关闭,以前的视频下载，
                if (isDownloading) {
                    cancelAllDownloads()
                }
                // 使用统一的下载队列管理
                downloadQueue.clear()
                downloadQueue.addAll(models)

                downloadNextFile(0, models.size)
            } catch (e: Exception) {
                logManager.logE("暂停播放失败，所以无法开启下载: ${e.message}")
            }

        }
    }

    /**
     * 开始下载下一个文件
     *
     * @param currentIndex 当前文件的索引 (从 0 开始)
     * @param totalFiles 总文件数
     */
    private fun downloadNextFile(currentIndex: Int, totalFiles: Int) {
        logManager.logD("downloadNextFile called: currentIndex=$currentIndex, total=$totalFiles, queueSize=${downloadQueue.size}")
        // An empty queue ends the batch; an empty model list reaches this at once and gives
        // AllBegin followed straight by AllCompleted.
        if (downloadQueue.isEmpty()) {
            isDownloading = false
            logManager.logD("All downloads completed!")
            viewModelScope.launch {
                _downloadState.emit(DownloadState.AllCompleted)
            }
            return
        }

        val nextModel = downloadQueue.poll()
        // The model is stored before the null check; subscribeToDownloadData filters packets by
        // its fileName, so it must name the file being fetched.
        currentDownloadVideoModel = nextModel  // 设置当前下载的视频模型
        if (nextModel == null) return
        logManager.logD("Next file to download: ${nextModel.fileName}")

        // A file already saved as p2pId-fileName is reported Completed at 100 and skipped without
        // contacting the device; the next call runs inside the coroutine, so it follows the emit.
        if (pathUtils.getTfDownloadFile("${nextModel.p2pId}-${nextModel.fileName}").exists()) {
            logManager.logD("File already exists, skipping: ${nextModel.fileName}")
            // 发送完成通知
            viewModelScope.launch {
                _downloadState.emit(DownloadState.Completed(nextModel, 100, currentIndex, totalFiles))
                downloadNextFile(currentIndex + 1, totalFiles)
            }
            return
        }

        isDownloading = true

        // 使用协程确保顺序执行
        viewModelScope.launch {
            // 发送开始下载状态
            _downloadState.emit(DownloadState.Starting(nextModel, currentIndex, totalFiles))

            // 封面不存在时先请求封面
            if (coverImageNonExist(nextModel.fileName)) {
                // The cover request uses the model's data field as the day, or an empty string
                // when it is null; a failure here does not stop the download.
                try {
                    deviceRepository.getRecPicOne(did, nextModel.fileName, nextModel.data ?: "")
                } catch (e: Exception) {
                    logManager.logE(e.message ?: "Get cover image failed")
                }
            }
            // 发送视频下载请求
            try {
                logManager.logD("Starting download for: ${nextModel.fileName}")
                // If the start request throws, an Error is emitted and the batch moves on to the
                // next file with the index advanced by one.
                deviceRepository.startDownload(did, nextModel.fileName)
                // 开始订阅下载数据
                subscribeToDownloadData(currentIndex, totalFiles)
            } catch (e: Exception) {
                logManager.logE("Start download failed: ${e.message}")
                _downloadState.emit(DownloadState.Error(nextModel, "启动下载失败: ${e.message}", currentIndex, totalFiles))
                downloadNextFile(currentIndex + 1, totalFiles)
            }
        }
    }

    private var downloadSubscriptionJob: Job? = null

    /**
     * 订阅下载数据
     */
    private fun subscribeToDownloadData(currentIndex: Int, totalFiles: Int) {
        // Cancelling any earlier subscription leaves one collector at a time, so packets for a
        // previous file are not written into the new stream.
        downloadSubscriptionJob?.cancel()

        // Packets are collected and written to disk on the main dispatcher of viewModelScope, the
        // same thread that changes the stream, queue and flags. The state emits in
        // handleDownloadData are launched in viewModelScope.
        downloadSubscriptionJob = viewModelScope.launch {

            try {
                // Only packets for this device and for the file named in currentDownloadVideoModel
                // get through; the second filter reads that field for each packet, so it follows
                // whatever model the latest downloadNextFile call set.
                deviceRepository.downloadDataFlow
                    .filter { it.p2pId == did }
                    .filter { it.fileName == currentDownloadVideoModel?.fileName }
                    .collect(object : kotlinx.coroutines.flow.FlowCollector<DeviceRepository.DownloadModel> {
                        override suspend fun emit(value: DeviceRepository.DownloadModel) {
                            try {
                                logManager.logD("Received download data: fileName=${value.fileName}, framno=${value.framno}, h45=${value.h45}, length=${value.h264.size}")
                                handleDownloadData(value, currentIndex, totalFiles)
                            } catch (e: CancellationException) {
                                logManager.logD("Download collection cancelled")
                                // kotlinx CancellationException is this java.util.concurrent type
                                // on the JVM, so coroutine cancellation is passed on rather than
                                // treated as a packet error.
                                throw e
                            } catch (e: Exception) {
                                logManager.logE("Handle download data error: ${e.message}")
                                // On a packet error the partial file is closed, an Error is
                                // reported for the current model, and the batch moves on to the
                                // next file.
                                closeCurrentFile()
                                currentDownloadVideoModel?.let {
                                    _downloadState.emit(DownloadState.Error(it, "下载错误: ${e.message}", currentIndex, totalFiles))
                                }
                                isDownloading = false
                                downloadNextFile(currentIndex + 1, totalFiles)
                            }
                        }
                    })
            } catch (e: CancellationException) {
                // 协程取消是正常的，不需要处理
                logManager.logD("Download subscription cancelled (normal)")
                // On the last packet handleDownloadData cancels this job; that cancellation lands
                // here and is rethrown, so it never reaches the branch below and starts the next
                // file a second time.
                throw e // 重新抛出以保持协程取消语义
            } catch (e: Exception) {
                logManager.logE("Download subscription error: ${e.message}")
                closeCurrentFile()
                currentDownloadVideoModel?.let {
                    _downloadState.emit(DownloadState.Error(it, "下载订阅错误: ${e.message}", currentIndex, totalFiles))
                }
                // 订阅失败时也尝试下载下一个
                downloadNextFile(currentIndex + 1, totalFiles)
            }
        }
    }

    /**
     * 处理下载数据（写入文件和更新进度）
     */
    internal fun handleDownloadData(model: DeviceRepository.DownloadModel, currentIndex: Int, totalFiles: Int) {
        try {
            // 流水号从 1 开始，第一个分包的流水号为 1
            if (model.framno == 1) {
                // 初始化当前文件的路径、FOS
                val file = pathUtils.getTfDownloadFile("${model.p2pId}-${model.fileName}")
                // framno 1 opens or truncates the target file and replaces the stream reference;
                // while currentFos is null, as before the first packet or after a close, the
                // writes below are skipped and the packet is lost.
                currentDownloadFile = file
                currentFos = FileOutputStream(file)
                logManager.logD("Start writing file: ${currentDownloadFile?.absolutePath}")
            }

            // 每收到一个分包，直接写入此文件
            currentFos?.run {
                write(model.h264)
                flush() // 确保数据写入磁盘
            }

            // 只有h45有效时才发送进度更新
            if (model.h45 > 0) {
                // 计算下载进度：framno从1开始，h45是总数
                val ct = ((model.framno * 100.0) / model.h45).toInt()
                // Progress is framno over h45 as a truncated percent: packet 30 of 120 gives 25, 7
                // of 9 gives 77, and the last gives 100. The UI hears about packet 1, each
                // multiple of 30 and the last, so h45 75 reports 1, 30, 60 and 75. With h45 of 0
                // or less packets are still written, but there is no progress and no completion.
                val isLastPacket = model.framno == model.h45

                // 第一个包、每30个包或最后一个包才更新一次UI
                if (model.framno == 1 || model.framno % 30 == 0 || isLastPacket) {

                    currentDownloadVideoModel?.let {
                        // Emits are launched in viewModelScope instead of awaited here, so a slow
                        // subscriber does not hold up packet writing.
                        viewModelScope.launch {
                            _downloadState.emit(DownloadState.Downloading(it, ct, currentIndex, totalFiles))
                        }
                    }
                }

                // 下载完成
                if (isLastPacket) {
                    // 每收到一个分包，直接写入此文件，直到流水号与总数一致，代表下载完成

                    logManager.logD("=== Download completed ===")
                    logManager.logD("File: ${model.fileName}, framno=${model.framno}, h45=${model.h45}")

                    // 1. 取消订阅（停止继续接收数据）
                    downloadSubscriptionJob?.cancel()
                    // The job is cancelled from inside its own collector; the follow-up below runs
                    // in a separate viewModelScope coroutine, so it survives that cancellation.
                    downloadSubscriptionJob = null

                    // 2. 关闭当前文件
                    closeCurrentFile()

                    logManager.logD("File closed: ${model.fileName}")

                    // 3. 发送完成通知并开始下一个
                    // 注意：直接调用downloadNextFile，不检查isDownloading状态
                    viewModelScope.launch {
                        // If a stop clears the queue between the last packet and this coroutine,
                        // downloadNextFile finds the queue empty and emits AllCompleted.
                        currentDownloadVideoModel?.let { _downloadState.emit(DownloadState.Completed(it, 100, currentIndex, totalFiles)) }

                        logManager.logD("=== Triggering next download: currentIndex=$currentIndex, total=$totalFiles ===")
                        downloadNextFile(currentIndex + 1, totalFiles)
                    }
                }
            }

        } catch (e: Exception) {
            logManager.logE("Write file error: ${e.message}")
            // Rethrown so the collector's handler closes the file, reports Error and moves to the
            // next file.
            throw e
        }

    }

    /**
     * 关闭当前文件（下载完成或出错时）
     */
    private fun closeCurrentFile() {
        try {
            currentFos?.run {
                flush()
                close()
                logManager.logD("FileOutputStream closed successfully")
            }
            // With currentFos cleared, later packets for this file are dropped until a framno 1
            // packet opens a new stream.
            currentFos = null

            currentDownloadFile?.let { file ->
                logManager.logD("File saved: ${file.absolutePath}, size: ${file.length()} bytes")
            }
            currentDownloadFile = null

        } catch (e: Exception) {
            logManager.logE("Close file error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 停止当前下载
     */
    private fun stopCurrentDownload(currentIndex: Int, totalFiles: Int) {
        // 取消订阅
        downloadSubscriptionJob?.cancel()
        // The device stop request goes out only while isDownloading is true; closing the file and
        // clearing the queue happen in every case, and the Error event whenever a current model is
        // set.
        downloadSubscriptionJob = null

        // 发送停止下载命令
        if (isDownloading) {
            currentDownloadVideoModel?.let {
                viewModelScope.launch {
                    try {
                        deviceRepository.stopDownload(did, it.fileName)
                        logManager.logD("Download stopped: ${it.fileName}")
                    } catch (e: Exception) {
                        logManager.logE("Stop download error: ${e.message}")
                    }
                }
            }
        }

        // 关闭当前文件
        closeCurrentFile()

        isDownloading = false
        downloadQueue.clear()  // 清空队列

        currentDownloadVideoModel?.let {
            viewModelScope.launch {
                // The Error carries the indexes given by the caller; cancelAllDownloads passes 0
                // and 0.
                _downloadState.emit(DownloadState.Error(it, "下载已停止", currentIndex, totalFiles))
            }
        }
    }

    fun cancelAllDownloads() {
        stopCurrentDownload(0, 0)
    }

    /**
     * 检查是否有正在进行的下载任务
     */
    fun hasDownloadTasks(): Boolean {
        // True while a transfer is running or files are still queued; a batch whose files were all
        // skipped as already present never sets isDownloading.
        return isDownloading || downloadQueue.isNotEmpty()
    }
}

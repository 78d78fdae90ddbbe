/*
 * Loads a device's cloud recordings and plays them. It fetches the list of recording dates, asks
 * for the videos of the selected date and filter, downloads a chosen clip with progress and then
 * has the cloud repository play it. Audio runs beside the video: one coroutine feeds decoded audio
 * chunks into a PCM player, and another watches the playback state to start or stop that player.
 * initData must set the device id before initDefaultData, which starts both coroutines and does
 * the first load. Date navigation only moves currentDateIndex and reloads through
 * refreshVideoData.
 */
package com.elneren.shomecam.feature.playback.cloud

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBuffer
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.decoder.PcmAudioPlayer
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.ItemCloudVideoModel
import com.zw.cloudstorage.palyer.PlaybackState
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudAllOssViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    val cloudRepository: CloudRepository,
    val logManager: LogManager,
    private val pathUtils: PathUtils,
    private val preferencesUtils: PreferencesUtils,
) : BaseViewModel() {
    /* 云存日期列表 */
    val cloudDates: MutableList<String> = mutableListOf()
    val setCloudVideoDate = MutableLiveData<Event<Int>>()
    val currentPlayFileName: MutableLiveData<Event<String>> = MutableLiveData()
    val getCloudVideoDates: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val getCloudVideosSucceed: MutableLiveData<Event<List<ItemCloudVideoModel>>> = MutableLiveData()
    val saveCoverImg: MutableLiveData<Event<Pair<String, Int>>> = MutableLiveData()
    /**
     * Set true when a clip download starts; cleared when the download reports completion or
     * throws.
     */
    val showLoadingVideoProgress = ObservableField(true)
    val emptyList = ObservableField(false)
    val currentSpeed = ObservableField("x1")
    /**
     * The player and its buffer exist only while isAudio is true: startAudio creates them together
     * and stopAudio releases them together.
     */
    private var pcmAudioPlayer: PcmAudioPlayer? = null
    private var customAudioBuffer: CustomBuffer? = null
    private var audioJob: Job? = null
    private var playbackStateJob: Job? = null
    val remindTextOB = ObservableField<String>("")
    val remindBtnTextOB = ObservableField<String>("")
    val goodsExpired = ObservableField<Boolean>(true)
    // 视频显示相关变量
    var nVideoWidth = 0
    var nVideoHeight = 0
    var nVideoWidth2 = 0
    var nVideoHeight2 = 0
    var mBmp : Bitmap? = null
    var mBmp2 : Bitmap? = null
    var changeIv = false   // 切换两路视频
    // 筛选相关变量
    val currentFilterTypeOb = ObservableField("")
    var currentFilterIndex = 0
    /**
     * A value of -1 means no date is selected; refreshVideoData takes it as a request to fetch the
     * date list again and reset to 0.
     */
    val currentDateIndex = ObservableField(-1)
    val currentDateOb = ObservableField("")
    /**
     * Position of the clip last passed to playCloudVideo.
     */
    var currentVideoIndex = 0
    /* 是否暂停 */
    val isCloudPause = ObservableField(false)
    val showCloudControls = ObservableField(false)
    // 同步锁对象
    val bitmapLock = Any()
    var did = ""
    /**
     * Read outside the lock for a quick exit and read again inside it before anything is released.
     */
    private val isAudio = AtomicBoolean(false)
    /**
     * Holds the .jpg path next to the downloaded clip and whether that file was missing when
     * playback was requested.
     */
    var needSaveCover: Pair<String, Boolean> = Pair("", false)
    private fun initAudioFlow() {
        // Collects for the whole view model scope; each chunk goes to addAudioData, which drops it
        // unless audio is running.
        audioJob = viewModelScope.launch {
            cloudRepository.cloudVideoDataProcessors.cloudAudioDataProcessor.collect { data ->
                addAudioData(data)
            }
        }
    }

    private fun initPlaybackStateFlow() {
        playbackStateJob = viewModelScope.launch {
            cloudRepository.playbackStateFlow.collect { state ->
                logManager.logD("收到播放状态变化: $state")

                // STOPPED and PAUSED both release the audio player and PLAYING creates it;
                // repeated states do nothing because start and stop check isAudio first.
                when (state) {
                    PlaybackState.STOPPED, PlaybackState.PAUSED -> {
                        logManager.logD("停止音频播放")
                        stopAudio()
                    }
                    PlaybackState.PLAYING -> {
                        logManager.logD("启动音频播放")
                        startAudio()
                    }
                }
            }
        }
    }
    /**
     * Audio is stopped before the collectors are cancelled, so the player is released even if a
     * state change was still pending.
     */
    override fun onCleared() {
        super.onCleared()
        stopAudio()
        audioJob?.cancel()
        playbackStateJob?.cancel()
    }

    /**
     * Adds 1 to the index into cloudDates; a null index counts as -1, so it becomes 0. There is no
     * bounds check here.
     */
    fun clickPreview() {
        currentDateIndex.set((currentDateIndex.get() ?: -1) + 1)
        refreshVideoData()
    }

    /**
     * Subtracts 1; from 0 this gives -1, which makes refreshVideoData fetch the dates again and
     * select index 0.
     */
    fun clickNext() {
        currentDateIndex.set((currentDateIndex.get() ?: 0) - 1)
        refreshVideoData()
    }

    internal fun addAudioData(data: CustomBufferData) {
        // Locks on the view model, the same monitor stopAudio uses, so the buffer cannot be
        // cleared or set to null while a chunk is being added.
        synchronized(this) {
            if (isAudio.get()) {
                customAudioBuffer?.addData(data)
            }
        }
    }

    internal fun startAudio() {
        if (isAudio.get()) {
            return
        }

        synchronized(this) {
            isAudio.set(true)
            // Each start gets a new buffer, which the new player reads from.
            customAudioBuffer = CustomBuffer()
            pcmAudioPlayer = PcmAudioPlayer(customAudioBuffer!!)
            pcmAudioPlayer?.audioPlayStart()
        }
    }

    internal fun stopAudio() {
        if (!isAudio.get()) {
            return
        }

        synchronized(this) {
            // Checked again under the lock so that two stops racing past the first check release
            // the player only once.
            if (isAudio.get()) {
                isAudio.set(false)
                pcmAudioPlayer?.audioPlayStop()
                customAudioBuffer?.clearAll()
                pcmAudioPlayer = null
                customAudioBuffer = null
                logManager.logD("音频播放器已停止并清理")
            }
        }
    }

    /**
     * Every later request uses this id, so it has to be set before initDefaultData.
     */
    fun initData(did: String) {
        this.did = did
    }

    fun initDefaultData() {
        initAudioFlow()
        initPlaybackStateFlow()
        // One coroutine first loads the dates and then queries the package; the catch covers only
        // the date load, so the package query still runs after a date failure.
        viewModelScope.launch {
            try {
                logManager.logD("init default did: $did")
                showLoading.postValue(true)
                val cloudRecordsParentPath = deviceRepository.getCloudRecordsParentPath(did)
                val cloudDates = cloudRepository.getCloudDates(did, cloudRecordsParentPath)
                showLoading.postValue(false)
                this@CloudAllOssViewModel.cloudDates.clear()
                // Dates are kept in the reverse of the repository's order, and currentDateIndex
                // indexes this reversed list.
                this@CloudAllOssViewModel.cloudDates.addAll(cloudDates.reversed())
                this@CloudAllOssViewModel.emptyList.set(cloudDates.isEmpty())
                if (cloudDates.isNotEmpty()) {
                    this@CloudAllOssViewModel.currentDateIndex.set(0)
                    val tempDateList: MutableList<String> = StringAndDateUtil.mapDateStrings(cloudDates,
                        appContext.getString(R.string.today),
                        appContext.getString(R.string.yesterday),
                        appContext.getString(R.string.yyyy_mm_dd)
                    )
                    this@CloudAllOssViewModel.currentDateOb.set(
                        tempDateList[this@CloudAllOssViewModel.currentDateIndex.get() ?: 0]
                    )
                    // Launches its own coroutine; because the index is now 0 it takes the branch
                    // that only recomputes the label.
                    refreshVideoData()
                }
            } catch (e: Throwable) {
                showLoading.postValue(false)
                logManager.logE(e.message ?: "Unknown error")
                this@CloudAllOssViewModel.emptyList.set(true)
            }

            // Maps the package hours to remind text using truncating integer division: 0 shows the
            // first message, -50 gives abs(-50 / 24) = 2 days, and 72 gives 3 days. goodsExpired
            // is set to true in all three branches.
            cloudRepository.queryCurrentCloudPackage(did).onSuccess {
                // The remind fields are updated on the main thread.
                withContext(Dispatchers.Main) {
                    if (it.hours == 0) {
                        remindTextOB.set(appContext.getString(R.string.act_cloud_remind))
                        remindBtnTextOB.set(appContext.getString(R.string.act_cloud_remind_btn_1))
                        goodsExpired.set(true)
                    } else if (it.hours < 0) {
                        remindTextOB.set(appContext.getString(R.string.act_cloud_remind_2, abs(it.hours / 24)))
                        remindBtnTextOB.set(appContext.getString(R.string.act_cloud_remind_btn_2))
                        goodsExpired.set(true)
                    } else {
                        remindTextOB.set(appContext.getString(R.string.act_cloud_remind3, abs(it.hours / 24)))
                        remindBtnTextOB.set(appContext.getString(R.string.act_cloud_remind_btn_3))
                        goodsExpired.set(true)
                    }
                }
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
            }
        }
    }

    fun refreshVideoData() {
        viewModelScope.launch {
            try {
                // A -1 index first reloads the date list in the same way initDefaultData does,
                // then selects 0 and sets its label.
                if (currentDateIndex.get() == -1) {
                    showLoading.postValue(true)
                    val cloudRecordsParentPath = deviceRepository.getCloudRecordsParentPath(did)
                    val cloudDates = cloudRepository.getCloudDates(did, cloudRecordsParentPath)
                    showLoading.postValue(false)
                    this@CloudAllOssViewModel.cloudDates.clear()
                    this@CloudAllOssViewModel.cloudDates.addAll(cloudDates.reversed())
                    this@CloudAllOssViewModel.emptyList.set(cloudDates.isEmpty())
                    if (cloudDates.isNotEmpty()) {
                        this@CloudAllOssViewModel.currentDateIndex.set(0)
                        val tempDateList: MutableList<String> = StringAndDateUtil.mapDateStrings(this@CloudAllOssViewModel.cloudDates,
                            appContext.getString(R.string.today),
                            appContext.getString(R.string.yesterday),
                            appContext.getString(R.string.yyyy_mm_dd)
                        )
                        this@CloudAllOssViewModel.currentDateOb.set(
                            tempDateList[this@CloudAllOssViewModel.currentDateIndex.get() ?: 0]
                        )
                    }
                } else {
                    // With a date already selected, only the label is rebuilt for the current
                    // index.
                    var tempDateList: MutableList<String> = StringAndDateUtil.mapDateStrings(cloudDates,
                        appContext.getString(R.string.today),
                        appContext.getString(R.string.yesterday),
                        appContext.getString(R.string.yyyy_mm_dd)
                    )
                    currentDateOb.set(tempDateList[currentDateIndex.get() ?: 0])
                }

                // With no dates there is no video request; the loading flag was cleared earlier in
                // the -1 branch.
                if (this@CloudAllOssViewModel.cloudDates.isEmpty()) return@launch
                showLoading.postValue(true)
                logManager.logD("cloudRepository.getCloudVideos did: $did")
                val cloudRecordsParentPath = deviceRepository.getCloudRecordsParentPath(did)
                // Requests the videos for the date at currentDateIndex, filtered by
                // currentFilterIndex, for the local records path of this device.
                cloudRepository.getCloudVideos(did, cloudRecordsParentPath, this@CloudAllOssViewModel.cloudDates[this@CloudAllOssViewModel.currentDateIndex.get() ?: 0], this@CloudAllOssViewModel.currentFilterIndex)
            } catch (e: Throwable) {
                showLoading.postValue(false)
                logManager.logE(e.message ?: "Unknown error")
                this@CloudAllOssViewModel.emptyList.set(true)
            }
        }
    }

    fun clickSmallIv() {
        synchronized(bitmapLock) {
            changeIv = !changeIv
        }
    }

    fun clickShowControls() {
        showCloudControls.set(!(showCloudControls.get() ?: false))
    }

    fun playCloudVideo(index: Int, model: ItemCloudVideoModel) {
        viewModelScope.launch {
            try {
                currentPlayFileName.postValue(Event(model.fileName))
                currentVideoIndex = index
                val localPath =
                    pathUtils.getCloudDownloadPath(did, model.fileName)

                // The cover path is the download path with ".h264" replaced by ".jpg", for example
                // clip.h264 becomes clip.jpg.
                val cover = File(localPath.replace(".h264", ".jpg"))
                needSaveCover = Pair(localPath.replace(".h264", ".jpg"), !cover.exists())
                showLoadingVideoProgress.set(true)

                // Downloads the clip at model.objKey to the local path and emits progress updates
                // until the download finishes.
                cloudRepository.downloadFileWithProgress(
                    p2pId = did,
                    objKey = model.objKey,
                    localPath = localPath
                )
                    .collect { progress ->
                        logManager.logD("Download progress: $progress")
                        // Only the completed event has an effect: on success the local file is
                        // played and the pause flag is cleared, and otherwise an error toast is
                        // shown.
                        if (progress.completed) {
                            showLoadingVideoProgress.set(false)
                            if (progress.success) {
                                cloudRepository.startCloudVideo(localPath, did)
                                isCloudPause.set(false)
                            } else {
                                showToast.postValue(Event(R.string.server_response_error))
                            }
                        }
                    }
            } catch (e: Throwable) {
                showLoadingVideoProgress.set(false)
                showToast.postValue(Event(R.string.server_response_error))
                logManager.logE("Download error: ${e.message}")
            }
        }
    }


    /**
     * isCloudPause follows the pause and replay commands sent to the repository.
     */
    fun pauseCloudVideo() {
        cloudRepository.pauseCloudVideo()
        isCloudPause.set(true)
    }

    fun replayCloudVideo() {
        cloudRepository.replayCloudVideo()
        isCloudPause.set(false)
    }

    fun clickSpeed() {
        // The repository picks the next speed and returns it, and the label is built from it: a
        // returned 2 is shown as "x2".
        val playSpeed = cloudRepository.setCloudPlaySpeed()
        currentSpeed.set("x$playSpeed")
    }
}

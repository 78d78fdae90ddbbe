package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraLiveViewModel(
    val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {

    /**
     * Every device call reads did, so using it before it is set throws.
     */
    lateinit var did: String
        private set
    val showLoadingVideoProgress = ObservableField(true)
    private val _pressPtz = MutableLiveData<Event<Int>>()

    // PTZ 버튼 꾹 눌렀는지 시간 체크 위함
    private var ptzLeftDownTime: Long = 0

    // PTZ 왼쪽 버튼 꾹 눌렀을 때 Job
    private var ptzLeftJob: Job? = null

    private var mBmp: Bitmap? = null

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
        if (null != bitmap) {
            // Cover generation runs on IO. A null bitmap is skipped.
            viewModelScope.launch(Dispatchers.IO) {
                generateCoverImage(bitmap, this@CameraLiveViewModel, did)
            }
        }
    }

    // 라이브 커버 이미지 갱신 알림
    private fun notifyLiveCoverImageUpdate() {
        deviceRepository.notifyLiveCoverImageUpdate(did)
    }

    // 라이브 스트림 종료 후 마지막 프레임 복사본으로 커버 이미지 생성
    fun closeLive() {
        val sourceBmp = mBmp
        // The frame is copied before the stream is closed, so the cover comes from this copy and
        // not from mBmp. A recycled or null source gives no cover.
        val snapshot = if (null != sourceBmp && !sourceBmp.isRecycled) {
            try {
                // A null config falls back to ARGB_8888. The copy is immutable because it is only
                // read.
                sourceBmp.copy(sourceBmp.config ?: Bitmap.Config.ARGB_8888, false)
            } catch (e: Exception) {
                // A failed copy is logged and closing goes on without a cover.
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

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzLeftDownTime = System.currentTimeMillis()
                // This job only sends the move if the press lasts 500 ms. An earlier ACTION_UP
                // cancels it first.
                ptzLeftJob = viewModelScope.launch {
                    // 0.5 초 이상 누를시 카메라 왼쪽 이동 시작
                    delay(500)
                    _pressPtz.value = Event(PTZ_DIRE_LEFT)
                    deviceRepository.ptzControlLeft(did)
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                val pressedTime = System.currentTimeMillis() - ptzLeftDownTime
                ptzLeftJob?.cancel()

                // This must match the delay above. A release under 500 ms means the move was never
                // sent, so one step is sent instead.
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

            // Stop is always sent here, even if the move never began.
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

    companion object {
        private const val PTZ_DIRE_LEFT = 3
    }
}

package com.elneren.shomecam.feature.live

import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBuffer
import com.elneren.shomecam.core.decoder.PcmAudioPlayer
import com.elneren.shomecam.core.utils.event.Event
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

// This file holds the last part of CameraLiveViewModel: push-to-talk handling, live audio
// start and stop, file name generation, and SD card status checks. The members below are
// declared in the other parts of the class and are used here:
//   fun getDeviceRepository(): DeviceRepository
//   fun getLogManager(): LogManager
//   fun getPcmAudioPlayer(): PcmAudioPlayer?
//   fun setPcmAudioPlayer(pcmAudioPlayer: PcmAudioPlayer?)
//   fun getCustomBuffer(): CustomBuffer?
//   fun setCustomBuffer(customBuffer: CustomBuffer?)
//   fun setBAudioRecordStart(bAudioRecordStart: Boolean)
//   fun getDid(): String
//   fun isAudio(): ObservableField<Boolean>
class CameraLiveViewModel : BaseViewModel() {
    private val _pressTalk = MutableLiveData<Event<Boolean>>()
    val pressTalk: LiveData<Event<Boolean>> = _pressTalk

    private val _sdAlready = MutableLiveData<Event<Pair<String, Boolean>>>()


    val requestPermission = MutableLiveData<Int>()



    fun pressTalk(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!haveRecordPermission) { // 没有录音权限，申请
                    // Talk does not start on this press; the user has to press again after
                    // permission is granted.
                    requestPermission.setValue(0)
                } else { //开始对讲
                    viewModelScope.launch {
                        try {
                            deviceRepository.startTalk(did)
                            // Remember whether live audio was playing before talking, so ACTION_UP
                            // can turn it back on after the talk ends.
                            isAudioClick = isAudio.get() == true
                            if (isAudio.get() == true) {
                                stopAudio()
                            }
                            _pressTalk.setValue(Event(true))
                            customAudioRecorder.startRecord()
                            bAudioRecordStart = true
                        } catch (e: Throwable) {
                            logManager.logE(e.message ?: "Start talk failed")
                        }
                    }
                }
                // Returning true on ACTION_DOWN lets this view receive the ACTION_UP that ends the
                // talk, even when only a permission request was made.
                return true
            }
            MotionEvent.ACTION_UP -> {
                viewModelScope.launch {
                    try {
                        deviceRepository.endTalk(did)
                        _pressTalk.setValue(Event(false))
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
        bAudioRecordStart = false
        customAudioRecorder.release()
    }

    fun startAudio() {
        if (isAudio.get() == true) return
        viewModelScope.launch {
            audioMutex.withLock {
                // The check is repeated under the lock because the outer check is not
                // synchronized: two quick calls can both pass it, and the second must find isAudio
                // already true once it gets the lock.
                if (isAudio.get() == true) return@launch
                isAudio.set(true)
                deviceRepository.openLiveAudio(did)
                // Each start makes a new buffer and player; stopAudio only stops the player and
                // clears the buffer.
                val buffer = CustomBuffer()
                customBuffer = buffer
                pcmAudioPlayer = PcmAudioPlayer(buffer)
                pcmAudioPlayer?.audioPlayStart()
            }
        }
    }

    fun stopAudio() {
        // Same pattern as startAudio: a cheap early return, then a second check under audioMutex.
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
     * Builds "IMG_" (type 0 only), then date, "_", time, "_", flag and the extension. Each field
     * below 10 gets a leading zero, so 9:05:07 becomes "090507". A type other than 0 to 3 gets no
     * extension.
     */
    fun getFileNameWithTime(flag: Int, type: Int): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so add one.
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
     * Same as the overload above, but without the "_" and flag after the time.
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
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val sd = deviceRepository.getSd(did).getOrThrow()
                // A status other than 0 to 3 sends no _sdAlready event and shows no toast.
                when (sd.sdstatu) {
                    0 -> {
                        // setValue is allowed here because viewModelScope runs on the main thread.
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
                // Runs on success, error or cancellation, so the loading indicator is always
                // hidden.
                showLoading.postValue(false)
            }
        }
    }
}

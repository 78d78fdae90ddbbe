package com.elneren.shomecam.feature.live

import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraLiveViewModel(
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * Must be assigned before any PTZ touch event. Reading it earlier throws
     * UninitializedPropertyAccessException, including inside the delayed move job.
     */
    private lateinit var did: String
    private val _pressPtz = MutableLiveData<Event<Int>>()

    private var ptzUpDownTime: Long = 0
    private var ptzDownDownTime: Long = 0
    private var ptzRightDownTime: Long = 0

    private var ptzUpJob: Job? = null
    private var ptzDownJob: Job? = null
    private var ptzRightJob: Job? = null
  //======PTZ========
    // A press shorter than 500 ms moves one step; a longer press moves until it is released.
    fun pressPtzRight(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                ptzRightDownTime = System.currentTimeMillis()
                ptzRightJob = viewModelScope.launch {
                    // The continuous move and its event are sent only if the job survives this
                    // wait. ACTION_UP or ACTION_CANCEL cancels it first.
                    delay(500)
                    // viewModelScope runs on the main thread, which setting a LiveData value
                    // directly requires.
                    _pressPtz.value = Event(4)
                    deviceRepository.ptzControlRight(did)
                }
            }
            MotionEvent.ACTION_UP -> {

                val elapseTime = System.currentTimeMillis() - ptzRightDownTime
                // This cancel runs before the branch so a short press does not also start the
                // continuous move.
                ptzRightJob?.cancel()
                if (elapseTime < 500) {
                    clickPtzRightOneStep()
                } else {
                    // -1 is posted on release. 4, 1 and 2 are posted when the right, up and down
                    // continuous moves start.
                    _pressPtz.value = Event(-1)
                    viewModelScope.launch {
                        deviceRepository.ptzControlRightStop(did)
                    }
                }
            }
            // The stop is sent even when the press was too short for the move to have started.
            MotionEvent.ACTION_CANCEL -> {
                ptzRightJob?.cancel()
                _pressPtz.value = Event(-1)
                viewModelScope.launch {
                    deviceRepository.ptzControlRightStop(did)
                }
            }
            else -> return false
        }
        // Returning true for ACTION_DOWN keeps the later ACTION_UP and ACTION_CANCEL events coming
        // to this handler.
        return true
    }

    /**
     * This uses the same timing as pressPtzRight, with its own timestamp and job, so directions
     * never share press state.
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

}

package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CameraLiveViewModel(
    val deviceRepository: DeviceRepository,
    val logManager: LogManager,
    private val pathUtils: PathUtils,
) : BaseViewModel() {

    var did: String = ""
    private var mBmp: Bitmap? = null

    // Các LiveData và ObservableField
    private val saveSnapshotResult = MutableLiveData<Event<Boolean>>()
    val showLoadingVideoProgress = ObservableField(false)
    val resSize = ObservableField(1) // 0: primary stream (hd), 1: substream (sd)
    val showOtherCam = ObservableField(false)
    val isTakeVideo = ObservableField(false)
    val isAudio = ObservableField(true)
    val rotMir = ObservableField(0)

    fun resetDeviceStatus()  {
        viewModelScope.launch {
            // Reset lại trạng thái xoay và gương ảnh
            rotMir.set(deviceRepository.getRotMir(did))
            // rotMir packs both mirror flags: 1 is horizontal only, 2 is vertical only, 3 is both,
            // and 0 is neither.
            val rotMirValue = rotMir.get() ?: 0
            horizontalEffect.set(rotMirValue == 1 || rotMirValue == 3)
            verticalEffect.set(rotMirValue == 2 || rotMirValue == 3)
        }
    }

    fun verticalFlip() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val rotMirValue = rotMir.get() ?: 0
                // This toggles only the vertical flag and keeps the horizontal one: 0 becomes 2, 1
                // becomes 3, 2 becomes 0, and 3 becomes 1.
                when (rotMirValue) {
                    0 -> deviceRepository.verticalFlip(did)
                    1 ->  deviceRepository.horizontalVerticalFlip(did)
                    2 ->  deviceRepository.resetVideoOri(did)
                    3 -> deviceRepository.horizontalFlip(did)
                    else -> throw IllegalArgumentException("Invalid rotMir value: $rotMirValue")
                }
                // The state is read back from the device rather than assumed. That read runs in
                // its own coroutine, so the finally block can clear showLoading before rotMir
                // updates.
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
                val rotMirValue = rotMir.get() ?: 0
                // This toggles only the horizontal flag and keeps the vertical one: 0 becomes 1, 1
                // becomes 0, 2 becomes 3, and 3 becomes 2.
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
        // A null value counts as hidden, so the first call shows the other cameras.
        showOtherCam.set(showOtherCam.get() != true)
    }

    fun clickPhoneRecord() {
        // A null value counts as not recording, so the first click starts a recording.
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
        // When a recording is already running, the flag and toast still change, but no second file
        // or cover image is made.
        if (deviceRepository.isPhoneRecording(did)) return
        val fileName = getFileNameWithTime(2)
        deviceRepository.startPhoneRecord(did, 1, fileName) {
            when (it) {
                START_ERROR -> showToast.postValue(Event(R.string.sd_card_size_show))
                RECORDING_ERROR -> showToast.postValue(Event(R.string.sd_card_size_show))
            }
        }
        // The cover image takes the recording's name with every "mp5" replaced by "jpg", so the
        // two files pair by name.
        savePhoneRecordCoverImage(fileName.replace("mp5", "jpg"))
    }

    private fun getStrDate(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd_HH_mm", Locale.getDefault()).format(date)
    }


    fun savePicToSDCard(flag: Int, bitmap: Bitmap) {
        getStrDate()
        val fileName = getFileNameWithTime(flag, 0)
        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(pathUtils.getScreenshotPath(fileName))
            fileOutputStream = FileOutputStream(file)
            // If compress returns false, no result is posted at all.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                fileOutputStream.flush()
                saveSnapshotResult.postValue(Event(true))
            }
        } catch (e: java.lang.Exception) {
            saveSnapshotResult.postValue(Event(false))
            Log.d("tag", "exception: " + e.message)
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun savePhoneRecordCoverImage(fileName: String) {
        try {
            val path: File = pathUtils.getRecordVideoFilePath(fileName)
            val localFileOutputStream = FileOutputStream(path)
            if (mBmp != null && mBmp!!.compress(
                    Bitmap.CompressFormat.JPEG, 80, localFileOutputStream
                )
            ) {
                localFileOutputStream.flush()
                localFileOutputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clickAudio() {
        // A null value counts as off, so the click starts audio.
        if (isAudio.get() == true) stopAudio()
        else startAudio()
    }

    fun clickResSize(value: Int) {
        showLoadingVideoProgress.set(true)
        closeLiveStream()
        // The old stream gets 300 ms after closing before the new one opens. resSize changes only
        // once the switch has been issued.
        Handler(Looper.getMainLooper()).postDelayed({
            if (value == 0) openPrimaryStream()
            else openSubStream()
            showLoadingVideoProgress.set(false)
            resSize.set(value)
        }, 300)
    }

    fun openPrimaryStream() {
        showLoadingVideoProgress.set(true)
        viewModelScope.launch { deviceRepository.openPrimaryStream(did) }
    }
}

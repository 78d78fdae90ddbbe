/*
 * Backs a cloud-storage settings screen for a single device. initData stores the device id, reads
 * the cloud type and the device's cloud parameters, and turns their numeric fields into display
 * strings and flags held in observable fields and one-shot LiveData events. Each setter sends one
 * changed field through setCloudParms and then refreshes only the UI values tied to that field,
 * using the model the call returns. Every device call uses the stored did, so initData has to run
 * first. Each coroutine raises the loading flag before its call and clears it afterwards, logging
 * any failure instead of rethrowing it.
 */
package com.elneren.shomecam.feature.setting.cloudstorage

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.cloudstorage.CloudRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class CloudStorageSettingViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    private val cloudRepository: CloudRepository,
    private val logManager: LogManager
) : BaseViewModel() {
    /**
     * Posted by initData and setUploadVideo. The wrapped value is true only when the reply's
     * cloudSwitch is 1.
     */
    val uploadVideoLD = MutableLiveData<Event<Boolean>>()

    val recordAudioLD = MutableLiveData<Event<Boolean>>()

    /**
     * These text fields stay empty until a reply arrives. They keep their old text when the
     * matching reply field is null.
     */
    val resOb = ObservableField("")
    val uploadModelOb = ObservableField("")
    val aovSpaceOb = ObservableField("")
    val alarmRecTimeOb = ObservableField("")
    val allRecTimeOb = ObservableField("")
    /**
     * These flags follow cloudUploadType. showAov is true only for 2, and showAllRecDurationOb is
     * true only for 1.
     */
    val showAov = ObservableField(false)
    val showAllRecDurationOb = ObservableField(false)
    val bothModeCanClick = ObservableField(false)
    val aovModeCanClick = ObservableField(false)

    val showClearBtnOb = ObservableField(false)

    /**
     * Stays empty until initData sets it. Every repository call in this class reads it.
     */
    var did: String = ""

    fun initData(did: String) {
        this.did = did
        // Set synchronously, before the coroutine starts, so it does not wait for the network
        // load.
        showClearBtnOb.set(deviceRepository.canClearCloudStorage(did))
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                val cloudType = cloudRepository.getCloudType()
                // For example, cloud type 0 enables both modes, type 1 enables only the aov mode,
                // and type 2 or higher enables neither.
                bothModeCanClick.set(cloudType == 0)
                aovModeCanClick.set(cloudType < 2)

                // getOrThrow sends a failed result to the catch block. The cloud-type flags set
                // above stay in place, but no parameter field is updated.
                deviceRepository.getCloudParms(did).getOrThrow().run {
                    uploadVideoLD.postValue(Event(cloudSwitch == 1))
                    recordAudioLD.postValue(Event(audioRecord == 1))
                    bitStream?.let {
                        resOb.set(getResolutionText(it))
                    }
                    // A null cloudUploadType or a value of 3 leaves both flags false.
                    showAov.set(cloudUploadType ==2)
                    showAllRecDurationOb.set(cloudUploadType == 1)
                    cloudUploadType?.let {
                        uploadModelOb.set(getUploadTypeText(it))
                    }
                    // A missing aovSpace is treated as 5, which maps to the middle frequency text.
                    aovSpaceOb.set(getAovSpaceText(aovSpace ?: 5))
                    alarmRecTime?.let {
                        alarmRecTimeOb.set(getAlarmRecTimeText(it))
                    }
                    allRecTime?.let {
                        allRecTimeOb.set(getAllRecTimeText(it))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Only 1 selects size_chao_qing. Every other value, including 0 and negatives, selects
     * size_gao_qing.
     */
    private fun getResolutionText(resolution: Int): String {
        return if (resolution == 1) {
            appContext.getString(R.string.size_chao_qing)
        } else {
            appContext.getString(R.string.size_gao_qing)
        }
    }
    /**
     * An unknown type returns an empty string, which blanks uploadModelOb instead of keeping its
     * old text.
     */
    private fun getUploadTypeText(cloudUploadType: Int): String {
        return when (cloudUploadType) {
            1 -> appContext.getString(R.string.cloud_storage_all_day)
            2 -> appContext.getString(R.string.cloud_storage_smart)
            3 -> appContext.getString(R.string.cloud_storage_alarm)
            else -> ""
        }
    }
    /**
     * The thresholds run from the top down. For example, 8 or more gives low, 5 to 7 gives middle,
     * and 4 or less gives high.
     */
    private fun getAovSpaceText(aovSpace: Int): String {
        return when {
            aovSpace > 7 -> appContext.getString(R.string.aov_frequency_low)
            aovSpace > 4 -> appContext.getString(R.string.aov_frequency_middle)
            else -> appContext.getString(R.string.aov_frequency_high)
        }
    }
    /**
     * Only the exact values 10, 30, 60 and 180 are matched. Any other value, such as 20, yields an
     * empty string.
     */
    private fun getAlarmRecTimeText(alarmRecTime: Int): String {
        return when (alarmRecTime) {
            10 -> appContext.getString(R.string.ten_seconds)
            30 -> appContext.getString(R.string.tirty_seconds)
            60 -> appContext.getString(R.string.one_minutes)
            180 -> appContext.getString(R.string.three_minutes)
            else -> ""
        }
    }
    /**
     * Only 60, 180, 300 and 600 are matched. Any other value yields an empty string.
     */
    private fun getAllRecTimeText(allRecTime: Int): String {
        return when (allRecTime) {
            60 -> appContext.getString(R.string.one_minutes)
            180 -> appContext.getString(R.string.three_minutes)
            300 -> appContext.getString(R.string.five_minutes)
            600 -> appContext.getString(R.string.ten_minutes)
            else -> ""
        }
    }

    /**
     * Returns null on failure instead of throwing, and leaves every observable field unchanged.
     */
    suspend fun getCloudParams(): ReplyGetCloudParmsModel? {
        return deviceRepository.getCloudParms(did).getOrNull()
    }
    /**
     * The posted state comes from the cloudSwitch in the reply, not from the requested value. If
     * the device echoes 0, the switch shows off.
     */
    fun setUploadVideo(uploadVideo: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    cloudSwitch = uploadVideo
                ).getOrThrow().run {
                    uploadVideoLD.postValue(Event(cloudSwitch == 1))
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    fun setRecordAudio(recordAudio: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    audioRecord = recordAudio
                ).getOrThrow().run {
                    recordAudioLD.postValue(Event(audioRecord == 1))
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    /**
     * A null bitStream in the reply leaves resOb showing the previous resolution.
     */
    fun setResolution(resolution: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    bitStream = resolution
                ).getOrThrow().run {
                    bitStream?.let { resOb.set(getResolutionText(it)) }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    /**
     * Inside run, the parameter shadows the reply property of the same name. The explicit this.
     * makes these lines read the reply rather than the requested value.
     */
    fun setCloudUploadType(cloudUploadType: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    cloudUploadType = cloudUploadType
                ).getOrThrow().run {
                    showAov.set(this.cloudUploadType==2)
                    showAllRecDurationOb.set(this.cloudUploadType == 1)
                    this.cloudUploadType?.let {
                        uploadModelOb.set(getUploadTypeText(it))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    /**
     * The reply's aovSpace is overwritten with the requested value before formatting. The shown
     * text therefore follows the request even when the reply omits or differs on this field.
     */
    fun setAovSpace(aov: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    aovSpace = aov
                ).getOrThrow().run {
                    aovSpace = aov
                    aovSpaceOb.set(getAovSpaceText(aovSpace?:5))
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    fun setAlarmRecDuration(duration: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    alarmRecTime = duration
                ).getOrThrow().run {
                    alarmRecTime?.let {
                        alarmRecTimeOb.set(getAlarmRecTimeText(it))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    fun setAllRecDuration(duration: Int) {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.setCloudParms(did,
                    allRecTime = duration
                ).getOrThrow().run {
                    allRecTime?.let {
                        allRecTimeOb.set(getAllRecTimeText(it))
                    }
                }
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Parameters are fetched again here just to obtain the current upload type. If that fetch
     * fails, 0 is passed instead. The result of testCloudUpload is not examined; only a thrown
     * exception is logged.
     */
    fun testCloudUpload() {
        viewModelScope.launch {
            try {
                showLoading.postValue(true)
                deviceRepository.testCloudUpload(did,
                    deviceRepository.getCloudParms(did).getOrNull()?.cloudUploadType ?: 0)
            } catch (e: Throwable) {
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
    /**
     * runCatching turns any exception from changeCloudKey into the failure toast. The success
     * toast appears only once the call returns normally.
     */
    fun clearCloudStorage() {
        viewModelScope.launch {
            runCatching {
                showLoading.postValue(true)
                deviceRepository.changeCloudKey(did)
                showToast.postValue(Event(R.string.succeed_clear_all_cloud_video))
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
                showToast.postValue(Event(R.string.failed_to_clear_all_cloud_video))
            }.also {
                showLoading.postValue(false)
            }
        }
    }
}

/*
 * Loads and changes a remote device's SD card and recording settings, publishing the results
 * through LiveData and observable fields. initData stores the device id and starts two concurrent
 * requests, one for SD status and one for recording parameters. The shared loading indicator is
 * hidden only after both requests finish, whether they succeed or fail. formatSd and
 * setDeviceRecordParams each show and hide the indicator around a single request and report
 * success as a Boolean. initData must run before either of them, because both read the id it sets.
 */
package com.elneren.shomecam.feature.setting.general

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetSdModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingSDCardViewModel @Inject constructor(val deviceRepository: DeviceRepository) :
    BaseViewModel() {
    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var did: String

    val getSd = MutableLiveData<Pair<Boolean, ReplyGetSdModel>>()

    val getRecordParamResult = MutableLiveData<Pair<Boolean, ReplyGetRecordParamModel>>()

    val setRecordParamResult = MutableLiveData<Boolean>()
    val formatSdResult = MutableLiveData<Boolean>()

    val recordMode = ObservableField<Int>()

    val canSettingSd = ObservableField(false)

    val sdStatusRemind = ObservableField("")

    /**
     * Counts finished initData requests. For example, when the SD request ends it becomes 1 and
     * the loading indicator stays; when the record request ends it becomes 2 and the indicator is
     * hidden.
     */
    private var completedRequests = 0
    private val TOTAL_REQUESTS = 2

    private fun checkAllRequestsCompleted() {
        completedRequests++
        if (completedRequests >= TOTAL_REQUESTS) {
            showLoading.postValue(false) // 所有请求完成，隐藏Loading
        }
    }

    fun initData(did: String) {
        this.did = did
        showLoading.postValue(true) // 显示Loading
        viewModelScope.launch {
            try {
                val response = deviceRepository.getSd(did).getOrThrow()
                getSd.postValue(Pair(true, response))
                // An sdstatu of 0 disables the SD settings, and any other value enables them.
                canSettingSd.set(response.sdstatu != 0)
            } catch (e: Throwable) {
                showToast.postValue(Event(R.string.get_sd_failed))
                // A failed status request also disables the SD settings.
                canSettingSd.set(false)
            } finally {
                // This runs in finally so that a failed request still counts toward hiding the
                // loading indicator.
                checkAllRequestsCompleted()
            }
        }
        viewModelScope.launch {
            try {
                val result = deviceRepository.getRecordParam(did).getOrThrow()
                getRecordParamResult.postValue(Pair(true, result))
            } catch (e: Throwable) {
                showToast.postValue(Event(R.string.get_record_param_failed))
            } finally {
                checkAllRequestsCompleted()
            }

        }
    }

    fun formatSd() {
        viewModelScope.launch {
            showLoading.postValue(true) // 显示Loading
            try {
                deviceRepository.formatSd(did)
                formatSdResult.postValue(true)
            } catch (e: Throwable) {
                // The result is false only when the repository call throws.
                formatSdResult.postValue(false)
            } finally {
                showLoading.postValue(false) // 所有请求完成，隐藏Loading
            }
        }
    }

    fun setDeviceRecordParams(recordcov: Int,
                              record_time: Int,
                              videoRecord: Int,
                              recordAudio: Int) {
        viewModelScope.launch {

            showLoading.postValue(true) // 显示Loading
            try {
                deviceRepository.setRecordParam(
                    did = did,
                    recordcov = recordcov,
                    record_time = record_time,
                    videoRecord = videoRecord,
                    recordAudio = recordAudio
                )
                setRecordParamResult.postValue(true)
            } catch (e: Throwable) {
                setRecordParamResult.postValue(false)
            } finally {
                showLoading.postValue(false) // 所有请求完成，隐藏Loading
            }
        }
    }
}

/*
 * Keeps the form state for sharing one device with a new user and turns a save click into a JSON
 * share payload. The expiry choice, permission and a random default name sit in observable fields
 * bound to the UI. initData must run first so that did holds the device id used in the request.
 * clickSave maps the expiry index to seconds and checks the name. It then starts a coroutine that
 * asks the repository for share info, adds the interval to its expiry and posts the result as a
 * one-shot event.
 */
package com.elneren.shomecam.feature.setting.share.add

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddShareUserViewModel @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    val logManager: LogManager,
    private val deviceRepository: DeviceRepository
) : BaseViewModel() {

    val isClickable = ObservableField(false)
    val expiredTimeSelectIndex = ObservableField(1)
    val permissionSelect = ObservableField(0)
    var did = ""

    /**
     * Default name is the first six hex characters of a random UUID with dashes removed,
     * uppercased, e.g. "3F9A2C".
     */
    val userName = ObservableField(UUID.randomUUID().toString().replace("-", "")
        .substring(0, 6).uppercase())
    val shareInfo = MutableLiveData<Event<String>>()

    fun initData(did: String) {
        this.did = did
    }

    fun clickExpiredTimeItem(index: Int) {
        expiredTimeSelectIndex.set(index)
    }

    fun clickSave() {
        val permission = permissionSelect.get() ?: 0
        // Index 1 gives 900 seconds, 2 gives 10800, 3 gives 86400; any other index yields 0,
        // leaving the returned expiry unchanged.
        val validTime =
            when (expiredTimeSelectIndex.get() ?: 1) {
                1 -> 900
                2 -> 3 * 3600
                3 -> 24 * 3600
                else -> 0
            }
        val name = userName.get()
        // A null or empty name only shows a reminder toast and sends no request.
        if (name.isNullOrEmpty()) {
            showToast.postValue(Event(R.string.share_device_user_name_remind))
        } else {
            getDeviceShareInfo(permission, validTime, name)
        }
    }

    private fun getDeviceShareInfo(shareAuth: Int, interval: Int, name: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val shareInfo = deviceRepository.generateShareUserQrCode(name, did, shareAuth)
                // Mutates the returned object before serializing, so the posted JSON carries the
                // extended expiry.
                shareInfo.expiredTime += interval
                this@AddShareUserViewModel.shareInfo.postValue(Event(Gson().toJson(shareInfo)))
            } catch (e: Exception) {
                // Failures are only logged; no shareInfo event is posted, so observers get
                // nothing.
                logManager.logE(e.message ?: "Unknown error")
            } finally {
                // Runs on success and failure alike, so the loading state is always cleared.
                showLoading.postValue(false)
            }
        }
    }

}

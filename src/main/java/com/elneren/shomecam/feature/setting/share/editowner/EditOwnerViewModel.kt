/*
 * Edits a device's name and password. initData stores the device id and copies the stored name and
 * password into the bound fields, with the password filling both entry fields. confirm validates
 * those fields and saves them through the repository on the view model's coroutine scope, using
 * the id from initData, so initData must run first. Results go out as one-shot events: a toast
 * string resource, the loading flag, and confirmEvent on success.
 */
package com.elneren.shomecam.feature.setting.share.editowner

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditOwnerViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {
    val deviceName = ObservableField<String>("")// 设备名称
    val devicePasswd = ObservableField<String>("")// 设备密码
    val passwordConfirm = ObservableField<String>("")// 设备密码确认
    val showDevicePwd = ObservableField(false)
    val confirmEvent = MutableLiveData<Event<Int>>()// 修改成功
    private var did = ""

    fun initData(did: String) {
        this.did = did
        deviceName.set(deviceRepository.getDeviceName(did = did))
        devicePasswd.set(deviceRepository.getDevicePwd(did = did))
        // Filling the confirmation with the stored password lets a name-only edit pass the match
        // check in confirm.
        passwordConfirm.set(deviceRepository.getDevicePwd(did = did))
    }

    /**
     * 确定
     */
    fun confirm() {
        val devPass = devicePasswd.get()
        val secondPass = passwordConfirm.get()
        if (devPass.isNullOrEmpty()) {
            showToast.postValue(Event(R.string.edit_device_pwd_empty_remind))
            return
        }

        // An empty confirmation fails here, not above: for example "abc" against "" shows the
        // mismatch toast.
        if (secondPass != devPass) {
            showToast.postValue(Event(R.string.tips_new_passwords_do_not_match))
            return
        }
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // The name is saved first, so if this call throws the password update is skipped;
                // if the password update throws, the new name is already saved.
                deviceRepository.updateDeviceName(did, deviceName.get().orEmpty())
                deviceRepository.updateDevicePwd(did, devPass)
                confirmEvent.postValue(Event(0))
                showToast.postValue(Event(R.string.edit_device_succeed))
            } catch (e: Exception) {
                showToast.postValue(Event(R.string.edit_device_pwd_failed))
                logManager.logE(e.message ?: "Update failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

}

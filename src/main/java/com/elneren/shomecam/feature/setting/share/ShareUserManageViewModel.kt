/*
 * Loads and deletes one device's share users through DeviceRepository in viewModelScope
 * coroutines. initData must run first, because both calls send the stored did. Each call posts
 * showLoading true, then false in a finally block, so the indicator clears on success and on
 * failure alike. Loaded users go out as an Event on usersModel, and deletion results go out
 * through showToast.
 */
package com.elneren.shomecam.feature.setting.share

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.remotedevice.cmd.ReplyGetShareUsersModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShareUserManageViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {

    /**
     * Stays empty until initData sets it, so any earlier repository call would send an empty id.
     */
    var did: String = ""
    var name: String = ""

    val titleName: ObservableField<String> = ObservableField("")

    /** 共享用户列表 **/
    val usersModel = MutableLiveData<Event<ReplyGetShareUsersModel>>()

    fun initData(did: String, name: String) {
        this.did = did
        this.name = name
        titleName.set(name)
    }

    fun getUsers() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // getOrThrow turns a failed result into an exception, which the catch below only
                // logs; nothing is posted to usersModel then.
                val usersModel = deviceRepository.getShareUsers(did).getOrThrow()
                this@ShareUserManageViewModel.usersModel.postValue(Event(usersModel))
            } catch (e: Exception) {
                logManager.logE(e.message ?: "Get users failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    fun deleteShareUser(userModel: DeviceUserModel) {
        viewModelScope.launch {
            showLoading.postValue(true)

            try {
                // Only the user's shareUser value is sent along with the device id; success is
                // reported whenever this call returns without throwing.
                deviceRepository.delShareUsers(did, userModel.shareUser)
                showToast.postValue(Event(R.string.delete_share_user_succeed))
            } catch (e: Exception) {
                showToast.postValue(Event(R.string.delete_share_user_failed))
                logManager.logE(e.message ?: "Delete user failed")
            } finally {
                showLoading.postValue(false)
            }
        }
    }
}

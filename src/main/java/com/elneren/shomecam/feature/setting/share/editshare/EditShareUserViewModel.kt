/*
 * Holds the editable name and permission of one share user on a device and sends changes to the
 * device repository. initData must run first: it stores the device id and user model and seeds the
 * two bound fields. updateShare compares those fields with the model and, if anything changed,
 * writes them into the model before calling editShareUsers in a coroutine, restoring the old
 * values if the call throws. Loading state, toasts and the outcome are reported to the screen
 * through LiveData.
 */
package com.elneren.shomecam.feature.setting.share.editshare

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditShareUserViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {
    private var did: String = ""
    private var name: String = ""
    /**
     * Set only in initData, so calling updateShare before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userModel: DeviceUserModel

    val shareName = ObservableField<String>("")
    val shareAuth = ObservableField<Int>()
    val isClickable = ObservableField<Boolean>(false)

    val updateResult = MutableLiveData<Event<Boolean>>()

    fun initData(did: String, name: String, userModel: DeviceUserModel) {
        this.did = did
        this.name = name
        this.userModel = userModel

        shareName.set(userModel.shareName)
        shareAuth.set(userModel.shareAuth)
    }

    fun updateShare() {
        val auth = shareAuth.get()
        val name = shareName.get()

        // Unchanged input skips the request but reports the same toast and success result as a
        // real update.
        if (auth == userModel.shareAuth && name == userModel.shareName) {
            showToast.postValue(Event(R.string.edit_share_user_succeed))
            updateResult.postValue(Event(true)) // 主动返回成功
            return
        }

        // Snapshot taken because the model is changed before the request, so the catch block can
        // roll it back.
        val previousAuth = userModel.shareAuth
        val previousName = userModel.shareName
        // A null bound field keeps the model's current value instead of clearing it.
        userModel.shareAuth = auth ?: userModel.shareAuth
        userModel.shareName = name ?: userModel.shareName

        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                // If the model holds no permission value, 2 is sent.
                deviceRepository.editShareUsers(
                    did,
                    userModel.shareUser,
                    userModel.shareName,
                    userModel.shareAuth ?: 2
                )
                showToast.postValue(Event(R.string.edit_share_user_succeed))
                updateResult.postValue(Event(true)) // 更新成功回调
            } catch (e: Exception) {
                // On failure the model is restored and no updateResult event is posted, only the
                // failure toast.
                userModel.shareAuth = previousAuth
                userModel.shareName = previousName
                showToast.postValue(Event(R.string.edit_share_user_failed))
                logManager.logE(e.message ?: "Edit failed")
            } finally {
                // Runs after both success and failure, so the loading indicator is always cleared.
                showLoading.postValue(false)
            }
        }
    }
}

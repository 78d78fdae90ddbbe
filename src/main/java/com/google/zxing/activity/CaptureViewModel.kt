/*
 * Backs a QR capture screen. It adds a device through DeviceRepository inside viewModelScope and
 * sets showLoading around the call. It also republishes a scanned share model. Results are wrapped
 * in Event and posted to LiveData, so they can be sent from any thread.
 */
package com.google.zxing.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class CaptureViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    val logManager: LogManager,
) : BaseViewModel() {

    val addQrCodeResult = MutableLiveData<Event<Boolean>>()
    val checkQRCodeResult = MutableLiveData<Event<Pair<Boolean, ShareDeviceModel?>>>()
    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String?>>>()

    fun addDevice(name:String, p2pId:String, user:String, pwd:String){
        viewModelScope.launch {
            showLoading.postValue(true)
            // The repository's success flag and message pair is posted unchanged. showLoading is
            // cleared only after this suspending call returns.
            val result = deviceRepository.addDevice(name, p2pId, user, pwd,"2")
            showLoading.postValue(false)
            addDeviceResult.postValue(Event(result))
        }
    }

    /**
     * No check is made here; every call posts true paired with the given model.
     */
    fun checkQRCode(model: ShareDeviceModel) {
        checkQRCodeResult.postValue(Event(true to model))
    }
}

/*
 * Backs a device settings screen. It reads the device's name, permissions and online state from
 * the device repository, then runs device actions in coroutines on the view model scope: reset,
 * reboot, removal, renaming, sharing, cloud plan lookup and firmware checks. initViewModel must
 * run first, because it stores the device id that every other method except removeDevice reads.
 * Most actions set showLoading to true before the work and to false after it, then post their
 * outcome to a LiveData wrapped in Event; plain screen state sits in ObservableFields for data
 * binding.
 */
package com.elneren.shomecam.feature.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.http.NetworkGetOtaInfoModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.http.CheckDeviceOrderModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(val deviceRepository: DeviceRepository,
    val cloudRepository: CloudRepository,
    val logManager: LogManager,
    val preferencesUtils: PreferencesUtils,
    val httpRepository: HttpRepository) : BaseViewModel() {

    /**
     * Set only by initViewModel and read by the other actions, so they depend on it having been
     * called.
     */
    var did: String = ""
    val resetResult = MutableLiveData<Event<Boolean>>()
    val rebootResult = MutableLiveData<Event<Boolean>>()
    val removeResult = MutableLiveData<Event<Boolean>>()
    val deviceName = ObservableField("")
    val currentVersionOb = ObservableField("")
    val canSetting = ObservableField(false)
    val canReset = ObservableField(false)
    val canUpgrade = ObservableField(false)
    val canShare = ObservableField(false)
    val onLine = ObservableField<Boolean>()
    val unplugSd = MutableLiveData<Event<Boolean>>()
    val checkCloudLD = MutableLiveData<Event<CheckDeviceOrderModel>>()
    val allowAdd = MutableLiveData<Event<Boolean>>()
    val upgradeResult = MutableLiveData<Event<String>>()
    val otaInfoLD = MutableLiveData<Event<NetworkGetOtaInfoModel>>()

    fun initViewModel(did: String) {
        this.did = did
        deviceName.set(deviceRepository.getDeviceName(did))
        canSetting.set(deviceRepository.canSetting(did))
        canReset.set(deviceRepository.canReset(did))
        canUpgrade.set(deviceRepository.canUpgrade(did))
        canShare.set(deviceRepository.canSharing(did))
        onLine.set(deviceRepository.isOnline(did))
        // The firmware label is fetched only when the device is online; offline devices keep the
        // empty label.
        if (deviceRepository.isOnline(did)) {
            viewModelScope.launch {
                val model = deviceRepository.getCloudSupport(did).getOrNull()
                currentVersionOb.set(model?.productName + "-" + model?.fwVer)
            }
        }
    }

    /**
     * A failure is only logged, so observers of checkCloudLD receive nothing in that case.
     */
    fun checkCloudGoods() {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                cloudRepository.queryCurrentCloudPackage(did).getOrThrow()
            }.onSuccess {
                checkCloudLD.postValue(Event(it))
            }.onFailure {
                logManager.logE(it.message ?: "checkCloudGoods err")
            }
            showLoading.postValue(false)
        }
    }

    fun resetDevice() {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                // The reset reply is not checked; the device is removed either way
                deviceRepository.controlReset(did)
                // Runs only if controlReset returned without throwing; an exception from either
                // call posts false.
                deviceRepository.removeDevice(did)
            }.onSuccess {
                resetResult.postValue(Event(true))
            }.onFailure {
                resetResult.postValue(Event(false))
            }
            showLoading.postValue(false)
        }
    }

    fun rebootDevice() {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                deviceRepository.controlReboot(did)
            }.onSuccess {
                rebootResult.postValue(Event(true))
            }.onFailure {
                rebootResult.postValue(Event(false))
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Uses the passed id rather than the stored did, so it can remove any device.
     */
    fun removeDevice(did: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                deviceRepository.removeDevice(did)
            }.onSuccess {
                removeResult.postValue(Event(true))
            }.onFailure {
                logManager.logE(it.message?: "removeDevice")
                removeResult.postValue(Event(false))
            }
            showLoading.postValue(false)
        }
    }

    /**
     * There is no runCatching here, so the bound name changes only after the repository call
     * returns; an exception from that call skips the update.
     */
    fun updateDeviceName(deviceName: String) {
        viewModelScope.launch {
            deviceRepository.updateDeviceName(did,deviceName)
            this@SettingViewModel.deviceName.set(deviceName)
        }
    }

    fun shareDevice() {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                // The result is the number of users the device is already shared with.
                deviceRepository.getShareUsers(did).getOrThrow().data.size
            }.onSuccess {
               // Four or more users blocks adding another: 3 gives allowAdd true with no toast,
               // and 4 gives the toast and false. For integers, it > 3 and it < 4 are exact
               // opposites.
               if (it > 3) {
                   showToast.postValue(Event(R.string.current_device_be_sahred_max))
               }
                allowAdd.postValue(Event(it < 4))
            }.onFailure {
                showToast.postValue(Event(R.string.cannot_get_share_users_remind))
            }
            showLoading.postValue(false)
        }
    }

    /**
     * A failure in either the cloud support query or the OTA query logs the error and shows the
     * current_version_newest toast.
     */
    fun getOtaInfo() {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                val model = deviceRepository.getCloudSupport(did).getOrThrow()
                // A null product name becomes an empty string for the OTA query, but the version
                // label on the next line uses the raw value.
                val productName = model.productName?: ""
                currentVersionOb.set(model.productName + "-" + model.fwVer)
                // The value of this last expression is the success result that gets posted to
                // otaInfoLD.
                httpRepository.getOtaInfo(did, productName)
            }.onSuccess {
                otaInfoLD.postValue(Event(it))
            }.onFailure {
                logManager.logE(it.message ?: "getCloudSupport|getOtaInfo")
                showToast.postValue(Event(R.string.current_version_newest))
            }
            showLoading.postValue(false)
        }
    }


    /**
     * Runs synchronously on the caller's thread, without a coroutine or loading state.
     */
    fun checkOta(otaInfo: NetworkGetOtaInfoModel) {
        deviceRepository.checkOta(did,
            otaInfo.fileMd5,
            otaInfo.downloadUrl,
            1
        )
        // Posts the target version right after checkOta returns; nothing here waits for the
        // upgrade to finish.
        upgradeResult.postValue(Event(otaInfo.version))
    }
}

/*
 * Turns user actions on the main device screen into repository calls launched in viewModelScope,
 * and hands results back to the UI through the three Event-wrapped LiveData fields plus the
 * showLoading and showToast streams inherited from BaseViewModel. Most methods use the same
 * sequence: post showLoading true, run the repository call inside runCatching, post a result or
 * log the error, then post showLoading false in also, so loading is cleared on both success and
 * failure. No state is shared between calls apart from these LiveData streams.
 */
package com.elneren.shomecam.feature.main

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.http.RequestTrackingModel
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.permission.PermissionUtil
import com.zw.cloudstorage.CloudRepository
import com.zw.pushcore.PushManager
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * All collaborators are supplied through constructor injection; the view model creates none of
 * them itself.
 */
class NUIMainViewModel @Inject constructor(
    val deviceRepository: DeviceRepository,
    val httpRepository: HttpRepository,
    val cloudRepository: CloudRepository,
    val pathUtils: PathUtils,
    val preferencesUtils: PreferencesUtils,
    val logManager: LogManager,
    val permissionUtil: PermissionUtil,
    val pushManager: PushManager
) :
    BaseViewModel() {

    /**
     * Carries a map with keys name, cameraid and result, where result is the string "true" or
     * "false".
     */
    val goodDaysExpire = MutableLiveData<Event<Map<String, String>>>()
    /**
     * Pairs a device id with whether its SD card reported the ready status.
     */
    val sdAlready = MutableLiveData<Event<Pair<String, Boolean>>>()
    /**
     * Carries the repository's (success, message) pair as it is, or false with an error message
     * when the call throws.
     */
    val addDeviceResult = MutableLiveData<Event<Pair<Boolean, String>>>()

    fun refreshAllDevices() {
        // Runs on the IO dispatcher and posts nothing; any refreshed device data has to reach the
        // UI through the repository itself.
        viewModelScope.launch(Dispatchers.IO) {
            deviceRepository.refreshDevices()
        }
    }

    fun gotoCloudAllOss(p2pId: String, name: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                cloudRepository.queryCurrentCloudPackage(p2pId).getOrThrow()
            }.onSuccess {
                val map = mutableMapOf<String, String>()
                map["name"] = name
                map["cameraid"] = p2pId
                // Any package with zero or negative hours counts as expired: hours 0 gives "true",
                // while hours 12 gives "false".
                map["result"] = if (it.hours <= 0) "true" else "false"
                goodDaysExpire.postValue(Event(map))
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
                val map = mutableMapOf<String, String>()
                map["name"] = name
                map["cameraid"] = p2pId
                map["result"] = "false"
                goodDaysExpire.postValue(Event(map))
            }.also {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * Forwards the arguments together with fixed name and version strings; p2pId is passed in both
     * the first and third positions.
     */
    fun registerDevCyPush(p2pId: String,checkStr:String,appId:String,openCount:String){
        pushManager.init(p2pId,checkStr,p2pId,appId,openCount,"365HomeCam", "5.0.0.20260303.1002")
    }

    /**
     * Copies the package's end time, buy type and cycle days into the device repository; failures
     * are only logged, and no loading indicator is shown.
     */
    fun requestDeviceGoodDays(did: String) {
        viewModelScope.launch {
            runCatching {
                val model = cloudRepository.queryCurrentCloudPackage(did).getOrThrow()
                deviceRepository.setCloudInfo(did, model.endTime, model.buyType, model.cloudCycleDays)
                logManager.logD("set cloud info succeed")
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
            }
        }
    }

    fun checkDeviceOnline(did: String) {
        // Runs synchronously on the caller's thread; the native return value is only logged and
        // not exposed to the UI.
        val retD = NativeCaller.PPPPCheckDevOnline(did)
        logManager.logD("retD: $retD")
    }

    fun getSd(did: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                deviceRepository.getSd(did).getOrThrow()
            }.onSuccess {
                // sdstatu: 0 no card, 1 ready, 2 formatting, 3 mount failed
                when (it.sdstatu) {
                    // Statuses 0, 2 and 3 all report not ready, each with its own toast; any other
                    // value posts neither a result nor a toast, although loading is still cleared.
                    0 -> {
                        sdAlready.postValue(Event(Pair(did, false)))
                        showToast.postValue(Event(R.string.sd_status_no_sd))
                    }
                    1 -> {
                        sdAlready.postValue(Event(Pair(did, true)))
                    }
                    2 -> {
                        sdAlready.postValue(Event(Pair(did, false)))
                        showToast.postValue(Event(R.string.sd_status_formating))
                    }
                    3 -> {
                        sdAlready.postValue(Event(Pair(did, false)))
                        showToast.postValue(Event(R.string.sd_card_mount_failed))
                    }
                }
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
            }.also {
                showLoading.postValue(false)
            }
        }
    }

    fun tracking(androidId: String, packageName: String) {
        viewModelScope.launch {
            runCatching {
                // The stored string is sent to the server as devIds.
                val currentStorageInfo = preferencesUtils.getString("LocalSaveDevice")
                val dspKey = "null"
                val dspValue = "null"
                val ascKey = "null"
                val androidInstall = packageName
                val androidPlatform = "YZ365"
                val androidVersion = "5.0.0.20260303.1002"
                val appHash = "null"
                val appName = currentStorageInfo
                val eventType = RequestTrackingModel.TrackingEventType.APP_LAUNCH
                val deviceModel = Build.MODEL
                val deviceOs = "Android"
                val deviceVersion = Build.VERSION.RELEASE
                val deviceImei = "null"
                val deviceId = "null"
                val deviceLang = Locale.getDefault().language
                val deviceMac = "null"
                // A new random UUID is created on every call and sent as sessionId, so two
                // launches never share one.
                val userId = UUID.randomUUID().toString()
                val data = RequestTrackingModel.TrackingEventData("null")

                // Uses named arguments, so each server field takes the local value written beside
                // it, whatever that local is called.
                httpRepository.postTracking(
                    userId = androidId,
                    userName = dspKey,
                    wxUserId = dspValue,
                    phoneUser = ascKey,
                    appPackageName = androidInstall,
                    appName = androidPlatform,
                    appVersion = androidVersion,
                    appMode = appHash,
                    devIds = appName,
                    eventType = eventType,
                    phoneModel = deviceModel,
                    osType = deviceOs,
                    osVersion = deviceVersion,
                    screenResolution = deviceImei,
                    networkType = deviceId,
                    language = deviceLang,
                    externalIp = deviceMac,
                    sessionId = userId,
                    eventData = data
                )

                logManager.logD("succeed post tracking")
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
            }
        }
    }

    fun addDevice(name: String, p2pId: String, user: String, pwd: String, accessType: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            runCatching {
                deviceRepository.addDevice(name, p2pId, user, pwd, accessType)
            }.onSuccess {
                addDeviceResult.postValue(Event(it))
            }.onFailure {
                logManager.logE(it.message ?: "Unknown error")
                // When the exception has no message, the fixed Chinese text is used, so observers
                // always get a non-null string.
                addDeviceResult.postValue(Event(Pair(false, it.message ?: "添加设备失败")))
            }.also {
                // With postValue, a true followed quickly by false may reach the observer only as
                // false, so the spinner might never appear for a fast call.
                showLoading.postValue(false)
            }
        }
    }
}

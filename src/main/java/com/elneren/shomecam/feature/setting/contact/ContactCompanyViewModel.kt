/*
 * Loads customer-service entries when the ViewModel is created, then builds a contact payload for
 * one device. initDate fills the screen's observable fields at once from the phone and app. It
 * fills the rest, and ContactCustomerServiceModel, after a device-info lookup in a coroutine.
 * generateContactServiceModel turns that model into JSON, encrypts it and posts the result to
 * infoLD. Calling it before the lookup has finished leaves the device fields out of the payload.
 */
package com.elneren.shomecam.feature.setting.contact

import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.DesUtils
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.http.CustomerServiceResponseModel
import com.elneren.shomecam.http.HttpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ContactCompanyViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository, private val httpRepository: HttpRepository,
    val logManager: LogManager
) : BaseViewModel() {
    /**
     * Stays null until the customer-service flow emits, and stays null if that flow fails; each
     * emission replaces the list.
     */
    var models: List<CustomerServiceResponseModel>? = null
    private var did = ""

    val didOb = ObservableField("")
    val appVersion = ObservableField("")
    val productNameFwVer = ObservableField("")
    val phoneType = ObservableField("")
    val phoneSysVersion = ObservableField("")
    val factory = ObservableField("")
    val product = ObservableField("")
    val chipSensor = ObservableField("")
    val infoLD=MutableLiveData<Event<String>>()

    /**
     * Gathers fields across initDate and its coroutine, and is read only when
     * generateContactServiceModel serializes it.
     */
    private val contactModel = ContactCustomerServiceModel()

    init {
        // Runs once per ViewModel instance, independent of initDate, so the two requests can
        // overlap on showLoading.
        fetchCustomerService()
    }

    /**
     * onStart shows the spinner, and onCompletion hides it after both success and failure. catch
     * logs the error and ends the flow without rethrowing it.
     */
    private fun fetchCustomerService() {
        viewModelScope.launch {
            httpRepository.getCustomerService()
                .onStart { showLoading.postValue(true) }
                .catch { e ->
                    showLoading.postValue(false)
                    // An exception without a message is logged with a fixed fallback text.
                    logManager.logE(e.message ?: "Unknown error")
                }
                .onCompletion { showLoading.postValue(false) }
                .collect { response -> models = response }
        }
    }

    fun initDate(did: String) {
        this.did = did
        didOb.set(did)
        appVersion.set("5.0.0.20260303.1002")
        phoneType.set("Android-${Build.MODEL}")
        phoneSysVersion.set(Build.VERSION.RELEASE)

        contactModel.did = this.did
        contactModel.phoneModel = "Android-${Build.MODEL}"
        contactModel.phoneSysVersion = Build.VERSION.RELEASE
        contactModel.appVersion = "5.0.0.20260303.1002"
        viewModelScope.launch {
            showLoading.postValue(true)
            // The device fields below are written only after this suspending lookup returns.
            val model = deviceRepository.getDeviceInfoModel(this@ContactCompanyViewModel.did)
            showLoading.postValue(false)
            contactModel.productNameFwVer = model.productNameFwVer
            // A null product becomes 0, which mapProduct shows as the single-eye text.
            contactModel.product = model.product ?: 0
            contactModel.factory = model.factory
            contactModel.chipSensor = model.chipSensor
            contactModel.cloudAk = model.cloudAk
            contactModel.cloudBuyType = model.cloudBuyType
            contactModel.cloudEnd = model.cloudEnd
            // The model's cloudCycleDays is stored under the name cloudOssDays.
            contactModel.cloudOssDays = model.cloudCycleDays

            productNameFwVer.set(model.productNameFwVer)
            factory.set(model.factory)
            product.set(mapProduct(model.product ?: 0))
            chipSensor.set(model.chipSensor)
        }
    }

    /**
     * Maps a product code to display text, so 1 and 2 give the same binocular string. Any unlisted
     * code, such as 5, falls back to the single-eye string, just like 0.
     */
    fun mapProduct(product: Int): String {
        return when (product) {
            // 单目
            0 -> appContext.getString(R.string.single_eye_device)
            // 双目
            1 -> appContext.getString(R.string.bino_eye_device)
            2 -> appContext.getString(R.string.bino_eye_device)
            // 三目
            3 -> appContext.getString(R.string.tripe_eye_device)
            // 视频投食机
            11 -> appContext.getString(R.string.visual_feeder)
            12 -> appContext.getString(R.string.feeder)
            13 -> appContext.getString(R.string.circuit_breaker)
            14 -> appContext.getString(R.string.visual_toy_car)
            else -> appContext.getString(R.string.single_eye_device)
        }
    }

    fun generateContactServiceModel() {
        val encryptedData = DesUtils.encrypt(TCGson.toJson(contactModel))
        // If encryption returns null, observers get the literal "encode err" instead of
        // ciphertext.
        this.infoLD.postValue(Event(encryptedData ?: "encode err"))
    }
}

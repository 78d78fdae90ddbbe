/*
 * Drives a cloud-storage purchase screen for one device, whose id `strDid` must be assigned before
 * paying, activating or polling, since those calls all read it. It loads the product list,
 * requests WeChat or Alipay orders and checks activation codes, handing each result to the UI as
 * an `Event` inside `MutableLiveData`. A successful activation starts a short polling loop that
 * queries the device's current cloud package. The loop and the query share `loopCount`, which
 * decides which query result is kept.
 */
package com.elneren.shomecam.feature.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.http.HttpException
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.http.HttpRepository
import com.elneren.shomecam.http.NetworkAliPayModel
import com.elneren.shomecam.http.NetworkWxPayModel
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.http.NetworkProductResponseModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayCloudViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val httpRepository: HttpRepository,
    val logManager: LogManager,
    private val cloudRepository: CloudRepository,
) : BaseViewModel() {

    var strDid = ""
    val productList = MutableLiveData<Event<List<NetworkProductResponseModel>>>()

    /**
     * 检查订单状态
     */
    private var pollingJob: Job? = null
    /**
     * Counts finished polling passes; `checkDeviceOrder` compares it with 1 to pick the one result
     * that is posted and stored.
     */
    private var loopCount = 0
    val wxPayModel = MutableLiveData<Event<NetworkWxPayModel>>()
    val aliPayModel = MutableLiveData<Event<NetworkAliPayModel>>()
    val checkCloudStatus = MutableLiveData<Event<Int>>()
    val activateSucceed = MutableLiveData<Event<Boolean>>()

    /**
     * 获取当前的云产品列表
     */
    fun getProductList(countryCode: String) {
        launch {
            try {
                val result = cloudRepository.getProductList(countryCode)
                // A failed result posts nothing and logs nothing; only thrown exceptions reach the
                // log.
                if (result.isSuccess) {
                    productList.postValue(Event(result.getOrThrow()))
                }
            } catch (e: Exception) {
                logManager.logE(e.message ?: "获取产品列表失败")
            }
        }
    }

    fun startPollingWxOrderStatus() {
        // Cancelling any running loop first keeps two loops from advancing the same `loopCount` at
        // once.
        stopPolling()
        loopCount = 0

        pollingJob = viewModelScope.launch {
            // With `loopCount` going 0, 1, 2, 3, the loop makes four queries 5 seconds apart,
            // taking about 20 seconds before it ends.
            while (loopCount < 4) {
                checkDeviceOrder(strDid)
                delay(5000) // 每5秒执行一次
                loopCount++
            }

            // Clears `pollingJob` once the four passes finish, so a later `stopPolling` has
            // nothing left to cancel.
            stopPolling()
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * 调用微信支付接口
     */
    fun requestWxPay(vm: ItemProductViewModel, supplier: String) {
        val spuId = vm.spuId
        logManager.logD("spuid: $spuId")
        viewModelScope.launch {
            try {
                // The spu id is sent as text along with the fixed user value `"13"`; only
                // `HttpException` is caught here.
                val wxPayModel = httpRepository.wxPay(strDid, spuId.toString(), supplier, "13")
                this@PayCloudViewModel.wxPayModel.postValue(Event(wxPayModel))
            } catch (e: HttpException) {
                logManager.logE("code: ${e.code},message: ${e.message}")
            }
        }
    }

    /**
     * 调用阿里支付
     */
    fun requestAliPay(vm: ItemProductViewModel, supplier: String) {
        val spuId = vm.spuId
        viewModelScope.launch {
            try {
                val aliPayModel = httpRepository.aliPay(strDid, spuId.toString(), supplier, "13")
                this@PayCloudViewModel.aliPayModel.postValue(Event(aliPayModel))
            } catch (e: HttpException) {
                logManager.logE("code: ${e.code},message: ${e.message}")
            }
        }
    }

    fun requestGooglePay(vm: ItemProductViewModel, supplier: String) {
        val spuId = vm.spuId
        viewModelScope.launch {
            try {
                // Reuses the Alipay request and posts to `aliPayModel`, so observers of that
                // LiveData receive this result.
                val aliPayModel = httpRepository.aliPay(strDid, spuId.toString(), supplier, "13")
                this@PayCloudViewModel.aliPayModel.postValue(Event(aliPayModel))
            } catch (e: HttpException) {
                logManager.logE("code: ${e.code},message: ${e.message}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the loop when the view model is cleared, so no more queries are started for it.
        stopPolling()
    }

    /**
     * 查询设备状态
     */
    private fun checkDeviceOrder(did: String) {
        launch {
            try {
                val result = cloudRepository.queryCurrentCloudPackage(did)
                val model = result.getOrThrow()
                // `loopCount` is read when the query result is handled, not when the query starts.
                // So only a reply that arrives while the counter is 1 updates `checkCloudStatus`
                // and the device's saved cloud info. Replies from the other passes are dropped.
                if (loopCount == 1) {
                    checkCloudStatus.postValue(Event(model.hours))
                    deviceRepository.setCloudInfo(did, model.endTime, model.buyType, model.cloudCycleDays)
                }
            } catch (e: Exception) {
                logManager.logE(e.message ?: "检查设备订单失败")
            }
        }
    }

    /**
     * 验证激活码
     */
    fun verifyActiveCode(code: String) {
        launch {
            try {
                val result = cloudRepository.activateCode(
                    code = code,
                    deviceId = strDid,
                    supplier = "365HomeCam",
                    userId = "13"
                )
                // Both a failed result and a result whose `success` is false end in the same
                // failure toast. `activateSucceed` is posted only when a result comes back.
                if (result.isSuccess) {
                    val model = result.getOrThrow()
                    activateSucceed.postValue(Event(model.success))
                    if (model.success) {
                        showToast.value = Event(R.string.activate_code_succeed)
                        // Polling after activation lets the screen pick up the newly activated
                        // package's hours and end time.
                        startPollingWxOrderStatus()
                    } else {
                        showToast.value = Event(R.string.activate_code_failed)
                    }
                } else {
                    showToast.value = Event(R.string.activate_code_failed)
                }
            } catch (e: Exception) {
                logManager.logE(e.message ?: "激活码验证失败")
                // Any exception also ends in the failure toast, so the user always gets feedback.
                showToast.value = Event(R.string.activate_code_failed)
            }
        }
    }
}

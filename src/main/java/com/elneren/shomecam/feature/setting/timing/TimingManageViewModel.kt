/*
 * Keeps a device's scheduled-restart settings for a settings screen. initData stores the device id
 * and fetches the current restart window and cycle from DeviceRepository. Each setter sends both
 * values together, then updates restartTimeModel and posts a display string to LiveData.
 * restartTimeModel is the shared state: each setter reuses the other field from it, so changing
 * one value does not reset the other. initData must run first so the id is set, and every request
 * toggles showLoading and logs a CoreException.
 */
package com.elneren.shomecam.feature.setting.timing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.CoreException
import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class TimingManageViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val logManager: LogManager
) : BaseViewModel() {

    private val _restartTimeOB = MutableLiveData<String>()
    val restartTimeOB: LiveData<String> = _restartTimeOB

    private val _restartCycleOb = MutableLiveData<String>()
    val restartCycleOb: LiveData<String> = _restartCycleOb

    /**
     * A successful fetch replaces this object. The setters read the other field from here and then
     * write their own, keeping the model in step with the posted strings.
     */
    var restartTimeModel: ReplyGetRestartTimeModel = ReplyGetRestartTimeModel(901, 0).apply { initDefault() }
        private set

    /**
     * Stays empty until initData runs, and every repository call passes it as the device id.
     */
    private var did: String = ""

    /** 设置 [did] 并查询远端当前定时配置。 */
    fun initData(did: String) {
        this.did = did
        loadRestartTime()
    }

    /** 从设备拉取当前的重启时间段与重启周期配置并更新 LiveData。 */
    private fun loadRestartTime() {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val model = deviceRepository.getRestartTime(did).getOrThrow()
                restartTimeModel = model
                // Null fields fall back to code 2, which the else branch shows as "03:00-06:00",
                // and code 8, which shows the everyday string.
                _restartTimeOB.postValue(mapRestartTime(model.restartTime ?: 2))
                _restartCycleOb.postValue(mapRestartCycle(model.restartCycle ?: 8))
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "加载重启时间失败")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /** 设置重启时间段（保持当前已有的 restartCycle 不变），并刷新 UI。 */
    fun setRestartTime(value: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val cycle = restartTimeModel.restartCycle ?: 8
                // The current cycle is resent with the new time. The model changes only if this
                // call does not throw, so on a CoreException the model and LiveData keep their old
                // values.
                deviceRepository.setRestartTime(did, value, cycle)
                restartTimeModel.restartTime = value
                _restartTimeOB.postValue(mapRestartTime(restartTimeModel.restartTime ?: 2))
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "设置重启时间失败")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /** 设置重启周期（保持当前已有的 restartTime 不变），并刷新 UI。 */
    fun setRestartCycle(value: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            try {
                val time = restartTimeModel.restartTime ?: 2
                // This mirrors setRestartTime: the current time code is resent with the new cycle.
                deviceRepository.setRestartTime(did, time, value)
                restartTimeModel.restartCycle = value
                _restartCycleOb.postValue(mapRestartCycle(restartTimeModel.restartCycle ?: 8))
            } catch (e: CoreException) {
                logManager.logE(e.message ?: "设置重启周期失败")
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /** 将重启时间段数字编码映射为 "HH:mm-HH:mm" 可读字符串。 */
    fun mapRestartTime(value: Int): String {
        // Each code covers a three-hour window. Code 2 and any unknown code take the else branch,
        // so mapRestartTime(0) returns "03:00-06:00".
        return when (value) {
            1 -> "00:00-03:00"
            3 -> "06:00-09:00"
            4 -> "09:00-12:00"
            5 -> "12:00-15:00"
            6 -> "15:00-18:00"
            7 -> "18:00-21:00"
            8 -> "21:00-00:00"
            else -> "03:00-06:00"
        }
    }

    /** 将重启周期数字编码映射为本地化文案。 */
    fun mapRestartCycle(value: Int): String {
        // Code 0 picks ban_auto_reboot and codes 1–7 pick the matching week string. Code 8 and any
        // unknown code both give reboot_on_everyday, so mapRestartCycle(9) returns the everyday
        // text.
        return when (value) {
            0 -> appContext.getString(R.string.ban_auto_reboot)
            1 -> appContext.getString(R.string.reboot_on_week1)
            2 -> appContext.getString(R.string.reboot_on_week2)
            3 -> appContext.getString(R.string.reboot_on_week3)
            4 -> appContext.getString(R.string.reboot_on_week4)
            5 -> appContext.getString(R.string.reboot_on_week5)
            6 -> appContext.getString(R.string.reboot_on_week6)
            7 -> appContext.getString(R.string.reboot_on_week7)
            8 -> appContext.getString(R.string.reboot_on_everyday)
            else -> appContext.getString(R.string.reboot_on_everyday)
        }
    }
}

/*
 * Abstract ViewModel base that exposes LiveData channels for loading state, toasts and
 * device-offline notices. It launches coroutines in viewModelScope, with a fallback handler that
 * prints uncaught errors. As a DeviceStatusObservable, it turns offline notifications into a
 * timestamped Event posted to deviceOffLine.
 */
package com.elneren.shomecam

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elneren.remotedevice.DeviceStatusObservable
import com.elneren.shomecam.core.utils.event.Event

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * BaseViewModel
 *
 * 跨模块ViewModel使用
 */
abstract class BaseViewModel : ViewModel(), DeviceStatusObservable {
    /**
     * lateinit: the owner must assign this before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * LiveData - Loading状态Toast显示
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * LiveData - Toast提示
     */
    val showToast = MutableLiveData<Event<Int>>()

    /**
     * LiveData - Toast提示纯文本使用
     * 获取数据失败的Toast显示
     */
    val showToastText = MutableLiveData<Event<String>>()

    /**
     * 设备离线的提示
     * LiveData - 设备离线消息
     */
    val deviceOffLine = MutableLiveData<Event<Long>>()

    /**
     * 默认异常处理器
     * 打印错误日志
     */
    private val defaultExceptionHandler = CoroutineExceptionHandler { _, error ->
        error.printStackTrace()
    }

    /**
     * 设备状态离线通知
     */
    override fun onDeviceStatusOffline() {
        // postValue allows calls from any thread; several posts before delivery collapse into the
        // latest value.
        deviceOffLine.postValue(Event(System.currentTimeMillis()))
    }

    /**
     * 扩展协程启动
     */
    protected fun launch(
        exceptionHandler: CoroutineExceptionHandler? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // A caller-supplied handler replaces the default rather than adding to it, and it only
        // sees uncaught exceptions of this root coroutine.
        return viewModelScope.launch(exceptionHandler ?: defaultExceptionHandler, block = block)
    }

}

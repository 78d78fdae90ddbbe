package com.elneren.shomecam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elneren.shomecam.core.utils.event.Event

import javax.inject.Inject

/**
 * ApplicationViewModel
 */
class AppViewModel @Inject constructor() : ViewModel() {
    /**
     * 录音权限
     */
    var haveRecordPermission = false

    /**
     * 微信支付状态更新
     */
    val wxPayUpdated = MutableLiveData<Event<String>>()

    /**
     * 支付宝支付状态更新
     */
    val aliPayUpdated = MutableLiveData<Event<String>>()
}

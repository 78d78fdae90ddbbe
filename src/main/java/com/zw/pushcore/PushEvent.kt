/*
 * Process-wide LiveData: new tokens and incoming vendor messages as string-number pairs, each
 * wrapped in Event.
 */
package com.zw.pushcore

import androidx.lifecycle.MutableLiveData

import com.elneren.shomecam.core.utils.event.Event

object PushEvent {
    /**
     * token更新事件
     */
    val refreshToken = MutableLiveData<Event<String>>()

    /**
     * 当厂商的推送服务收到消息时，此事件会发送
     */
    val receiveMessage = MutableLiveData<Event<Pair<String, Int>>>()


}

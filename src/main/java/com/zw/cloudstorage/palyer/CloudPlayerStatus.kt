package com.zw.cloudstorage.palyer

import androidx.lifecycle.MutableLiveData
import com.elneren.shomecam.core.utils.event.Event

/**
 * 云播放器状态
 * 包含播放器相关的LiveData状态
 */
data class CloudPlayerStatus(
    // 云端视频进度更新
    val updateCloudProgress: MutableLiveData<Event<Pair<String, Int>>>,
    // 云端视频总时长
    val cloudVideoSumTime: MutableLiveData<Event<String>>,
    // 云端视频总帧数
    val cloudVideoSumFrame: MutableLiveData<Event<Int>>,
)

/*
 * Bundles three bitmap streams and one audio buffer stream that carry data out of the player's
 * decoding flow. create() backs each with a MutableSharedFlow with no replay and 16 extra buffer
 * slots, so an emit suspends only when subscribers fall 16 items behind; items emitted with no
 * subscriber are dropped.
 */
package com.zw.cloudstorage.palyer

import android.graphics.Bitmap
import com.elneren.shomecam.core.decoder.CustomBufferData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 视频播放处理器数据类
 * 封装与播放器解码流程交互的数据流
 */
data class CloudPlayerProcessors(
    // 云端视频数据处理流
    val cloudVideoDataProcessor1: SharedFlow<Bitmap>,
    val cloudVideoDataProcessor2: SharedFlow<Bitmap>,
    val cloudVideoDataProcessor3: SharedFlow<Bitmap>,

    // 云端音频数据处理流
    val cloudAudioDataProcessor: SharedFlow<CustomBufferData>

) {
    companion object {
        // 创建处理器实例的工厂方法
        fun create(): CloudPlayerProcessors {
            // The argument order fixes the mapping: the first three flows are video slots 1 to 3,
            // and the last is audio.
            return CloudPlayerProcessors(
                // 初始化三个视频和一个音频数据处理流
                MutableSharedFlow<Bitmap>(extraBufferCapacity = 16),
                MutableSharedFlow<Bitmap>(extraBufferCapacity = 16),
                MutableSharedFlow<Bitmap>(extraBufferCapacity = 16),
                MutableSharedFlow<CustomBufferData>(extraBufferCapacity = 16),

            )
        }
    }
}

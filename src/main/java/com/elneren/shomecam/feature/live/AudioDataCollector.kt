/*
 * Forwards each audio frame, unchanged, to the activity's callBackAudioData handler.
 */
package com.elneren.shomecam.feature.live

/**
 * 音频数据收集器 - 处理单帧音频数据
 */
internal class AudioDataCollector(
    private val activity: CameraLiveActivity,
) {
    operator fun invoke(audioData: ByteArray) {
        activity.callBackAudioData(audioData)
    }
}

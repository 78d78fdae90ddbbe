/*
 * Collects the audio flow for the view model's did and hands each frame to a new
 * AudioDataCollector. An exception that ends collection is logged, not rethrown.
 */
package com.elneren.shomecam.feature.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate

/**
 * 音频流观察者 - 收集音频流
 */
internal class AudioStreamObserver(
    private val activity: CameraLiveActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Conflation drops stale frames when the handler falls behind the stream.
            activity.mViewModel.deviceRepository
                .getAudioDataFlow(activity.mViewModel.did)
                .conflate()
                .collectLatest { AudioDataCollector(activity)(it) }
        } catch (e: Exception) {
            activity.mViewModel.logManager.logE("error: " + e.message)
        }
    }
}

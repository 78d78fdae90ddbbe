/*
 * Delegates teardown to the activity's releaseAll. LifecycleEventObserver calls it on
 * cancellation.
 */
package com.elneren.shomecam.feature.live

/**
 * 生命周期释放器 - release all resources
 */
internal class LifecycleReleaser(
    private val activity: CameraLiveActivity,
) {
    operator fun invoke() {
        activity.releaseAll()
    }
}

package com.elneren.shomecam.feature.playback.sd

import com.elneren.view.VideoRulerView
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the ruler's drag to the playback screen: while the finger moves the automatic ruler
 * updates are paused, and the value where it lifts (seconds since the day's midnight) is emitted
 * into rulerValues, which the screen collects.
 */
internal class RulerValueChangeListener(
    private val rulerValues: MutableSharedFlow<Float>,
    private val activity: SDTimelinePlaybackActivity
) : VideoRulerView.OnRulerValueChangeListener {

    override fun onValueChange(type: Int, value: Float) {
        activity.allowUpdateRuler = false
        if (type == VideoRulerView.TYPE_FINISH) {
            rulerValues.tryEmit(value)
        }
    }
}

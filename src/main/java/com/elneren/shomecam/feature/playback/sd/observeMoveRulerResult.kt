/*
 * After a two-second wait, shows the video loading progress and allows ruler updates again.
 */
package com.elneren.shomecam.feature.playback.sd

import kotlinx.coroutines.delay

suspend fun SDTimelinePlaybackActivity.moveRulerResult(viewModel: SDTimelinePlaybackViewModel) {
    delay(2000)
    viewModel.showLoadingVideoProgress.set(true)
    allowUpdateRuler = true
}

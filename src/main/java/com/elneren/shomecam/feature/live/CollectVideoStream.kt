/*
 * Passes the newest bitmap to a new VideoStreamCollector; conflate drops frames that pile up, and
 * collectLatest cancels a frame still in progress once a newer one arrives.
 */
package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate

suspend fun collectVideoStream(
    flow: Flow<Bitmap>,
    activity: CameraLiveActivity,
    index: Int
) = flow
    .conflate()
    .collectLatest { VideoStreamCollector(activity, index)(it) }

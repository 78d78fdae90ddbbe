/*
 * Requests the device's record picture list for the day ymd, and only logs any exception.
 */
package com.elneren.shomecam.feature.playback.sd

internal suspend fun SDTimelinePlaybackViewModel.fetchRecordPictures(ymd: String) {
    try {
        deviceRepository.getRecPicList(did, ymd)
    } catch (e: Exception) {
        logManager.logE("Get rec pic list failed: ${e.message}")
    }
}

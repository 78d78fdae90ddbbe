package com.elneren.shomecam.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One local media file of the album. timestamp is in seconds; coverPath is empty unless a cover
 * file was found for it.
 */
data class MediaItem(
    val path: String,
    val name: String,
    val timestamp: Long,
    val coverPath: String,
    val type: MediaType
) {
    // Day the file was last modified, the album's section title; sorts in date order as text.
    val displayDate: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))
}

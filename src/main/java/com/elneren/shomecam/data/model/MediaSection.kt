package com.elneren.shomecam.data.model

/**
 * The album's media of one day, shown under a header with that date.
 */
data class MediaSection(
    val date: String,
    val items: List<MediaItem>
)

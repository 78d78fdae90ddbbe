/*
 * Stores one shared pair of media items and selected index: navigateToDetail replaces it,
 * getCurrentMedia reads it, clearData empties it, each under the instance lock.
 */
package com.elneren.shomecam.feature.album.shared

import com.elneren.shomecam.data.model.MediaItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedMediaViewModel @Inject constructor() {

    /**
     * Null until the first navigateToDetail call and again after clearData.
     */
    @Volatile
    private var mediaData: Pair<List<MediaItem>, Int>? = null

    @Synchronized
    fun navigateToDetail(items: List<MediaItem>, position: Int) {
        this.mediaData = Pair(items, position)
    }

    @Synchronized
    fun getCurrentMedia(): Pair<List<MediaItem>, Int>? = mediaData

    @Synchronized
    fun clearData() {
        this.mediaData = null
    }
}

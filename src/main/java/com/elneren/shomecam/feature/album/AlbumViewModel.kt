/*
 * Holds the album screen's state for one media type at a time. loadMedia asks MediaRepository for
 * images, videos or downloads, groups the result into sections by display date, and exposes them
 * with loading and empty flags as StateFlows. In delete mode the user picks items into a selection
 * set. deleteSelected passes that set to the repository and then reloads the current type through
 * loadMedia. Leaving delete mode or a successful delete clears the selection.
 */
package com.elneren.shomecam.feature.album

import androidx.lifecycle.viewModelScope
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.data.model.MediaSection
import com.elneren.shomecam.data.model.MediaType
import com.elneren.shomecam.data.repository.MediaRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AlbumViewModel @Inject constructor(
    private val repository: MediaRepository
) : BaseViewModel() {

    private val _mediaType = MutableStateFlow(MediaType.IMAGE)
    val mediaType: StateFlow<MediaType> = _mediaType.asStateFlow()

    private val _mediaSections = MutableStateFlow<List<MediaSection>>(emptyList())
    val mediaSections: StateFlow<List<MediaSection>> = _mediaSections.asStateFlow()

    private val _isDeleteMode = MutableStateFlow(false)
    val isDeleteMode: StateFlow<Boolean> = _isDeleteMode.asStateFlow()

    private val _selectedItems = MutableStateFlow<Set<MediaItem>>(emptySet())
    val selectedItems: StateFlow<Set<MediaItem>> = _selectedItems.asStateFlow()

    /**
     * Tracks the running load so that only the latest one can write its results.
     */
    private var loadJob: Job? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Reads true at first and only follows _mediaSections once something collects it, because
     * sharing starts Lazily.
     */
    val isEmpty: StateFlow<Boolean> = _mediaSections
        .map { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    fun loadMedia(type: MediaType) {
        // Cancelling the earlier load keeps a slow result for an older type from overwriting the
        // sections of the type just asked for.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _mediaType.value = type
            _isLoading.value = true

            val result = when (type) {
                MediaType.IMAGE -> repository.loadImages()
                MediaType.VIDEO -> repository.loadVideos()
                MediaType.DOWNLOAD -> repository.loadDownloads()
            }

            result.onSuccess { mediaItems ->
                _mediaSections.value = groupByDate(mediaItems)
            }.onFailure {
                // A failed load shows an empty album instead of keeping the previous type's
                // sections.
                _mediaSections.value = emptyList()
            }

            _isLoading.value = false
        }
    }

    fun toggleDeleteMode() {
        _isDeleteMode.value = !_isDeleteMode.value
        if (!_isDeleteMode.value) {
            clearSelection()
        }
    }

    fun toggleSelection(item: MediaItem) {
        // A new set is assigned so the StateFlow sees a changed value and emits. Membership
        // depends on MediaItem equality.
        val current = _selectedItems.value.toMutableSet()
        if (current.contains(item)) {
            current.remove(item)
        } else {
            current.add(item)
        }
        _selectedItems.value = current
    }

    fun deleteSelected() {
        // The selection is copied before launching, so items picked while the delete runs are left
        // out. An empty selection makes no repository call.
        val items = _selectedItems.value.toList()
        if (items.isEmpty()) return

        viewModelScope.launch {
            // On failure the selection is left as it was, so the same items stay selected, and the
            // list is reloaded because some of them may be gone.
            repository.deleteMedia(items).onSuccess {
                clearSelection()
                loadMedia(_mediaType.value)
            }.onFailure {
                loadMedia(_mediaType.value)
            }
        }
    }

    fun clearSelection() {
        _selectedItems.value = emptySet()
    }

    private fun groupByDate(items: List<MediaItem>): List<MediaSection> {
        // groupBy keeps the repository's order inside each section. For dates A, B, A this gives A
        // with items one and three and B with item two, then sorts the sections by date
        // descending.
        return items
            .groupBy { it.displayDate }
            .map { (date, sectionItems) -> MediaSection(date, sectionItems) }
            .sortedByDescending { it.date }
    }
}

package com.elneren.shomecam.feature.album.screenshot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.data.model.MediaType
import com.elneren.shomecam.core.utils.event.Event
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photos the viewer pages through, and their deletion.
 */
class ImagePageViewModel : BaseViewModel() {

    val images = mutableListOf<MediaItem>()

    /**
     * Position of a photo whose file was deleted; the screen then drops that page.
     */
    val deletedPosition = MutableLiveData<Event<Int>>()

    fun setImages(items: List<MediaItem>) {
        images.clear()
        images.addAll(items)
    }

    /**
     * The snapshots in dir, newest first, for a viewer opened without a list from the album.
     */
    fun loadImages(dir: File): List<MediaItem> =
        dir.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }?.map {
            MediaItem(it.absolutePath, it.name, it.lastModified() / 1000, "", MediaType.IMAGE)
        } ?: emptyList()

    fun deleteImage(position: Int) {
        val item = images.getOrNull(position) ?: return
        viewModelScope.launch {
            val deleted = withContext(Dispatchers.IO) {
                File(item.path).let { !it.exists() || it.delete() }
            }
            // The list may have changed meanwhile, so the item is looked up again.
            val index = images.indexOf(item)
            if (deleted && index >= 0) {
                images.removeAt(index)
                deletedPosition.value = Event(index)
            }
        }
    }
}

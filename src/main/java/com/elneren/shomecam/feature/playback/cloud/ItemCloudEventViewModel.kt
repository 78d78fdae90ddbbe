/*
 * Wraps one cloud event for data binding: it exposes the source path as the cover image, a display
 * time built from the file name, and a selection flag that CloudEventAdapter toggles.
 */
package com.elneren.shomecam.feature.playback.cloud

import androidx.databinding.ObservableField

import com.zw.cloudstorage.ItemCloudEventModel

class ItemCloudEventViewModel(model: ItemCloudEventModel) {

    val coverImageUrl = ObservableField("")

    val uploadTime = ObservableField("")

    val isSelect = ObservableField(false)

    init {
        coverImageUrl.set(model.srcPath)
        // Takes the part of fileName before the first dot and splits it on "-". When there are at
        // least six parts, the first six are formatted as "a/b/c d:e:f", so "a-b-c-d-e-f.mp4"
        // becomes "a/b/c d:e:f" and any further parts are ignored. With five or fewer parts, the
        // text is empty.
        uploadTime.set(model.fileName.split(".").let { result ->
            if (result.isNotEmpty()) {
                result[0].split("-").let { times ->
                    if (times.isNotEmpty()) {
                        buildString {
                            if (times.size > 5) {
                                append(times[0])
                                append("/")
                                append(times[1])
                                append("/")
                                append(times[2])
                                append(" ")
                                append(times[3])
                                append(":")
                                append(times[4])
                                append(":")
                                append(times[5])
                            }
                        }
                    } else ""
                }
            } else ""
        })
    }
}

package com.elneren.shomecam.feature.playback.cloud

import android.graphics.Bitmap
import com.elneren.shomecam.core.utils.event.Event
import java.io.FileOutputStream

/**
 * Writes a played frame as the clip's cover JPEG and tells the list which row (index) now has it.
 * Runs off the main thread; a failed write is only logged.
 */
internal fun saveSurfaceViewFrameWork(path: String, bmp: Bitmap, activity: CloudAllOssActivity, index: Int) {
    try {
        FileOutputStream(path).use { fos ->
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                fos.flush()
                activity.mViewModel.saveCoverImg.postValue(Event(Pair(path, index)))
            }
        }
    } catch (e: Exception) {
        activity.mViewModel.logManager.logE("Save cloud cover failed: ${e.message}")
    }
}

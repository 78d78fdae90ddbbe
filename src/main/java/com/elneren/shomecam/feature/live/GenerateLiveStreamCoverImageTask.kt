/*
 * Saves a bitmap as the JPEG live cover for device did, first deleting that device's earlier cover
 * files, then tells the view model the cover changed. The task takes ownership of the bitmap and
 * recycles it on every exit path, so callers should pass a copy they no longer need.
 */
package com.elneren.shomecam.feature.live

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class GenerateLiveStreamCoverImageTask(
    private val bitmapToSave: Bitmap,
    private val viewModel: CameraLiveViewModel,
    private val did: String
) {

    suspend fun run() {
        try {
            // Check if bitmap is still valid
            if (bitmapToSave.isRecycled) {
                viewModel.logManager.logE("Bitmap copy is already recycled")
                return
            }

            // delete the old cover files
            val dir = File(viewModel.pathUtils.getLiveStreamCoverParentPath())
            // Deletes any regular file in the cover folder whose name merely contains did, not
            // only an exact name match.
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.forEach { file ->
                    if (file.isFile && file.name.contains(did)) {
                        file.delete()
                    }
                }
            }

            val file = File(viewModel.pathUtils.getLiveStreamCoverImagePath(did))
            FileOutputStream(file).use { fos ->
                if (bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                    fos.flush()
                    viewModel.logManager.logD("succeed generate live cover file: ${file.absolutePath}")
                    viewModel.notifyLiveCoverImageUpdate()
                }
            }
        } catch (e: IllegalStateException) {
            viewModel.logManager.logE("Bitmap recycled during compression: ${e.message}")
        } catch (e: Exception) {
            viewModel.logManager.logE("Failed to generate cover image: ${e.message}")
            e.printStackTrace()
        } finally {
            // Recycle the copied bitmap
            if (!bitmapToSave.isRecycled) {
                bitmapToSave.recycle()
                viewModel.logManager.logD("Cover bitmap recycled")
            }
        }
    }

}

/*
 * Receives playback events: download progress with total bytes, an error message, and the start of
 * play.
 */
package com.zw.cloudstorage.javacompat

interface CloudVideoPlayListener {
    fun onDownloadProgress(progress: Int, totalBytes: Long)
    fun onError(message: String)
    fun onPlayStarted()
}

/*
 * Drives the batch download dialog and the video list from the view model's download state stream.
 * The dialog is made when a batch begins, updated for each file and progress step, and dismissed
 * when the batch ends, and each finished file marks its list items as downloaded.
 */
package com.elneren.shomecam.feature.playback.sd

import android.util.Log
import com.elneren.shomecam.R
import com.elneren.view.MiddleDownloadDialog

suspend fun SDTimelinePlaybackActivity.collectDownloadState(){
    mViewModel.downloadState.collect { state ->
        when (state) {
            SDTimelinePlaybackViewModel.DownloadState.AllBegin -> {
                // A new dialog replaces any earlier reference, and cancelling it goes through
                // cancelDownloadRemind.
                downloadDialog = MiddleDownloadDialog().setCancelAction { cancelDownloadRemind() }
                downloadDialog?.show(supportFragmentManager, "downloadDialog")
            }
            is SDTimelinePlaybackViewModel.DownloadState.Starting -> {
                Log.d("Downloader startin", state.model.fileName)
                // The text shows the 1-based position in the batch; the bar restarts for each file.
                downloadDialog?.setContent(getString(R.string.batch_download_content, state.currentIndex + 1, state.total))
                downloadDialog?.setProgress(0)
            }

            is SDTimelinePlaybackViewModel.DownloadState.Downloading -> {
                Log.d("Downloader", "startin ${state.model.fileName} ${state.progress}")
                downloadDialog?.setProgress(state.progress)
            }

            is SDTimelinePlaybackViewModel.DownloadState.Completed -> {
                videoAdapter.items.forEach { item->
                    if (item.fileName.contains(state.model.fileName)){
                        item.isDownloaded = true
                    }
                }

                // The whole list is redrawn because several items may have changed.
                videoAdapter.notifyDataSetChanged()
                downloadDialog?.setProgress(state.progress)
            }
            is SDTimelinePlaybackViewModel.DownloadState.Error -> {
                // An error only shows a toast, and the dialog stays open.
                showToast(state.error)
            }
            SDTimelinePlaybackViewModel.DownloadState.AllCompleted -> {
                downloadDialog?.dismiss()
                showToast(R.string.download_sd_video_succeed_remind)
                // Leaves multi-select, which is on while a batch is chosen and downloaded.
                clickMultipleSelect()
            }
        }
    }
}

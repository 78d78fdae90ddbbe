package com.elneren.shomecam.feature.playback.sd

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SDTimelinePlaybackActivity.observeDownloadState(){
    mViewModel.downloadState.collect { state ->
        when (state) {
            is SDTimelinePlaybackViewModel.DownloadState.Starting -> {
                // Cancel any earlier progress job first, so two collectors never write to the same
                // progress fields.
                currentProgressJob?.cancel()
                currentProgressJob = lifecycleScope.launch {
                    Log.d("Downloader startin", normalizePath(state.path))

                    // 在启动时开始监听进度
                    downloadProgress.collect { progress ->
                        Log.d("Downloader", "startin ${progress.path} ${progress.progress}")

                        // Progress fields are set on the main thread.
                        withContext(Dispatchers.Main) {
                            // 根据文件类型更新对应进度
                            when {
                                // Only .mp4 paths update the progress text; every path still
                                // updates the download flag below.
                                progress.path.endsWith(".mp4") -> {
                                    mViewModel.videoUrlProgress.set("VIDEO：${progress.progress}%")
                                }
                            }

                            // The flag stays true below 100 and clears once progress reaches 100.
                            mViewModel.isDownload.set(progress.progress < 100)
                        }
                    }
                }
            }

            is SDTimelinePlaybackViewModel.DownloadState.Completed -> {
                currentProgressJob?.cancel()
                // Matching is by substring, so every item whose name contains the downloaded
                // file's name is marked.
                videoAdapter.items.forEach { item->
                    if (item.fileName.contains(state.video.name)){
                        item.isDownloaded.set(true)
                    }
                }

                // Refresh the whole list because any number of items may have changed.
                videoAdapter.notifyDataSetChanged()
                State.showSuccess("Downloaded:${state.video.absolutePath}")
                mViewModel.cancelDownload()
            }
            is SDTimelinePlaybackViewModel.DownloadState.Failed -> {
                State.showFailed(state.error)
            }
            SDTimelinePlaybackViewModel.DownloadState.Cancelled -> {
                State.showToast("Cancelled")
            }
            else -> Unit
        }
    }
}

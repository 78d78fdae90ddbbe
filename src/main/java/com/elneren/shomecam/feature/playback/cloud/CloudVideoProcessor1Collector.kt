package com.elneren.shomecam.feature.playback.cloud

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the frames of the cloud player's first decoder. They fill the big view unless the small
 * view was tapped to swap the two (changeIv). The first frame of a clip that has no cover yet is
 * saved as its cover.
 */
class CloudVideoProcessor1Collector(private val activity: CloudAllOssActivity) :
    FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val vm = activity.mViewModel
        val changeIv = synchronized(vm.bitmapLock) {
            vm.mBmp = value
            vm.nVideoWidth = value.width
            vm.nVideoHeight = value.height
            vm.changeIv
        }
        (if (changeIv) activity.mBinding.ivVideo2 else activity.mBinding.ivVideo).setImageBitmap(value)

        val (coverPath, needSave) = vm.needSaveCover
        if (needSave) {
            vm.needSaveCover = Pair(coverPath, false)
            activity.saveSurfaceViewFrame(value, coverPath, vm.currentVideoIndex)
        }
    }
}

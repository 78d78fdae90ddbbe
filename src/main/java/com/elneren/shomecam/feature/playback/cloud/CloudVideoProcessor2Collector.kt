package com.elneren.shomecam.feature.playback.cloud

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the frames of the cloud player's second decoder (the second lens): in the small view, or
 * in the big one while the two are swapped (changeIv).
 */
class CloudVideoProcessor2Collector(private val activity: CloudAllOssActivity) :
    FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val vm = activity.mViewModel
        val changeIv = synchronized(vm.bitmapLock) {
            vm.mBmp2 = value
            vm.nVideoWidth2 = value.width
            vm.nVideoHeight2 = value.height
            vm.changeIv
        }
        (if (changeIv) activity.mBinding.ivVideo else activity.mBinding.ivVideo2).setImageBitmap(value)
    }
}

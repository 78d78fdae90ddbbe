/*
 * Converts density-independent pixels to physical pixels using the device's display density.
 */
package com.elneren.shomecam.core.utils

import android.content.Context

object CommonUtil {
    // 根据手机的分辨率从 dip 的单位 转换成为 px(像素)
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}

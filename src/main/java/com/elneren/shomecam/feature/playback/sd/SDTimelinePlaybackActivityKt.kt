/*
 * Scans front to back, giving the predicate each index and element, and stops at the first true
 * result.
 */
package com.elneren.shomecam.feature.playback.sd

// 按条件查找第一个匹配元素的索引，未找到时返回 null
private fun <T> List<T>.findIndexed(predicate: (Int, T) -> Boolean): Int? {
    for ((index, item) in this.withIndex()) {
        if (predicate(index, item)) {
            return index
        }
    }
    return null
}

/*
 * Carries one video frame as a byte block together with its frame-type value, its valid length and
 * its picture size, and compares and hashes the array by content rather than by reference.
 */
package com.elneren.shomecam.core.decoder

import java.util.Arrays

/**
 * Description: 视频帧数据
 */
data class VideoBean(
    /**
     * 填充好视频序列帧数据的byte块
     */
    var video: ByteArray? = null,
    /**
     * 帧类型：i帧或p帧
     */
    var iOrp: Int = 0,
    /**
     * byte块中，视频帧数据的实际长度
     */
    var len: Int = 0,
    /**
     * video宽
     */
    var width: Int = 0,
    /**
     * video高
     */
    var height: Int = 0
) {
    // 按数组内容比较，而非引用
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoBean

        // Compares the whole array, not only the first len bytes, so two frames with the same
        // valid bytes but different trailing bytes are unequal.
        if (!Arrays.equals(video, other.video)) return false
        if (iOrp != other.iOrp) return false
        if (len != other.len) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = video?.let { Arrays.hashCode(it) } ?: 0
        result = 31 * result + iOrp
        result = 31 * result + len
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}

/*
 * Carries recording data as three nullable byte arrays (length, time, picture), an optional Bitmap
 * and five Int fields. It overrides equals, hashCode and toString so that the arrays are compared,
 * hashed and printed by content. The generated data-class versions would use array identity
 * instead.
 */
package com.elneren.shomecam.core.recorder

import android.graphics.Bitmap

data class VideoRecordBean(
    var length: ByteArray? = null,
    var time: ByteArray? = null,
    var picture: ByteArray? = null,
    var tspan: Int = 0,
    var bitmap: Bitmap? = null,
    var width: Int = 0,
    var height: Int = 0,
    var type: Int = 0,
    var sensorId: Int = 0
) {


    /**
     * Two instances are equal only when every field matches. contentEquals treats two null arrays
     * as equal, and a null and a non-null array as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so no object of another type can be equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as VideoRecordBean

        if (!length.contentEquals(other.length)) {
            return false
        }
        if (!time.contentEquals(other.time)) {
            return false
        }
        if (!picture.contentEquals(other.picture)) {
            return false
        }
        if (tspan != other.tspan) {
            return false
        }
        // The bitmap is compared with Bitmap's own equals, not pixel by pixel.
        if (bitmap != other.bitmap) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return sensorId == other.sensorId
    }

    /**
     * Stays consistent with equals by hashing arrays by content, with null counting as 0, and
     * folding each field in with the multiplier 31. An all-default instance therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = length?.contentHashCode() ?: 0
        result = 31 * result + (time?.contentHashCode() ?: 0)
        result = 31 * result + (picture?.contentHashCode() ?: 0)
        result = 31 * result + tspan
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + type
        result = 31 * result + sensorId
        return result
    }

    /**
     * Array contents are printed element by element, and a null array prints as "null".
     */
    override fun toString(): String {
        return "VideoRecordBean(length=${length.contentToString()}, time=${time.contentToString()}, picture=${picture.contentToString()}, tspan=$tspan, bitmap=$bitmap, width=$width, height=$height, type=$type, sensorId=$sensorId)"
    }
}

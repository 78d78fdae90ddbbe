/*
 * Pairs a CustomBufferHead with a raw byte payload as one queued item, and compares and hashes the
 * payload by its content.
 */
package com.elneren.shomecam.core.decoder

import java.util.Arrays

/**
 * Description: 自定义缓冲队列数据存放内容
 */
data class CustomBufferData(
    var head: CustomBufferHead? = null,
    var data: ByteArray? = null
) {
    // 按数组内容比较，而非引用
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomBufferData

        if (head != other.head) return false
        if (!Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = head?.hashCode() ?: 0
        // Null data hashes as 0, which agrees with Arrays.equals treating two null arrays as
        // equal.
        result = 31 * result + (data?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}

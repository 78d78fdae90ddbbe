/*
 * A first-in-first-out queue of CustomBufferData items: addData appends at the tail, removeData
 * takes from the head, and every access locks on the buffer instance itself.
 */
package com.elneren.shomecam.core.decoder

import java.util.LinkedList

/**
 * Description: 自定义缓冲队列（先进先出）
 */
class CustomBuffer {
    private val dataBuffer = LinkedList<CustomBufferData>()

    /**
     * 增加数据
     */
    fun addData(data: CustomBufferData): Boolean {
        synchronized(this) {
            dataBuffer.add(data)
        }
        return true
    }

    /**
     * 移除数据
     */
    fun removeData(): CustomBufferData? {
        synchronized(this) {
            if (!dataBuffer.isEmpty()) {
                // An empty queue falls through to return null instead of throwing, so callers can
                // poll without checking the size first.
                return dataBuffer.removeFirst()
            }
        }
        return null
    }

    /**
     * 清空队列
     */
    fun clearAll() {
        synchronized(this) {
            dataBuffer.clear()
        }
    }
}

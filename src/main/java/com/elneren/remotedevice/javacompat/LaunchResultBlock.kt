/*
 * Runs a suspending block in the caller's coroutine and returns its value unchanged.
 */
package com.elneren.remotedevice.javacompat

/**
 * 执行挂起块并直接返回其结果
 */
internal suspend fun launchResultBlock(block: suspend () -> Any?): Any? {
    return block()
}

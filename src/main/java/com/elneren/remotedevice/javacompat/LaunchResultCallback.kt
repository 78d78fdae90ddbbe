/*
 * Adapts a JavaCallback to a DeviceResultCallback. A Result delivered as success, or a thrown
 * exception, becomes onSuccess or onError, using a CoreException's code or else 0.
 */
package com.elneren.remotedevice.javacompat

import com.elneren.shomecam.core.CoreException
import com.elneren.shomecam.core.javacompat.JavaCallback

/**
 * 结果回调工具类
 */
internal class LaunchResultCallback(private val callback: DeviceResultCallback<Any?>): JavaCallback<Any?> {
    override fun onSuccess(result: Any?) {
        (result as Result<Any?>).run {
            exceptionOrNull()?.let { error ->
                val code = (error as? CoreException)?.code ?: 0
                callback.onError(code, error.message ?: "未知错误")
            } ?: run {
                callback.onSuccess(getOrNull())
            }
        }
    }

    override fun onFailure(error: Exception) {
        val code = (error as? CoreException)?.code ?: 0
        callback.onError(code, error.message ?: "未知错误")
    }

}

package com.elneren.remotedevice.cmd.requestSys

/**
 * 待处理请求
 */
class PendingRequest<T>(
    val cmd: Int,
    val callback: DeviceCallback<T>,
    val responseParser: ResponseParser<T>,
    val timeout: Long,
    val timestamp: Long = System.currentTimeMillis()
) {
    interface DeviceCallback<T> {
        fun onSuccess(response: T)
        fun onError(exception: Exception)
    }

    /**
     * Parse may throw; the service's parser throws DeviceException (the result as its code) when the
     * reply header result is non-zero.
     */
    interface ResponseParser<T> {
        @Throws(Exception::class)
        fun parse(response: String): T
    }
}

/*
 * Tracks outstanding device commands until a reply, a timeout or a bulk cancel settles each one
 * through its callback. addRequest queues a request and starts a coroutine that fails it after
 * request.timeout. handleResponse matches reply JSON to the oldest pending request with the same
 * cmd. Whichever path first removes a request under the shared mutex is the one that calls back.
 */
package com.elneren.remotedevice.cmd.requestSys

import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.shomecam.core.utils.json.TCGson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestQueueManager(
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    private val scope = CoroutineScope(coroutineContext)
    private val pendingRequests = mutableListOf<PendingRequest<*>>()
    /**
     * Maps a counter key to each timeout job; an entry leaves when its job completes or is
     * cancelled.
     */
    private val timeoutJobs = mutableMapOf<Int, Job>()
    private var nextJobKey = 0
    private val mutex = Mutex()

    // 最大等待请求数限制
    private val MAX_PENDING_REQUESTS = 100

    suspend fun <T> addRequest(request: PendingRequest<T>) {
        // With 100 requests already pending, a further request gets onError -509 and is not
        // queued; the return also releases the lock.
        mutex.withLock {
            // 检查是否超过最大等待请求数
            if (pendingRequests.size >= MAX_PENDING_REQUESTS) {
                request.callback.onError(
                    DeviceException(
                        -509,
                        "Request queue is full"
                    )
                )
                return
            }

            pendingRequests.add(request)
            // Runs while the mutex is held, which serializes the nextJobKey increments between
            // concurrent adders.
            scheduleTimeoutCheck(request)
        }
    }

    suspend fun handleResponse(response: String) {
        // A null header drops the reply without touching the queue.
        val header = TCGson.fromJson(response, BaseReplyHeader::class.java) ?: return
        val req: PendingRequest<*>?
        mutex.withLock {
            req = pendingRequests.find { it.cmd == header.cmd }
            req?.let { pendingRequests.remove(it) }
        }
        // Runs after the lock is released; an exception from parse or onSuccess goes to the same
        // callback's onError.
        try {
            req?.let {
                val reply = (it.responseParser as PendingRequest.ResponseParser<Any?>).parse(response)
                (it.callback as PendingRequest.DeviceCallback<Any?>).onSuccess(reply)
            }

        } catch (e: Exception) {
            req?.let { (it.callback as PendingRequest.DeviceCallback<Any?>).onError(e) }
        }
    }

    suspend fun remove(cmd: Int): PendingRequest<*>? {
        var foundRequest: PendingRequest<*>? = null
        mutex.withLock {
            // Gives null when no request has this cmd; the removed request's callback is not
            // invoked here.
            val request = pendingRequests.find { it.cmd == cmd } ?: return null
            foundRequest = request
            pendingRequests.remove(request)
        }
        return foundRequest
    }

    private fun <T> scheduleTimeoutCheck(request: PendingRequest<T>) {
        val job = scope.launch {
            delay(request.timeout)

            // 在超时时再次检查请求是否仍然存在
            var shouldCallback = false
            // A response, remove or clearAllRequests may have taken the request already; in that
            // case no timeout error fires.
            mutex.withLock {
                // 检查请求是否仍在pendingRequests中
                if (pendingRequests.contains(request)) {
                    pendingRequests.remove(request)
                    shouldCallback = true
                }
            }

            if (shouldCallback) {
                request.callback.onError(
                    DeviceException(
                        -500,
                        "Request timeout: ${request.cmd}"
                    )
                )
            }
        }

        val key = nextJobKey++
        synchronized(timeoutJobs) {
            timeoutJobs[key] = job
        }
        job.invokeOnCompletion {
            synchronized(timeoutJobs) {
                timeoutJobs.remove(key)
            }
        }
    }

    // 清理所有请求
    fun clearAllRequests(reason: String) {
        // Returns at once; the cancellation runs later in the scope, with callbacks invoked while
        // the mutex is held.
        scope.launch {
            mutex.withLock {
                pendingRequests.forEach { request ->
                    request.callback.onError(
                        DeviceException(
                            -508,
                            "Request cancelled: $reason"
                        )
                    )
                }
                pendingRequests.clear()

                // 取消所有超时任务
                val jobs = synchronized(timeoutJobs) {
                    timeoutJobs.values.toList().also { timeoutJobs.clear() }
                }
                jobs.forEach { job ->
                    job.cancel()
                }
            }
        }
    }
}

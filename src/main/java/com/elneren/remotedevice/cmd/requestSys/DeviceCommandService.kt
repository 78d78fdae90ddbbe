/*
 * Turns calls on an annotated interface into JSON device requests through a dynamic proxy. Each
 * call reads @DeviceCommand, @DevicePro and the optional @Timeout, builds a payload from
 * @CommandParam arguments, and returns a Deferred running on the service scope. That coroutine
 * registers a PendingRequest with the queue manager before sending, so a reply cannot arrive
 * before its request is queued. It then suspends until the request's callback completes it.
 * Replies go through a parser that checks the header result before decoding the declared type, and
 * dispose cancels the scope with every outstanding Deferred.
 */
package com.elneren.remotedevice.cmd.requestSys

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.cmd.BaseReplyHeader
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设备命令服务实现
 */
class DeviceCommandService(
    private val queueManager: RequestQueueManager,
    private val commandSender: DeviceCommandSender,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * SupervisorJob keeps one failed request from cancelling its siblings; each failure reaches
     * its caller only through its own Deferred.
     */
    private val scope = CoroutineScope(coroutineContext + SupervisorJob())
    private val gson = Gson()

    init {
        commandSender.setCommandSendListener(object : DeviceCommandSender.CommandSendListener {
            override fun onCommandSent(cmd: Int, data: String) {
                // 可以在这里添加记录或统计
            }

            // remove returns null when no request for cmd is queued, so in that case no callback
            // is failed.
            override fun onCommandSendFailed(cmd: Int, data: String, error: String) {
                // 命令发送失败，从队列中移除
                scope.launch {
                    queueManager.remove(cmd)?.apply {
                        callback.onError(IOException("Command send failed: $error"))
                    }
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        // The proxy implements only the given interface, so service must be an interface, and
        // every call on it reaches DeviceCommandInvocationHandler.
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf(service),
            DeviceCommandInvocationHandler() as InvocationHandler
        ) as T
    }

    fun dispose() {
        scope.cancel()
    }

    private inner class DeviceCommandInvocationHandler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any {
            // Object methods are answered here without annotations: equals is identity, and
            // hashCode and toString use the identity hash.
            if (method.declaringClass == Any::class.java) {
                return when (method.name) {
                    "equals" -> proxy === args?.getOrNull(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "DeviceCommandService proxy@" + Integer.toHexString(System.identityHashCode(proxy))
                }
            }
            val commandAnnotation = method.getAnnotation(DeviceCommand::class.java)
            val proAnnotation = method.getAnnotation(DevicePro::class.java)
            val timeoutAnnotation = method.getAnnotation(Timeout::class.java)

            require(commandAnnotation != null) {
                "czzw-DeviceCommandService: Method must be annotated with @DeviceCommand"
            }

            require(proAnnotation != null) {
                "czzw-DeviceCommandService: Method must be annotated with @DevicePro"
            }

            val cmd = commandAnnotation.value
            val pro = proAnnotation.value
            // Without @Timeout the request carries 5000 ms to PendingRequest.
            val timeout = timeoutAnnotation?.value ?: 5000L

            // 构建命令数据
            val commandData = buildCommandData(cmd, pro, method, args)

            // 获取Deferred的实际类型参数
            val genericReturnType = method.genericReturnType
            // Only a Deferred<T> return is served, and T drives Gson decoding; for example,
            // Deferred<Status> parses replies as Status. The payload is built before this check.
            if (genericReturnType is ParameterizedType && genericReturnType.rawType == Deferred::class.java) {
                val actualType = genericReturnType.actualTypeArguments[0]

                // 使用协程返回Deferred
                return scope.async(Dispatchers.IO) {
                    executeCommand<Any?>(cmd, commandData, actualType, timeout)
                }
            }

            throw IllegalStateException("Method return type must be Deferred<T>")
        }

        // 执行命令的协程方法
        private suspend fun <T> executeCommand(
            cmd: Int,
            commandData: String,
            returnType: Type,
            timeout: Long
        ): T = withContext(Dispatchers.IO) {
            // 创建CompletableDeferred用于异步结果
            val deferred = CompletableDeferred<Any?>()

            // 创建回调
            val callback = object : PendingRequest.DeviceCallback<T?> {
                override fun onSuccess(response: T?) {
                    // The first outcome wins; a later success or error after completion is
                    // ignored.
                    if (!deferred.isCompleted) {
                        deferred.complete(response)
                    }
                }

                override fun onError(exception: Exception) {
                    if (!deferred.isCompleted) {
                        deferred.completeExceptionally(exception)
                    }
                }
            }

            // 创建解析器
            val typedParser = createResponseParser<T?>(returnType)

            // 创建待处理请求
            val pendingRequest = PendingRequest<T?>(cmd, callback, typedParser, timeout)

            // added records that this call queued the request, so the catch removes only what it
            // registered.
            var added = false
            try {
                // 添加到队列并发送
                queueManager.addRequest(pendingRequest)
                added = true
                commandSender.sendCommand(cmd, commandData)

                // 等待结果
                @Suppress("UNCHECKED_CAST")
                deferred.await() as T
            } catch (e: Exception) {
                // 出错时从队列中移除
                if (added && !deferred.isCompleted) {
                    // CancellationException is an Exception, so cancelling await, for example
                    // through dispose, also drops the queued entry.
                    queueManager.remove(cmd)
                }
                // Rethrowing lets the failure, cancellation included, surface through the Deferred
                // returned by the proxy.
                throw e
            }
        }

        private fun <T> createResponseParser(returnType: Type): PendingRequest.ResponseParser<T> {
            return object : PendingRequest.ResponseParser<T> {
                override fun parse(response: String): T {
                    // 先解析基本响应头
                    val baseResponse = gson.fromJson(response, BaseReplyHeader::class.java)
                    // A non-zero result fails the request; with result 0 the whole reply is parsed
                    // again as returnType, so header fields sit in the same JSON as the data.
                    if (baseResponse.result != 0) {
                        throw DeviceException(baseResponse.result, "Device returned error: ${baseResponse.result} (code: ${baseResponse.model2json()})")
                    }

                    // 解析具体数据
                    return gson.fromJson(response, returnType)
                }
            }
        }

        private fun buildCommandData(cmd: Int, pro: String, method: Method, args: Array<Any>?): String {
            val jsonObject = JsonObject().apply {
                add("cmd", gson.toJsonTree(cmd))
                add("pro", gson.toJsonTree(pro))

                // Arguments are matched to parameters by index, and only @CommandParam ones are
                // added. For example, cmd 101, pro "get" and @CommandParam("ch") 2 give
                // {"cmd":101,"pro":"get","ch":2}.
                args?.forEachIndexed { index, arg ->
                    val parameter = method.parameters[index]
                    val commandParamAnnotation = parameter.getAnnotation(CommandParam::class.java)
                    if (commandParamAnnotation != null) {
                        add(commandParamAnnotation.value, gson.toJsonTree(arg))
                    }
                }
            }

            // This string is what sendCommand transmits.
            return gson.toJson(jsonObject)
        }
    }
}

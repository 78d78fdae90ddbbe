package com.elneren.remotedevice.javacompat

import android.content.Context
import com.elneren.remotedevice.DeviceRepository
import com.elneren.remotedevice.cmd.BaseReplyHeader
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// The PTZ control methods forward a single direction command or stop request to the
// repository and report the reply through a result callback.
class DeviceRepositoryJava internal constructor(
    context: Context,
    private val callbackExecutor: Executor
) {
    /**
     * The delegate is fetched once at construction, so every PTZ call on this wrapper goes through
     * the same repository instance.
     */
    private val delegate = DeviceRepository.getInstance(context)
    /**
     * SupervisorJob keeps one failed command from cancelling the scope, so later PTZ calls can
     * still launch after another throws. Dispatchers.IO keeps the repository work off the caller's
     * thread.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each method passes the device id straight through unchecked, so an empty or unknown id
     * reaches the repository as is.
     */
    fun ptzControlUpOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlUpOneStep(did) }

    fun ptzControlUpStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlUpStop(did) }

    fun ptzControlDown(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDown(did) }

    fun ptzControlDownOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDownOneStep(did) }

    fun ptzControlDownStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlDownStop(did) }

    fun ptzControlLeft(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeft(did) }

    fun ptzControlLeftOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeftOneStep(did) }

    fun ptzControlLeftStop(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlLeftStop(did) }

    fun ptzControlRight(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlRight(did) }

    fun ptzControlRightOneStep(did: String, callback: DeviceResultCallback<BaseReplyHeader>) =
        launchResult(callback) { delegate.ptzControlRightOneStep(did) }

}

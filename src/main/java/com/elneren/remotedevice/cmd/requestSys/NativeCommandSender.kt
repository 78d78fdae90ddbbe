/*
 * Sends the command JSON to the device identified by p2pId through NativeCaller.TransferMessage,
 * then logs the peer id and payload at debug level.
 */
package com.elneren.remotedevice.cmd.requestSys

import com.elneren.shomecam.core.utils.log.LogManager
import `object`.p2pipcam.nativecaller.NativeCaller

/**
 * 原生命令发送器实现
 */
class NativeCommandSender(
    private val p2pId: String,
    val logManager: LogManager
) : DeviceCommandSender {
    private var listener: DeviceCommandSender.CommandSendListener? = null


    override fun sendCommand(cmd: Int, data: String) {
        // cmd is not passed to the native call; the device sees it only as the "cmd" field inside
        // data.
        NativeCaller.TransferMessage(p2pId, data, 0)
        logManager.logD("p2pid: $p2pId command: $data")
    }

    override fun setCommandSendListener(listener: DeviceCommandSender.CommandSendListener?) {
        this.listener = listener
    }
}

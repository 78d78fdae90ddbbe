/*
 * Handles a checkUser reply for one P2P id by parsing it, attaching it to the matching device, and
 * persisting it to preferences and the cache. It then branches on the result code. If parsing
 * fails or no device matches, it only logs and returns.
 */
package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.shomecam.core.utils.json.TCGson
import kotlinx.coroutines.sync.withLock

internal suspend fun DeviceRepository.onCheckUser(replyMessage: String, p2pId: String) {
    val model = TCGson.fromJson(replyMessage, ReplyCheckUserModel::class.java)

    if (model == null) {
        logManager.logE("Failed to parse checkUser response for $p2pId")
        return
    }

    // The `return` inside `withLock` exits the whole function, and the lock is still released
    // because `withLock` unlocks in a finally block.
    val device = deviceLock.withLock {
        getDeviceByP2PId(p2pId) ?: run {
            logManager.logE("Device not found for p2pId: $p2pId")
            return
        }
    }
    deviceLock.withLock {
        device.checkUserModel = model
    }


    // The preference key is the P2P id followed directly by "checkUserModel", so each device gets
    // its own entry.
    preferencesUtils.putString(p2pId + "checkUserModel", TCGson.toJson(model))

    deviceCache.putCheckUser(p2pId, model)

    // Result codes: 0 means success, -1 means the user does not exist, and -3 means the password
    // is wrong. Any other code is logged and the P2P session is stopped.
    when (model.result) {
        0 -> handleCheckUserSuccess(device, model)
        -1 -> handleUserNonexistent(device, model)
        -3 -> handlePasswordError(device, model)
        else -> {
            logManager.logD("checkUser failed with result: ${model.result}")
            device.stopP2P()
        }
    }
}

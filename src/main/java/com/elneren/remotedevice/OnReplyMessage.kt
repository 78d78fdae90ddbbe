/*
 * Routes a device reply by its header's `cmd`. Most replies go to the device's request queue. Some
 * instead, or also, post parsed models to LiveData as events or update the cache.
 */
package com.elneren.remotedevice

import com.elneren.remotedevice.cmd.BaseReplyHeader
import com.elneren.remotedevice.cmd.ReplyCheckOtaModel
import com.elneren.remotedevice.cmd.ReplyPushPlayFile
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.json.TCGson
import org.json.JSONException

internal suspend fun DeviceRepository.onReplyMessage(replyMessage: String, p2pId: String) {
    val header = TCGson.fromJson(replyMessage, BaseReplyHeader::class.java)
    // Replies for unknown P2P ids are dropped, and any `cmd` not listed below is silently ignored.
    val device = getDeviceByP2PId(p2pId) ?: return
    // If the header fails to parse, `cmd` is null and no branch matches.
    when (header?.cmd) {
        // Replies to queued requests
        1,
        101, 102, 103,
        106, 107, 108, 109, 110, 112, 114, 117,120,
        122, 125, 126, 128, 137,
        199, 200, 201, 202, 207, 208,
        300, 304, 305,
        500, 501, 507, 508,
        601, 602, 603, 604,
        701, 702, 703, 704, 710,
        801, 802,
        901, 902,
        9000,9001,9002,9003 -> {

            device.requestQueueManager.handleResponse(replyMessage)
        }

        // For cmd 100, result 0 does nothing. Result -3 clears permissions, marks the status as
        // error and stops P2P. Any other result only stops P2P.
        100 -> when (header.result) {
            0 -> {

            }

            -3 -> {

                logManager.logD("passwd err")

                device.devicePermissionGroup = DevicePermissionGroup.DEVICE_PERMISSION_GROUP_UNKNOWN



                updateDeviceStatus(device, DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR)

                device.stopP2P()
            }

            else -> {

                device.stopP2P()
            }
        }

        // Cmd 113 both publishes the scan result and completes the pending queued request.
        113 -> {
            val scanWifiModel = parseScanWifiModel(replyMessage)
            scanWifi.postValue(scanWifiModel)

            device.requestQueueManager.handleResponse(replyMessage)
        }

        205 -> {
            try {
                val yearsModel = YearsModel.jsonToModel(replyMessage)
                getDeviceTfRecordYears.postValue(Event(yearsModel))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        206 -> {

            val data = parseSdVideoGroupJson(p2pId, replyMessage)

            // The cache key joins the P2P id with the currently queried date, so each day is
            // cached separately.
            deviceCache.putSdVideos(p2pId + querySdDate, data)


            getDeviceTfRecordList.postValue(Event(data))
        }

        210 -> {

            TCGson.fromJson(replyMessage, ReplyPushPlayFile::class.java)?.let {

                pushPlayFile.postValue(Event(p2pId to it))

                // Only the most recent pushed file name is kept.
                this.sdVideoName = it.fileName
            }
        }

        406 -> {

            TCGson.fromJson(replyMessage, ReplyCheckOtaModel::class.java)?.let {
                checkOtaProgress.postValue(Event(it))
            }
        }
    }
}

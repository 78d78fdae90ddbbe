/*
 * Receives callbacks from the native P2P layer and forwards each one to Kotlin listeners held as
 * global state shared by all callers. Message, video, audio and snapshot callbacks each go to one
 * nullable slot. Only the most recently assigned receiver gets them, and a callback is silently
 * dropped while its slot is null. LAN search and AP Wi-Fi configuration results fan out to every
 * listener registered in a set. exitP2P passes teardown to NativeCaller.Free.
 */
package com.elneren.remotedevice

import `object`.p2pipcam.nativecaller.NativeCaller
import java.util.concurrent.CopyOnWriteArraySet

object DeviceMessageManager {

    const val TAG = "czzw-DeviceMessageManager"
    var messageListener: DeviceMessageListener? = null
    /**
     * Registering the same listener twice keeps one entry, and dispatch iterates a snapshot, so a
     * listener may remove itself from inside its callback.
     */
    val searchResultListeners = CopyOnWriteArraySet<SearchResultListener>()
    val configWifiListeners = CopyOnWriteArraySet<ConfigWifiListener>()
    var videoTransInterface: VideoTransInterface? = null
    var videoTransNewDecoderInterface: VideoTransNewDecoderInterface? = null
    var picTransInterface: PicTransInterface? = null

    /// 相关方法
    fun removeADTSHeader(data: ByteArray): ByteArray {
        // A frame shorter than the 7-byte minimum header cannot hold one and is returned
        // untouched.
        if (data.size < 7){
            return data
        }
        // ADTS frames start with a 12-bit sync word: 0xFF, then the high four bits of the next
        // byte all set.
        if (data[0] == 0xFF.toByte() && (data[1].toInt() and 0xF0) == 0xF0) {
            // 解析 ADTS 头部
            val lengthFlag = data[1].toInt() and 0x01 // 第 1 位，用于判断是否有 CRC 校验
            // A protection_absent bit of 0 means a 2-byte CRC follows the 7-byte header. For
            // example, a 100-byte frame whose second byte is 0xF1 has a 7-byte header and yields
            // 93 bytes, while 0xF0 yields 91.
            val headerLength = if (lengthFlag == 0) 9 else 7 // 头部长度

            // If the frame is no longer than its header, the original array comes back rather than
            // an empty one.
            if (data.size > headerLength) {
                val audioData = ByteArray(data.size - headerLength)
                System.arraycopy(data, headerLength, audioData, 0, audioData.size)
                return audioData
            }
        }
        return data // 返回原始数据
    }

    fun exitP2P(){
        NativeCaller.Free()
    }

    /// 原生层回调入口：NativeCaller.PPPPSetCallbackContext(DeviceMessageManager) 之后，原生层按方法名回调到这里
    fun PPPPMsgNotifyCallback(did: String, type: Int, param: Int) {
        // Bundles the three native values into a BSMsgModel before handing them on, and nothing is
        // built when no listener is set.
        messageListener?.PPPPMsgNotifyCallback(BSMsgModel(did, type, param))
    }

    fun ReplyMessageCallback(did: String, replyMessage: String) {
        messageListener?.ReplyMessageCallback(did, replyMessage)
    }

    fun checkUserCallback(did: String, replyMessage: String) {
        messageListener?.checkUserCallback(did, replyMessage)
    }

    // SD 卡文件下载数据
    fun VideoTrans_H264H265(did: String, h264: ByteArray, type: Int, h45: Int, framno: Int) {
        videoTransInterface?.VideoTrans_H264H265(did, h264, type, h45, framno)
    }

    // 实时视频 / SD 卡回放视频
    fun VideoTrans_H264H265(did: String, h264: ByteArray, type: Int, h45: Int, framno: Int,
                            senserId: Int, sectime: Int, totalFram: Int) {
        videoTransNewDecoderInterface?.VideoTrans_H264H265(did, h264, type, h45, framno, senserId, sectime, totalFram)
    }

    fun AudioTrans_AAC(did: String, aacData: ByteArray, len: Int) {
        videoTransNewDecoderInterface?.AudioTrans_AAC(did, aacData, len)
    }

    fun callBackAudioData(did: String, pcm: ByteArray, len: Int) {
        videoTransNewDecoderInterface?.callBackAudioData(did, pcm, len)
    }

    fun picTransSnapshot(did: String, fileName: String, bImage: ByteArray) {
        picTransInterface?.picTransSnapshot(did, fileName, bImage)
    }

    // 局域网搜索结果
    fun sendOnlineDevice2Manager(cameraType: Int, strMac: String, strName: String, strDeviceID: String, strIpAddr: String, port: Int) {
        // Every registered search listener is called once per discovered device, in set iteration
        // order.
        searchResultListeners.forEach { it.sendOnlineDevice2Manager(cameraType, strMac, strName, strDeviceID, strIpAddr, port) }
    }

    // AP 配网结果
    fun receiveConfigWifiResult(config: Int, p2pId: String, wifiName: String, wifiPwd: String) {
        // Each configuration listener receives the same result, and an empty set means the result
        // is discarded.
        configWifiListeners.forEach { it.receiveConfigWifiResult(config, p2pId, wifiName, wifiPwd) }
    }

    // 接口
    interface DeviceMessageListener {
        fun checkUserCallback(p2pId: String, replyMessage: String)
        fun ReplyMessageCallback(p2pId: String, replyMessage: String)
        fun PPPPMsgNotifyCallback(model: BSMsgModel)
    }

    interface VideoTransInterface {
        fun VideoTrans_H264H265(p2pId: String, h264: ByteArray, type: Int, h45: Int, framno: Int)
    }

    interface VideoTransNewDecoderInterface {
        fun VideoTrans_H264H265(p2pId: String, h264: ByteArray, type: Int, h45: Int, framno: Int,
                                senserId: Int, sectime: Int, totalFram: Int)
        fun AudioTrans_AAC(p2pId: String, aacData: ByteArray, len: Int)
        fun callBackAudioData(p2pId: String, pcm: ByteArray, len: Int)
    }

    interface PicTransInterface {
        fun picTransSnapshot(did: String, fileName: String, bImage: ByteArray)
    }

    interface SearchResultListener {
        fun sendOnlineDevice2Manager(cameraType: Int, strMac: String, strName: String, strDeviceID: String, strIpAddr: String, port: Int)
    }

    interface ConfigWifiListener {
        fun receiveConfigWifiResult(config: Int, p2pId: String, wifiName: String, wifiPwd: String)
    }
}

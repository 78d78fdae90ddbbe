// Stands in for the P2P native library (libobject_jni / NativeCaller of the camera vendor's SDK), which no
// registry serves. It keeps the calls' state; the simulated camera that answers behind it comes later.
// The native side calls back by method name on the object handed to PPPPSetCallbackContext (the app hands it
// com.elneren.remotedevice.DeviceMessageManager): PPPPMsgNotifyCallback(did, type, param), ReplyMessageCallback(did, json),
// checkUserCallback(did, json) for cmd 100, VideoTrans_H264H265 (5 args: SD download, 8 args: live/playback video),
// AudioTrans_AAC, callBackAudioData, picTransSnapshot, sendOnlineDevice2Manager (LAN search), receiveConfigWifiResult.
package `object`.p2pipcam.nativecaller

import java.util.concurrent.ConcurrentHashMap

object NativeCaller {

    @Volatile
    internal var callbackContext: Any? = null
        private set

    @Volatile
    private var initialized = false

    /** did -> session state; a did is "online" once StartPPPP was called and until StopPPPP. */
    private val sessions = ConcurrentHashMap<String, Session>()

    private class Session(val did: String, val user: String, var pwd: String) {
        var liveStream = 0
        var audio = false
        var talk = false
        var playbackFile: String? = null
    }

    /** Calls [method] on the callback object, as the native side does through JNI (GetMethodID by name). */
    internal fun callback(method: String, vararg args: Any?) {
        val target = callbackContext ?: return
        target.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == args.size }
            ?.invoke(target, *args)
    }

    @JvmStatic
    fun PPPPSetCallbackContext(context: Any?) {
        callbackContext = context
    }

    @JvmStatic
    fun PPPPInitial(server: String) {
        initialized = true
    }

    @JvmStatic
    fun Init() {
        initialized = true
    }

    @JvmStatic
    fun Free() {
        sessions.clear()
        initialized = false
    }

    @JvmStatic
    fun StartPPPP(did: String, user: String, pwd: String, server: String, mode: Int): Int {
        sessions[did] = Session(did, user, pwd)
        return 0
    }

    @JvmStatic
    fun StopPPPP(did: String): Int {
        return if (sessions.remove(did) != null) 0 else -1
    }

    @JvmStatic
    fun TransferMessage(did: String, msg: String, len: Int): Int {
        // The simulated camera that answers each command comes later; here a known session accepts it.
        return if (sessions.containsKey(did)) 0 else -1
    }

    @JvmStatic
    fun StartPPPPLivestream(did: String, streamType: Int): Int {
        val session = sessions[did] ?: return -1
        session.liveStream = streamType
        return 0
    }

    @JvmStatic
    fun StopPPPPLivestream(did: String): Int {
        sessions[did]?.liveStream = 0
        return 0
    }

    @JvmStatic
    fun PPPPStartAudio(did: String): Int {
        val session = sessions[did] ?: return -1
        session.audio = true
        return 0
    }

    @JvmStatic
    fun PPPPStopAudio(did: String): Int {
        sessions[did]?.audio = false
        return 0
    }

    @JvmStatic
    fun PPPPStartTalk(did: String): Int {
        val session = sessions[did] ?: return -1
        session.talk = true
        return 0
    }

    @JvmStatic
    fun PPPPStartTalk1(did: String, channel: Int): Int = PPPPStartTalk(did)

    @JvmStatic
    fun PPPPStopTalk(did: String): Int {
        sessions[did]?.talk = false
        return 0
    }

    @JvmStatic
    fun PPPPTalkAudioData(did: String, data: ByteArray, len: Int): Int {
        val session = sessions[did] ?: return -1
        return if (session.talk) len else -1
    }

    @JvmStatic
    fun EditAdminPPPPPwd(did: String, pwd: String): Int {
        val session = sessions[did] ?: return -1
        session.pwd = pwd
        return 0
    }

    @JvmStatic
    fun StartPlayBack(did: String, fileName: String?, offset: Int): Int {
        val session = sessions[did] ?: return -1
        session.playbackFile = fileName
        return 0
    }

    @JvmStatic
    fun StopPlayBack(did: String): Int {
        sessions[did]?.playbackFile = null
        return 0
    }

    /** 0..60 means online (the last-seen age in seconds); -1 means not reachable. */
    @JvmStatic
    fun PPPPCheckDevOnline(did: String): Int = if (initialized && sessions.containsKey(did)) 0 else -1

    @JvmStatic
    fun StartSearch(broadcastIp: String): Int = if (initialized) 0 else -1

    @JvmStatic
    fun StopSearch(): Int = 0

    @JvmStatic
    fun StartConfigWifi(ip: String, did: String, ssid: String, pwd: String): Int = if (initialized) 0 else -1

    /** OSS AccessKeyId for a cloud code; the stand-in holds no keys. */
    @JvmStatic
    fun SHIXGetKey(code: String): String = ""

    /** OSS AccessKeySecret for a cloud code; the stand-in holds no keys. */
    @JvmStatic
    fun SHIXGetSer(code: String): String = ""
}

// Stands in for the P2P native library (libobject_jni / NativeCaller of the camera vendor's SDK), which no
// registry serves, with simulated cameras behind it (SimulatedCamera.kt: state and command answers, CameraMedia.kt:
// the pictures, H.264/MP4/JPEG encoding and audio). Which ids exist is told by a test or the start command, never by
// the app: NativeCaller.addCamera(did, pwd) or -Dnativecaller.cameras=DID:pwd,DID2:pwd2.
// The native side calls back by method name on the object handed to PPPPSetCallbackContext (the app hands it
// com.elneren.remotedevice.DeviceMessageManager): PPPPMsgNotifyCallback(did, type, param), ReplyMessageCallback(did, json),
// checkUserCallback(did, json) for cmd 100, VideoTrans_H264H265 (5 args: SD download, 8 args: live/playback video),
// AudioTrans_AAC, callBackAudioData, picTransSnapshot, sendOnlineDevice2Manager (LAN search), receiveConfigWifiResult.
// As on the device, every callback arrives on a thread of the library (daemon threads here), never inside the caller.
package `object`.p2pipcam.nativecaller

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object NativeCaller {

    const val FRAME_WIDTH = 320
    const val FRAME_HEIGHT = 180
    const val FPS = 10
    private const val CHUNK = 16 * 1024

    @Volatile
    internal var callbackContext: Any? = null
        private set

    @Volatile
    private var initialized = false

    /** did -> the simulated camera; only ids added here exist. */
    private val cameras = ConcurrentHashMap<String, SimulatedCamera>()

    /** did -> session state; a session lives from StartPPPP until StopPPPP. */
    private val sessions = ConcurrentHashMap<String, Session>()

    private class Session(val did: String, val user: String, var pwd: String) {
        var liveStream = 0
        var live: Future<*>? = null
        var audio: Future<*>? = null
        var talk = false
        var playbackFile: String? = null
        var playbackAudio = false
        var playback: Future<*>? = null
        var paused = false
        var covers: Future<*>? = null
        var download: Future<*>? = null
        fun stopAll() = listOf(live, audio, playback, covers, download).forEach { it?.cancel(true) }
    }

    @Volatile private var control: ScheduledExecutorService? = null
    @Volatile private var media: ScheduledExecutorService? = null

    init {
        System.getProperty("nativecaller.cameras")?.split(',')?.filter { ':' in it }
            ?.forEach { addCamera(it.substringBefore(':'), it.substringAfter(':')) }
    }

    /** Puts a camera with id [did] and admin password [pwd] (and [lenses] lenses) on the network. */
    @JvmStatic
    @JvmOverloads
    fun addCamera(did: String, pwd: String, lenses: Int = 1, online: Boolean = true): SimulatedCamera =
        SimulatedCamera(did, pwd, lenses).also { it.online = online; cameras[did] = it }

    @JvmStatic
    fun camera(did: String): SimulatedCamera? = cameras[did]

    @JvmStatic
    fun removeCamera(did: String) { cameras.remove(did); sessions.remove(did)?.stopAll() }

    private fun executor(name: String) = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name).apply { isDaemon = true } }

    @Synchronized private fun control() = control ?: executor("nativecaller-control").also { control = it }
    @Synchronized private fun media() = media ?: executor("nativecaller-media").also { media = it }

    private fun post(delayMs: Long = 0, block: () -> Unit): Future<*> = control().schedule(guard(block), delayMs, TimeUnit.MILLISECONDS)

    private fun guard(block: () -> Unit) = Runnable {
        try { block() } catch (e: InterruptedException) { Unit } catch (e: Throwable) { e.printStackTrace() }
    }

    /** Calls [method] on the callback object, as the native side does through JNI (GetMethodID by name). */
    internal fun callback(method: String, vararg args: Any?) {
        val target = callbackContext ?: return
        target.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == args.size }
            ?.invoke(target, *args)
    }

    private fun reply(did: String, json: JSONObject) = callback("ReplyMessageCallback", did, json.toString())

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
        sessions.values.forEach { it.stopAll() }
        sessions.clear()
        initialized = false
        synchronized(this) {
            control?.shutdownNow(); media?.shutdownNow()
            control = null; media = null
        }
    }

    /** Connects: status 0 (connecting), then 2 (online), 5 for an id no camera has, 6 for a camera not on the network. */
    @JvmStatic
    fun StartPPPP(did: String, user: String, pwd: String, server: String, mode: Int): Int {
        sessions.remove(did)?.stopAll()
        val session = Session(did, user, pwd)
        sessions[did] = session
        post { callback("PPPPMsgNotifyCallback", did, 0, 0) }
        post(150) {
            val camera = cameras[did]
            val status = when { camera == null -> 5; !camera.online -> 6; else -> 2 }
            if (sessions[did] === session) callback("PPPPMsgNotifyCallback", did, 0, status)
        }
        return 0
    }

    @JvmStatic
    fun StopPPPP(did: String): Int {
        val session = sessions.remove(did) ?: return -1
        session.stopAll()
        return 0
    }

    /** The camera left the network: its session ends and the app hears status 4 (disconnected), as for any lost session. */
    internal fun lost(did: String) {
        val session = sessions.remove(did) ?: return
        session.stopAll()
        post { callback("PPPPMsgNotifyCallback", did, 0, 4) }
    }

    /** Sends one command JSON; the camera answers on the library's thread with a reply of the same cmd. */
    @JvmStatic
    fun TransferMessage(did: String, msg: String, len: Int): Int {
        val session = sessions[did] ?: return -1
        val camera = cameras[did]?.takeIf { it.online } ?: return -1
        val req = try { JSONObject(msg) } catch (e: Exception) { return -1 }
        post { handle(session, camera, req) }
        return 0
    }

    private fun handle(session: Session, camera: SimulatedCamera, req: JSONObject) {
        val did = session.did
        val cmd = req.optInt("cmd")
        camera.received.add(req)
        if (cmd == 100) return callback("checkUserCallback", did, synchronized(camera) { camera.checkUser(req) }.toString())
        val auth = synchronized(camera) { camera.auth(req.optString("user"), req.optString("pwd")) }
        if (auth != 0) return reply(did, JSONObject().put("cmd", cmd).put("result", auth))
        val answer = synchronized(camera) { camera.answer(cmd, req) }
        reply(did, answer)
        if (answer.optInt("result") != 0) return
        when (cmd) {
            117 -> if (req.has("suspend")) session.paused = req.optInt("suspend") == 1
                else startPlayback(session, camera, req.optString("file_name"), req.optLong("start_time") + req.optLong("wsec"))
            120 -> { session.playback?.cancel(false); session.playback = null }
            200 -> sendCovers(session, camera, synchronized(camera) { camera.recordingsOn(req.optString("ymd")) })
            201 -> session.covers?.cancel(true)
            202 -> sendCovers(session, camera, listOfNotNull(synchronized(camera) { camera.recording(req.optString("fileName")) }))
            507 -> if (req.optInt("type", 1) == 1) startDownload(session, camera, req.optString("filename"))
            508 -> session.download?.cancel(true)
            406 -> post(300) { // the camera fetches bin_path itself; here it reports the whole image done and runs the next version
                synchronized(camera) { camera.settings["fwVer"] = camera.settings["fwVer"] as Int + 1 }
                reply(did, JSONObject().put("cmd", 406).put("result", 0).put("all_size", 100).put("now_size", 100).put("type", 1))
            }
        }
    }

    private fun sendCovers(session: Session, camera: SimulatedCamera, list: List<SimulatedCamera.Recording>) {
        session.covers?.cancel(false)
        session.covers = media().submit(guard {
            for (rec in list) {
                if (Thread.currentThread().isInterrupted || sessions[session.did] !== session) break
                callback("picTransSnapshot", session.did, rec.coverName, CameraMedia.jpeg(CameraMedia.draw(camera.did, 0, rec.start, 0)))
            }
        })
    }

    /** SD playback from camera time [from] (epoch s) in [fileName] on, then the day's later recordings; 210 names each file. */
    private fun startPlayback(session: Session, camera: SimulatedCamera, fileName: String, from: Long) {
        session.playback?.cancel(false)
        session.paused = false
        val day = synchronized(camera) { camera.recording(fileName)?.let { camera.recordingsOn(it.ymd) } } ?: return
        var index = day.indexOfFirst { it.name == fileName }.coerceAtLeast(0)
        var frame = ((from.coerceIn(day[index].start, day[index].start + day[index].seconds - 1) - day[index].start) * FPS).toInt()
        val encoder = CameraMedia.VideoEncoder(FPS)
        var samples = 0L
        reply(session.did, JSONObject().put("cmd", 210).put("result", 0).put("fileName", day[index].name))
        session.playback = media().scheduleAtFixedRate(guard {
            if (session.paused) return@guard
            val rec = day[index]
            if (frame >= rec.seconds * FPS) {
                if (++index >= day.size) { session.playback?.cancel(false); return@guard }
                frame = 0
                reply(session.did, JSONObject().put("cmd", 210).put("result", 0).put("fileName", day[index].name))
                return@guard
            }
            val pos = rec.start + frame / FPS
            val (data, key) = encoder.encode(CameraMedia.draw(camera.did, 0, pos, frame % FPS))
            callback("VideoTrans_H264H265", session.did, data, if (key) 0 else 1, 0, frame + 1, 0, pos.toInt(), rec.seconds * FPS)
            if (session.playbackAudio) {
                callback("callBackAudioData", session.did, CameraMedia.pcm(camera.did, samples, 800), 1600); samples += 800
            }
            frame++
        }, 0, 1000L / FPS, TimeUnit.MILLISECONDS)
    }

    /** Sends the recording's MP4 in chunks: h45 = chunk count, framno = 1-based chunk number. */
    private fun startDownload(session: Session, camera: SimulatedCamera, fileName: String) {
        session.download?.cancel(false)
        val rec = synchronized(camera) { camera.recording(fileName) } ?: return
        session.download = media().submit(guard {
            val bytes = CameraMedia.recordingFile(camera.did, rec)
            val total = (bytes.size + CHUNK - 1) / CHUNK
            for (i in 0 until total) {
                if (Thread.currentThread().isInterrupted || sessions[session.did] !== session) break
                callback("VideoTrans_H264H265", session.did, bytes.copyOfRange(i * CHUNK, minOf(bytes.size, (i + 1) * CHUNK)), 0, total, i + 1)
                Thread.sleep(10) // the link's pace
            }
        })
    }

    /** Live video: each lens drawn and H.264-encoded at [FPS]; sectime is the camera's clock, type 0 an IDR frame. */
    @JvmStatic
    fun StartPPPPLivestream(did: String, streamType: Int): Int {
        val session = sessions[did] ?: return -1
        val camera = cameras[did] ?: return -1
        session.live?.cancel(false)
        session.liveStream = streamType
        val encoders = List(camera.lenses) { CameraMedia.VideoEncoder(FPS) }
        var frame = 0
        session.live = media().scheduleAtFixedRate(guard {
            val now = camera.now()
            frame++
            encoders.forEachIndexed { sensor, encoder ->
                val (data, key) = encoder.encode(CameraMedia.draw(did, sensor, now, frame % FPS))
                callback("VideoTrans_H264H265", did, data, if (key) 0 else 1, 0, frame, sensor, now.toInt(), frame)
            }
        }, 0, 1000L / FPS, TimeUnit.MILLISECONDS)
        return 0
    }

    @JvmStatic
    fun StopPPPPLivestream(did: String): Int {
        sessions[did]?.apply { live?.cancel(false); live = null; liveStream = 0 }
        return 0
    }

    /** Live audio: 8 kHz mono s16le PCM in 40 ms blocks through callBackAudioData. */
    @JvmStatic
    fun PPPPStartAudio(did: String): Int {
        val session = sessions[did] ?: return -1
        session.audio?.cancel(false)
        var samples = 0L
        session.audio = media().scheduleAtFixedRate(guard {
            callback("callBackAudioData", did, CameraMedia.pcm(did, samples, 320), 640); samples += 320
        }, 0, 40, TimeUnit.MILLISECONDS)
        return 0
    }

    @JvmStatic
    fun PPPPStopAudio(did: String): Int {
        sessions[did]?.apply { audio?.cancel(false); audio = null }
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

    /** The phone's microphone PCM reaches the camera's speaker: counted on the camera. */
    @JvmStatic
    fun PPPPTalkAudioData(did: String, data: ByteArray, len: Int): Int {
        val session = sessions[did] ?: return -1
        if (!session.talk) return -1
        cameras[did]?.let { synchronized(it) { it.talkBytes += len } }
        return len
    }

    @JvmStatic
    fun EditAdminPPPPPwd(did: String, pwd: String): Int {
        val session = sessions[did] ?: return -1
        session.pwd = pwd
        return 0
    }

    /** SD playback audio: on with 0, off with 100 (the app's "mute" restarts with 100). */
    @JvmStatic
    fun StartPlayBack(did: String, fileName: String?, offset: Int): Int {
        val session = sessions[did] ?: return -1
        session.playbackFile = fileName
        session.playbackAudio = offset != 100
        return 0
    }

    @JvmStatic
    fun StopPlayBack(did: String): Int {
        sessions[did]?.apply { playbackFile = null; playbackAudio = false }
        return 0
    }

    /** 0..60 means online (the last-seen age in seconds); -1 means not reachable. */
    @JvmStatic
    fun PPPPCheckDevOnline(did: String): Int = if (cameras[did]?.online == true) 1 else -1

    /** LAN search: every camera on the broadcast's subnet answers with its MAC, name, id, IP and port. */
    @JvmStatic
    fun StartSearch(broadcastIp: String): Int {
        val subnet = broadcastIp.substringBeforeLast('.') + "."
        cameras.values.filter { it.online && it.lanIp.startsWith(subnet) }.forEach { camera ->
            post(50) { callback("sendOnlineDevice2Manager", 0, camera.mac, camera.settings["deviceName"].toString(), camera.did, camera.lanIp, 8000) }
        }
        return 0
    }

    @JvmStatic
    fun StopSearch(): Int = 0

    /** AP provisioning: the camera joins [ssid] (so it comes online) and reports that it received the config. */
    @JvmStatic
    fun StartConfigWifi(ip: String, did: String, ssid: String, pwd: String): Int {
        val camera = cameras[did] ?: return -1
        synchronized(camera) { camera.wifiSsid = ssid; camera.wifiPwd = pwd; camera.online = true }
        post { callback("receiveConfigWifiResult", 1, did, ssid, pwd) }
        return 0
    }

    /** OSS AccessKeyId for a cloud code, derived from the code (the cloud stand-in accepts any key). */
    @JvmStatic
    fun SHIXGetKey(code: String): String = if (code.isEmpty()) "" else "LTAI" + SimulatedCamera.hex("key:$code").take(20).uppercase()

    /** OSS AccessKeySecret for a cloud code, derived from the code. */
    @JvmStatic
    fun SHIXGetSer(code: String): String = if (code.isEmpty()) "" else SimulatedCamera.hex("secret:$code").take(30)
}

// Part of the P2P library stand-in (see NativeCaller.kt): the camera behind one device id. It keeps what a real camera
// keeps (admin password, share users, every setting the commands get and set, Wi-Fi, SD card with its recordings,
// cloud info, firmware) and answers each command JSON from that state with a reply of the same cmd.
package `object`.p2pipcam.nativecaller

import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the state of one camera under its device id and answers command JSON objects from that
 * state. answer first copies the keys listed for a get command into the reply, or stores the
 * request's values for a set command under the keys of the get command it belongs to. It then
 * handles commands that own their state: password, Wi-Fi, clock offset, SD recordings, share users
 * and cloud key. The init block fills recordings from two days before today's midnight up to now,
 * so recordingsOn, recording, sdFreeMb and commands 205 to 207 start on a list that is not empty.
 * Setting online to false calls NativeCaller.lost with the id, and command 102 with reset restores
 * the defaults and clears the share users.
 */
class SimulatedCamera(val did: String, var pwd: String, val lenses: Int = 1) {

    class ShareUser(var name: String, val user: String, val pwd: String, var auth: Int, val createTime: Long) {
        var isLogin = 0
        var lastLoginTime = 0L
    }

    /** A recording on the SD card: starts at [start] (epoch s, local time of the camera), [seconds] long. */
    class Recording(val start: Long, val seconds: Int, val alarm: Int) {
        val name: String get() = "${format("yyyyMMdd_HHmmss", start)}_${seconds}_$alarm.mp4"
        val coverName: String get() = "${format("yyyyMMdd_HHmmss", start)}.jpg"
        val ymd: String get() = format("yyyyMMdd", start)
        val sizeKb: Long get() = seconds * 48L
    }

    /** A network the camera can see: ssid, signal (dBm), encryption. */
    class Network(val ssid: String, val signal: Int, val encryption: Int, val pwd: String)

    val shareUsers = mutableListOf<ShareUser>()
    /** Every value a get command reads and a set command writes, by its JSON name. */
    val settings = defaults()
    val networks = mutableListOf(Network("HomeNet", -48, 4, "home1234"), Network("Office-5G", -67, 4, "office99"),
        Network("Guest", -80, 0, ""))
    var wifiSsid = "HomeNet"
    var wifiPwd = "home1234"
    /** Reachable on the internet (has joined a Wi-Fi); a camera still in AP mode is not. Going offline loses its session. */
    var online = true
        set(value) { field = value; if (!value) NativeCaller.lost(did) }
    val lanIp = "192.168.1.${(did.hashCode() and 0x7f) + 100}"
    val mac = hex(did).take(12).chunked(2).joinToString(":")
    var sdPresent = true
    val sdTotalMb = 30_528L
    val recordings = mutableListOf<Recording>()
    var cloudKey = hex("cloud:$did").take(16)
    private var clockOffset = 0L
    var talkBytes = 0L
    /** Every command JSON the camera received, in order. */
    val received = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()

    init {
        // The camera has recorded for the last three days: a clip every two hours, every third one an alarm clip.
        val cal = Calendar.getInstance().apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val now = System.currentTimeMillis() / 1000
        val dayStart = cal.apply { set(Calendar.HOUR_OF_DAY, 0) }.timeInMillis / 1000 - 2 * 86_400
        var t = dayStart + 3_600 + (did.hashCode() and 0x3ff)
        var n = 0
        while (t + 60 < now) {
            recordings.add(Recording(t, 20 + (n * 7 % 41), if (n % 3 == 2) 1 else 0))
            t += 7_200; n++
        }
    }

    private fun defaults() = mutableMapOf<String, Any?>(
        // get_parms (101) / dev_control (102)
        "icut" to 0, "pirstatu" to 1, "mic" to 1, "spk" to 1, "online" to 1, "watch" to 0, "rotmir" to 0, "bright" to 50,
        "contrast" to 50, "clockScreen" to 1, "lamp" to 0, "batvalue" to 100, "batstatus" to 0, "signal" to 80,
        "whiteLight" to 0, "stream" to 1, "isShow4KMenu" to 0, "machver" to 1, "isShowIcutAuto" to 1, "qccid" to "",
        "sysver" to "V1.2.7.${did.length}", "deviceName" to "Camera ${did.takeLast(4)}", "ccidType" to 1, "sensor" to "GC2053",
        // get_attribute (103)
        "prove" to 0, "factory" to "sim", "product" to when (lenses) { 2 -> 1; 3 -> 3; else -> 0 }, "fakesensor" to 0,
        "chip" to "jvm", "is4g" to 0, "power" to 0, "motor" to 1, "speak" to 1, "supWL" to 1, "supICUT" to 1, "supPTZ" to 1,
        "vcodec" to 0, "res" to "${NativeCaller.FRAME_WIDTH}x${NativeCaller.FRAME_HEIGHT}", "cloud" to 1, "tfplay" to 1,
        "cloudType" to 1, "cloudBuyType" to 0, "cloudCycleDays" to 0, "hta" to 0, "cloudAk" to "CYONE", "cloudEnd" to "0",
        // get/set_alarm (107/108), get/set_record_param (199/122), datetime (125/126)
        "pirenable" to 1, "pirsensitive" to 1, "pirDelayTime" to 180, "pirPush" to 1, "pirvideotime" to 15,
        "recordcov" to 1, "record_time" to 60, "videoRecord" to 1, "recordAudio" to 1,
        "ntpSwitch" to 1, "dstSwitch" to 0, "timeZone" to TimeZone.getDefault().rawOffset / 1000, "ntpServer" to "pool.ntp.org",
        // cloud (701/702, 9000, 9001/9002), track (801/802), restart (901/902), SD (110 recMode…)
        "cloudSwitch" to 1, "bitStream" to 0, "cloudUploadType" to 0, "aovSpace" to 0, "audioRecord" to 1,
        "alarmRecTime" to 15, "allRecTime" to 0, "flashOrTf" to 1, "uploadType" to 1, "supportNewUp" to 1,
        "productName" to "SIMCAM", "fwVer" to 127, "productName4G" to "", "fwVer4G" to 0, "creatTime" to "",
        "humFrame" to 0, "humTrack" to 0, "restartTime" to 3, "restartCycle" to 0, "recMode" to 0, "coverage" to 1,
        "isShowCapacity" to 1,
    )

    private val keysOf = mapOf(
        101 to listOf("icut", "pirstatu", "mic", "spk", "online", "watch", "rotmir", "bright", "contrast", "clockScreen",
            "lamp", "batvalue", "batstatus", "signal", "whiteLight", "stream", "isShow4KMenu", "machver", "isShowIcutAuto",
            "qccid", "sysver", "deviceName", "ccidType", "sensor"),
        103 to listOf("prove", "factory", "product", "fakesensor", "chip", "is4g", "qccid", "power", "sensor", "motor",
            "speak", "mic", "supWL", "supICUT", "supPTZ", "vcodec", "res", "cloud", "tfplay", "cloudType", "cloudBuyType",
            "cloudCycleDays", "hta", "cloudAk", "cloudEnd"),
        107 to listOf("pirenable", "pirsensitive", "pirDelayTime", "pirPush", "pirvideotime"),
        125 to listOf("ntpSwitch", "dstSwitch", "timeZone", "ntpServer"),
        199 to listOf("recordcov", "record_time", "videoRecord", "recordAudio"),
        701 to listOf("cloudSwitch", "bitStream", "cloudUploadType", "aovSpace", "audioRecord", "alarmRecTime", "allRecTime"),
        801 to listOf("humFrame", "humTrack"),
        901 to listOf("restartTime", "restartCycle"),
        9000 to listOf("flashOrTf", "uploadType", "supportNewUp", "productName", "fwVer", "productName4G", "fwVer4G"),
        9002 to listOf("creatTime"),
    )
    /** set command -> the get command whose values it writes */
    private val setOf = mapOf(108 to 107, 122 to 199, 126 to 125, 702 to 701, 802 to 801, 902 to 901, 9001 to 103)

    /** The camera's clock: epoch seconds, moved by set_datetime. */
    fun now(): Long = System.currentTimeMillis() / 1000 + clockOffset

    /** check_user: 0 ok, -1 no such user, -3 wrong password. */
    fun auth(user: String, pwd: String): Int = when {
        user == "admin" -> if (pwd == this.pwd) 0 else -3
        else -> shareUsers.firstOrNull { it.user == user }?.let { if (it.pwd == pwd) 0 else -3 } ?: -1
    }

    fun checkUser(req: JSONObject): JSONObject {
        val user = req.optString("user")
        val result = auth(user, req.optString("pwd"))
        val share = shareUsers.firstOrNull { it.user == user }
        if (result == 0 && share != null) { share.isLogin = 1; share.lastLoginTime = now() }
        return JSONObject().put("cmd", 100).put("result", result).put("admin", if (user == "admin") 1 else 0).put("mode", 0)
            .put("type", 0).put("checkstr", hex("$did:$user").take(32)).put("cloudKey", cloudKey)
            .put("shareAuth", share?.auth ?: 0).put("p2pChannel", 0)
    }

    fun recordingsOn(ymd: String) = recordings.filter { it.ymd == ymd.filter(Char::isDigit) }.sortedBy { it.start }

    fun recording(fileName: String) = recordings.firstOrNull { it.name == fileName || it.coverName.substringBefore('.') ==
        fileName.substringBefore('.').split('_').take(2).joinToString("_") }

    /** Answers one command (already authenticated) from the state; set commands change it. */
    fun answer(cmd: Int, req: JSONObject): JSONObject {
        val reply = JSONObject().put("cmd", cmd).put("result", 0)
        fun copy(keys: List<String>) = keys.forEach { reply.put(it, settings[it]) }
        fun store(keys: List<String>) = keys.filter(req::has).forEach { settings[it] = req.get(it) }
        when (cmd) {
            in keysOf.keys -> copy(keysOf.getValue(cmd))
            in setOf.keys -> store(keysOf.getValue(setOf.getValue(cmd)) + if (cmd == 9001) listOf("cloudEnd") else emptyList())
        }
        when (cmd) {
            1 -> store(listOf("pushIp", "pushPort", "pushInterval", "cyToken", "cloudType", "cloudAk", "isPushPic", "isPushVideo"))
            102 -> when {
                req.has("reset") -> { settings.putAll(defaults()); shareUsers.clear() }
                req.has("reboot") -> Unit
                else -> store(listOf("icut", "lamp", "rotmir", "stream"))
            }
            106 -> pwd = req.getString("newpwd")
            109 -> reply.put("total", if (sdPresent) sdTotalMb else 0).put("free", sdFreeMb()).put("sdstatu", if (sdPresent) 1 else 0)
                .put("recMode", settings["recMode"]).put("coverage", settings["coverage"]).put("isShowCapacity", settings["isShowCapacity"])
            110 -> if (sdPresent) recordings.clear() else reply.put("result", -1)
            112 -> networks.firstOrNull { it.ssid == wifiSsid }.let {
                reply.put("ssid", wifiSsid).put("signal", it?.signal ?: -90).put("encryption", it?.encryption ?: 4).put("conmode", 0)
            }
            113 -> {
                reply.put("count", networks.size)
                networks.forEachIndexed { i, n -> reply.put("ssid[$i]", n.ssid).put("signal[$i]", n.signal).put("encryption[$i]", n.encryption) }
            }
            // the app URL-encodes both (form encoding: a space comes as "+")
            114 -> { wifiSsid = URLDecoder.decode(req.getString("wifissid"), "UTF-8"); wifiPwd = URLDecoder.decode(req.getString("wifipwd"), "UTF-8") }
            125 -> reply.put("time", now())
            126 -> {
                clockOffset = req.getLong("time") - System.currentTimeMillis() / 1000
                if (req.has("tz")) settings["timeZone"] = req.getInt("tz")
            }
            207 -> if (!recordings.removeIf { it.name == req.optString("filename") }) reply.put("result", -1)
            205 -> {
                val year = req.getInt("year")
                val months = IntArray(12)
                recordings.map { Calendar.getInstance().apply { timeInMillis = it.start * 1000 } }
                    .filter { it.get(Calendar.YEAR) == year }
                    .forEach { months[it.get(Calendar.MONTH)] = months[it.get(Calendar.MONTH)] or (1 shl (it.get(Calendar.DAY_OF_MONTH) - 1)) }
                reply.put("status", 205).put("year", year)
                months.forEachIndexed { i, m -> reply.put("month[$i]", m) }
            }
            206 -> recordingsOn(req.getString("ymd")).let { list ->
                reply.put("record_num", list.size).put("needDown", 1)
                list.forEachIndexed { i, r -> reply.put("record_name[$i]", r.name) }
            }
            305 -> reply.put("status", settings["whiteLight"])
            304 -> settings["whiteLight"] = req.getInt("status")
            601 -> if (shareUsers.size >= 4 || shareUsers.any { it.user == req.getString("shareUser") }) reply.put("result", -1)
                else shareUsers.add(ShareUser(req.getString("shareName"), req.getString("shareUser"), req.getString("sharePwd"),
                    req.getInt("shareAuth"), req.optLong("createTime", now())))
            603 -> shareUsers.removeIf { it.user == req.getString("delUserName") }
            604 -> shareUsers.firstOrNull { it.user == req.getString("shareUser") }?.apply {
                name = req.getString("shareName"); auth = req.getInt("shareAuth")
            } ?: reply.put("result", -1)
            704 -> { cloudKey = hex("cloud:$did:${System.nanoTime()}").take(16); reply.put("cloudKey", cloudKey) }
            9001 -> settings["creatTime"] = format("yyyy-MM-dd HH:mm:ss", now())
            9002 -> reply.put("days", settings["cloudCycleDays"])
            9003 -> { settings["cloudEnd"] = "0"; settings["cloudCycleDays"] = 0; settings["creatTime"] = "" }
            9000 -> reply.put("isExistTf", if (sdPresent) 1 else 0)
        }
        if (cmd == 602 || cmd == 603) reply.put("data", JSONArray(shareUsers.map {
            JSONObject().put("shareName", it.name).put("shareUser", it.user).put("sharePwd", it.pwd).put("shareAuth", it.auth)
                .put("createTime", it.createTime).put("isLogin", it.isLogin).put("lastLoginTime", it.lastLoginTime)
        }))
        return reply
    }

    fun sdFreeMb(): Long = if (sdPresent) sdTotalMb - recordings.sumOf { it.sizeKb } / 1024 else 0

    companion object {
        fun format(pattern: String, epochSec: Long): String = SimpleDateFormat(pattern, Locale.US).format(epochSec * 1000)
        fun hex(s: String): String = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

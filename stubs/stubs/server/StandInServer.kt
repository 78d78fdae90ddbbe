// Stands in for every server the app talks to, on 127.0.0.1: the JSON configuration file (app_vi365.txt),
// the OTA server, the push/tracking server, the cloud-plan, goods and activation server, the general server
// (customer service, moments), the pay server (WeChat and Alipay orders) and Aliyun OSS (cloud recordings:
// list objects, get object, put object), all on one port, from its own state. Point the app at it with
// -Dshomecam.server=<address> (CrashApplication.initServers derives every base URL and OSS endpoint from it).
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Runs one JDK HttpServer on a loopback port picked by the system and answers every request
 * through route. route reads the path, query and body, then, holding the same lock as the methods
 * tests call, dispatches by path; any path no branch matches goes to the OSS handler. All state is
 * kept in memory: goods, firmware, orders, plans per device, activation codes, login signs and
 * buckets of objects. Both markPaid and a successful activation call extendPlan, which adds the
 * goods' days to the later of the plan's end and now. A handler that throws gets a 500 carrying
 * the exception's message, and every exchange is closed afterwards.
 */
class StandInServer : AutoCloseable {

    data class Firmware(val projectName: String, val version: String, val description: String, val bytes: ByteArray, val devId: String? = null)
    data class Goods(val spuId: Int, val name: String, val description: String, val goodsDay: Int, val salesPrice: Float,
                     val discountPrice: String, val buyType: Int, val cloudCycleDays: Int, val countryCode: String? = null)
    data class Order(val orderNo: String, val orderId: Long, val deviceId: String, val goods: Goods, val supplier: String,
                     val userId: String, val createTime: Long, var payTime: Long? = null, var transactionId: String = "")
    private data class Plan(var endTime: Long, var buyType: Int, var cloudCycleDays: Int)
    private class ActivationCode(val goods: Goods, var usedBy: String? = null)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()
    private val ids = AtomicLong(1)
    private val lock = Any()
    private val started = System.currentTimeMillis() / 1000

    val port: Int get() = http.address.port
    /** The value for the `shomecam.server` setting. */
    val address: String get() = "http://127.0.0.1:$port"

    /** Sent in the configuration; tracking must present it. Cloud codes pick the OSS entry (CloudRepository). */
    val cyToken: String = UUID.randomUUID().toString().replace("-", "")
    val cloudCodes = linkedMapOf("hcloud" to "CYHK", "scloud" to "CYSZ", "cycloud" to "CYSG")

    private val accounts = mutableMapOf("admin" to "admin123")
    private val signs = mutableSetOf<String>()
    val pushDevices = mutableListOf<Map<String, Any?>>()
    val appRegistrations = mutableListOf<Map<String, Any?>>()
    val trackingEvents = mutableListOf<Map<String, Any?>>()
    val customerServices = mutableListOf<Map<String, Any?>>()
    val moments = mutableListOf<Map<String, Any?>>()
    private val firmware = mutableListOf<Firmware>()
    private val catalogue = mutableListOf<Goods>()
    private val orders = mutableListOf<Order>()
    private val plans = mutableMapOf<String, Plan>()
    private val codes = mutableMapOf<String, ActivationCode>()
    private val buckets = mutableMapOf<String, TreeMap<String, Pair<ByteArray, Long>>>()

    init {
        // salesPrice is what is paid, discountPrice the price before the sale
        addGoods(Goods(1, "7-day loop, 30 days", "Cloud recording kept 7 days", 30, 15.9f, "19.9", 1, 7))
        addGoods(Goods(2, "30-day loop, 365 days", "Cloud recording kept 30 days", 365, 159f, "199", 1, 30))
        http.createContext("/") { ex ->
            try { route(ex) } catch (e: Exception) { reply(ex, 500, "text/plain", (e.message ?: e.toString()).toByteArray()) }
            finally { ex.close() }
        }
        http.start()
    }

    override fun close() = http.stop(0)

    // region state a test (or the camera stand-in) sets and reads

    fun addFirmware(fw: Firmware) = synchronized(lock) { firmware += fw }
    fun addGoods(goods: Goods) = synchronized(lock) { catalogue += goods }
    fun goods(spuId: Int): Goods = synchronized(lock) { catalogue.first { it.spuId == spuId } }

    /** Issues a new activation code for the plan [spuId]; it activates once. */
    fun issueActivationCode(spuId: Int): String = synchronized(lock) {
        UUID.randomUUID().toString().substring(0, 8).uppercase().also { codes[it] = ActivationCode(goods(spuId)) }
    }

    fun orders(deviceId: String): List<Order> = synchronized(lock) { orders.filter { it.deviceId == deviceId } }

    /** The payment provider's confirmation: only this marks an order paid and extends the device's plan. */
    fun markPaid(orderNo: String) = synchronized(lock) {
        val order = orders.first { it.orderNo == orderNo }
        if (order.payTime == null) {
            order.payTime = now()
            order.transactionId = "T${order.orderId}${order.payTime}"
            extendPlan(order.deviceId, order.goods)
        }
    }

    fun putObject(bucket: String, key: String, bytes: ByteArray) = synchronized(lock) {
        buckets.getOrPut(bucket) { TreeMap() }[key] = bytes to System.currentTimeMillis()
    }

    // endregion

    private fun now() = System.currentTimeMillis() / 1000

    private fun extendPlan(deviceId: String, goods: Goods) {
        val plan = plans.getOrPut(deviceId) { Plan(now(), goods.buyType, goods.cloudCycleDays) }
        plan.endTime = maxOf(plan.endTime, now()) + goods.goodsDay * 86400L
        plan.buyType = goods.buyType
        plan.cloudCycleDays = goods.cloudCycleDays
    }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = params(ex.requestURI.rawQuery)
        val bytes = ex.requestBody.readBytes()
        val body = bytes.toString(Charsets.UTF_8)
        synchronized(lock) {
            when {
                path == "/json/app_vi365.txt" -> json(ex, linkedMapOf<String, Any?>(
                    "IP1" to "127.0.0.1", "Port1" to port, "otaIP" to "127.0.0.1", "otaPort" to port, "cyToken" to cyToken
                ) + cloudCodes)
                path == "/ota/api/v1/otaInfo/app" -> ota(ex, query["devId"] ?: "", query["projectName"] ?: "")
                path.startsWith("/ota/files/") -> {
                    val fw = firmware.firstOrNull { fileName(it) == path.removePrefix("/ota/files/") }
                    if (fw == null) reply(ex, 404, "text/plain", ByteArray(0)) else reply(ex, 200, "application/octet-stream", fw.bytes)
                }
                path == "/push/login" -> {
                    val m = obj(body)
                    val ok = accounts[m["userName"].toString()]?.equals(m["passwd"]) == true
                    val sign = if (ok) UUID.randomUUID().toString().also { signs += it } else ""
                    json(ex, mapOf("code" to if (ok) "200" else "401", "extra" to "", "result" to sign, "status" to if (ok) "ok" else "fail"))
                }
                path == "/push/dev/add" -> signed(ex) { val d = obj(body); pushDevices.removeAll { it["devId"] == d["devId"] }; pushDevices += d; "added" }
                path == "/api/v2/app" -> signed(ex) { appRegistrations += obj(body); "registered" }
                path == "/push/app/tracking" -> {
                    if (ex.requestHeaders.getFirst("Authorization") != cyToken) json(ex, mapOf("code" to 401, "msg" to "bad token"), 401)
                    else {
                        val eventId = "E${ids.getAndIncrement()}"
                        trackingEvents += obj(body) + ("eventId" to eventId)
                        json(ex, mapOf("code" to 200, "msg" to "ok", "data" to mapOf("eventId" to eventId, "serverTime" to now().toString())))
                    }
                }
                path == "/goods/findListByGoodsSku" -> ok(ex, catalogue.filter { it.countryCode == null || it.countryCode == query["countryCode"] }.map {
                    mapOf("createTime" to time(started), "description" to it.description, "discountPrice" to it.discountPrice, "goodsDay" to it.goodsDay.toString(),
                        "name" to it.name, "salesPrice" to it.salesPrice, "spuId" to it.spuId, "updateTime" to time(started))
                })
                path == "/api/activation/activate" -> {
                    val m = obj(body)
                    val code = codes[m["code"].toString()]
                    when {
                        code == null -> json(ex, mapOf("code" to 404, "msg" to "no such code"))
                        code.usedBy != null -> json(ex, mapOf("code" to 500, "msg" to "code already used"))
                        else -> {
                            code.usedBy = m["deviceId"].toString()
                            extendPlan(code.usedBy!!, code.goods)
                            ok(ex, mapOf("success" to true, "message" to "${code.goods.goodsDay} days activated", "userId" to m["userId"]))
                        }
                    }
                }
                path == "/orders/queryCurrentPackage" -> {
                    val plan = plans[query["deviceId"]]
                    ok(ex, mapOf("buyType" to (plan?.buyType ?: 0), "cloudCycleDays" to (plan?.cloudCycleDays ?: 0),
                        "endTime" to (plan?.endTime ?: now()), "serverTime" to now()))
                }
                path == "/orders/selectByDeviceId" -> ok(ex, orders.filter { it.deviceId == query["deviceId"] }.map { orderJson(it) })
                path.startsWith("/orders/selectOrderStatus/") -> ok(ex, orders.firstOrNull { it.orderNo == path.substringAfterLast('/') }?.let { orderJson(it) })
                path == "/api/v1/customer-service/list" -> ok(ex, customerServices)
                path == "/api/v1/moments/all" -> ok(ex, moments)
                path == "/v3/appPay" || path == "/alipay/appPay" -> {
                    val f = params(body)
                    val goods = catalogue.firstOrNull { it.spuId.toString() == f["spuId"] }
                    if (goods == null || f["deviceId"].isNullOrEmpty()) json(ex, mapOf("code" to 404, "msg" to "no such goods"))
                    else {
                        val id = ids.getAndIncrement()
                        val order = Order("NO${now()}$id", id, f["deviceId"]!!, goods, f["supplier"] ?: "", f["userId"] ?: "", now())
                        orders += order
                        val amount = goods.salesPrice
                        ok(ex, if (path == "/v3/appPay") {
                            val nonce = UUID.randomUUID().toString().replace("-", "")
                            val pay = linkedMapOf("appid" to "stand-in", "partnerid" to order.supplier, "prepayid" to order.orderNo,
                                "package" to "Sign=WXPay", "noncestr" to nonce, "timestamp" to order.createTime.toString())
                            pay + ("sign" to sha256(pay.entries.joinToString("&") { "${it.key}=${it.value}" }).uppercase())
                        } else mapOf("orderInfo" to "out_trade_no=${order.orderNo}&total_amount=$amount&subject=${goods.name.replace(' ', '+')}"))
                    }
                }
                else -> oss(ex, path, query, bytes)
            }
        }
    }

    private fun signed(ex: HttpExchange, action: () -> String) {
        val ok = ex.requestHeaders.getFirst("Authorization") in signs
        val result = if (ok) action() else "not logged in"
        json(ex, mapOf("code" to if (ok) "200" else "401", "result" to result, "status" to if (ok) "ok" else "fail"))
    }

    private fun fileName(fw: Firmware) = "${fw.projectName}_${fw.version}.bin"

    private fun ota(ex: HttpExchange, devId: String, project: String) {
        // A device's own firmware wins over the project's; the last added of either is the newest.
        val fw = firmware.lastOrNull { it.projectName == project && it.devId == devId }
            ?: firmware.lastOrNull { it.projectName == project && it.devId == null }
        if (fw == null) return json(ex, mapOf("code" to 404, "msg" to "no firmware for $project"))
        ok(ex, mapOf("fileName" to fileName(fw), "urlExpireTime" to (now() + 3600).toString(), "fileSize" to fw.bytes.size.toString(),
            "downloadUrl" to "$address/ota/files/${fileName(fw)}", "fileMd5" to md5(fw.bytes), "projectName" to fw.projectName,
            "version" to fw.version, "versionDescription" to fw.description))
    }

    private fun orderJson(o: Order) = mapOf(
        "createTime" to time(o.createTime), "deviceId" to o.deviceId, "goodsDay" to o.goods.goodsDay.toString(), "goodsId" to o.goods.spuId,
        "cloudCycleDays" to o.goods.cloudCycleDays, "orderAmout" to o.goods.salesPrice.toString(), "orderId" to o.orderId, "orderNo" to o.orderNo,
        "orderStatus" to if (o.payTime != null) "PAID" else "NOTPAY", "payTime" to (o.payTime?.let { time(it) } ?: ""),
        "supplier" to o.supplier, "transactionId" to o.transactionId, "userId" to (o.userId.toIntOrNull() ?: 0),
        "buyType" to o.goods.buyType, "serverTime" to now())

    // region OSS (path-style: GET /bucket?prefix=&delimiter=&marker=&max-keys=, GET /bucket/key, and PUT /bucket/key for uploads)

    private fun oss(ex: HttpExchange, rawPath: String, query: Map<String, String>, upload: ByteArray) {
        val bucketName = decode(rawPath.removePrefix("/").substringBefore('/'))
        val key = decode(rawPath.removePrefix("/").substringAfter('/', ""))
        // No signature or Authorization header is checked for any OSS request in this stub, unlike
        // Aliyun OSS with a private bucket, which refuses unsigned requests with 403. A PUT
        // without a key also falls through to listing here, whereas Aliyun OSS creates the bucket.
        if (ex.requestMethod == "PUT" && bucketName.isNotEmpty() && key.isNotEmpty()) {
            putObject(bucketName, key, upload)
            ex.responseHeaders.add("ETag", "\"${md5(upload).uppercase()}\"")
            return reply(ex, 200, "application/xml", ByteArray(0))
        }
        // A bucket that was never written to lists as empty here, whereas Aliyun OSS answers the
        // request with 404 NoSuchBucket.
        val bucket = buckets[bucketName] ?: TreeMap()
        if (key.isNotEmpty()) {
            val obj = bucket[key] ?: return ossError(ex, 404, "NoSuchKey", key)
            ex.responseHeaders.add("ETag", "\"${md5(obj.first).uppercase()}\"")
            ex.responseHeaders.add("Last-Modified", rfc822(obj.second))
            return reply(ex, 200, "application/octet-stream", obj.first)
        }
        // A GET on the root path gives NoSuchBucket here, whereas Aliyun OSS answers it with the
        // list of buckets.
        if (bucketName.isEmpty()) return ossError(ex, 404, "NoSuchBucket", "")
        val prefix = query["prefix"] ?: ""
        val delimiter = query["delimiter"] ?: ""
        val marker = query["marker"] ?: ""
        // The default of 100 matches Aliyun OSS, but no upper bound is enforced here, whereas
        // Aliyun OSS allows at most 1000.
        val maxKeys = query["max-keys"]?.toIntOrNull() ?: 100
        val contents = mutableListOf<String>()
        val prefixes = mutableListOf<String>()
        var nextMarker = ""
        var truncated = false
        for ((k, v) in bucket.tailMap(marker, false)) {
            if (!k.startsWith(prefix) || (marker.endsWith(delimiter) && delimiter.isNotEmpty() && k.startsWith(marker))) continue
            val rest = k.substring(prefix.length)
            val common = if (delimiter.isNotEmpty() && rest.contains(delimiter)) prefix + rest.substringBefore(delimiter) + delimiter else null
            if (common != null && prefixes.lastOrNull() == common) continue
            if (contents.size + prefixes.size == maxKeys) { truncated = true; break }
            if (common != null) prefixes += common
            else contents += "<Contents><Key>${xml(k)}</Key><LastModified>${iso(v.second)}</LastModified><ETag>\"${md5(v.first).uppercase()}\"</ETag>" +
                "<Type>Normal</Type><Size>${v.first.size}</Size><StorageClass>Standard</StorageClass></Contents>"
            nextMarker = common ?: k
        }
        val body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult><Name>${xml(bucketName)}</Name><Prefix>${xml(prefix)}</Prefix>" +
            "<Marker>${xml(marker)}</Marker><MaxKeys>$maxKeys</MaxKeys><Delimiter>${xml(delimiter)}</Delimiter><IsTruncated>$truncated</IsTruncated>" +
            (if (truncated) "<NextMarker>${xml(nextMarker)}</NextMarker>" else "") + contents.joinToString("") +
            prefixes.joinToString("") { "<CommonPrefixes><Prefix>${xml(it)}</Prefix></CommonPrefixes>" } + "</ListBucketResult>"
        reply(ex, 200, "application/xml", body.toByteArray())
    }

    private fun ossError(ex: HttpExchange, status: Int, code: String, key: String) = reply(ex, status, "application/xml",
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$code</Message><Key>${xml(key)}</Key><RequestId>${ids.get()}</RequestId></Error>".toByteArray())

    // endregion

    private fun ok(ex: HttpExchange, data: Any?) = json(ex, mapOf("code" to 200, "msg" to "success", "data" to data))

    private fun json(ex: HttpExchange, value: Any?, status: Int = 200) = reply(ex, status, "application/json", gson.toJson(value).toByteArray())

    private fun reply(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("x-oss-request-id", "${ids.getAndIncrement()}")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun obj(body: String): Map<String, Any?> = (gson.fromJson(body, Map::class.java) as Map<String, Any?>?) ?: emptyMap()

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    private fun xml(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    private fun md5(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }
    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun time(seconds: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(seconds * 1000))
    private fun iso(ms: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))
    private fun rfc822(ms: Long) = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    companion object {
        /**
         * A cloud recording in the layout CloudStoragePlayer reads: per frame a 24-byte header (start code 0x12c,
         * length, frame number, resolution, frame type, camera type, sensor id, encryption, 7 reserved; little-endian)
         * and the payload; then a 24-byte trailer (1000, frame count, seconds, frame rate).
         */
        fun recording(frames: List<ByteArray>, fps: Int = 15, resolution: Int = 1): ByteArray {
            val out = ByteArrayOutputStream()
            fun int(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()
            frames.forEachIndexed { i, frame ->
                out.write(int(0x12c)); out.write(int(frame.size)); out.write(int(i + 1))
                out.write(byteArrayOf(resolution.toByte(), if (i == 0) 0 else 1, 1, 0, 0) + ByteArray(7))
                out.write(frame)
            }
            out.write(int(1000)); out.write(int(frames.size)); out.write(int(frames.size / fps))
            out.write(byteArrayOf(fps.toByte()) + ByteArray(11))
            return out.toByteArray()
        }

        /** Runs the stand-in on its own and prints the setting that points the app at it. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            println("-Dshomecam.server=${server.address}")
            Thread.currentThread().join()
        }
    }
}

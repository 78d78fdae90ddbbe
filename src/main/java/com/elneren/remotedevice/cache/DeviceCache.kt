/*
 * Keeps the most recent reply model of each kind for each device in memory, so that callers can
 * read a device's state without asking the device again. There are eleven separate maps. Ten of
 * them are keyed by device id. The SD video map is keyed by a caller-chosen string, which
 * clearDevice matches by device-id prefix. Each map has its own Mutex, so work on one kind never
 * waits on another. The suspending get, put, update and clear calls take that map's lock.
 * getParamsPeek, getAttributePeek and getCacheStats read the maps without taking any lock.
 */
package com.elneren.remotedevice.cache

import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.remotedevice.cmd.ReplyCheckUserModel
import com.elneren.remotedevice.cmd.ReplyGetAlarmModel
import com.elneren.remotedevice.cmd.ReplyGetAttributeModel
import com.elneren.remotedevice.cmd.ReplyGetCloudParmsModel
import com.elneren.remotedevice.cmd.ReplyGetCloudSupportModel
import com.elneren.remotedevice.cmd.ReplyGetParamsModel
import com.elneren.remotedevice.cmd.ReplyGetRecordParamModel
import com.elneren.remotedevice.cmd.ReplyGetRestartTimeModel
import com.elneren.remotedevice.cmd.ReplyGetTrackModel
import com.elneren.remotedevice.cmd.ReplyGetWhiteLightModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * DeviceCache - 线程安全的设备状态缓存
 *
 * 使用 Mutex 保证多协程并发访问的安全性
 * 每种缓存类型独立加锁
 */
class DeviceCache {

    // ===== Params Cache =====
    private val paramsMutex = Mutex()
    /**
     * One entry per device id. putParams overwrites any earlier model for the same id, so only the
     * latest reply is kept.
     */
    private val paramsCache = mutableMapOf<String, ReplyGetParamsModel>()

    /**
     * Returns null when nothing has been stored for this id, or after clearAll or clearDevice has
     * removed it.
     */
    suspend fun getParams(did: String): ReplyGetParamsModel? =
        paramsMutex.withLock { paramsCache[did] }

    /**
     * 同步获取（不加锁）
     * 警告：不保证线程安全
     */
    fun getParamsPeek(did: String): ReplyGetParamsModel? = paramsCache[did]

    suspend fun putParams(did: String, model: ReplyGetParamsModel) {
        paramsMutex.withLock { paramsCache[did] = model }
    }

    /**
     * Calls update on the stored model while the lock is held, so the change is not interleaved
     * with another put or update of params. When the id has no entry, the call does nothing and
     * creates no entry. The model is changed in place and the map slot is not reassigned. Because
     * update is a plain function type, it cannot call suspending functions, including this cache's
     * own methods.
     */
    suspend fun updateParams(did: String, update: (ReplyGetParamsModel) -> Unit) {
        paramsMutex.withLock {
            paramsCache[did]?.let(update)
        }
    }

    /**
     * Uses attributeMutex and attributeCache, which are declared further down. They are
     * initialised during construction, so they already exist before any method call.
     */
    suspend fun getAttribute(did: String): ReplyGetAttributeModel? =
        attributeMutex.withLock { attributeCache[did] }

    /**
     * 同步获取（不加锁）
     */
    fun getAttributePeek(did: String): ReplyGetAttributeModel? = attributeCache[did]

    suspend fun putAttribute(did: String, model: ReplyGetAttributeModel) {
        attributeMutex.withLock { attributeCache[did] = model }
    }

    // ===== Attribute Cache =====
    private val attributeMutex = Mutex()
    private val attributeCache = mutableMapOf<String, ReplyGetAttributeModel>()

    suspend fun getCheckUser(did: String): ReplyCheckUserModel? =
        checkUserMutex.withLock { checkUserCache[did] }

    suspend fun putCheckUser(did: String, model: ReplyCheckUserModel) {
        checkUserMutex.withLock { checkUserCache[did] = model }
    }

    /**
     * Follows the same pattern as updateParams. The change is applied only to an existing entry,
     * under checkUserMutex. A missing id is a no-op.
     */
    suspend fun updateCheckUser(did: String, update: (ReplyCheckUserModel) -> Unit) {
        checkUserMutex.withLock {
            checkUserCache[did]?.let(update)
        }
    }

    // ===== CheckUser Cache =====
    private val checkUserMutex = Mutex()
    private val checkUserCache = mutableMapOf<String, ReplyCheckUserModel>()

    suspend fun getCloudSupport(did: String): ReplyGetCloudSupportModel? =
        cloudSupportMutex.withLock { cloudSupportCache[did] }

    suspend fun putCloudSupport(did: String, model: ReplyGetCloudSupportModel) {
        cloudSupportMutex.withLock { cloudSupportCache[did] = model }
    }

    // ===== CloudSupport Cache =====
    private val cloudSupportMutex = Mutex()
    private val cloudSupportCache = mutableMapOf<String, ReplyGetCloudSupportModel>()

    // ===== Track Cache =====
    private val trackMutex = Mutex()
    private val trackCache = mutableMapOf<String, ReplyGetTrackModel>()

    suspend fun getTrack(did: String): ReplyGetTrackModel? =
        trackMutex.withLock { trackCache[did] }

    suspend fun putTrack(did: String, model: ReplyGetTrackModel) {
        trackMutex.withLock { trackCache[did] = model }
    }

    /**
     * When no track model has been stored for did yet, the update is dropped. Call putTrack first
     * so that later updates have a model to act on.
     */
    suspend fun updateTrack(did: String, update: (ReplyGetTrackModel) -> Unit) {
        trackMutex.withLock {
            trackCache[did]?.let(update)
        }
    }

    // ===== Alarm Cache =====
    private val alarmMutex = Mutex()
    private val alarmCache = mutableMapOf<String, ReplyGetAlarmModel>()

    suspend fun getAlarm(did: String): ReplyGetAlarmModel? =
        alarmMutex.withLock { alarmCache[did] }

    suspend fun putAlarm(did: String, model: ReplyGetAlarmModel) {
        alarmMutex.withLock { alarmCache[did] = model }
    }

    suspend fun updateAlarm(did: String, update: (ReplyGetAlarmModel) -> Unit) {
        alarmMutex.withLock {
            alarmCache[did]?.let(update)
        }
    }

    // ===== RecordParam Cache =====
    private val recordParamMutex = Mutex()
    private val recordParamCache = mutableMapOf<String, ReplyGetRecordParamModel>()

    suspend fun getRecordParam(did: String): ReplyGetRecordParamModel? =
        recordParamMutex.withLock { recordParamCache[did] }

    suspend fun putRecordParam(did: String, model: ReplyGetRecordParamModel) {
        recordParamMutex.withLock { recordParamCache[did] = model }
    }

    suspend fun updateRecordParam(did: String, update: (ReplyGetRecordParamModel) -> Unit) {
        recordParamMutex.withLock {
            recordParamCache[did]?.let(update)
        }
    }

    // ===== RestartTime Cache =====
    private val restartTimeMutex = Mutex()
    private val restartTimeCache = mutableMapOf<String, ReplyGetRestartTimeModel>()

    /**
     * Restart time and cloud support have only get and put, with no update. To change them, a
     * caller replaces the whole model with put.
     */
    suspend fun getRestartTime(did: String): ReplyGetRestartTimeModel? =
        restartTimeMutex.withLock { restartTimeCache[did] }

    suspend fun putRestartTime(did: String, model: ReplyGetRestartTimeModel) {
        restartTimeMutex.withLock { restartTimeCache[did] = model }
    }

    // ===== WhiteLight Cache =====
    private val whiteLightMutex = Mutex()
    private val whiteLightCache = mutableMapOf<String, ReplyGetWhiteLightModel>()

    suspend fun getWhiteLight(did: String): ReplyGetWhiteLightModel? =
        whiteLightMutex.withLock { whiteLightCache[did] }

    suspend fun putWhiteLight(did: String, model: ReplyGetWhiteLightModel) {
        whiteLightMutex.withLock { whiteLightCache[did] = model }
    }

    suspend fun updateWhiteLight(did: String, update: (ReplyGetWhiteLightModel) -> Unit) {
        whiteLightMutex.withLock {
            whiteLightCache[did]?.let(update)
        }
    }

    // ===== CloudParams Cache =====
    private val cloudParamsMutex = Mutex()
    private val cloudParamsCache = mutableMapOf<String, ReplyGetCloudParmsModel>()

    suspend fun getCloudParams(did: String): ReplyGetCloudParmsModel? =
        cloudParamsMutex.withLock { cloudParamsCache[did] }

    suspend fun putCloudParams(did: String, model: ReplyGetCloudParmsModel) {
        cloudParamsMutex.withLock { cloudParamsCache[did] = model }
    }

    suspend fun updateCloudParams(did: String, update: (ReplyGetCloudParmsModel) -> Unit) {
        cloudParamsMutex.withLock {
            cloudParamsCache[did]?.let(update)
        }
    }

    // ===== SD Videos Cache =====
    private val sdVideosMutex = Mutex()
    /**
     * The key is whatever string the caller passes to putSdVideos and is not required to be a
     * device id. clearDevice removes every key that starts with the device id.
     */
    private val sdVideosCache = mutableMapOf<String, List<ItemSDVideoModel>>()

    suspend fun getSdVideos(key: String): List<ItemSDVideoModel>? =
        sdVideosMutex.withLock { sdVideosCache[key] }

    suspend fun putSdVideos(key: String, videos: List<ItemSDVideoModel>) {
        sdVideosMutex.withLock { sdVideosCache[key] = videos }
    }

    /**
     * Stores a new filtered list in place of the old one. The list that was stored before is not
     * changed. Every item whose fileName equals fileName is dropped. For example, [a.mp4, b.mp4,
     * a.mp4] with fileName a.mp4 becomes [b.mp4]. When the key is absent, nothing happens. When no
     * item matches, an equal copy of the list is stored.
     */
    suspend fun removeSdVideo(key: String, fileName: String) {
        sdVideosMutex.withLock {
            sdVideosCache[key]?.let { videos ->
                sdVideosCache[key] = videos.filter { it.fileName != fileName }
            }
        }
    }

    // ===== Clear All =====

    suspend fun clearAll() {
        // Each lock is taken and released before the next one. No two locks are ever held at once,
        // so the clear is not a single atomic step. A reader running at the same time may see some
        // maps already empty and others not yet cleared.
        paramsMutex.withLock { paramsCache.clear() }
        attributeMutex.withLock { attributeCache.clear() }
        checkUserMutex.withLock { checkUserCache.clear() }
        cloudSupportMutex.withLock { cloudSupportCache.clear() }
        trackMutex.withLock { trackCache.clear() }
        alarmMutex.withLock { alarmCache.clear() }
        recordParamMutex.withLock { recordParamCache.clear() }
        restartTimeMutex.withLock { restartTimeCache.clear() }
        whiteLightMutex.withLock { whiteLightCache.clear() }
        cloudParamsMutex.withLock { cloudParamsCache.clear() }
        sdVideosMutex.withLock { sdVideosCache.clear() }
    }

    /**
     * 清空指定设备的缓存
     */
    suspend fun clearDevice(did: String) {
        // Removing an id that has no entry leaves that map unchanged. As in clearAll, each map is
        // cleared under its own lock, one after another.
        paramsMutex.withLock { paramsCache.remove(did) }
        attributeMutex.withLock { attributeCache.remove(did) }
        checkUserMutex.withLock { checkUserCache.remove(did) }
        cloudSupportMutex.withLock { cloudSupportCache.remove(did) }
        trackMutex.withLock { trackCache.remove(did) }
        alarmMutex.withLock { alarmCache.remove(did) }
        recordParamMutex.withLock { recordParamCache.remove(did) }
        restartTimeMutex.withLock { restartTimeCache.remove(did) }
        whiteLightMutex.withLock { whiteLightCache.remove(did) }
        cloudParamsMutex.withLock { cloudParamsCache.remove(did) }
        // Matching is a plain string prefix test. For did "A1", the keys "A1", "A1_list" and "A12"
        // all match and are removed.
        sdVideosMutex.withLock {
            // 清除键以该设备 ID 开头的所有 SD 视频缓存
            sdVideosCache.keys.filter { it.startsWith(did) }.forEach {
                // filter builds a separate list of keys before anything is removed, so the map is
                // never changed while its own key set is being iterated.
                sdVideosCache.remove(it)
            }
        }
    }

    /**
     * 获取缓存统计信息
     */
    fun getCacheStats(): String {
        // Reads each map's size without taking any lock, so the counts can come from different
        // moments. trimIndent removes the common leading whitespace from the template lines.
        // Because the function does not suspend, it can be called from ordinary code.
        return """
            Cache Stats:
            - Params: ${paramsCache.size}
            - Attribute: ${attributeCache.size}
            - CheckUser: ${checkUserCache.size}
            - CloudSupport: ${cloudSupportCache.size}
            - Track: ${trackCache.size}
            - Alarm: ${alarmCache.size}
            - RecordParam: ${recordParamCache.size}
            - RestartTime: ${restartTimeCache.size}
            - WhiteLight: ${whiteLightCache.size}
            - CloudParams: ${cloudParamsCache.size}
            - SdVideos: ${sdVideosCache.size}
        """.trimIndent()
    }
}

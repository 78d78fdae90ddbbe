/*
 * Wraps the app's HTTP calls for app configuration, OTA upgrade info and tracking events, and
 * turns most failures into HttpException with negative codes. getAppInfo keeps the first
 * successful configuration in a shared field, and postTracking reads it for the server address and
 * API key. The Flow variants run the same suspend calls on Dispatchers.IO and emit exactly one
 * value. CancellationException is rethrown unchanged, so coroutine cancellation is never reported
 * as a request failure.
 */
package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.utils.log.LogManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * HTTP请求Repository
 * 封装HTTP请求，统一错误处理
 */
@Singleton
class HttpRepository @Inject constructor(
    private val logManager: LogManager,
    private val retrofitClient: RetrofitClient
) {

    @Volatile
    private var cachedAppInfo: AppInfoModel? = null

    /**
     * 获取app信息，首次请求后缓存结果
     */
    suspend fun getAppInfo(): AppInfoModel {
        if(cachedAppInfo != null) {
            return cachedAppInfo!!
        }
        // Only a call that returns reaches the cache assignment; a thrown error propagates raw and
        // leaves the cache null, so the next call requests again.
        val apiService = retrofitClient.getJsonRetrofitInstance().create(ApiService::class.java)
        val res = apiService.getAppInfo()
        cachedAppInfo = res
        return res
    }

    /**
     * Errors are mapped here rather than in getAppInfo: an existing HttpException passes through,
     * a Retrofit non-2xx error becomes -61 "no app config file", and anything else becomes -61
     * "network error".
     */
    fun getAppInfoFlow(): Flow<AppInfoModel> = flow {
        val appInfo = getAppInfo()
        emit(appInfo)
    }.catch { e ->
        when (e) {
            is HttpException -> throw e
            is retrofit2.HttpException -> throw HttpException(-61, "没有APP配置文件")
            else -> throw HttpException(-61, "网络异常")
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 获取OTA升级信息
     * @param did 设备ID
     * @param productName 产品名称
     */
    suspend fun getOtaInfo(did: String, productName: String): NetworkGetOtaInfoModel{
        // Error codes: -65 for a non-2xx status, -64 when the body or its data field is null, and
        // -66 for any other exception, with its message appended.
        try {
            // 创建ApiService实例
            val apiService = retrofitClient.getOtaRetrofitInstance().create(ApiService::class.java)

            // 执行请求
            val response = apiService.getOtaInfo(did, productName)
            
            if (!response.isSuccessful) {
                throw HttpException(-65, "无法获取升级信息，状态码：${response.code()}")
            }

            // API成功响应，从data字段提取
            return response.body()?.data ?: throw HttpException(-64, "getOtaInfo返回预料之外的model")
        }catch (e: HttpException){
            // Must come before the generic Exception branch, or the -64/-65 errors thrown above
            // would be rewrapped as -66.
            throw e
        } catch (e: CancellationException) {
            // CancellationException is an Exception too, so without this branch cancellation would
            // be turned into -66.
            throw e
        } catch (e: Exception) {
            throw HttpException(-66, "无法获取升级信息：${e.message}")
        }
    }
    
    /**
     * 获取OTA升级信息的Flow
     */
    fun getOtaInfoFlow(did: String, productName: String): Flow<NetworkGetOtaInfoModel> = flow {
        // No catch here: errors from getOtaInfo reach the collector already mapped.
        val otaInfo = getOtaInfo(did, productName)
        emit(otaInfo)
    }.flowOn(Dispatchers.IO)

    /**
     * 埋点追踪
     */
    suspend fun postTracking(
        userId: String,
        userName: String,
        wxUserId: String,
        phoneUser: String,
        appPackageName: String,
        appName: String,
        appVersion: String,
        appMode: String,
        devIds: String,
        eventType: RequestTrackingModel.TrackingEventType,
        phoneModel: String,
        osType: String,
        osVersion: String,
        screenResolution: String,
        networkType: String,
        language: String,
        externalIp: String,
        sessionId: String,
        eventData: RequestTrackingModel.TrackingEventData
    ): ServerBaseResponseModel<TrackingResponseModel> {
        // These steps sit outside the try, so a failed config fetch or a missing push address
        // surfaces as-is, not as -67.
        val appInfo = getAppInfo()
        val (serverIp, serverPort) = appInfo.getRandomIpPort() ?: throw IllegalArgumentException("not push ip or port")
        try {
            // 构建 URL
            val url = "http://$serverIp:$serverPort/push/app/tracking"
            // 创建 ApiService 实例
            val apiService = retrofitClient.getRetrofitInstance().create(ApiService::class.java)

            // 创建 RequestTrackingModel
            val trackingRequest = RequestTrackingModel(
                userId = userId,
                userName = userName,
                wxUserId = wxUserId,
                phoneUser = phoneUser,
                appPackageName = appPackageName,
                appName = appName,
                appVersion = appVersion,
                appMode = appMode,
                devIds = devIds,
                eventType = eventType,
                phoneModel = phoneModel,
                osType = osType,
                osVersion = osVersion,
                screenResolution = screenResolution,
                networkType = networkType,
                language = language,
                externalIp = externalIp,
                sessionId = sessionId,
                eventData = eventData
            )

            // 执行请求
            val apiKey = appInfo.cyToken ?: ""
            // A null cyToken is sent as an empty key.
            val response = apiService.tracking(url, apiKey, trackingRequest)

            if (!response.isSuccessful) {
                throw HttpException(-67, "tracking请求失败，状态码：${response.code()}")
            }

            // Every tracking failure, including a null body, uses the same code -67.
            return response.body() ?: throw HttpException(-67, "tracking返回空响应")
        } catch (e: HttpException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw HttpException(-67, "tracking error: ${e.message}")
        }
    }
}

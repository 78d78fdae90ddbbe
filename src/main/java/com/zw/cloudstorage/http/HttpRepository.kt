/*
 * Keeps one shared repository that turns the remote package, product, activation and order-status
 * calls into Kotlin Result values. Every suspend method moves to Dispatchers.IO, gets a fresh
 * Retrofit service from retrofitClient, and checks the envelope's code field. A 200 response with
 * data becomes a success, while any other code or a thrown exception becomes a failure carrying an
 * HttpException with a code and a user-facing message. Thrown exceptions are logged through
 * logManager first. calculateRemainingHours is a plain helper that sits apart from the network
 * calls.
 */
package com.zw.cloudstorage.http

import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.string.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class HttpRepository @Inject constructor(
    val logManager: LogManager,
    private val preferencesUtils: PreferencesUtils,
    val retrofitClient: RetrofitClient
) {

    private var cachedAppInfo: Map<String, Any>? = null


    /**
     * 剩余有效时长（小时）
     */
    fun calculateRemainingHours(serverTime: Long, endTimeStr: String): Long {
        // serverTime is in seconds, since it is multiplied by 1000 below. endTimeStr is parsed in
        // the default locale and time zone. Whole hours are truncated toward zero. For example, an
        // end time 90 minutes ahead gives 5,400,000 ms and so 1 hour, and one 90 minutes past
        // gives -5,400,000 / 3,600,000 = -1.
        return try {
            // 解析结束时间字符串（格式：yyyy-MM-dd HH:mm:ss）
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val endTimeDate = sdf.parse(endTimeStr)

            // 将 Unix 时间戳转换为 Date 对象
            val serverDate = Date(serverTime * 1000)

            // 计算时间差（毫秒）
            val diffMillis = endTimeDate.time - serverDate.time

            // 过期判断
            if (diffMillis <= 0) {
                // 已过期，返回负值表示过期了多少小时
                diffMillis / (60 * 60 * 1000)  // 负值
            } else {
                // 未过期，返回剩余小时数
                java.util.concurrent.TimeUnit.MILLISECONDS.toHours(diffMillis)
            }
        } catch (e: Exception) {
            // An unparseable end time throws here and ends up as -1L.
            logManager.logE("calculateRemainingHours ${e.message}")
            -1L  // 解析异常，返回-1
        }
    }

    /**
     * 查询当前云生效订单
     */
    suspend fun queryCloudPackage(deviceId: String): Result<CheckDeviceOrderModel> =
        withContext(Dispatchers.IO) {
            try {
                // The service object is created again on every call and is not kept by the
                // repository.
                val packageApiService = retrofitClient.createPayApiService()

                val response = packageApiService.queryCurrentCloudPackage(deviceId)
                return@withContext when (response.code) {
                    200 -> {
                        val networkModel = response.data
                        if (networkModel != null) {
                            // The remaining hours come from TimeUtil.calculateHoursDifference, not
                            // from calculateRemainingHours in this class.
                            val remainingHours = TimeUtil.calculateHoursDifference(networkModel.serverTime, networkModel.endTime)
                            Result.success(
                                CheckDeviceOrderModel(
                                    endTime = networkModel.endTime,
                                    buyType = networkModel.buyType,
                                    cloudCycleDays = networkModel.cloudCycleDays,
                                    hours = remainingHours,
                                )
                            )
                        } else {
                            // A 200 response with no body is treated as an error, code -1005,
                            // because the order model cannot be built without it.
                            Result.failure(HttpException(-1005, "查询当前生效订单出错"))
                        }
                    }

                    else -> Result.failure(
                        HttpException(
                            response.code ?: 0,
                            "网络出了点小问题"
                        )
                    )
                }
            } catch (e: Exception) {
                logManager.logE("queryCloudPackage: ${e.message}")
                // Network and parsing exceptions all share code 0, and the message text is
                // appended after the generic message.
                return@withContext Result.failure(HttpException(0, "网络出了点小问题: ${e.message}"))
            }
        }

    /**
     * 获取云服务套餐列表
     */
    suspend fun getProductList(countryCode: String): Result<List<NetworkProductResponseModel>> =
        withContext(Dispatchers.IO) {
            try {
                val goodsApiService = retrofitClient.createGoodsApiService()
                val response = goodsApiService.getProductList(countryCode)
                return@withContext when (response.code) {
                    200 -> {
                        val networkModel = response.data
                        if (networkModel != null) {
                            Result.success(networkModel)
                        } else {
                            // Unlike the other calls, a missing product list is a success with an
                            // empty list, so callers see "no products" rather than an error.
                            Result.success(emptyList<NetworkProductResponseModel>())
                        }
                    }

                    else -> Result.failure(
                        HttpException(
                            response.code ?: 0,
                            "网络出了点小问题"
                        )
                    )
                }
            } catch (e: Exception) {
                logManager.logE("getProductList: ${e.message}")
                return@withContext Result.failure(HttpException(0, "网络出了点小问题: ${e.message}"))
            }
        }

    /**
     * 账号兑换码激活
     */
    suspend fun activateCode(
        code: String,
        deviceId: String,
        supplier: String,
        userId: String
    ): Result<NetworkActivateCodeResponseModel> = withContext(Dispatchers.IO) {
        try {
            // The request body is built positionally, so the argument order must match
            // NetworkActivateCodeRequestModel's constructor.
            val activateCodeRequestModel = NetworkActivateCodeRequestModel(
                code,
                deviceId,
                supplier,
                userId
            )
            val packageApiService = retrofitClient.createPayApiService()
            val response = packageApiService.activate(activateCodeRequestModel)
            // This method maps codes to its own negative values instead of passing the server code
            // on: -1003 for an empty body, -1004 for 500, and -1000 for everything else, including
            // exceptions.
            return@withContext when (response.code) {
                200 -> {
                    val networkModel = response.data
                    if (networkModel != null) {
                        Result.success(networkModel)
                    } else {
                        Result.failure(HttpException(-1003, "兑换码的返回不符合预期"))
                    }
                }

                // A server 500 is read as "redemption code already used", so any other server
                // fault that returns 500 shows the same message.
                500 -> {
                    Result.failure(HttpException(-1004, "兑换码已被使用"))
                }

                else -> Result.failure(HttpException(-1000, "网络出了点小问题"))
            }
        } catch (e: Exception) {
            logManager.logE("activateCode: ${e.message}")
            return@withContext Result.failure(HttpException(-1000, "网络出了点小问题: ${e.message}"))
        }

    }

    /**
     * 查询订单支付状态
     */
    suspend fun checkOrderStates(orderNo: String): Result<NetworkOrderStatusResponseModel> =
        withContext(Dispatchers.IO) {
            try {
                val packageApiService = retrofitClient.createPayApiService()
                val response = packageApiService.checkOrderStatus(orderNo)
                return@withContext when (response.code) {
                    200 -> {
                        val networkModel = response.data
                        if (networkModel != null) {
                            Result.success(networkModel)
                        } else {
                            // A 200 response without a status body fails with -1006. Other codes
                            // pass through as in the other queries.
                            Result.failure(HttpException(-1006, "订单状态返回数据为空"))
                        }
                    }

                    else -> Result.failure(
                        HttpException(
                            response.code ?: 0,
                            "网络出了点小问题"
                        )
                    )
                }
            } catch (e: Exception) {
                logManager.logE("checkOrderStates: ${e.message}")
                return@withContext Result.failure(HttpException(0, "网络出了点小问题: ${e.message}"))
            }
        }

}

/*
 * Lets Java callers use HttpRepository through callbacks. Each request method passes
 * CoroutineBridge.launch a lambda that calls the delegate, plus a JavaCallback. That callback
 * casts the raw result to a Kotlin Result and forwards either the value or an error code and
 * message to the caller's ResultCallback. Failures reported by the bridge itself go to the same
 * onError. Only calculateRemainingHours skips the bridge.
 */
package com.zw.cloudstorage.javacompat

import com.elneren.shomecam.core.javacompat.CoroutineBridge
import com.elneren.shomecam.core.javacompat.JavaCallback
import com.zw.cloudstorage.http.CheckDeviceOrderModel
import com.zw.cloudstorage.http.HttpException
import com.zw.cloudstorage.http.HttpRepository
import com.zw.cloudstorage.http.NetworkActivateCodeResponseModel
import com.zw.cloudstorage.http.NetworkOrderStatusResponseModel
import com.zw.cloudstorage.http.NetworkProductResponseModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CloudHttpRepositoryJava @Inject constructor(
    private val delegate: HttpRepository
) {

    /**
     * Direct passthrough with no callback, so it runs synchronously on the calling thread and
     * returns the delegate's value.
     */
    fun calculateRemainingHours(serverTime: Long, endTimeStr: String): Long =
        delegate.calculateRemainingHours(serverTime, endTimeStr)

    fun queryCloudPackage(
        deviceId: String,
        callback: ResultCallback<CheckDeviceOrderModel>
    ) {
        CoroutineBridge.launch(
            object : JavaCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?) {
                    // Generics are erased, so this cast only checks that the result is a Result;
                    // the type inside it is accepted without a check.
                    val r = result as Result<CheckDeviceOrderModel>
                    val e = r.exceptionOrNull()
                    // A null exceptionOrNull means success, so getOrThrow below cannot throw.
                    if (e == null) {
                        callback.onSuccess(r.getOrThrow())
                    } else {
                        // An HttpException supplies its errorCode; any other exception maps to 0,
                        // and a missing message is replaced by the fixed fallback text. Example: a
                        // failed Result holding an HttpException with errorCode 401 gives
                        // onError(401, its message), while an exception with no message gives
                        // onError(0, fallback).
                        callback.onError((e as? HttpException)?.errorCode ?: 0, e.message ?: "未知错误")
                    }
                }

                override fun onFailure(error: Exception) {
                    // Errors raised outside the Result carry no HTTP code, so 0 is reported, the
                    // same as for non-HTTP exceptions inside a Result.
                    callback.onError(0, error.message ?: "未知错误")
                }
            },
            { delegate.queryCloudPackage(deviceId) }
        )
    }

    /**
     * Same bridging and error mapping as queryCloudPackage; only the delegate call and the result
     * type change.
     */
    fun getProductList(
        countryCode: String,
        callback: ResultCallback<List<NetworkProductResponseModel>>
    ) {
        CoroutineBridge.launch(
            object : JavaCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?) {
                    val r = result as Result<List<NetworkProductResponseModel>>
                    val e = r.exceptionOrNull()
                    if (e == null) {
                        callback.onSuccess(r.getOrThrow())
                    } else {
                        callback.onError((e as? HttpException)?.errorCode ?: 0, e.message ?: "未知错误")
                    }
                }

                override fun onFailure(error: Exception) {
                    callback.onError(0, error.message ?: "未知错误")
                }
            },
            { delegate.getProductList(countryCode) }
        )
    }

    /**
     * Forwards all four strings to the delegate in the order received, with the same error
     * mapping.
     */
    fun activateCode(
        code: String,
        deviceId: String,
        supplier: String,
        userId: String,
        callback: ResultCallback<NetworkActivateCodeResponseModel>
    ) {
        CoroutineBridge.launch(
            object : JavaCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?) {
                    val r = result as Result<NetworkActivateCodeResponseModel>
                    val e = r.exceptionOrNull()
                    if (e == null) {
                        callback.onSuccess(r.getOrThrow())
                    } else {
                        callback.onError((e as? HttpException)?.errorCode ?: 0, e.message ?: "未知错误")
                    }
                }

                override fun onFailure(error: Exception) {
                    callback.onError(0, error.message ?: "未知错误")
                }
            },
            { delegate.activateCode(code, deviceId, supplier, userId) }
        )
    }

    /**
     * Same pattern, applied to an order lookup by orderNo.
     */
    fun checkOrderStates(
        orderNo: String,
        callback: ResultCallback<NetworkOrderStatusResponseModel>
    ) {
        CoroutineBridge.launch(
            object : JavaCallback<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?) {
                    val r = result as Result<NetworkOrderStatusResponseModel>
                    val e = r.exceptionOrNull()
                    if (e == null) {
                        callback.onSuccess(r.getOrThrow())
                    } else {
                        callback.onError((e as? HttpException)?.errorCode ?: 0, e.message ?: "未知错误")
                    }
                }

                override fun onFailure(error: Exception) {
                    callback.onError(0, error.message ?: "未知错误")
                }
            },
            { delegate.checkOrderStates(orderNo) }
        )
    }
}

/*
 * Gives Java code callback-style access to the suspending calls of HttpRepository. Each method
 * passes its JavaCallback and a block that calls the delegate to CoroutineBridge.launch. The
 * callback's type parameter matches the return type of the delegate call in that block. Java
 * callers therefore never deal with coroutines directly.
 */
package com.elneren.shomecam.core.javacompat

import com.elneren.shomecam.core.http.AppInfoModel
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.http.NetworkGetOtaInfoModel
import com.elneren.shomecam.core.http.RequestTrackingModel
import com.elneren.shomecam.core.http.ServerBaseResponseModel
import com.elneren.shomecam.core.http.TrackingResponseModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt or Dagger keeps one instance of this wrapper around the injected repository.
 */
@Singleton
class HttpRepositoryJava @Inject constructor(
    private val delegate: HttpRepository
) {
    fun getAppInfo(callback: JavaCallback<AppInfoModel>) {
        CoroutineBridge.launch(callback) { delegate.getAppInfo() }
    }

    /**
     * did and productName go to the delegate unchanged, with no checks or defaults here.
     */
    fun getOtaInfo(
        did: String,
        productName: String,
        callback: JavaCallback<NetworkGetOtaInfoModel>
    ) {
        CoroutineBridge.launch(callback) { delegate.getOtaInfo(did, productName) }
    }

    fun postTracking(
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
        eventData: RequestTrackingModel.TrackingEventData,
        callback: JavaCallback<ServerBaseResponseModel<TrackingResponseModel>>
    ) {
        // The nineteen arguments are forwarded by position in the order the delegate declares
        // them. Most are Strings, so a swapped pair would still compile, and the order here must
        // follow any change to the delegate's signature.
        CoroutineBridge.launch(callback) {
            delegate.postTracking(
                userId, userName, wxUserId, phoneUser,
                appPackageName, appName, appVersion, appMode,
                devIds, eventType, phoneModel, osType, osVersion,
                screenResolution, networkType, language,
                externalIp, sessionId, eventData
            )
        }
    }
}

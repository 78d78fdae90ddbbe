/*
 * Adapts the injected HttpRepository for Java callers. Each method hands CoroutineBridge.launch
 * the caller's callback and a block that calls the matching delegate method, and returns no value
 * of its own. The callback's type parameter fixes which response model that block must produce.
 * The delegate is the only state held, so the methods need no call order. Two methods take a
 * caller-supplied sign, while the combined login path takes none.
 */
package com.zw.pushcore.javacompat

import com.elneren.shomecam.core.javacompat.CoroutineBridge
import com.elneren.shomecam.core.javacompat.JavaCallback
import com.zw.pushcore.http.HttpRepository
import com.zw.pushcore.http.NetworkDevAddCyPushRequestModel
import com.zw.pushcore.http.NetworkDevAddCyPushResponseModel
import com.zw.pushcore.http.NetworkLoginPushRequestModel
import com.zw.pushcore.http.NetworkRegisterAppRequestModel
import com.zw.pushcore.http.NetworkRegisterAppResponseModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 推送协议模块的 Java 兼容门面. 挂起调用的结果通过 [JavaCallback] 回调给 Java 调用方。
 */
@Singleton
class PushHttpRepositoryJava @Inject constructor(
    private val delegate: HttpRepository,
) {
    /**
     * 登录并注册推送入口. response 字段对应 [NetworkRegisterAppResponseModel]。
     */
    fun loginAndRegisterPush(
        url: String,
        loginModel: NetworkLoginPushRequestModel,
        addModel: NetworkDevAddCyPushRequestModel,
        registerAppModel: NetworkRegisterAppRequestModel,
        callback: JavaCallback<NetworkRegisterAppResponseModel>,
    ) {
        // The callback is typed to the register-app response, so the login and device-add models
        // yield no result of their own here.
        CoroutineBridge.launch(callback) {
            delegate.loginAndRegisterPush(
                url,
                loginModel,
                addModel,
                registerAppModel
            )
        }
    }

    /**
     * 添加推送设备.
     */
    fun devAddPush(
        url: String,
        sign: String,
        model: NetworkDevAddCyPushRequestModel,
        callback: JavaCallback<NetworkDevAddCyPushResponseModel>,
    ) {
        CoroutineBridge.launch(callback) {
            delegate.devAddPush(url, sign, model)
        }
    }

    /**
     * 注册应用.
     */
    fun registerApp(
        url: String,
        sign: String,
        model: NetworkRegisterAppRequestModel,
        callback: JavaCallback<NetworkRegisterAppResponseModel>,
    ) {
        // This follows the same pattern as devAddPush, with url, sign and model passed through
        // unchanged.
        CoroutineBridge.launch(callback) {
            delegate.registerApp(url, sign, model)
        }
    }
}

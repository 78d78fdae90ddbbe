package com.elneren.remotedevice.cmd.requestSys

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 注解：命令参数
 * 修饰需要发送到设备的参数
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CommandParam(val value: String)

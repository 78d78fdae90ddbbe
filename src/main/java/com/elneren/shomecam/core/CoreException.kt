package com.elneren.shomecam.core

/**
 * 核心异常：所有自定义异常的基类
 * - 携带 code 业务码
 */
abstract class CoreException(val code: Int, logMessage: String) : Exception(logMessage)

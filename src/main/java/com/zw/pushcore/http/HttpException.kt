package com.zw.pushcore.http

import com.elneren.shomecam.core.CoreException

// HttpException 继承 CoreException，用于区分 HTTP 类错误。
class HttpException(val errorCode: Int, logMessage: String) : CoreException(errorCode, logMessage)

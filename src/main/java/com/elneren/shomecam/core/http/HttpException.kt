package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.CoreException

/**
 * errorCode is also kept as a public property.
 */
class HttpException(val errorCode: Int, logMessage: String) : CoreException(errorCode, logMessage)

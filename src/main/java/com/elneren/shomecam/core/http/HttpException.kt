/*
 * Exception that passes its code to CoreException and keeps it as errorCode.
 */
package com.elneren.shomecam.core.http

import com.elneren.shomecam.core.CoreException

class HttpException(code: Int, message: String) : CoreException(code, message) {
    val errorCode: Int = code
}

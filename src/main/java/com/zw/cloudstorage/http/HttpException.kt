/*
 * Network error that carries a numeric code, passed on to CoreException.
 */
package com.zw.cloudstorage.http

import com.elneren.shomecam.core.CoreException

class HttpException(val errorCode: Int, logMessage: String) :
    CoreException(errorCode, logMessage) {
}

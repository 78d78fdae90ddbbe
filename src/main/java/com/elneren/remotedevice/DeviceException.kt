/*
 * Core exception that also exposes its error code as a public property.
 */
package com.elneren.remotedevice

import com.elneren.shomecam.core.CoreException

class DeviceException(val errorCode: Int, logMessage: String) : CoreException(errorCode, logMessage) {

}

/*
 * Names three readiness stages, which carry no codes, only identity and declaration order.
 */
package com.elneren.remotedevice

enum class DeviceReadyStep {
    DEVICE_READY_STEP_STATUS_UPDATE,
    DEVICE_READY_STEP_CHECK_USER_OVER,
    DEVICE_READY_STEP_GET_ALL_REQUIRED_OVER
}

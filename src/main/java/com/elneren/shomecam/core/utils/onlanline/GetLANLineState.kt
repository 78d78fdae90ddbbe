/*
 * Names the three phases a LAN device scan reports: started, finished and failed.
 */
package com.elneren.shomecam.core.utils.onlanline

enum class GetLANLineState{
    GET_ONLINE_DEVICE_START,
    GET_ONLINE_DEVICE_OVER,
    GET_ONLINE_DEVICE_FAILED
}

package com.elneren.shomecam.core.utils.wifi

/**
 * Reordering these constants changes their ordinals and compareTo results.
 */
enum class WifiState {
    SCAN_STARTED, // 扫描已吩咐
    SCAN_RESULTS_AVAILABLE, // 获取可以Wifi
    SCAN_STOPPED, // 停止扫描
    SCAN_FAILED, // 扫描失败，无法获取Wifi列表
    CONNECT_START, // 已经吩咐连接
    CONNECT_SUCCEED, // 已经连接成功
    CONNECT_FAILED, // 已经连接失败
}

package com.elneren.remotedevice

/**
 * Holds the Wi-Fi name and password to send to the device identified by devDid.
 */
data class ConfigWifiModel(
    val config:Int,// 命令
    val devDid:String, // 本设备的 dev_did
    val wifiName:String,// wifi名称
    val wifiPwd:String // wifi密码

)

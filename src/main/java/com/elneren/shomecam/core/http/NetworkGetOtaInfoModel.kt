/*
 * Holds the details of a firmware upgrade package as strings, each defaulting to empty so an
 * instance can be built without arguments.
 */
package com.elneren.shomecam.core.http

data class NetworkGetOtaInfoModel(
    val fileName:String = "",
    val urlExpireTime:String = "",
    val fileSize: String = "" , //升级包文件大小
    val downloadUrl:String = "", //升级包下载地址
    val fileMd5:String =  "" ,//升级包MD5
    val projectName:String = "",   // 工程名称
    val version:String = "",    // 固件版本
    val versionDescription: String = "" ,//固件描述
)

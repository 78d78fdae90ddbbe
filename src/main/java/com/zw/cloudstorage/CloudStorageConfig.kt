package com.zw.cloudstorage

import com.zw.cloudstorage.internal.OssKeyStore

/**
 * 云存储配置初始化
 */
object CloudStorageConfig {
    
    // OSS 节点配置按区域区分
    var hcloudOss = OssEntry(
        bucketName = "example-bucket-hk",//阿里云 bucket
        endPoint = "https://oss-cn-hongkong.aliyuncs.com",//阿里云 响应地址
        region = "cn-hongkong" //阿里云 响应 region
    )
        /**
         * Private setters mean these entries change only through the six-argument init.
         */
        private set
    var scloudOss = OssEntry(
        bucketName = "example-bucket-sz",//阿里云 bucket
        endPoint = "https://oss-cn-shenzhen.aliyuncs.com",//阿里云 响应地址
        region = "cn-shenzhen" //阿里云 响应 region
    )
        private set
    var cycloudOss = OssEntry(
        bucketName = "example-bucket-sg",//阿里云 bucket
        endPoint = "https://oss-ap-southeast-1.aliyuncs.com",//阿里云 响应地址
        region = "ap-southeast-1" //阿里云 响应 region
    )
        private set

    /**
     * Credentials are read from OssKeyStore when this object is first initialized, before any init
     * call. Bucket, endpoint and region match scloudOss.
     */
    var defaultOss = OssEntryWithCredentials(
        ossId = OssKeyStore.id(),//阿里云 ossId
        ossSecret = OssKeyStore.secret(), //阿里云 ossSecret
        bucketName = "example-bucket-sz",
        endPoint = "https://oss-cn-shenzhen.aliyuncs.com",
        region = "cn-shenzhen"
    )
        private set

    /**
     * 基础支付地址。
     * 由接入方在该对象初始化时注入。
     */
    lateinit var basePayUrl: String
        /**
         * Reading this or baseGoodsUrl before either init overload runs throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * 基础商品地址。
     * 由接入方在该对象初始化时注入。
     */
    lateinit var baseGoodsUrl: String
        private set

    /**
     * 初始化参数
     */
    fun init(basePayUrl: String, baseGoodsUrl: String) {
        // This overload leaves all four OSS entries at their built-in values.
        this.basePayUrl = basePayUrl
        this.baseGoodsUrl = baseGoodsUrl
    }

    /**
     * 初始化参数，同时替换 OSS 节点配置
     */
    fun init(
        basePayUrl: String,
        baseGoodsUrl: String,
        hcloudOss: OssEntry,
        scloudOss: OssEntry,
        cycloudOss: OssEntry,
        defaultOss: OssEntryWithCredentials
    ) {
        this.basePayUrl = basePayUrl
        this.baseGoodsUrl = baseGoodsUrl
        // Every OSS entry is replaced together. No overload swaps a single region.
        this.hcloudOss = hcloudOss
        this.scloudOss = scloudOss
        this.cycloudOss = cycloudOss
        this.defaultOss = defaultOss
    }

    /**
     * OSS 基础配置
     */
    data class OssEntry(
        val bucketName: String,//阿里云 bucket
        val endPoint: String,//阿里云 响应地址
        val region: String//阿里云 响应 region
    )

    /**
     * 阿里云 OSS配置
     * 携带AccessKeyId、AccessKeySecret
     */
    data class OssEntryWithCredentials(
        val ossId: String,//阿里云 ossId
        val ossSecret: String,//阿里云 ossSecret
        val bucketName: String,//阿里云 bucket
        val endPoint: String,//阿里云 响应地址
        val region: String//阿里云 响应 region
    )

}

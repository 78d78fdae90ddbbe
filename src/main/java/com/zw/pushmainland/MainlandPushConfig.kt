/*
 * Holds the app ids, keys and secrets for each mainland push vendor as process-wide values that
 * the vendor services read, such as hwAppId in HWPushService and honorAppId in HonorPushService.
 * The setters are private, so init is the only way to fill them, and it must run before any vendor
 * service reads a value.
 */
package com.zw.pushmainland

object MainlandPushConfig {
    /**
     * Each lateinit property throws UninitializedPropertyAccessException if read before init; a
     * second init call overwrites every value.
     */
    lateinit var honorAppId: String
        private set
    lateinit var xmAppId: String
        private set
    lateinit var xmAppKey: String
        private set
    lateinit var xmAppSecret: String
        private set
    lateinit var xmPackageName: String
        private set
    lateinit var vivoAppId: String
        private set
    lateinit var vivoAppKey: String
        private set
    lateinit var vivoAppSecret: String
        private set
    lateinit var oppoAppKey: String
        private set
    lateinit var oppoAppSecret: String
        private set
    lateinit var oppoAppMasterSecret: String
        private set
    lateinit var hwAppId: String
        private set
    lateinit var hwAppSecret: String
        private set

    fun init(
        honorAppId: String,
        xmAppId: String,
        xmAppKey: String,
        xmAppSecret: String,
        xmPackageName: String,
        vivoAppId: String,
        vivoAppKey: String,
        vivoAppSecret: String,
        oppoAppKey: String,
        oppoAppSecret: String,
        oppoAppMasterSecret: String,
        hwAppId: String,
        hwAppSecret: String
    ) {
        this.honorAppId = honorAppId
        this.xmAppId = xmAppId
        this.xmAppKey = xmAppKey
        this.xmAppSecret = xmAppSecret
        this.xmPackageName = xmPackageName
        this.vivoAppId = vivoAppId
        this.vivoAppKey = vivoAppKey
        this.vivoAppSecret = vivoAppSecret
        this.oppoAppKey = oppoAppKey
        this.oppoAppSecret = oppoAppSecret
        this.oppoAppMasterSecret = oppoAppMasterSecret
        this.hwAppId = hwAppId
        this.hwAppSecret = hwAppSecret
    }
}

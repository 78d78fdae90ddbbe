package com.elneren.shomecam

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.core.SdkConfig
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.core.utils.permission.PermissionUtil
import com.zw.cloudstorage.CloudStorageConfig
import com.zw.pairingnetwork.ApPairingStrategy
import com.zw.pushcore.PushCoreConfig
import com.zw.pushcore.PushManager
import com.zw.pushmainland.MainlandPushConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: Hilt's singleton component lives in its base, and initSDK() points every server
 * the app talks to at one address, the setting [SERVER_PROPERTY] (a system property).
 */
@HiltAndroidApp
class CrashApplication : Hilt_CrashApplication(), ViewModelStoreOwner {

    /** Holds AppViewModel, shared by the screens that hand pay results on to each other. */
    override val viewModelStore = ViewModelStore()

    @Inject lateinit var pushManager: PushManager
    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var permissionUtil: PermissionUtil
    @Inject lateinit var pathUtils: PathUtils
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var logManager: LogManager
    @Inject lateinit var apPairingStrategy: ApPairingStrategy
    @Inject lateinit var onLanLineRxManager: OnLanLineDeviceRxManager

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        // Consent was given on an earlier launch: the splash screen goes straight on, so start here.
        if (preferencesUtils.getBoolean("readPrivacy", false)) initSDK()
    }

    /** Called once the user has agreed to the privacy policy. */
    fun initSDK() {
        initServers()
        PushCoreConfig.init("CN")
        MainlandPushConfig.init(
            "honor-app-id", "xm-app-id", "xm-app-key", "xm-app-secret", packageName,
            "vivo-app-id", "vivo-app-key", "vivo-app-secret",
            "oppo-app-key", "oppo-app-secret", "oppo-app-master-secret",
            "hw-app-id", "hw-app-secret"
        )
    }

    companion object {
        /** The system property that holds the servers' address. */
        const val SERVER_PROPERTY = "shomecam.server"
        private const val DEFAULT_SERVER = "https://api.vendor.example"

        private lateinit var instance: CrashApplication

        /**
         * Points every server at the one address: the HTTP bases, and the OSS endpoints (buckets, regions and
         * credentials kept as CloudStorageConfig has them).
         */
        @JvmStatic
        fun initServers() {
            val server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER)!!.trimEnd('/')
            SdkConfig.init("$server/app/", "$server/ota/", "$server/json/")
            with(CloudStorageConfig) {
                init("$server/pay/", "$server/goods/", hcloudOss.copy(endPoint = server),
                    scloudOss.copy(endPoint = server), cycloudOss.copy(endPoint = server), defaultOss.copy(endPoint = server))
            }
        }

        lateinit var context: Context
            private set

        @JvmStatic
        fun getInstance(): CrashApplication = instance
    }
}

/*
 * Boots the real CrashApplication with the device reported as a vivo phone and initialises its
 * SDKs and push manager. It then expects the token published on PushEvent.refreshToken to carry
 * the "vivo-" prefix and the push region to be set.
 */
package com.zw

import android.os.Looper
import com.elneren.shomecam.CrashApplication
import com.zw.pushcore.PushCoreConfig
import com.zw.pushcore.PushEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = CrashApplication::class)
class ZwLibrariesTest {

    @Test
    fun pushServiceOfTheManufacturerHandsItsTokenToPushEvent() {
        ShadowBuild.setManufacturer("vivo")
        val app = RuntimeEnvironment.getApplication() as CrashApplication
        app.initSDK()
        app.pushManager.init("ABCD-123456-EFGH", "key", "camera", "app", "1", "shomecam", "1.0")
        // Drains the work posted to the main looper during init before the token is read.
        shadowOf(Looper.getMainLooper()).idle()
        val token = PushEvent.refreshToken.value?.getContentIfNotHandled()
        assertTrue(token, token!!.startsWith("vivo-"))
        assertTrue(PushCoreConfig.region.isNotEmpty())
    }
}

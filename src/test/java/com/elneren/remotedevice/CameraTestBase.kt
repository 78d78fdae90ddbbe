package com.elneren.remotedevice

import android.app.Application
import com.elneren.remotedevice.di.RemoteDeviceModule
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.core.di.VideoCoderModule
import com.elneren.shomecam.core.http.HttpRepository
import com.elneren.shomecam.core.http.RetrofitClient
import kotlinx.coroutines.runBlocking
import `object`.p2pipcam.nativecaller.NativeCaller
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * The DeviceRepository built as the Dagger component builds it (RemoteDeviceModule, UtilsModule, VideoCoderModule),
 * talking to simulated cameras through the NativeCaller stand-in and the app's own callback path.
 */
abstract class CameraTestBase {

    protected lateinit var repo: DeviceRepository

    @Before
    fun buildRepository() {
        val context: Application = RuntimeEnvironment.getApplication()
        val pathUtils = UtilsModule.providePathUtils(context)
        val logManager = UtilsModule.provideLogManager(pathUtils)
        repo = RemoteDeviceModule().provideDeviceRepository(UtilsModule.provideP2PManager(context, logManager), logManager,
            pathUtils, UtilsModule.providePreferences(context), VideoCoderModule.provideCustomVideoRecord(pathUtils, logManager),
            VideoCoderModule.provideDecoderThreadFactory(), HttpRepository(logManager, RetrofitClient(logManager)))
        // initRepository restores the saved devices and restarts them after 1 s; let that pass first.
        Thread.sleep(1_300)
    }

    @After
    fun free() = repo.free()

    /** A camera on the simulated network, added to the app as its owner and brought online. */
    protected fun onlineCamera(did: String, pwd: String): SimulatedCamera = runBlocking {
        val camera = NativeCaller.addCamera(did, pwd)
        assertTrue(repo.addDevice("Camera $did", did, "admin", pwd, "1").first)
        waitFor { repo.canViewLive(did) }
        camera
    }

    protected fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(50)
        }
    }
}

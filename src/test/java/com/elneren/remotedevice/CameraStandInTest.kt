/*
 * Drives simulated cameras from NativeCaller through DeviceRepository. The tests cover login and
 * the parameter cache, a Wi-Fi setting written and read back, decoded live video, and a login with
 * a wrong password. Each test except the last goes through onlineCamera, which adds the device and
 * waits until it can view live. Later steps rely on that state.
 */
package com.elneren.remotedevice

import android.app.Application
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import `object`.p2pipcam.nativecaller.NativeCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.ShadowDecoderNative

/** Issue 10: the simulated camera behind NativeCaller, reached through DeviceRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowDecoderNative::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraStandInTest : CameraTestBase() {

    @Test
    fun addedCameraComesOnlineAndItsParametersReachTheCache() {
        val camera = onlineCamera("SIMA-000101-AAAAA", "pass101")
        assertTrue(repo.isOnline(camera.did))
        // The first command a newly added camera receives has cmd 100.
        assertEquals(100, camera.received.first().getInt("cmd"))
        // The Peek getters return null until the camera's parameters are cached, so a missing
        // cache fails here, not with an exception.
        assertEquals(camera.settings["sysver"], repo.deviceCache.getParamsPeek(camera.did)?.sysver)
        assertEquals(camera.settings["res"], repo.deviceCache.getAttributePeek(camera.did)?.res)
    }

    @Test
    fun settingChangedThroughTheRepositoryIsReadBackChanged() = runBlocking {
        val camera = onlineCamera("SIMA-000102-BBBBB", "pass102")
        assertEquals("HomeNet", repo.getWifi(camera.did).getOrThrow().ssid)
        assertTrue(repo.setWifi(camera.did, "Office-5G", "office99").isSuccess)
        assertEquals("Office-5G", repo.getWifi(camera.did).getOrThrow().ssid)
        // setWifi's password reaches the camera's own state, not only the repository's view of it.
        assertEquals("office99", camera.wifiPwd)
    }

    @Test
    fun liveStreamYieldsDecodedBitmapsOfTheCameraFrameSize() = runBlocking {
        val camera = onlineCamera("SIMA-000103-CCCCC", "pass103")
        repo.openPrimaryStream(camera.did)
        // Only the first video flow is read; take(3) cancels collection after three bitmaps, and
        // withTimeout bounds the wait to 30 s.
        val frames = withTimeout(30_000) { repo.getVideoDataFlows(camera.did)[0].take(3).toList() }
        // The stream is closed after collection ends, so the decoder does not keep running into
        // the next test.
        repo.closeLiveStream(camera.did)
        frames.forEach {
            assertEquals(NativeCaller.FRAME_WIDTH, it.width)
            assertEquals(NativeCaller.FRAME_HEIGHT, it.height)
        }
        // the picture moves with time: the frames differ
        assertFalse(frames.first().sameAs(frames.last()))
    }

    @Test
    fun wrongPasswordLeavesTheDeviceOffline() = runBlocking {
        val did = "SIMA-000104-DDDDD"
        // The camera is registered with one password and added to the app with another.
        NativeCaller.addCamera(did, "right104")
        repo.addDevice("Garage", did, "admin", "wrong", "1")
        // getCheckUser runs inside runBlocking because waitFor's condition is a plain lambda; the
        // loop polls every 50 ms, for up to 15 s, until the login reply's result is -3.
        waitFor { runBlocking { repo.deviceCache.getCheckUser(did) }?.result == -3 }
        waitFor { repo.getDeviceP2PStatus(did) == DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR }
        assertFalse(repo.isOnline(did))
        assertFalse(repo.canViewLive(did))
    }
}

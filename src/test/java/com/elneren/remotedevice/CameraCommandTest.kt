/*
 * Checks the DeviceCommandApi command path under Robolectric with the repository from
 * CameraTestBase. Each test brings a simulated camera online and then calls repo.getWifi. The
 * tests check three outcomes: the exact JSON the camera receives and the reply parsed from it; a
 * reply with a non-zero result turned into a DeviceException carrying that code; and an unanswered
 * command failing with its own code.
 */
package com.elneren.remotedevice

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.camera.ShadowDecoderNative

/** Issue 3: DeviceCommandApi commands on the wire and their replies through the callback path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowDecoderNative::class])
class CameraCommandTest : CameraTestBase() {

    @Test
    fun commandGoesOutAsProtocolJsonAndItsReplyCompletesIt() = runBlocking {
        val camera = onlineCamera("SIMA-000201-EEEEE", "pass201")
        // Clears the commands sent while the camera came online, so single() below sees only the
        // get_wifi command.
        camera.received.clear()
        val reply = repo.getWifi(camera.did).getOrThrow()
        assertEquals("""{"cmd":112,"pro":"get_wifi","user":"admin","pwd":"pass201"}""", camera.received.single().toString())
        assertEquals(112, reply.cmd)
        assertEquals(camera.wifiSsid, reply.ssid)
    }

    @Test
    fun nonZeroResultFailsWithItsCode() = runBlocking {
        val camera = onlineCamera("SIMA-000202-FFFFF", "pass202")
        // The repository still sends the password given at addDevice, so the camera's reply
        // carries the non-zero result -3.
        camera.pwd = "changedOnTheCamera"
        val error = repo.getWifi(camera.did).exceptionOrNull() as DeviceException
        assertEquals(-3, error.errorCode)
    }

    @Test
    fun unansweredCommandTimesOut() = runBlocking {
        val camera = onlineCamera("SIMA-000203-GGGGG", "pass203")
        camera.online = false
        val error = repo.getWifi(camera.did).exceptionOrNull() as DeviceException
        assertEquals(-500, error.errorCode)
    }
}

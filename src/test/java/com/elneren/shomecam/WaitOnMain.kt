package com.elneren.shomecam

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import `object`.p2pipcam.nativecaller.NativeCaller
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper (where the screens' coroutines resume) until [condition] holds, within [timeoutMs]. */
fun waitOnMain(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/** A simulated camera with [lenses] lenses added to the app as its owner (as pairing does) and online. */
fun onlineCamera(did: String, pwd: String, lenses: Int = 1, setup: SimulatedCamera.() -> Unit = {}): SimulatedCamera {
    val repo = (RuntimeEnvironment.getApplication() as CrashApplication).deviceRepository
    // The app restores its saved devices at start and starts them 1 s later: let that pass first.
    waitOnMain { repo.initDeviceSucceed.value != null }
    Thread.sleep(1_200)
    val camera = NativeCaller.addCamera(did, pwd, lenses).apply(setup)
    assertTrue(runBlocking { repo.addDevice("Camera $did", did, "admin", pwd, "1") }.first)
    waitOnMain { repo.canViewLive(did) }
    return camera
}

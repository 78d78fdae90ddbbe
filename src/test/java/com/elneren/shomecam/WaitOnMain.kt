package com.elneren.shomecam

import android.os.Looper
import java.time.Duration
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

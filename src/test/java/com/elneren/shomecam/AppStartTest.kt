/*
 * Launches the app from its launcher intent under Robolectric and follows the privacy consent
 * flow. On a first launch SplashActivity must show one consent dialog and start nothing until it
 * is confirmed. Confirming stores readPrivacy, initialises SdkConfig and opens NUIMainActivity.
 * With readPrivacy already stored, the splash opens the home screen directly. Each path to the
 * home screen ends in assertHomeOpened, which also checks that the home screen's push observers
 * are removed once it is destroyed.
 */
package com.elneren.shomecam

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.elneren.shomecam.core.SdkConfig
import com.elneren.shomecam.feature.main.NUIMainActivity
import com.elneren.shomecam.feature.splash.SplashActivity
import com.zw.pushcore.PushEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CrashApplication::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication

    /**
     * Idling the main looper after setup runs posted work, such as showing the dialog or starting
     * the next activity, before the caller inspects the screen.
     */
    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Returns null when no DialogFragment has a showing dialog, which is how the tests detect that
     * the dialog was skipped.
     */
    private fun consentDialog(activity: SplashActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    /** How many observers the app-wide push message event holds. */
    private fun pushObservers() = (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .get(PushEvent.receiveMessage) as SafeIterableMap<*, *>).size()

    /**
     * Takes the activity the splash started, runs it through setup and destroys it again, then
     * compares observer counts before and after.
     */
    private fun assertHomeOpened(): Intent {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NUIMainActivity::class.java.name, next.component!!.className)
        // Counted before the home screen exists, so an equal count afterwards means every observer
        // it added was removed.
        val observers = pushObservers()
        // The home screen opens with its device list tab.
        val home = Robolectric.buildActivity(NUIMainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A fragment in the content container means the home screen placed its first tab.
        assertNotNull(home.get().supportFragmentManager.findFragmentById(R.id.content))
        // closed again: an open home screen would keep taking the app-wide push events in later tests
        home.pause().stop().destroy()
        // and, closed, it no longer listens for them
        assertEquals(observers, pushObservers())
        return next
    }

    @Test
    fun firstLaunchAsksForConsentThenOpensHome() {
        val splash = launch()
        val dialog = consentDialog(splash)!!
        // No activity may start while the dialog waits for an answer.
        assertNull(shadowOf(app).peekNextStartedActivity())
        dialog.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.preferencesUtils.getBoolean("readPrivacy"))
        assertTrue(SdkConfig.isInitialized())
        assertHomeOpened()
    }

    @Test
    fun consentDialogIsShownOnceWhenTheUserLeavesAndComesBack() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // Home and back runs onStart again while the dialog is still added
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // After restart, onStart has run a second time; exactly one DialogFragment means the
        // dialog was not added again.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)
        assertNotNull(consentDialog(controller.get()))
    }

    @Test
    fun secondLaunchSkipsTheDialog() {
        // Storing consent before launch makes this behave as a later start after the user agreed.
        app.preferencesUtils.putBoolean("readPrivacy", true)
        val splash = launch()
        assertNull(consentDialog(splash))
        assertHomeOpened()
    }
}

package com.elneren.shomecam

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * Starts the app as Android would, under Robolectric: CrashApplication, the stand-in server and camera,
 * then the launcher activity from a launcher intent, on through the consent dialog to the home screen.
 * Each screen it reaches is saved as a PNG under target/screens/. Not a test: it asserts nothing.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=<class> -Dstart.extras=key=value,...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        StandInServer().use { server ->
            System.setProperty(CrashApplication.SERVER_PROPERTY, server.address)
            val app = RuntimeEnvironment.getApplication() as CrashApplication
            val name = System.getProperty("start.activity")
            val intent = if (name.isNullOrEmpty()) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                Intent(app, Class.forName(name)).apply {
                    System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
                        .forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                }
            }
            var activity: Activity? = open(intent, 0)
            var step = 1
            // Agree to the privacy policy where the consent dialog shows, then follow each screen opened.
            while (activity != null && step < 6) {
                val consent = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog?.isShowing == true }
                consent?.dialog?.window?.decorView?.let {
                    save(it, "$step-${activity!!.javaClass.simpleName}-dialog")
                    it.findViewById<View>(R.id.tv_confirm)?.performClick()
                    idle()
                }
                val next = shadowOf(app).nextStartedActivity ?: break
                activity = open(next, step++)
            }
        }
    }

    private fun open(intent: Intent, step: Int): Activity {
        val component = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup()
        idle()
        val activity = controller.get()
        save(activity.window.decorView, "$step-${activity.javaClass.simpleName}")
        return activity
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screens/$name.png")
    }
}

/*
 * Opens the live screen of a simulated online camera and checks the frames it shows, its reaction
 * to the camera going offline, and the settings sent from the More grid. openLive registers the
 * camera through onlineCamera and builds the activity with the camera's id as the cameraid extra,
 * keeping the controller so stop() can close it. Tests poll with waitOnMain and read the shown
 * bitmap through shownFrame. They compare the camera's recorded settings and commands with the
 * view model and with what the device repository reads back.
 */
package com.elneren.shomecam.feature.live

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.onlineCamera
import com.elneren.shomecam.waitOnMain
import com.elneren.shomecam.feature.main.NUIMainActivity
import kotlinx.coroutines.runBlocking
import `object`.p2pipcam.nativecaller.NativeCaller
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.time.Duration

/** J8: live view of an online camera, opened from the device list with extra "cameraid". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class CameraLiveJobTest {

    /**
     * Created with the test instance, so the server property is set and initServers has run before
     * any test body; each test gets its own server.
     */
    private val server = StandInServer().also {
        System.setProperty(CrashApplication.SERVER_PROPERTY, it.address)
        CrashApplication.initServers()
    }
    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    private val repo get() = app.deviceRepository
    /**
     * The screen opened last by openLive; stop() closes only this one.
     */
    private var controller: ActivityController<CameraLiveActivity>? = null

    @After
    fun stop() {
        // The screen is closed and the looper idled before the repository is freed and the server
        // closed.
        controller?.pause()?.stop()?.destroy()
        idle()
        repo.free()
        server.close()
    }

    /**
     * Advances the main looper's clock by 50 ms, running the posted work due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** A camera added as the pairing screens add it, online, then its live view opened as the device list opens it. */
    private fun openLive(did: String, pwd: String, lenses: Int = 1): Pair<SimulatedCamera, CameraLiveActivity> {
        // onlineCamera returns the simulated camera, through which tests read its settings and
        // received commands or take it offline.
        val camera = onlineCamera(did, pwd, lenses)
        val intent = Intent(app, CameraLiveActivity::class.java).putExtra("cameraid", did)
        controller = Robolectric.buildActivity(CameraLiveActivity::class.java, intent).setup()
        idle()
        return camera to controller!!.get()
    }

    /**
     * Null when the view has no drawable or one that is not a bitmap.
     */
    private fun shownFrame(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    @Test
    fun liveViewShowsDecodedFramesOfTheCamera() {
        val (_, activity) = openLive("SIMA-000801-LIVEA", "pass801")
        val video = activity.findViewById<ImageView>(R.id.iv_video)
        waitOnMain { shownFrame(video) != null }
        // The copy keeps the first frame's pixels apart from whatever bitmap the view shows later,
        // so the sameAs check below compares two frames.
        val first = shownFrame(video)!!.copy(Bitmap.Config.ARGB_8888, false)
        assertEquals(NativeCaller.FRAME_WIDTH, first.width)
        assertEquals(NativeCaller.FRAME_HEIGHT, first.height)
        // The loading progress is off once a frame is shown.
        assertFalse(activity.mViewModel.showLoadingVideoProgress.get()!!)
        // the picture keeps moving: a later frame differs from the first
        waitOnMain { shownFrame(video)?.let { !it.sameAs(first) } == true }
        // the SD card entry shows its title in the colour the screen gives it
        val sdTitle = app.getString(R.string.tf_play_back)
        val features = activity.findViewById<RecyclerView>(R.id.rv_features)
        // Searches the features list's bound children for the title whose text is the SD playback
        // string.
        val title = waitForValue { (0 until features.childCount).map { features.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvTitle) }.firstOrNull { it.text.toString() == sdTitle } }
        assertEquals(app.getColor(R.color.color_main), title.currentTextColor)
    }

    @Test
    fun aTwoLensCameraRemovedAndAddedAgainShowsItsLiveViewAgain() {
        val did = "SIMA-000805-LIVEE"
        val (_, first) = openLive(did, "pass805", lenses = 2)
        waitOnMain { shownFrame(first.findViewById(R.id.iv_video)) != null }
        // The first screen is closed by hand; the second openLive replaces controller, which
        // stop() then closes.
        controller!!.pause().stop().destroy()
        idle()
        // The removal must report true before the same id is added again.
        assertTrue(runBlocking { repo.removeDevice(did) })
        // Added again: a new device object for the same id, whose live view shows its frames.
        val (_, again) = openLive(did, "pass805", lenses = 2)
        waitOnMain { shownFrame(again.findViewById(R.id.iv_video)) != null }
    }

    /**
     * Turns a nullable lookup into a wait: the non-null value seen when waitOnMain's condition
     * holds is kept and returned.
     */
    private fun <T : Any> waitForValue(value: () -> T?): T {
        var found: T? = null
        waitOnMain { value()?.also { found = it } != null }
        return found!!
    }

    @Test
    fun aCameraDroppingOffTheNetworkTakesTheLiveViewBackToTheDeviceList() {
        val (camera, activity) = openLive("SIMA-000804-LIVED", "pass804")
        waitOnMain { shownFrame(activity.findViewById(R.id.iv_video)) != null }
        // Nothing has been started yet, so any started activity seen later comes from the offline
        // change.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Taking the simulated camera offline is what must send the screen back to the device
        // list.
        camera.online = false
        waitOnMain { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent peeked at above.
        assertEquals(NUIMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(activity.getString(R.string.device_status_offline), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the "More" grid from the screen and clicks the button of [type]. */
    private fun clickMoreButton(activity: CameraLiveActivity, type: MoreBtnType) {
        activity.findViewById<android.view.View>(R.id.ll_more).performClick()
        idle()
        // The More grid is a dialog fragment tagged btnDialog.
        val dialog = activity.supportFragmentManager.findFragmentByTag("btnDialog") as DialogFragment
        val grid = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_btn)
        // The row is located by the button's index in btnViewModels, taken as the grid's order; a
        // type missing from that list gives -1, for which no row is found.
        val position = activity.mViewModel.btnViewModels.indexOfFirst { it.btnType == type }
        waitOnMain { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun nightViewFromTheMoreGridTurnsTheCamerasIrCutOn() {
        val (camera, activity) = openLive("SIMA-000802-LIVEB", "pass802")
        // Night view starts off, with the camera's icut setting at 0.
        assertEquals(0, camera.settings["icut"])
        // loadDeviceSettings reads the current state first
        waitOnMain { camera.received.any { it.getInt("cmd") == 801 } }
        assertFalse(activity.mViewModel.openNightView.get()!!)
        clickMoreButton(activity, MoreBtnType.MORE_BTN_TYPE_NIGHT_VIEW)
        waitOnMain { activity.mViewModel.openNightView.get() == true }
        // The new setting must reach both the simulated camera and what the repository reads back.
        assertEquals(1, camera.settings["icut"])
        assertEquals(1, runBlocking { repo.getIcut(camera.did) }.getOrThrow().icut)
    }

    @Test
    fun verticalFlipFromTheMoreGridFlipsTheCameraPicture() {
        val (camera, activity) = openLive("SIMA-000803-LIVEC", "pass803")
        waitOnMain { camera.received.any { it.getInt("cmd") == 101 } }
        clickMoreButton(activity, MoreBtnType.MORE_BTN_TYPE_VERTICAL)
        waitOnMain { activity.mViewModel.verticalEffect.get() == true }
        // A vertical flip gives rotmir 2 on the camera and in the repository, and the horizontal
        // effect stays off.
        assertEquals(2, camera.settings["rotmir"])
        assertEquals(2, runBlocking { repo.getRotMir(camera.did) })
        assertFalse(activity.mViewModel.horizontalEffect.get()!!)
    }
}

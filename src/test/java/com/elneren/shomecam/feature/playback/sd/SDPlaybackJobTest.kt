/*
 * Drives the SD-card timeline playback screen against a simulated online camera under Robolectric.
 * It checks both the requests the camera receives and what the screen shows. Each test opens the
 * screen through openPlayback, which registers the camera and keeps the ActivityController so that
 * close can tear the screen down and remove the camera. Camera replies and list updates arrive
 * asynchronously, so every check waits through waitOnMain. Rows are read back as start-time
 * strings with rowTimes and compared, newest first, with the camera's recordings for the day the
 * screen chose.
 */
package com.elneren.shomecam.feature.playback.sd

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.onlineCamera
import com.elneren.shomecam.waitOnMain
import com.elneren.shomecam.R
import `object`.p2pipcam.nativecaller.NativeCaller
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J9: SD-card timeline playback of an online camera's recordings, driven through the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SDPlaybackJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    /**
     * Null until openPlayback runs, so close uses safe calls and a test that failed before opening
     * still removes the camera.
     */
    private var controller: ActivityController<SDTimelinePlaybackActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Both tests register the camera under DID, so removing it here keeps one test's simulated
        // camera from carrying into the next.
        NativeCaller.removeCamera(DID)
    }

    private fun openPlayback(did: String, pwd: String): SDTimelinePlaybackActivity {
        val camera = onlineCamera(did, pwd)
        // Without recordings the playback list stays empty and the later waits on rows would only
        // time out.
        assertTrue(camera.recordings.isNotEmpty())
        val intent = Intent(app, SDTimelinePlaybackActivity::class.java).putExtra("cameraid", did)
        // setup() takes the activity through create, start and resume, so the screen is already
        // asking the camera for its record days when this returns.
        controller = Robolectric.buildActivity(SDTimelinePlaybackActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** The start times the rows show, top to bottom. */
    private fun RecyclerView.rowTimes(): List<String> = (0 until childCount).map {
        // Only laid-out children are read, so the result covers the rows in view, not every
        // adapter item.
        getChildAt(it).findViewById<TextView>(R.id.tv_time).text.toString()
    }

    @Test
    fun daysRecordingsAreListedAndPlayingOneShowsDecodedFrames() {
        val did = DID
        val activity = openPlayback(did, "pass901")
        val camera = NativeCaller.camera(did)!!
        val list = activity.findViewById<RecyclerView>(R.id.rv_video)!!
        // Record days (205) come first, then the newest day's list (206), shown newest recording first.
        waitOnMain { list.childCount > 0 }
        assertTrue(camera.received.any { it.optInt("cmd") == 205 })
        // The expected list follows whichever date the screen picked, read from its view model
        // rather than fixed in the test.
        val day = activity.mViewModel.sdPlayDates[activity.mViewModel.currentDateIndex.get()!!]
        assertTrue(camera.received.any { it.optInt("cmd") == 206 && it.optString("ymd") == day })
        val expected = camera.recordingsOn(day).reversed()
        assertTrue(expected.isNotEmpty())
        // The second condition makes sure the row tapped below is laid out. With one recording it
        // needs one child; with three or more it needs two.
        waitOnMain { list.adapter!!.itemCount == expected.size && list.childCount > minOf(1, expected.size - 1) }
        // the list takes the height left under the picture: the rows in view are the newest, in order
        assertEquals(expected.take(list.childCount).map { SimulatedCamera.format("HH:mm:ss", it.start) }, list.rowTimes())

        // Tapping a row plays that recording: the camera is asked for it and its decoded frames fill the video view.
        val row = minOf(1, expected.size - 1)
        val rec = expected[row]
        list.getChildAt(row).performClick()
        waitOnMain { camera.received.any { it.optInt("cmd") == 117 && it.optString("file_name") == rec.name } }
        assertTrue(activity.videoAdapter.items[row].isPlaying)
        val repo = app.deviceRepository
        // The playback clock must fall inside the tapped recording. For example, a recording
        // starting at 1000 that is 60 long allows 1000 up to 1059.
        waitOnMain { repo.getTimePlaybackNow(did) in rec.start until rec.start + rec.seconds }
        val video = activity.findViewById<ImageView>(R.id.iv_video)!!
        // The view is cleared first, so the bitmap waited for next is one set after playback
        // began, not one left over from before.
        video.setImageDrawable(null)
        waitOnMain { (video.drawable as? BitmapDrawable)?.bitmap != null }
        val frame = (video.drawable as BitmapDrawable).bitmap
        assertEquals(NativeCaller.FRAME_WIDTH, frame.width)
        assertEquals(NativeCaller.FRAME_HEIGHT, frame.height)
    }

    @Test
    fun deletingASelectedRecordingTakesItOffTheCardAndTheList() {
        val activity = openPlayback(DID, "pass902")
        val camera = NativeCaller.camera(DID)!!
        val list = activity.findViewById<RecyclerView>(R.id.rv_video)!!
        waitOnMain { list.childCount > 0 }
        val day = activity.mViewModel.sdPlayDates[activity.mViewModel.currentDateIndex.get()!!]
        val shown = camera.recordingsOn(day).reversed()
        waitOnMain { list.adapter!!.itemCount == shown.size && list.childCount > 0 }
        // multi-select, pick the newest recording, delete
        activity.findViewById<View>(R.id.cl_multiple_select).performClick()
        // Turning on multi-select rebinds the rows, so the holder is looked up again rather than
        // reusing a view from before the click.
        waitOnMain { list.findViewHolderForAdapterPosition(0) != null } // rows rebound for selecting
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The delete control is read by reflection from the binding's non-public field
        // mboundView51.
        val delete = activity.mBinding.let { b -> b.javaClass.getDeclaredField("mboundView51").apply { isAccessible = true }.get(b) as View }
        delete.performClick()
        // The recording must first leave the simulated card, and only then is the list checked.
        waitOnMain { camera.recordings.none { it.name == shown[0].name } }
        // Waiting for animations to end lets rowTimes read the settled rows rather than a row
        // still moving out.
        waitOnMain { list.adapter!!.itemCount == shown.size - 1 && !list.isAnimating }
        // With the newest recording gone, the rows in view should be the next newest ones, in the
        // same order.
        assertEquals(shown.drop(1).take(list.childCount).map { SimulatedCamera.format("HH:mm:ss", it.start) }, list.rowTimes())
    }

    private companion object {
        const val DID = "SIMA-000901-SDPLA"
    }
}

/*
 * Opens device-settings sub-screens one at a time against simulated online cameras and operates
 * them as a user would: tapping rows, picking from dialogs, typing into inputs and flipping
 * switches. Each test first seeds the camera's settings through onlineCamera's block and opens the
 * screen with open. It then waits for the camera's values to appear, acts, and waits again for the
 * change to reach both the camera and the screen. The row and dialog helpers find views by
 * position and by fragment tag. Every controller opened is kept, so close can destroy them all and
 * free the repository after each test.
 */
package com.elneren.shomecam.feature.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.onlineCamera
import com.elneren.shomecam.waitOnMain
import com.elneren.shomecam.R
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity
import com.elneren.shomecam.feature.setting.timing.TimingManageActivity
import com.elneren.view.SwitchView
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

/** J15 (cloud recording), J16a (camera Wi-Fi), J16b (SD card), J20 (scheduled reboot): device settings sub-screens driven as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MoreSettingsJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    private val repo get() = app.deviceRepository
    /**
     * Filled by open in launch order; close walks it backwards so the last screen opened is
     * destroyed first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        // Called only after every screen opened by the test has been destroyed.
        repo.free()
    }

    /** Opens [type] with extra "cameraid", as the settings screens start it. */
    private fun <T : Activity> open(type: Class<T>, did: String): T {
        val controller = Robolectric.buildActivity(type, Intent(app, type).putExtra("cameraid", did)).setup()
        controllers += controller
        // Draining the main looper lets work posted during setup run before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The n-th (0-based) view of the screen's top-level list of rows. */
    private fun Activity.row(n: Int, depth: Int = 1): View {
        // Starts at the layout's root, the first child of the content frame. Each extra depth step
        // descends through first children before child n is picked; for example, row(7, depth = 2)
        // is the eighth child of the root's first child.
        var group = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        repeat(depth - 1) { group = group.getChildAt(0) as ViewGroup }
        return group.getChildAt(n)
    }

    /** The dialog shown under [tag], once it has its views. */
    private fun FragmentActivity.dialog(tag: String): View {
        var view: View? = null
        // The fragment can exist before its view is created, so the wait is on the view and not
        // only on the tag lookup.
        waitOnMain { view = (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view; view != null }
        return view!!
    }

    @Test
    fun scheduledRebootTimeIsSetOnTheCamera() {
        val did = "SIMA-002001-TIMING"
        val camera = onlineCamera(did, "pass201") { settings["restartTime"] = 3; settings["restartCycle"] = 8 }
        val activity = open(TimingManageActivity::class.java, did)
        // The time text is the second child of the second row.
        val time = (activity.row(1) as ViewGroup).getChildAt(1) as TextView
        // The camera's current slot and cycle are shown.
        waitOnMain { time.text.toString() == "06:00-09:00" }
        assertEquals(activity.getString(R.string.reboot_on_everyday),
            ((activity.row(2) as ViewGroup).getChildAt(1) as TextView).text.toString())

        activity.row(1).performClick()
        val list = activity.dialog("selectTimeDialog").findViewById<RecyclerView>(R.id.recyclerView)
        // Eight slots of three hours each cover the whole day.
        waitOnMain { list.childCount == 8 }
        // Row index i sends restartTime i + 1, so the seventh row, index 6, gives 7.
        list.getChildAt(6).performClick() // "18:00-21:00"
        waitOnMain { camera.settings["restartTime"] == 7 }
        // The cycle seeded up front is sent back unchanged alongside the new time.
        assertEquals(8, camera.settings["restartCycle"])
        waitOnMain { time.text.toString() == "18:00-21:00" }
    }

    @Test
    fun sdCardScreenShowsCapacityAndFormatsTheCard() {
        val did = "SIMA-001602-SDCARD"
        val camera = onlineCamera(did, "pass162")
        assertTrue(camera.recordings.isNotEmpty())
        val activity = open(SettingSDCardActivity::class.java, did)
        // The camera's capacity (MB) is shown.
        waitOnMain { activity.findViewById<TextView>(R.id.tv_total).text.toString() == camera.sdTotalMb.toString() }
        assertEquals(camera.sdFreeMb().toString(), activity.findViewById<TextView>(R.id.tv_remain).text.toString())

        activity.row(7, depth = 2).performClick() // "Format SD card"
        activity.dialog("remindDialog").findViewById<View>(R.id.tv_confirm).performClick()
        // The confirm must first deliver a request with cmd 110; only then is the simulated card
        // expected to empty.
        waitOnMain { camera.received.any { it.optInt("cmd") == 110 } }
        waitOnMain { camera.recordings.isEmpty() }
        // With no recordings left, the free space equals the total.
        assertEquals(camera.sdTotalMb, camera.sdFreeMb())
    }

    @Test
    fun pickingAScannedNetworkSetsTheCameraWifi() {
        val did = "SIMA-001601-WIFI"
        // Adds a scanned network whose name contains a space and whose password contains "&", so
        // both must pass through exactly as typed.
        val camera = onlineCamera(did, "pass161") { networks += SimulatedCamera.Network("Oak Lodge", -55, 4, "oak&12345") }
        val activity = open(SettingDeviceWifiActivity::class.java, did)
        val list = activity.findViewById<ListView>(R.id.wifi_listview)
        // The camera's scan reply is listed.
        waitOnMain { list.visibility == View.VISIBLE && list.adapter.count == camera.networks.size }
        // Robolectric does not lay out ListView rows by itself; populateItems builds them so
        // getChildAt returns views.
        shadowOf(list).populateItems()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(camera.networks.map { it.ssid }, names)

        // a name with a space and a password with "&" reach the camera as typed
        shadowOf(list).performItemClick(camera.networks.indexOfFirst { it.ssid == "Oak Lodge" })
        val dialog = activity.dialog("MiddleOneInputDialog")
        dialog.findViewById<EditText>(R.id.et_input).setText("oak&12345")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Any change away from HomeNet means the request has arrived; the exact values are checked
        // next.
        waitOnMain { camera.wifiSsid != "HomeNet" }
        assertEquals("Oak Lodge", camera.wifiSsid)
        assertEquals("oak&12345", camera.wifiPwd)
    }

    @Test
    fun cloudRecordingSwitchChangesTheCameraCloudParams() {
        val did = "SIMA-001501-CLOUD"
        // All three values are seeded so that a stray change to anything other than audioRecord
        // would show in the asserts below.
        val camera = onlineCamera(did, "pass151") { settings["cloudSwitch"] = 1; settings["audioRecord"] = 1; settings["alarmRecTime"] = 30 }
        val activity = open(CloudStorageSettingActivity::class.java, did)
        val upload = activity.findViewById<SwitchView>(R.id.sv_upload_switch)
        val audio = activity.findViewById<SwitchView>(R.id.sv_audio_switch)
        // The camera's current cloud parameters are shown.
        waitOnMain { upload.isOpened && audio.isOpened }

        audio.performClick()
        // Tapping the switch while it is on must take audioRecord on the camera from 1 to 0.
        waitOnMain { camera.settings["audioRecord"] == 0 }
        waitOnMain { !audio.isOpened }
        // Only the changed value is sent: the others stay as they were.
        assertEquals(1, camera.settings["cloudSwitch"])
        assertEquals(30, camera.settings["alarmRecTime"])
        assertTrue(upload.isOpened)
    }
}

package com.elneren.shomecam.feature.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.onlineCamera
import com.elneren.shomecam.waitOnMain
import com.elneren.shomecam.R
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity
import com.elneren.shomecam.feature.setting.share.ShareUserManageActivity
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity
import com.elneren.view.SwitchView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J14 (delete a camera), J17 (alarm), J18/J19 (share users), J19b (owner password): device settings driven through their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SettingJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    private val repo get() = app.deviceRepository
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Opens a screen from [intent] (as the app starts it). */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The device settings hub, opened from the device list with extra "cameraid". */
    private fun openSettings(did: String) =
        open(SettingActivity::class.java, Intent(app, SettingActivity::class.java).putExtra("cameraid", did))

    /** Row `binding_<n>` of act_setting (the rows carry no id: they sit in order in its list, from the share card binding_2). */
    private fun SettingActivity.row(n: Int): View =
        (findViewById<View>(R.id.cl_share).parent as ViewGroup).getChildAt(n - 2)

    /** The screen the last click started, checked to be [type], opened from the app's own intent. */
    private fun <T : Activity> next(type: Class<T>): T {
        var started: Intent? = null
        waitOnMain { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(type.name, started!!.component!!.className)
        return open(type, started!!)
    }

    @Test
    fun aLoadingDialogLeftWithBackShowsAgainForTheNextRequest() {
        val did = "SIMA-001403-LOADB"
        onlineCamera(did, "pass143")
        val activity = openSettings(did)
        activity.mViewModel.showLoading.value = true
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // The user leaves the wait with back; the request ends later.
        loading.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mViewModel.showLoading.value = false
        // The next request shows it again.
        activity.mViewModel.showLoading.value = true
        assertTrue(loading.isShowing)
    }

    @Test
    fun turningMotionDetectionOnChangesTheCameraAlarmSetting() {
        val did = "SIMA-001701-ALARM"
        val camera = onlineCamera(did, "pass171") { settings["pirenable"] = 0; settings["pirsensitive"] = 3 }
        openSettings(did).row(8).performClick()
        val activity = next(SettingAlarmActivity::class.java)
        val moveDetect = activity.findViewById<SwitchView>(R.id.sv_move_detect)
        // The screen shows the camera's current alarm: detection off, high sensitivity.
        waitOnMain { activity.mViewModel.getAlarmModel.value != null }
        assertFalse(moveDetect.isOpened)
        assertEquals(activity.getString(R.string.alarm_setting_5_h),
            activity.findViewById<TextView>(R.id.tv_pirsensitive).text.toString())

        moveDetect.performClick()
        waitOnMain { camera.received.any { it.optInt("cmd") == 108 } }
        assertTrue(moveDetect.isOpened)
        waitOnMain { camera.settings["pirenable"] == 1 }
        // The other values are sent back unchanged.
        assertEquals(3, camera.settings["pirsensitive"])
        // the app's copy follows once the camera's reply is in
        waitOnMain { runBlocking { repo.getAlarm(did) }.getOrThrow().pirenable == 1 }
    }

    @Test
    fun deletingACameraKeepsTheOneWhoseIdStartsWithItsId() {
        val did = "SIMA-001401-DELET"
        onlineCamera(did, "pass141")
        onlineCamera("${did}2", "pass142")
        val settings = openSettings(did)
        settings.clickDeleteDevice()
        var confirm: View? = null
        waitOnMain { confirm = (settings.supportFragmentManager.findFragmentByTag("ssss") as? DialogFragment)?.view
            ?.findViewById(R.id.tv_confirm); confirm != null }
        confirm!!.performClick()
        waitOnMain { did !in repo.devicesDid }
        assertTrue("${did}2" in repo.devicesDid)
    }

    @Test
    fun addedShareUserIsCreatedOnTheCameraAndListed() {
        val did = "SIMA-001801-SHARE"
        val camera = onlineCamera(did, "pass181")
        val settings = openSettings(did)
        // Share: the hub checks the camera's share users (fewer than 4) and opens the add screen.
        settings.findViewById<View>(R.id.cl_share).performClick()
        val add = next(AddShareUserActivity::class.java)
        add.findViewById<EditText>(R.id.et_name).setText("Grandma")
        add.findViewById<View>(R.id.btn_save).performClick()
        waitOnMain { camera.shareUsers.isNotEmpty() }
        val user = camera.shareUsers.single()
        assertEquals("Grandma", user.name)
        // Default permissions: live, playback and settings.
        assertEquals(0, user.auth)
        // The QR code for the new user is shown.
        waitOnMain { add.supportFragmentManager.findFragmentByTag("ShowImageDialog") != null }

        settings.row(7).performClick()
        val manage = next(ShareUserManageActivity::class.java)
        // titled with the camera's name, which the owner row shows too
        assertEquals("Camera $did", manage.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Camera $did", manage.findViewById<TextView>(R.id.tv_name).text.toString())
        val list = manage.findViewById<RecyclerView>(R.id.rv_user)
        waitOnMain { list.childCount == 1 }
        assertEquals("Grandma", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, manage.findViewById<TextView>(R.id.tv_other_user_title).visibility)
    }

    @Test
    fun ownerPasswordChangeMakesTheCameraAcceptTheNewPassword() {
        val did = "SIMA-001901-OWNER"
        val camera = onlineCamera(did, "old191")
        openSettings(did).row(7).performClick()
        // Share management -> the owner row.
        next(ShareUserManageActivity::class.java).findViewById<View>(R.id.cl_main_user).performClick()
        val activity = next(EditOwnerActivity::class.java)
        val pwd = activity.findViewById<EditText>(R.id.et_pwd)
        // The current password is shown for editing.
        assertEquals("old191", pwd.text.toString())
        pwd.setText("new192")
        activity.findViewById<EditText>(R.id.et_pwd_confirm).setText("new192")
        activity.findViewById<View>(R.id.btn_confirm).performClick()

        waitOnMain { activity.isFinishing }
        assertEquals("new192", camera.pwd)
        assertEquals(0, camera.auth("admin", "new192"))
        assertEquals(-3, camera.auth("admin", "old191"))
        // The app keeps the new password and reconnects with it.
        assertEquals("new192", repo.getDevicePwd(did))
        waitOnMain { camera.received.any { it.optInt("cmd") == 100 && it.optString("pwd") == "new192" } }
        waitOnMain { repo.canViewLive(did) }
    }
}

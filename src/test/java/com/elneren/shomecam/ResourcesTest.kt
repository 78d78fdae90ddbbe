/*
 * Checks that the layouts, ids, strings and theme in the built resources match the R constants the
 * code compiles against. View bindings inflate two layouts, and their fields must carry the same
 * ids as R. Strings are read by id, including a formatted one. An activity on the app theme must
 * resolve colorPrimary to the colorPrimary colour resource.
 */
package com.elneren.shomecam

import android.app.Application
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elneren.shomecam.databinding.ActMainBinding
import com.elneren.shomecam.databinding.ItemDeviceBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource package built by build-tools/ResBuild.java agrees with the committed R.java. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** An activity that takes the theme the manifest gives the application. */
    class ThemedActivity : AppCompatActivity() {
        // setup() in the test calls this, so act_main is inflated in a real activity window.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.act_main)
        }
    }

    @Test
    fun pinnedLayoutInflatesAndItsBindingFindsItsViews() {
        // Wraps the application in ThemeSplash so theme attributes the layouts reference resolve
        // against that theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.ThemeSplash))

        val item = ItemDeviceBinding.inflate(inflater)
        // Each binding field's id equals its R constant, so the generated binding and R agree on
        // the ids.
        assertEquals(R.id.tv_setting, item.tvSetting.id)
        assertEquals(R.id.cl_cloud_playback, item.clCloudPlayback.id)
        assertEquals(R.id.tv_dev_status, item.tvDevStatus.id)
        assertNotNull(item.ivSnapshot)

        val main = ActMainBinding.inflate(inflater)
        assertEquals(R.id.content, main.content.id)
        assertEquals(R.id.bottom_tab, main.bottomTab.id)
        assertNotNull(main.mainLayoutMall)
    }

    @Test
    fun stringReadByIdHasItsText() {
        assertEquals("Agree", app.getString(R.string.act_base_agree))
        // The format argument 2 fills the placeholder in device_count.
        assertEquals("My devices: 2", app.getString(R.string.device_count, 2))
        val dialog = LayoutInflater.from(ContextThemeWrapper(app, R.style.ThemeSplash))
            .inflate(R.layout.dlg_middle_remind, null)
        // The button text comes from the layout's own string reference.
        assertEquals("Confirm", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
    }

    @Test
    fun activityOnTheAppThemeStarts() {
        // setup() runs create, start and resume, so onCreate has set act_main before the lookup.
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.bottom_tab))
        val value = TypedValue()
        // With resolveRefs true, references are followed until value.data holds the final colour
        // int, which is then compared with R.color.colorPrimary.
        assertTrue(activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(R.color.colorPrimary), value.data)
    }
}

/*
 * Exercises custom views and dialogs from the view kit in isolation under Robolectric, with no app
 * screens involved. The touch helper builds raw MotionEvents and dispatches them straight to a
 * view, so the ruler and the switch see the same down, move and up sequence a finger produces. The
 * dialog tests host DialogFragments in a bare FragmentActivity themed with ThemeSplash. They pass
 * listeners that either record calls or do nothing, then check what reaches the caller, or that
 * the dialogs are gone after the activity is recreated.
 */
package com.elneren.view

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.elneren.shomecam.R
import com.elneren.shomecam.feature.live.MoreBtnViewModel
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
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar

/** The view kit reacts to touches and clicks as its callers rely on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewKitTest {

    /**
     * A plain Application context carries no app theme, so views built here get ThemeSplash
     * through this wrapper.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ThemeSplash)

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Every touch lands at half the view's height, so only x matters. Both the down time and
        // the event time are now, and metaState is 0.
        val event = MotionEvent.obtain(now, now, action, x, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        // MotionEvent.obtain takes events from a pool, so each one is handed back after dispatch.
        event.recycle()
    }

    @Test
    fun rulerDragReportsTheTimeUnderTheMiddleLine() {
        val ruler = VideoRulerView(context)
        // An exact 1000 × 100 px size followed by a layout gives the ruler real bounds for the
        // touches below.
        ruler.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        ruler.layout(0, 0, 1000, 100)
        // The month is passed as 5 and later compared with Calendar.MAY, so this call counts
        // months from 1.
        ruler.setSelectTime(2024, 5, 17) // middle line at that day's 00:00
        val reports = mutableListOf<Pair<Int, Float>>()
        ruler.setmListener(object : VideoRulerView.OnRulerValueChangeListener {
            override fun onValueChange(type: Int, value: Float) {
                reports += type to value
            }
        })

        // Drag 300 px to the left, in two moves: later times come under the middle line.
        touch(ruler, MotionEvent.ACTION_DOWN, 700f)
        // Each move is 150 px left of the previous position, so the second one brings the drag to
        // 300 px in total.
        touch(ruler, MotionEvent.ACTION_MOVE, 550f)
        touch(ruler, MotionEvent.ACTION_MOVE, 400f)
        touch(ruler, MotionEvent.ACTION_UP, 400f)

        // The scale: 12 dp per ten minutes (600 s).
        val pxPerSecond = 12 * ruler.resources.displayMetrics.density / 600
        // At density 1 this is 0.02 px per second, so the full 300 px drag is 15000 s and the
        // first 150 px move is 7500 s.
        val expected = 300 / pxPerSecond
        // The two moves and the up give three reports; the down gives none.
        assertEquals(3, reports.size)
        assertEquals(VideoRulerView.TYPE_MOVING, reports[0].first)
        assertEquals(150 / pxPerSecond, reports[0].second, 0.5f)
        assertEquals(VideoRulerView.TYPE_MOVING, reports[1].first)
        assertEquals(VideoRulerView.TYPE_FINISH, reports[2].first)
        assertEquals(expected, reports[2].second, 0.5f)
        // The reported value is seconds after the selected day's midnight.
        val midnight = Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 17) }.timeInMillis
        assertEquals(midnight + expected * 1000.0, ruler.getTimeInMillis(reports[2].second).toDouble(), 500.0)

        // Dragging right past midnight stops at the start of the day.
        touch(ruler, MotionEvent.ACTION_DOWN, 0f)
        // Starting near 15000 s at density 1, a 1000 px drag to the right would go 50000 s back,
        // well before midnight, so the value stops at 0.
        touch(ruler, MotionEvent.ACTION_MOVE, 1000f)
        touch(ruler, MotionEvent.ACTION_UP, 1000f)
        assertEquals(0f, reports.last().second, 0f)
    }

    @Test
    fun switchTapAsksItsListenerWhichDecides() {
        val switch = SwitchView(context)
        // measure(0, 0) passes UNSPECIFIED for both sides, so the switch takes its own preferred
        // size.
        switch.measure(0, 0)
        switch.layout(0, 0, switch.measuredWidth, switch.measuredHeight)
        val calls = mutableListOf<String>()
        var allow = true
        switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                calls += "on"
                // The state changes only when the listener calls setOpened, so allow decides
                // whether a tap takes effect.
                if (allow) view.setOpened(true)
            }

            override fun toggleToOff(view: SwitchView) {
                calls += "off"
                if (allow) view.setOpened(false)
            }
        })
        // A tap is a down and an up at the same x with no move in between.
        val tap = { touch(switch, MotionEvent.ACTION_DOWN, 5f); touch(switch, MotionEvent.ACTION_UP, 5f) }

        tap()
        assertEquals(listOf("on"), calls)
        assertTrue(switch.isOpened)
        tap()
        assertEquals(listOf("on", "off"), calls)
        assertFalse(switch.isOpened)

        // The listener refuses: the tap asked, but the state stays.
        allow = false
        tap()
        // The third tap asks for on again because the state is still off after the second tap.
        assertEquals(listOf("on", "off", "on"), calls)
        assertFalse(switch.isOpened)
    }

    @Test
    fun twoInputDialogConfirmHandsBothInputsToTheCaller() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so it is in place when the activity creates its views.
        controller.get().setTheme(R.style.ThemeSplash)
        val activity = controller.setup().get()
        val received = mutableListOf<String>()
        val dialog = MiddleTwoInputDialog(object : MiddleTwoInputDialog.ClickActions {
            override fun clickCancel() {
                received += "cancel"
            }

            override fun clickConfirm(input1: String, input2: String) {
                received += listOf(input1, input2)
            }
        }).setTitle("Wi-Fi")
        dialog.show(activity.supportFragmentManager, "two")
        // show commits the fragment asynchronously; idling the looper lets its view be created
        // before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Wi-Fi", view.findViewById<TextView>(R.id.tv_title).text.toString())
        view.findViewById<EditText>(R.id.et_input1).setText("HomeNet")
        view.findViewById<EditText>(R.id.et_input2).setText(" secret 1 ")
        view.findViewById<TextView>(R.id.tv_confirm).performClick()

        // The second input keeps its leading and trailing spaces, so the dialog passes the text
        // through untrimmed.
        assertEquals(listOf("HomeNet", " secret 1 "), received)
    }

    /** A caller's listener that does nothing. */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun dialogsTheSystemRestoresCloseInsteadOfCrashingTheScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.ThemeSplash)
        val activity = controller.setup().get()
        // Each dialog gets its listener or data through its constructor or newInstance, and each
        // is shown under its own tag so it can be looked up after recreation.
        val dialogs: Map<String, DialogFragment> = mapOf(
            "grid" to BottomGridDialog.newInstance(emptyList(), noOp<BaseQuickAdapter.OnItemClickListener<MoreBtnViewModel>>()),
            "select" to BottomSelectDialog(listOf(SelectModel(1, "Day")), 0, noOp()),
            "scan" to BottomScanResultDialog(noOp()),
            "one" to MiddleOneInputDialog(noOp()),
            "two" to MiddleTwoInputDialog(noOp()),
            "three" to MiddleThreeInputDialog(noOp()),
            "image" to ShowImageDialog(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        dialogs.forEach { (tag, dialog) -> dialog.show(activity.supportFragmentManager, tag) }
        shadowOf(Looper.getMainLooper()).idle()

        // A configuration change rebuilds the screen and its fragments from their saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // No tag may still be present after recreation. The tag is the assertion message, so a
        // failure names the dialog that stayed.
        dialogs.keys.forEach { assertNull(it, controller.get().supportFragmentManager.findFragmentByTag(it)) }
    }
}

/*
 * Drives the album, Me-tab and Bluetooth check screens under Robolectric and checks what each
 * shows or sends. Each test first writes its inputs: image files, a phone recording, a downloaded
 * clip, a stored device or a simulated Bluetooth peer. It then opens a screen with open(), which
 * keeps the controller so stop() can close it. waitFor polls the main looper until a view, dialog
 * or value appears, and views() flattens the window's view tree so a TextView can be found by its
 * label. DeviceSide rebuilds the JSON messages the app writes over GATT from the packets the
 * shadow records.
 */
package com.elneren.shomecam.feature.album

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.core.recorder.CustomVideoRecord
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity
import com.elneren.shomecam.feature.blecheck.BleCheckActivity
import com.elneren.shomecam.feature.main.NUIMainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import `object`.p2pipcam.nativecaller.CameraMedia
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import tv.danmaku.ijk.media.widget.IjkVideoView

/**
 * Jobs J22 (album: snapshot → photo viewer; phone recording → local player; downloaded SD clip → files player), J27 (Me tab) and J7 (BLE check),
 * through their screens. The camera's Bluetooth side is played through Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CrashApplication::class)
class AlbumAndMeJobTest {

    /**
     * One server per test instance; start() points the app at its address and stop() closes it.
     */
    private val server = StandInServer()
    /**
     * A getter, so every read returns the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    /**
     * Built on first use from that test's application and reused for every path the test writes or
     * checks.
     */
    private val pathUtils by lazy { UtilsModule.providePathUtils(app) }

    @Before
    fun start() {
        // The server address and the readPrivacy flag are both in place before initSDK is called.
        System.setProperty(CrashApplication.SERVER_PROPERTY, server.address)
        app.preferencesUtils.putBoolean("readPrivacy", true)
        app.initSDK()
    }

    /** The screens a test opened, closed after it: an open home screen would keep taking the app-wide push events. */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Screens close newest first, so a screen started from another is torn down before the one
        // that started it, each through pause, stop and destroy.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.close()
    }

    /** Idles the main looper until [condition] holds, at most [timeoutMs]; [clock] lets the looper's delays run. */
    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, clock: Boolean = false, condition: () -> T?): T {
        // The deadline is checked after the condition, so a condition that holds on the last round
        // still counts; the 20 000 ms default with 50 ms sleeps allows roughly 400 rounds.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idleFor(50 ms) moves the looper's clock forward so posted delays and animations run;
            // idle() runs only what is already due.
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(50)
        }
    }

    /**
     * setup() creates, starts and resumes the screen, and its controller is recorded for stop().
     */
    private fun <A : Activity> open(intent: Intent, type: Class<A>): A =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()

    /**
     * Builds a solid image of w by h pixels, 64 by 48 by default, filled with [color] and
     * compressed as JPEG at quality 90 into the returned bytes.
     */
    private fun jpeg(color: Int, w: Int = 64, h: Int = 48) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun albumListsASavedSnapshotAndOpensItInThePhotoViewer() {
        // The snapshot goes into the screenshot folder, created first if absent, before the album
        // opens.
        val snapshot = File(pathUtils.getScreenshotParentFile().apply { mkdirs() }, "SIMA-000501-ALBUM_snap.jpg")
        snapshot.writeBytes(jpeg(Color.RED))
        val album = open(Intent(app, AlbumActivity::class.java), AlbumActivity::class.java)
        val grid = album.findViewById<RecyclerView>(R.id.asset_grid)
        // row 0 is the day's header, row 1 the snapshot
        val cell = waitFor { grid.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals(2, grid.adapter!!.itemCount)
        cell.performClick()
        // nextStartedActivity takes the intent the tap started, so it can be opened as its own
        // screen.
        val started = shadowOf(album).nextStartedActivity
        assertEquals(ImagePagerActivity::class.java.name, started.component!!.className)
        val viewer = open(started, ImagePagerActivity::class.java)
        // The indicator reads position over total, so the only photo gives 1/1.
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.indicator).text.toString())
        assertEquals(snapshot.name, viewer.titleNameOb.get())
    }

    @Test
    fun deletingASelectedSnapshotTakesItsCellAwayAndDoneLeavesDeleteMode() {
        val folder = pathUtils.getScreenshotParentFile().apply { mkdirs() }
        // Two red photos under one naming pattern; after one is deleted, exactly one of these
        // files must remain on disk.
        val snapshots = listOf("SIMA-000505-ALBUM_a.jpg", "SIMA-000505-ALBUM_b.jpg").map { File(folder, it).apply { writeBytes(jpeg(Color.RED)) } }
        val album = open(Intent(app, AlbumActivity::class.java), AlbumActivity::class.java)
        val grid = album.findViewById<RecyclerView>(R.id.asset_grid)
        // Position 2 exists only once the header and both photos are bound.
        waitFor { grid.findViewHolderForAdapterPosition(2) }
        // Returns the first TextView in view-tree order whose text is the string [id], and throws
        // if none is on screen.
        fun text(id: Int) = views(album.window.decorView).first { it is TextView && it.text.toString() == album.getString(id) }
        // Tapping the edit label puts the album into delete mode.
        text(R.string.door_white_list_edit).performClick()
        // The clock runs here because the selection marks only become visible as the mode switch
        // plays out; the first photo's mark is tapped once it shows.
        waitFor(clock = true) { grid.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.iv_select)
            ?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        album.findViewById<View>(R.id.ll_delete).performClick()
        // The confirmation is looked up by its fragment tag, remindDialog.
        val dialog = waitFor { album.supportFragmentManager.findFragmentByTag("remindDialog") as DialogFragment? }
        dialog.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        // the deleted photo's cell goes: the day's header and the other photo stay
        waitFor(clock = true) { grid.childCount.takeIf { it == 2 && grid.adapter!!.itemCount == 2 && !grid.isAnimating } }
        // The deletion must reach the file system, not just the grid.
        assertEquals(1, snapshots.count { it.exists() })
        text(R.string.done).performClick()
        // Delete mode has ended once the top bar's right text is back to the edit label and the
        // grid has stopped animating.
        waitFor(clock = true) { album.rightText.get()?.takeIf { it == album.getString(R.string.door_white_list_edit) && !grid.isAnimating } }
        assertEquals(2, grid.childCount)
        // the delete bar is back where it started, under the screen
        waitFor(clock = true) { album.findViewById<View>(R.id.ll_delete).translationY.takeIf { it == 0f } }
    }

    @Test
    fun aPhoneRecordingListedInTheAlbumPlaysInTheLocalVideoPlayer() {
        val logManager = UtilsModule.provideLogManager(pathUtils)
        // The recorder is built the way the app's modules build it, so it writes into the folders
        // the album reads.
        val recorder = CustomVideoRecord(pathUtils, logManager)
        // named as the live screen names a phone recording, with its cover beside it
        val name = "SIMA-000502-RECRD_20261216_101010.mp5"
        // The recording starts under [name]; isRecordVideo() turning true marks that the start has
        // run.
        recorder.startRecordVideo(2, name)
        waitFor(5000) { recorder.isRecordVideo().takeIf { it } }
        Thread.sleep(200) // the writer takes its buffer once the start has run
        // Two 80 by 60 JPEG frames go in, green then blue and 40 ms apart; the player must later
        // show a frame of that size.
        listOf(Color.GREEN, Color.BLUE).forEach { recorder.videoRecordData(0, jpeg(it, 80, 60), 80, 60, 0); Thread.sleep(40) }
        // The pauses leave time for the frames to be written before the stop, and for the stop to
        // finish before the album reads the folder.
        Thread.sleep(300)
        recorder.stopRecordVideo()
        Thread.sleep(500)
        // The cover takes the recording's name with the mp5 ending replaced by jpg, so the two
        // share a base name.
        pathUtils.getRecordVideoFilePath(name.replace("mp5", "jpg")).writeBytes(jpeg(Color.GREEN, 80, 60))
        val started = tapOnlyItemOfTab(R.string.main_file_video, ShowLocalVideoActivity::class.java)
        // The player receives the recording's absolute path in the filepath extra.
        assertEquals(pathUtils.getRecordVideoFilePath(name).absolutePath, started.getStringExtra("filepath"))
        val player = open(started, ShowLocalVideoActivity::class.java)
        assertEquals(name, player.findViewById<TextView>(R.id.takevideo_title).text.toString())
        val video = player.findViewById<ImageView>(R.id.videoView)
        // Waits until the player's image view holds a bitmap; its size must match the 80 by 60
        // frames recorded.
        val frame = waitFor { (video.drawable as? BitmapDrawable)?.bitmap }
        assertEquals(80, frame.width)
        assertEquals(60, frame.height)
    }

    @Test
    fun aDownloadedSdClipListedUnderDownloadsPlaysInTheFilesPlayer() {
        val did = "SIMA-000505-DOWNL"
        // rec.name supplies the file-name part of the download, and CameraMedia supplies the
        // clip's bytes for the same device and recording.
        val rec = SimulatedCamera.Recording(1_781_604_610L, 3, 0)
        // named and placed as the SD playback screen saves a download, with the camera's own MP4 of the recording
        val clip = pathUtils.getTfDownloadFile("$did-${rec.name}").apply { parentFile!!.mkdirs() }
        clip.writeBytes(CameraMedia.recordingFile(did, rec))
        val started = tapOnlyItemOfTab(R.string.tv_download, FilesPlayActivity::class.java)
        // Built directly rather than through open(), and destroyed in the finally block, so the
        // player closes whether or not the assertions pass; it is not in controllers, so stop()
        // leaves it alone.
        val player = Robolectric.buildActivity(FilesPlayActivity::class.java, started).setup()
        try {
            val video = player.get().findViewById<IjkVideoView>(R.id.mVideoView)
            // The shadow's videoPath is the path handed to the view, which must be the downloaded
            // clip.
            assertEquals(clip.absolutePath, shadowOf(video).videoPath)
            assertTrue(video.isPlaying)
        } finally {
            player.pause().stop().destroy()
        }
    }

    @Test
    fun meTabShowsDeviceCountAndTheAppVersion() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // as every phone has
        // One stored device, so the count string below is formatted with 1.
        runBlocking { app.deviceRepository.addDevice("Camera", "SIMA-000503-METAB", "admin", "pass503", "1") }
        val home = open(Intent(app, NUIMainActivity::class.java), NUIMainActivity::class.java)
        // Tapping main_layout_vid switches the home screen to the Me tab that holds the version
        // check.
        home.findViewById<View>(R.id.main_layout_vid).performClick()
        val check = waitFor { home.findViewById<View>(R.id.ll_check_version) }
        val count = app.getString(R.string.device_count, 1)
        // The count is found by comparing every TextView in the window with the formatted
        // device_count string.
        waitFor { views(home.window.decorView).firstOrNull { it is TextView && it.text.toString() == count } }
        check.performClick()
        // One idle lets the toast from the tap be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // ShadowToast gives the latest toast's text, which must be the formatted
        // curretn_app_version string.
        assertEquals(app.getString(R.string.curretn_app_version, "5.0.0.20260303.1002"), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the album on the tab labelled [tab], taps its one item (under its day header) and returns the intent that starts [type]. */
    private fun tapOnlyItemOfTab(tab: Int, type: Class<out Activity>): Intent {
        val album = open(Intent(app, AlbumActivity::class.java), AlbumActivity::class.java)
        val label = album.getString(tab)
        // The tab is chosen by clicking the first TextView labelled with [tab]'s string.
        views(album.window.decorView).first { it is TextView && it.text.toString() == label }.performClick()
        val grid = album.findViewById<RecyclerView>(R.id.asset_grid)
        // The tap waits until the list is exactly one header and one item, so a list still showing
        // another tab's items is not tapped.
        waitFor { grid.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { grid.adapter!!.itemCount == 2 } }.performClick()
        val started = shadowOf(album).nextStartedActivity
        // Fails unless the tap started [type]; the intent goes back to the caller to open or
        // inspect.
        assertEquals(type.name, started.component!!.className)
        return started
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order. A group holding
     * two TextViews gives [group, first, second], and a non-group view ends the recursion.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun bleCheckErrorReplyOffersResetAndConfirmingSendsBleReset() {
        // Both runtime Bluetooth permissions are granted and the adapter is switched on before the
        // screen opens and starts scanning.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val did = "SIMA-000504-BLECK"
        val check = open(Intent(app, BleCheckActivity::class.java).putExtra("strDid", did), BleCheckActivity::class.java)
        // the camera advertises its DID as Bluetooth name; the screen connects to it
        val device = adapter.getRemoteDevice("11:22:33:44:55:77").also { shadowOf(it).setName(did) }
        // The scan result carries the named device, no scan record and an RSSI of -50.
        @Suppress("DEPRECATION")
        val scanResult = ScanResult(device, null, -50, 0L)
        // The screen's scan callback is taken from the shadow scanner once it is registered, and
        // the result is delivered to it as a match.
        waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult)
        // The screen's Bluetooth helper is read by reflection from the private bluetoothManager
        // field of mViewModel.manager, to reach the GATT it opens.
        val manager = check.mViewModel.manager.let { s ->
            s.javaClass.getDeclaredField("bluetoothManager").apply { isAccessible = true }.get(s) as BluetoothManagerKT }
        // bluetoothGatt becomes non-null once the helper has connected to the scanned device.
        val gatt = waitFor { manager.bluetoothGatt }
        // The peer offers one primary service with a write characteristic for the app's messages
        // and a notify characteristic that carries the replies.
        val service = BluetoothGattService(UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        val read = BluetoothGattCharacteristic(UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        service.addCharacteristic(read)
        // The service is registered before notifyConnection reports the link as up.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(device.address)
        // the app asks the camera for its health: ble_check
        val received = DeviceSide(gatt)
        // A message counts only once it has been rebuilt and ends with a closing brace, so a
        // half-sent message is not matched.
        waitFor(clock = true) { received.messages().firstOrNull { it.contains("\"ble_check\"") && it.endsWith("}") } }
        // A ble_check reply for the same DID with result 105, which must make the screen offer a
        // reset.
        val reply = """{"pro":"ble_check","did":"$did","result":105}""".toByteArray()
        @Suppress("DEPRECATION")
        read.value = reply // as the platform's onNotify delivers it on API 33+
        // The reply is pushed through the app's GATT callback with the three-argument
        // onCharacteristicChanged, and the same value is set on the characteristic above.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, read, reply)
        // The reset offer is the first DialogFragment whose dialog is showing.
        val dialog = waitFor(clock = true) { check.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstOrNull { it.dialog?.isShowing == true } }
        dialog.dialog!!.findViewById<TextView>(R.id.tv_confirm).performClick()
        val reset = waitFor(clock = true) { received.messages().firstOrNull { it.contains("ble_reset") && it.endsWith("}") } }
        // The reset message must be exactly this JSON: the same DID and no other fields.
        assertEquals("""{"pro":"ble_reset","did":"$did"}""", reset)
    }

    /** What the camera's write characteristic received: the first packet of a message whole, later ones after their index byte. */
    private class DeviceSide(private val gatt: BluetoothGatt) {
        /**
         * One builder per message, in the order their first packets arrived.
         */
        private val messages = mutableListOf<StringBuilder>()
        /**
         * The array taken last, compared by identity so the same write is not counted twice.
         */
        private var last: ByteArray? = null
        /**
         * Each call takes in at most the newest written packet, so callers poll it inside waitFor
         * while the app writes.
         */
        fun messages(): List<String> {
            val packet = shadowOf(gatt).latestWrittenBytes
            if (packet != null && packet !== last) {
                last = packet
                // A packet opening with { starts a new message. Any other packet drops its first,
                // index byte and is appended to the latest message, or ignored if no message has
                // started.
                if (packet[0] == '{'.code.toByte()) messages += StringBuilder(String(packet))
                else messages.lastOrNull()?.append(String(packet, 1, packet.size - 1))
            }
            return messages.map { it.toString() }
        }
    }
}

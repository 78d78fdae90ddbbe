package com.elneren.shomecam.feature.addDevice

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.DesUtils
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity
import com.elneren.shomecam.feature.main.NUIMainActivity
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.activity.CaptureActivity
import `object`.p2pipcam.nativecaller.NativeCaller
import `object`.p2pipcam.nativecaller.SimulatedCamera
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.time.Duration
import java.util.UUID

/** J6a (BLE provisioning) and J24 (add a shared camera from a QR code picked from the album), through their screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CrashApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class AddDeviceJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication
    private val repo get() = app.deviceRepository
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Idles the main looper (its clock running with real time) until [condition] holds, within [timeoutMs]. */
    private fun <T> waitOnMain(timeoutMs: Long = 30_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The dialog showing under [tag] on [activity], its confirm button clicked. */
    private fun confirmDialog(activity: BluetoothPairingActivity, tag: String) {
        val dialog = waitOnMain { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        dialog.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun blePairingWritesTheWifiToTheCameraAndAddsItOnSuccess() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val did = "SIMA-000601-BLEPA"
        // ConnectWifiActivity's extras for a camera found over BLE on a 2.4 GHz network.
        val activity = open(BluetoothPairingActivity::class.java, Intent(app, BluetoothPairingActivity::class.java)
            .putExtra("bleAddr", "11:22:33:44:55:66").putExtra("bleName", "camera").putExtra("strDID", did.lowercase())
            .putExtra("frequency", 0).putExtra("wifiName", "home").putExtra("wifiPass", "secret88"))
        val strategy = activity.mViewModel.bluetoothPairingStrategy
        val manager = strategy.javaClass.getDeclaredField("bluetoothManager").apply { isAccessible = true }
            .get(strategy) as BluetoothManagerKT

        // At tick 3 of the countdown the screen connects to the camera; it offers the pairing service.
        val gatt: BluetoothGatt = waitOnMain { manager.bluetoothGatt }
        val service = BluetoothGattService(UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val read = BluetoothGattCharacteristic(UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        service.addCharacteristic(write)
        service.addCharacteristic(read)
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)

        // MTU, service discovery, then the pairing JSON written to the write characteristic.
        val sent = JSONObject(String(waitOnMain { shadowOf(gatt).latestWrittenBytes }))
        assertEquals("ble_config", sent.getString("pro"))
        assertEquals("home", sent.getString("ssid"))
        assertEquals("secret88", sent.getString("passwd"))
        assertEquals(did.lowercase(), sent.getString("did"))
        val pwd = sent.getString("devDefPwd")
        assertEquals(6, pwd.length)

        // The camera joins the Wi-Fi with that password and reports success over the read characteristic.
        NativeCaller.addCamera(did, pwd)
        val bytes = """{"pro":"ble_config","did":"$did","status":2}""".toByteArray()
        @Suppress("DEPRECATION")
        read.value = bytes
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, read, bytes)

        // Success dialog (after the screen's 10 s wait for the camera to come online), confirm adds it and goes home.
        confirmDialog(activity, "overDialog")
        waitOnMain { repo.canViewLive(did) }
        assertEquals(did, repo.devicesDid.first())
        assertEquals(NUIMainActivity::class.java.name,
            waitOnMain { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun albumImageOfAShareCodeAddsTheSharedCamera() {
        val did = "SIMA-002401-SHARE"
        // The owner shares the camera (AddShareUserActivity): a share user on the camera and its QR code.
        val camera = NativeCaller.addCamera(did, "owner24")
        camera.shareUsers += SimulatedCamera.ShareUser("Guest", "A1B2C3", "D4E5F6", 1, System.currentTimeMillis() / 1000)
        val model = ShareDeviceModel(did, "Hall", "A1B2C3", "D4E5F6", 1, System.currentTimeMillis() / 1000 + 3600)
        val file = File(app.cacheDir, "share.png").apply {
            outputStream().use { qrImage("yzcam=" + DesUtils.encrypt(Gson().toJson(model))).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val activity = open(CaptureActivity::class.java, Intent(app, CaptureActivity::class.java))
        activity.findViewById<View>(R.id.btn_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // Decoded, added with the share user's credentials, logged in on the camera; the screen goes home.
        waitOnMain { repo.canViewLive(did) }
        assertEquals(did, repo.devicesDid.first())
        assertEquals(activity.getString(R.string.add_share_device_succeed), ShadowToast.getTextOfLatestToast())
        assertEquals(NUIMainActivity::class.java.name,
            waitOnMain { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    /** The QR code as AddShareUserActivity.create2DCode draws it: 600 x 600, black on white. */
    private fun qrImage(text: String): Bitmap {
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600)
        val pixels = IntArray(600 * 600) { if (matrix[it % 600, it / 600]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888)
    }
}

/*
 * Runs two Bluetooth strategies end to end, each on a fresh manager. A test starts a collector on
 * the strategy's event flow and waits until the strategy collects the manager's flows. Only then
 * does it play the device through Robolectric shadows, whose callbacks run directly on the test
 * thread, so an event fired earlier could go unseen. The first event past the preparing states is
 * compared with the one the device's reply should produce.
 */
package com.zw

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT
import com.elneren.shomecam.core.utils.log.LogManager
import com.zw.bluenexus.BluetoothNexusStrategy
import com.zw.bluenexus.NexusEvent
import com.zw.bluenexus.NexusState
import com.zw.pairingnetwork.BluetoothPairingModel
import com.zw.pairingnetwork.BluetoothPairingStrategy
import com.zw.pairingnetwork.PairingEvent
import com.zw.pairingnetwork.PairingState
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The two Bluetooth strategies on the BluetoothManagerKT the Dagger component gives them (UtilsModule), with
 * the device side played through Robolectric's Bluetooth shadows: a scan result handed to the registered
 * ScanCallback, and a notification on the read characteristic delivered to the manager's GATT callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothStrategiesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private lateinit var logManager: LogManager
    private lateinit var manager: BluetoothManagerKT

    @Before
    fun buildManager() {
        // Permissions and the enabled adapter are set before the manager is built, so the manager
        // starts against a granted, enabled Bluetooth stack.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        logManager = UtilsModule.provideLogManager(UtilsModule.providePathUtils(app))
        manager = UtilsModule.provideBluetoothRxManager(app, logManager)
    }

    @Test
    fun bleCheckReplyBecomesTheCheckScreensState() = runBlocking {
        val strategy = BluetoothNexusStrategy(manager, logManager)
        // The strategy subscribes to the manager's events asynchronously after construction;
        // waiting for that keeps the later notification from being emitted before anything
        // collects it.
        waitFor { manager._events.subscriptionCount.value >= 1 }
        // Skips the scanning and prepare states, so the awaited event is the one the device's
        // reply causes.
        val event = firstOf(strategy.getNexusEventFlow()) {
            it.state != NexusState.NEXUS_STATE_SCANNING && it.state != NexusState.NEXUS_STATE_PREPARE
        }
        // The check screen scans for the camera's Bluetooth name; the scanner reports it and the strategy connects.
        strategy.startScan("SHIX-TEST01")
        // The scan result is delivered only after a collector of the manager's devices is
        // subscribed, or the found device could be missed.
        waitFor { manager._devices.subscriptionCount.value >= 1 }
        val device = adapter.getRemoteDevice("11:22:33:44:55:66").also { shadowOf(it).setName("SHIX-TEST01") }
        @Suppress("DEPRECATION")
        val scanResult = ScanResult(device, null, -50, 0L)
        // Waits until a ScanCallback is registered with the shadow LE scanner, then hands it the
        // result as the platform would.
        waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult)
        // Result 105 is expected below as NEXUS_STATE_SENSOR_CANNOT_WORK with code 105 and a null
        // third field.
        notifyFromDevice("""{"pro":"ble_check","did":"ABCD-123456-EFGH","result":105}""")
        assertEquals(NexusEvent(NexusState.NEXUS_STATE_SENSOR_CANNOT_WORK, 105, null), event.await())
        strategy.cleanup()
    }

    @Test
    fun pairingStatusFromTheDeviceBecomesItsPairingEvent() = runBlocking {
        val strategy = BluetoothPairingStrategy(manager, logManager)
        val event = firstOf(strategy.pairingEventFlow) { it.state != PairingState.PAIRING_PREPARE }
        strategy.startPairing("11:22:33:44:55:66",
            BluetoothPairingModel("home", "secret", "ABCD-123456-EFGH", "888888", "shix", "cn"))
        waitFor { manager._events.subscriptionCount.value >= 1 }
        notifyFromDevice("""{"pro":"ble_config","did":"ABCD-123456-EFGH","status":103}""")
        assertEquals(PairingEvent(PairingState.PAIRING_FAILED, 103, "device failed to connect p2p server"), event.await())
        strategy.stopPairing()
        strategy.dispose()
    }

    /** The device notifies [json] on its read characteristic, as the platform's onNotify delivers it on API 33+. */
    private fun notifyFromDevice(json: String) {
        val gatt = waitFor { manager.bluetoothGatt }
        // The service and characteristic are new objects built here, not taken from the GATT; the
        // manager sees them only through the callback arguments.
        val service = BluetoothGattService(UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val read = BluetoothGattCharacteristic(UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        service.addCharacteristic(read)
        val bytes = json.toByteArray()
        // The deprecated value field is set too, so code reading the characteristic rather than
        // the byte argument sees the same JSON.
        @Suppress("DEPRECATION")
        read.value = bytes
        // Calls the callback the manager registered with the shadow GATT, synchronously on the
        // test thread.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, read, bytes)
    }

    /** Starts collecting [flow] for its first value matching [match], and returns once the collector is subscribed. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private suspend fun <T> firstOf(flow: SharedFlow<T>, match: (T) -> Boolean): Deferred<T> {
        val subscribed = CompletableDeferred<Unit>()
        // Collects on Dispatchers.Default because the test thread blocks in waitFor's
        // Thread.sleep; a collector on runBlocking's own thread would not run meanwhile.
        val value = GlobalScope.async(Dispatchers.Default) {
            withTimeout(10_000) { flow.onSubscription { subscribed.complete(Unit) }.first(match) }
        }
        subscribed.await()
        return value
    }

    /**
     * Polls value every 20 ms on the calling thread, without suspending, until it yields something
     * other than null or false, and returns that value; past timeoutMs, check throws
     * IllegalStateException. Example: waitFor { n >= 1 } returns true once n reaches 1.
     */
    private fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}

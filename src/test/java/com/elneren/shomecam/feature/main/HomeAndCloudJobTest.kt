/*
 * Drives the home device list, the cloud-plan purchase and activation-code screens, and cloud
 * playback against StandInServer and simulated cameras. Each test opens its screen through open(),
 * which can pass a camera id as the cameraid extra and keeps the controller for stop(). The
 * NoWeChat shadow replaces the WeChat SDK: its proxy records payment requests instead of handing
 * them to an app. cloudRepository() builds a separate CloudRepository so tests can query plan
 * hours directly. Results are checked on the screens' views and on what the server holds: orders,
 * push registrations and stored objects.
 */
package com.elneren.shomecam.feature.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.feature.main.list.DeviceListAdapter
import com.elneren.shomecam.feature.pay.GoodsAdapter
import com.elneren.shomecam.feature.pay.PayCloudActivity
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity
import com.elneren.shomecam.onlineCamera
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.CloudStorageConfig
import com.zw.cloudstorage.palyer.CloudStoragePlayer
import com.zw.pushmainland.HWPushService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import `object`.p2pipcam.nativecaller.NativeCaller
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import com.elneren.shomecam.core.http.HttpRepository as CoreHttpRepository
import com.elneren.shomecam.core.http.RetrofitClient as CoreRetrofitClient
import com.zw.cloudstorage.http.HttpRepository as CloudHttpRepository
import com.zw.cloudstorage.http.RetrofitClient as CloudRetrofitClient

/** Jobs J4 (device list), J12 (buy a cloud plan) and J11 (cloud playback), each driven through its screen. */
@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's classes carry no stack maps; instrumented, they get them and load on the JVM.
@Config(application = CrashApplication::class, shadows = [HomeAndCloudJobTest.NoWeChat::class],
    instrumentedPackages = ["com.tencent.mm.opensdk"])
class HomeAndCloudJobTest {

    /** No WeChat app on the test phone: the SDK's IWXAPI only records the requests handed to it. */
    @Implements(WXAPIFactory::class)
    class NoWeChat {
        companion object {
            /**
             * Lives in the companion object, so it is shared by every test in the class; it is
             * only ever appended to, and readers take the last request.
             */
            val sent = mutableListOf<BaseReq>()

            /**
             * Every IWXAPI the app creates is a proxy. sendReq records its request, methods
             * returning a primitive boolean return false, and all others return null.
             */
            @JvmStatic @Implementation
            fun createWXAPI(context: Context, appId: String?, check: Boolean): IWXAPI = Proxy.newProxyInstance(
                IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
                if (method.name == "sendReq") sent += args[0] as BaseReq
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            } as IWXAPI
        }
    }

    /**
     * One server per test instance; start() points the app at it and stop() closes it.
     */
    private val server = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication() as CrashApplication

    @Before
    fun start() {
        // The server address and the readPrivacy flag are in place before initSDK is called.
        System.setProperty(CrashApplication.SERVER_PROPERTY, server.address)
        app.preferencesUtils.putBoolean("readPrivacy", true)
        app.initSDK()
    }

    /** The screens a test opened, closed after it: an open home screen would keep taking the app-wide push events. */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Screens close newest first, each through pause, stop and destroy.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.close()
    }

    /** Idles the main looper until [condition] holds, at most [timeoutMs]. */
    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, condition: () -> T?): T {
        // Unlike the album test's version, each round only runs work already due and never
        // advances the looper's clock; roughly 400 rounds fit in the 20 000 ms default.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(50)
        }
    }

    /**
     * The cameraid extra is added only when [did] is given.
     */
    private fun <A : Activity> open(type: Class<A>, did: String? = null): A =
        Robolectric.buildActivity(type, Intent(app, type).apply { did?.let { putExtra("cameraid", it) } })
            .setup().also { controllers += it }.get()

    /**
     * The bound row view at [position], or null while that row has no view holder.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun deviceListShowsTheAddedCameraOnlineOnceItConnects() {
        // The home screen is open before the camera comes online, so the row must appear and
        // update while the screen is showing.
        val home = open(NUIMainActivity::class.java)
        val did = "SIMA-000401-HOMEA"
        onlineCamera(did, "pass401")
        val list = home.findViewById<RecyclerView>(R.id.rv_device)
        val online = home.getString(R.string.pppp_status_online)
        // The first row is accepted only once its status text equals the online string.
        val row = waitFor { list.row(0)?.takeIf { it.findViewById<TextView>(R.id.tv_dev_status).text == online } }
        assertEquals("Camera $did", row.findViewById<TextView>(R.id.tv_dev_name).text)
        // An online row shows its iv_btn and does not show the Bluetooth check label.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_btn).visibility)
        assertNotEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_check_ble).visibility)
    }

    @Test
    fun aRecycledDeviceRowFollowsOnlyTheCameraItNowShows() {
        val home = open(NUIMainActivity::class.java)
        onlineCamera("SIMA-000406-ROWAA", "pass406")
        onlineCamera("SIMA-000407-ROWBB", "pass407")
        val list = home.findViewById<RecyclerView>(R.id.rv_device)
        val online = home.getString(R.string.pppp_status_online)
        waitFor { (0..1).all { list.row(it)?.findViewById<TextView>(R.id.tv_dev_status)?.text == online }.takeIf { it } }
        val adapter = list.adapter as DeviceListAdapter
        // Kept so its camera can be switched offline after the row's view is rebound.
        val before = adapter.items[0]
        // Scrolled out and back in, the first row's view is bound to the second camera.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        adapter.bindViewHolder(holder, 1)
        // The camera that view showed before drops off the network; the one it shows now stays on.
        NativeCaller.camera(before.did)!!.online = false
        // Waits for the old item's online flag to turn false before the view is checked.
        waitFor { before.isOnline.get()?.takeIf { !it } }
        shadowOf(Looper.getMainLooper()).idle()
        // The rebound view still shows iv_btn because the camera it now shows stays online.
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.iv_btn).visibility)
    }

    @Test
    fun onAHuaweiPhoneAConnectedCameraIsRegisteredOnThePushServerWithTheToken() {
        // The manufacturer string is set before the home screen opens.
        ShadowBuild.setManufacturer("HUAWEI")
        open(NUIMainActivity::class.java)
        val did = "SIMA-000405-PUSHA"
        onlineCamera(did, "pass405")
        // The server's push-device list is searched by devId until the camera's entry shows up.
        val device = waitFor { server.pushDevices.firstOrNull { it["devId"] == did } }
        // the camera's check string is the device key
        val checkUser = NativeCaller.camera(did)!!.checkUser(JSONObject().put("user", "admin").put("pwd", "pass405"))
        assertEquals(checkUser.getString("checkstr"), device["devKey"])
        // platformType is the lower-case form of the manufacturer set above.
        assertEquals("huawei", device["platformType"])
        // the token HMS gave the phone
        assertEquals(HWPushService.token, JSONObject(device["pushParameter"].toString()).getString("hw_token"))
        // The camera must also appear among the server's app registrations under its p2pId.
        waitFor { server.appRegistrations.firstOrNull { it["p2pId"] == did } }
    }

    @Test
    fun buyingAPlanCreatesAnUnpaidOrderUntilItIsPaid() {
        val did = "SIMA-000402-PAYAA"
        val pay = open(PayCloudActivity::class.java, did)
        val goods = pay.findViewById<RecyclerView>(R.id.rv_goods)
        // Waits until the goods list holds at least one plan.
        waitFor { goods.adapter?.itemCount?.takeIf { it > 0 } }
        // the preselected plan (199 before the sale, 159 now) shows what is saved
        val saving = pay.findViewById<TextView>(R.id.tv_discount_total)
        // Each round moves the clock 20 ms, so delayed updates of the saving text run.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); saving.text.takeIf { it.isNotEmpty() } }
        // The saving is formatted with two decimals into discount_price.
        assertEquals(pay.getString(R.string.discount_price, "40.00"), saving.text.toString())
        pay.findViewById<View>(R.id.cl_confirm).performClick()
        // The first row of the payment-options dialog.
        val options = waitFor { dialog(pay)?.dialog?.findViewById<RecyclerView>(R.id.recyclerView)?.row(0) }
        options.performClick() // WeChat Pay
        // After the choice, exactly one order exists on the server for this device.
        val order = waitFor { server.orders(did).singleOrNull() }
        // the server's order is what the app hands to WeChat Pay
        assertEquals(order.orderNo, waitFor { (NoWeChat.sent.lastOrNull() as PayReq?)?.prepayId })
        // the most expensive plan is preselected
        assertEquals((goods.adapter as GoodsAdapter).items.maxBy { it.salesPrice }.spuId, order.goods.spuId)
        assertNull(order.payTime)
        val cloud = cloudRepository()
        // No hours before payment; after markPaid the plan's days count as hours, so a 30-day plan
        // would give 720.
        assertEquals(0, runBlocking { cloud.queryCurrentCloudPackage(did).getOrThrow().hours })
        server.markPaid(order.orderNo)
        assertEquals(order.goods.goodsDay * 24, runBlocking { cloud.queryCurrentCloudPackage(did).getOrThrow().hours })
    }

    @Test
    fun anActivationCodeAddsItsPlanAndAnEmptyOrWrongOneIsRefused() {
        val did = "SIMA-000404-CODEA"
        val pay = open(PayCloudActivity::class.java, did)
        /** Enters [code] in the activation-code dialog opened from the top bar and confirms it. */
        fun redeem(code: String): Dialog {
            pay.findViewById<View>(R.id.tv_right).performClick()
            val dialog = waitFor { dialog(pay)?.dialog }
            assertEquals(pay.getString(R.string.activate_code_hint), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            dialog.findViewById<EditText>(R.id.et_input).setText(code)
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            return dialog
        }
        // Waits until the latest toast's text is the string [id].
        fun toast(id: Int) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == pay.getString(id) } }
        val cloud = cloudRepository()
        // An empty code is confirmed and the dialog is then dismissed with cancel; the
        // invalid-code toast must follow.
        redeem("").findViewById<View>(R.id.tv_cancel).performClick()
        toast(R.string.active_code_invalid)
        // An unknown code is refused and adds no hours.
        redeem("NOSUCHCD")
        toast(R.string.activate_code_failed)
        assertEquals(0, runBlocking { cloud.queryCurrentCloudPackage(did).getOrThrow().hours })
        // A code the server issued for goods 1 adds that plan's days times 24 hours.
        redeem(server.issueActivationCode(1))
        toast(R.string.activate_code_succeed)
        assertEquals(server.goods(1).goodsDay * 24, runBlocking { cloud.queryCurrentCloudPackage(did).getOrThrow().hours })
    }

    @Test
    fun cloudPlaybackListsTheDaysRecordingsTheServerHolds() {
        val did = "SIMA-000403-CLOUD"
        onlineCamera(did, "pass403")
        // Waits for the preference keyed by the DID followed by CLOUDAK to be non-empty before any
        // recording is placed.
        waitFor { app.preferencesUtils.getString("${did}CLOUDAK").takeIf { it.isNotEmpty() } }
        val records = runBlocking { app.deviceRepository.getCloudRecordsParentPath(did) }
        val now = Date()
        // The object key is the records path, a yyyyMMdd day folder, then a name that starts with
        // the time; a recording at 14:03:09 has 14-03-09 after the date, then -1-a.h264.
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(now)
        val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(now) + "-1-a.h264"
        // The stored recording is fifteen 64-byte chunks, each holding the bytes 0 to 63.
        server.putObject(CloudStorageConfig.defaultOss.bucketName, "$records$day/$name",
            StandInServer.recording(List(15) { ByteArray(64) { i -> i.toByte() } }))
        val cloud = open(CloudAllOssActivity::class.java, did)
        val videos = cloud.findViewById<RecyclerView>(R.id.rvCloudVideo)
        val row = waitFor { videos.row(0) }
        assertEquals(1, videos.adapter!!.itemCount)
        // The row must show the same instant in slash-and-colon form; both strings come from the
        // one Date, so they agree to the second.
        val shown = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(now)
        assertEquals(shown, row.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(cloud.getString(R.string.doorbell_alerm), row.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theCloudScreenCountsDownAPlanWithTimeLeft() {
        val did = "SIMA-000404-PLANA"
        onlineCamera(did, "pass404")
        // The 365-day plan, redeemed with a code the server issued.
        val code = server.issueActivationCode(2)
        // Activation must succeed before the screen opens, so the reminder is worked out from an
        // active plan.
        assertTrue(runBlocking { cloudRepository().activateCode(code, did, "365HomeCam", "13") }.getOrThrow().success)
        val remind = open(CloudAllOssActivity::class.java, did).findViewById<TextView>(R.id.tv_remind)
        // The whole year is left: the reminder counts it down rather than calling it expired.
        assertEquals("Cloud storage expires in 365 days", waitFor { remind.text.toString().takeIf { it.isNotEmpty() } })
    }

    /**
     * The first DialogFragment whose dialog is showing, or null when none is.
     */
    private fun dialog(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Each call builds a fresh CloudRepository from the same module helpers, so tests can query
     * plan hours outside the screens.
     */
    private fun cloudRepository(): CloudRepository {
        val pathUtils = UtilsModule.providePathUtils(app)
        val logManager = UtilsModule.provideLogManager(pathUtils)
        val prefs = UtilsModule.providePreferences(app)
        return CloudRepository(app, logManager, pathUtils, CloudHttpRepository(logManager, prefs, CloudRetrofitClient(logManager)),
            CoreHttpRepository(logManager, CoreRetrofitClient(logManager)), prefs, CloudStoragePlayer(logManager, pathUtils))
    }
}

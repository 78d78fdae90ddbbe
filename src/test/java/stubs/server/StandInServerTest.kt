/*
 * Each test calls one or more repositories and checks both the reply and the state the server
 * kept, such as its recorded push registrations or which payment was marked paid.
 */
package stubs.server

import android.app.Application
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.core.di.UtilsModule
import com.elneren.shomecam.core.http.RequestTrackingModel.TrackingEventData
import com.elneren.shomecam.core.http.RequestTrackingModel.TrackingEventType
import com.zw.cloudstorage.CloudRepository
import com.zw.cloudstorage.CloudStorageConfig
import com.zw.cloudstorage.palyer.CloudStoragePlayer
import com.zw.pushcore.http.NetworkDevAddCyPushRequestModel
import com.zw.pushcore.http.NetworkLoginPushRequestModel
import com.zw.pushcore.http.NetworkRegisterAppRequestModel
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.elneren.shomecam.core.http.HttpException as CoreHttpException
import com.elneren.shomecam.core.http.HttpRepository as CoreHttpRepository
import com.elneren.shomecam.core.http.RetrofitClient as CoreRetrofitClient
import com.elneren.shomecam.http.HttpRepository as AppHttpRepository
import com.elneren.shomecam.http.RetrofitClient as AppRetrofitClient
import com.zw.cloudstorage.http.HttpException as CloudHttpException
import com.zw.cloudstorage.http.HttpRepository as CloudHttpRepository
import com.zw.cloudstorage.http.RetrofitClient as CloudRetrofitClient
import com.zw.pushcore.http.HttpRepository as PushHttpRepository

/** The app's own HTTP repositories, built as the Dagger component builds them, against [StandInServer]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {

    /**
     * The address is published and the servers are re-read in the field initializer, before any
     * lazy repository is created. JUnit makes a new instance, and so a new server, for every test,
     * and stop() closes it.
     */
    private val server = StandInServer().also {
        System.setProperty(CrashApplication.SERVER_PROPERTY, it.address)
        CrashApplication.initServers()
    }
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val pathUtils by lazy { UtilsModule.providePathUtils(context) }
    private val logManager by lazy { UtilsModule.provideLogManager(pathUtils) }
    private val prefs by lazy { UtilsModule.providePreferences(context) }
    private val core by lazy { CoreHttpRepository(logManager, CoreRetrofitClient(logManager)) }
    private val cloud by lazy {
        CloudRepository(context, logManager, pathUtils, CloudHttpRepository(logManager, prefs, CloudRetrofitClient(logManager)),
            core, prefs, CloudStoragePlayer(logManager, pathUtils))
    }

    @After
    fun stop() = server.close()

    @Test
    fun configurationNamesThePushHostWhereLoginRegistrationAndTrackingLand() = runBlocking {
        val info = core.getAppInfo()
        assertEquals("127.0.0.1" to server.port, info.getRandomIpPort())
        val (ip, port) = info.getRandomIpPort()!!
        val reply = PushHttpRepository(logManager).loginAndRegisterPush("http://$ip:$port",
            NetworkLoginPushRequestModel("admin", "admin123"),
            NetworkDevAddCyPushRequestModel("DID1", "check", "Door", "DID1android", "android", "xiaomi", "{}"),
            NetworkRegisterAppRequestModel("DID1", "android-en", "app-1", "1", "1.0", "365HomeCam", 28800))
        assertEquals("ok", reply.status)
        assertEquals("Door", server.pushDevices.single()["devName"])
        assertEquals("app-1", server.appRegistrations.single()["appId"])
        core.postTracking("u", "n", "", "", "pkg", "365HomeCam", "1.0", "release", "DID1", TrackingEventType.APP_LAUNCH,
            "m", "android", "15", "1080x1920", "wifi", "en", "", "s1", TrackingEventData("Splash"))
        assertEquals("APP_LAUNCH", server.trackingEvents.single()["eventType"])
    }

    @Test
    fun otaAnswersPerDeviceAndProject() = runBlocking {
        val bytes = "firmware".toByteArray()
        server.addFirmware(StandInServer.Firmware("IPC_A", "2.0.1", "fixes", bytes))
        server.addFirmware(StandInServer.Firmware("IPC_A", "2.1.0", "beta", bytes, devId = "DID2"))
        val ota = core.getOtaInfo("DID1", "IPC_A")
        assertEquals("2.0.1", ota.version)
        assertEquals(bytes.size.toString(), ota.fileSize)
        assertEquals("2.1.0", core.getOtaInfo("DID2", "IPC_A").version)
        assertEquals(-64, runCatching { core.getOtaInfo("DID1", "IPC_B") }.exceptionOrNull().let { (it as CoreHttpException).code })
    }

    @Test
    fun boughtPlanStaysUnpaidUntilMarkedPaid() = runBlocking {
        val goods = cloud.getProductList("en").getOrThrow().first()
        val pay = AppHttpRepository(logManager, AppRetrofitClient(logManager), prefs).wxPay("DID1", "${goods.spuId}", "365HomeCam", "13")
        assertEquals(0, cloud.queryCurrentCloudPackage("DID1").getOrThrow().hours)
        server.markPaid(pay.prepayid!!)
        val plan = cloud.queryCurrentCloudPackage("DID1").getOrThrow()
        assertEquals(goods.goodsDay.toInt() * 24, plan.hours)
        assertEquals(server.goods(goods.spuId).cloudCycleDays, plan.cloudCycleDays)
    }

    @Test
    fun activationCodeWorksOnce() = runBlocking {
        val code = server.issueActivationCode(2)
        assertTrue(cloud.activateCode(code, "DID1", "365HomeCam", "13").getOrThrow().success)
        assertEquals(-1004, (cloud.activateCode(code, "DID2", "365HomeCam", "13").exceptionOrNull() as CloudHttpException).code)
        assertEquals(365 * 24, cloud.queryCurrentCloudPackage("DID1").getOrThrow().hours)
        assertEquals(0, cloud.queryCurrentCloudPackage("DID2").getOrThrow().hours)
    }

    @Test
    fun cloudRepositoryListsADaysRecordingsAndDownloadsOne() = runBlocking {
        prefs.putString("DID1CLOUDAK", "CYONE")
        val records = "DID1key/records/"
        val bucket = CloudStorageConfig.defaultOss.bucketName
        val video = StandInServer.recording(List(30) { ByteArray(100) { i -> i.toByte() } })
        server.putObject(bucket, "${records}20250102/2025-01-02-10-20-30-0-a.h264", video)
        server.putObject(bucket, "${records}20250102/2025-01-02-11-00-00-1-b.h264", video)
        server.putObject(bucket, "${records}20250103/2025-01-03-09-00-00-0-c.h264", video)
        assertEquals(listOf("20250102", "20250103"), cloud.getCloudDates("DID1", records))
        val day = cloud.listVideoFilesInDirectory(records, "DID1", "20250102")
        assertEquals(listOf("2025-01-02-11-00-00-1-b.h264", "2025-01-02-10-20-30-0-a.h264"), day.map { it.fileName })
        assertEquals(listOf(true, false), day.map { it.isAlarm })
        val local = File(context.cacheDir, "b.h264")
        assertTrue(cloud.downloadFileWithProgress("DID1", day[0].objKey, local.path).toList().last().success)
        assertArrayEquals(video, local.readBytes())
    }
}

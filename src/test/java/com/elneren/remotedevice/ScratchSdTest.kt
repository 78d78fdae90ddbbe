package com.elneren.remotedevice

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.ShadowDecoderNative

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowDecoderNative::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchSdTest : CameraTestBase() {
    @Test
    fun sd() = runBlocking {
        val camera = onlineCamera("SIMA-000301-HHHHH", "pass301")
        println("SD " + repo.getSd(camera.did).getOrThrow().let { "${it.total} ${it.free} ${it.sdstatu}" })
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        repo.getRecordDay(camera.did, year)
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        val days = repo.getDeviceTfRecordYears.value!!.getContentIfNotHandled()!!.days
        println("DAYS $days")
        repo.getRecordList(camera.did, days.first())
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        val list = repo.getDeviceTfRecordList.value!!.getContentIfNotHandled()!!
        println("LIST " + list.map { "${it.fileName} ${it.startTime} ${it.duration} ${it.isAlarm}" })
        val cover = async(Dispatchers.IO) { withTimeout(10_000) { repo.coverImageFlow.first() } }
        Thread.sleep(100)
        println("RECPIC " + repo.getRecPicList(camera.did, days.first()))
        println("COVER " + cover.await() + " " + java.io.File(cover.await()).length())
        val rec = list.last()
        val frames = java.util.concurrent.CopyOnWriteArrayList<String>()
        DeviceMessageManager.videoTransNewDecoderInterface = object : DeviceMessageManager.VideoTransNewDecoderInterface {
            override fun VideoTrans_H264H265(p2pId: String, h264: ByteArray, type: Int, h45: Int, framno: Int, senserId: Int, sectime: Int, totalFram: Int) { frames.add("$type/$framno/$sectime/$totalFram") }
            override fun AudioTrans_AAC(p2pId: String, aacData: ByteArray, len: Int) {}
            override fun callBackAudioData(p2pId: String, pcm: ByteArray, len: Int) {}
        }
        println("PLAY " + repo.startVideoFiles(camera.did, (rec.startTime / 1000).toInt(), 5, rec.fileName))
        val bm = withTimeout(10_000) { repo.getVideoDataFlows(camera.did)[0].first() }
        Thread.sleep(1500)
        frames.add("bitmap ${bm.width}x${bm.height} now=${repo.getDeviceByP2PId(camera.did)!!.timePlaybackNow}")
        println("RECEIVED " + camera.received.map { it.toString() }.takeLast(3))
        shadowOf(Looper.getMainLooper()).idle()
        println("PUSH0 " + repo.pushPlayFile.value?.getContentIfNotHandled()?.second?.fileName)
        println("STOP " + repo.stopVideoFiles(camera.did))
        shadowOf(Looper.getMainLooper()).idle()
        println("PUSH " + repo.pushPlayFile.value?.getContentIfNotHandled()?.second?.fileName + " frames " + frames.take(3) + " .. " + frames.last() + " start " + rec.startTime / 1000)
        val chunks = async(Dispatchers.IO) { withTimeout(20_000) { repo.downloadDataFlow.takeWhile { it.framno < it.h45 }.toList() } }
        Thread.sleep(100)
        println("DL " + repo.startDownload(camera.did, rec.fileName))
        val got = chunks.await()
        println("CHUNKS ${got.size} h45 ${got.first().h45} head " + String(got.first().h264.copyOfRange(4, 8)))
        val audio = async(Dispatchers.IO) { withTimeout(5_000) { repo.getDeviceByP2PId(camera.did)!!.getAudioDataFlow().first() } }
        Thread.sleep(100); repo.openLiveAudio(camera.did)
        println("AUDIO " + audio.await().size); repo.closeLiveAudio(camera.did)
        println("DEL " + repo.deleteVideoFile(camera.did, rec.fileName) + " " + camera.recordings.size)
    }
}

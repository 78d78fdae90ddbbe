/*
 * Plays a video file whose path comes in the "strFilePath" intent extra, in an IjkVideoView with a
 * seek bar and a portrait/landscape toggle. onCreate reads the extras, then findSHIXView sizes the
 * view, wires the seek bar and calls initVideoView, which registers the player listeners and
 * options and sets the path. Two threads then feed the seek bar: SeekThread copies the play
 * position every 100 ms, and a one-shot thread sets its maximum after 500 ms, as
 * mPlayerPreparedListener also does. onResume reloads the path and starts playback, and onStop
 * stops and releases the player, so each return to the foreground loads the file again. The
 * observable flags isFullscreen, isShowBottom and isPausing hold UI state that the layout bound
 * through mBinding.act can read.
 */
package com.elneren.shomecam.feature.album.downloadvideo

import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField

import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActivityFilesplayBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import tv.danmaku.ijk.media.widget.IjkMpOptions
import tv.danmaku.ijk.media.widget.IjkVideoView
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnErrorListener
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnPreparedListener
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnReceivedDataListener
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnReceivedRtcpSrDataListener
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnRecordVideoListener
import tv.danmaku.ijk.media.widget.IjkVideoView.IVideoView.OnTookPictureListener

@AndroidEntryPoint
class FilesPlayActivity : Hilt_FilesPlayActivity<FilesPlayViewModel, ActivityFilesplayBinding>() {
    private val MSG_BAT = 0x03e8
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_BAT -> {}

                else -> {}
            }
        }
    }

    private var fr_play: ConstraintLayout? = null
    private var im_video: ImageView? = null
    private var tv_head: TextView? = null
    private var im_er: ImageView? = null
    private var tv_er: TextView? = null
    private var tv_video: TextView? = null
    private lateinit var mVideoView: IjkVideoView
    private lateinit var progress: SeekBar    //进度条
    private var isPFlag = false
    /**
     * Last value reported by the seek bar, in the same units as mVideoView.currentPosition and
     * duration; applied as a seek only when the drag ends.
     */
    private var seekPosition = 0
    /**
     * Player duration, used as the seek bar maximum and as the upper bound for seeks; read again
     * on prepare and 500 ms after onCreate.
     */
    private var videoLength = 0

    private lateinit var seekThread: Thread;  //进度条线程

    /**
     * Kept true only while the configuration is landscape; clickFullscreen reads it to request the
     * opposite orientation.
     */
    val isFullscreen = ObservableField(false) // 横屏与否
    val isShowBottom = ObservableField(true) // 显示与否
    val isPausing = ObservableField(false) // 视频暂停与否
    /**
     * Only requests an orientation; isFullscreen itself changes later, when onConfigurationChanged
     * reports the new orientation.
     */
    fun clickFullscreen() {
        if (!isFullscreen.get()!!) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun findSHIXView() {
        fr_play = findViewById(R.id.fr_play)
        //videoview在父容器里居中
        mVideoView = findViewById(R.id.mVideoView)
        // The video box is given a height equal to the screen width, so on a 1080 px wide portrait
        // screen it is 1080 by 1080, centred in its parent.
        val win = resources.displayMetrics.widthPixels
        val flp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, win
        )
        flp.gravity = Gravity.CENTER
        mVideoView.layoutParams = flp
        progress = findViewById(R.id.progress)

        progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // fromUser is ignored, so the updates SeekThread makes during playback also land
                // here, and seekPosition follows the playhead.
                seekPosition = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The seek is applied only while playing and only for 0..videoLength; a drag made
            // while paused is dropped.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mVideoView.isPlaying) {
                    if (seekPosition <= videoLength && seekPosition >= 0) {
                        mVideoView.seekTo(seekPosition)
                    }

                }
            }
        })
        // onCreate must set strFilePath before this runs; it is never null, so initVideoView's
        // null-source branch is not reached from here.
        mVideoPath = strFilePath
        if (!initVideoView(mVideoView, mVideoPath)) {
            Log.e("TAG", "SHIXTOOL initVideoView fail")
            finish()
        }
        videoLength = mVideoView.duration


    }

    fun showControlBtn() {
        // Flips the bottom bar flag; a null value is treated as visible and becomes false.
        isShowBottom.set(isShowBottom.get()?.not() ?: false)
    }

    /**
     * isPausing mirrors the player state after each toggle so the layout can show the matching
     * control.
     */
    fun pauseOrReplayVideo() {
        if (mVideoView.isPlaying) {
            mVideoView.pause()
            isPausing.set(true)
        } else {
            mVideoView.start()
            isPausing.set(false)
        }
    }

    fun clickBack() {
        finish()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only when the manifest lets the activity handle orientation changes
        // itself; otherwise the activity is recreated and isFullscreen starts again at false.
        isFullscreen.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }


    /**
     * Path of the file to play, filled from the intent in onCreate; empty when the extra is
     * missing.
     */
    private var strFilePath = ""
    override fun getLayoutRes(): Int {
        return R.layout.activity_filesplay
    }

    private var fileName: String? = null
    private var isOpenD = true
    private var batValue = 1000// 查看电量

    override fun initObserve() {}
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the layout's binding so its views can read the observable flags
        // and call the public click methods.
        mBinding.act = this
        // Extras must be read before findSHIXView, which copies strFilePath into mVideoPath.
        strFilePath = intent.getStringExtra("strFilePath") ?: ""
        fileName = intent.getStringExtra("fileName")
        findSHIXView()
        seekThread = Thread(SeekThread())  //开启线程

        Log.e("length", "pp:$videoLength")
        seekThread.start()

        // Waits 500 ms, then reads the duration on the UI thread; together with
        // mPlayerPreparedListener this sets the seek bar maximum and enables the bar, and
        // whichever runs last wins.
        Thread {
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            runOnUiThread {
                videoLength = mVideoView.duration
                progress.max = videoLength
                progress.isEnabled = true
            }
        }.start()
    }

    /**
     * While the video plays, this copies the current position to the seek bar every 100 ms, until
     * the screen is destroyed.
     */
    inner class SeekThread : Runnable {
        override fun run() {
            // Only isDestroyed ends the loop: an interrupt is caught and printed, and polling goes
            // on. While paused or released, isPlaying is false and the bar keeps its last
            // position.
            while (!isDestroyed) {
                if (mVideoView.isPlaying) {
                    progress.progress = mVideoView.currentPosition
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Fired by the player once the source is ready; switches to the UI thread to set the seek bar
     * maximum from the now-known duration.
     */
    private val mPlayerPreparedListener =
        OnPreparedListener {
            runOnUiThread {
                videoLength = mVideoView.duration
                progress.max = videoLength
                progress.isEnabled = true
            }
        }
    /**
     * Returns true for every error, which in the MediaPlayer-style contract marks the error as
     * handled by this listener.
     */
    private val mPlayerErrorListener =
        OnErrorListener { _, _, _ ->
            true
        }

    /**
     * Counterpart of onStop: because onStop releases the player, render, aspect and path are set
     * again here before starting.
     */
    override fun onResume() {
        super.onResume()
        mVideoView.setRender(VIDEO_VIEW_RENDER)
        mVideoView.setAspectRatio(VIDEO_VIEW_ASPECT)
        mVideoView.setVideoPath(mVideoPath)
        mVideoView.start()
    }

    /**
     * Stops playback, releases the player, then stops background play.
     */
    override fun onStop() {
        super.onStop()
        mVideoView.stopPlayback()
        mVideoView.release(true)
        mVideoView.stopBackgroundPlay()
    }

    override fun onDestroy() {
        // Ends an active recording before the activity is torn down.
        if (recording) {
            mVideoView.stopRecordVideo()
        }
        super.onDestroy()
    }

    /**
     * Reconnect retry delay
     */
    private val RECONNECT_INTERVAL = 500

    /** Controller for render  */
    private val VIDEO_VIEW_RENDER = 2

    /** Controller of aspect  */
    private val VIDEO_VIEW_ASPECT = 4

    private var recording = false

    /**
     * Set once in findSHIXView and reused by every onResume to reload the same file.
     */
    private var mVideoPath: String? = null

    private val mReceivedRtcpSrDataListener =
        OnReceivedRtcpSrDataListener { mp, data -> }
    private var fakePhotoWidth = -1
    private var fakePhotoHeight = -1
    private var fakeVideoWidth = -1
    private var fakeVideoHeight = -1
    private var fakeWidth = -1
    private var fakeHeight = -1

    /**
     * buffer[0] picks the record type: type 1 carries two 16-bit values in bytes 1..4, type 2
     * carries four in bytes 1..8, each high byte first. Masking the low byte with 0xFF keeps 0x80
     * at 128 rather than -128, so bytes 0x02, 0x80 give (2 shl 8) or 128 = 640.
     */
    private val mReceivedDataListener =
        OnReceivedDataListener { mp, buffer ->
            when (buffer[0].toInt()) {
                1 -> {
                    fakeWidth =
                        (buffer[1].toInt() shl 8) or (buffer[2].toInt() and 0xFF)
                    fakeHeight =
                        (buffer[3].toInt() shl 8) or (buffer[4].toInt() and 0xFF)
                }

                2 -> {
                    fakePhotoWidth =
                        (buffer[1].toInt() shl 8) or (buffer[2].toInt() and 0xFF)
                    fakePhotoHeight =
                        (buffer[3].toInt() shl 8) or (buffer[4].toInt() and 0xFF)
                    fakeVideoWidth =
                        (buffer[5].toInt() shl 8) or (buffer[6].toInt() and 0xFF)
                    fakeVideoHeight =
                        (buffer[7].toInt() shl 8) or (buffer[8].toInt() and 0xFF)
                }

                else -> {}
            }
        }
    private val mTookPictureListener =
        OnTookPictureListener { mp, percentage, localPath -> }
    private val mRecordVideoListener =
        OnRecordVideoListener { mp, percentage, localPath -> }
    private var isLeftEr = false

    private fun checkPermission(context: Context, permissionName: String): Boolean {
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * "Yes" opens this app's settings page and closes the activity; "no" only dismisses the
     * dialog.
     */
    private fun showOpenSettingsAlertDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                openSettings()
                finish()
            }.show()
    }

    /**
     * Starts the settings screen from the application context, which is why FLAG_ACTIVITY_NEW_TASK
     * is set: a non-activity context needs it to launch an activity.
     */
    private fun openSettings() {
        val context = applicationContext
        val settingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.packageName)
        )
        settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(settingsIntent)
    }

    var strVideoName = ""

    /**
     * Returns false when the view or the source path is null. Listeners and options are set before
     * the path, so events from loading the source reach them.
     */
    private fun initVideoView(videoView: IjkVideoView?, name: String?): Boolean {
        if (videoView == null) {
            return false
        }
        videoView.setRender(VIDEO_VIEW_RENDER)
        videoView.setAspectRatio(VIDEO_VIEW_ASPECT)
        videoView.setOnPreparedListener(mPlayerPreparedListener)
        videoView.setOnErrorListener(mPlayerErrorListener)
        videoView.setOnReceivedRtcpSrDataListener(mReceivedRtcpSrDataListener)
        videoView.setOnReceivedDataListener(mReceivedDataListener)
        videoView.setOnTookPictureListener(mTookPictureListener)
        videoView.setOnRecordVideoListener(mRecordVideoListener)
        applyOptionsToVideoView(videoView)
        if (name != null) {
            videoView.setVideoPath(name)
        } else {
            Log.e("", "SHIXTOOL Null Data Source\n")
            return false
        }


        return true
    }

    /**
     * Starts from the library defaults and overrides player and codec options by key, then hands
     * the whole set to the view in one setOptions call.
     */
    private fun applyOptionsToVideoView(videoView: IjkVideoView) {
        val ijkMpOptions = IjkMpOptions.defaultOptions()
        ijkMpOptions.setPlayerOption("mediacodec", 0L)
        ijkMpOptions.setPlayerOption("readtimeout", 5000000L)
        ijkMpOptions.setPlayerOption("preferred-image-type", 0L)
        ijkMpOptions.setPlayerOption("image-quality-min", 2L)
        ijkMpOptions.setPlayerOption("image-quality-max", 20L)
        ijkMpOptions.setPlayerOption("preferred-video-type", 2L)
        ijkMpOptions.setPlayerOption("video-need-transcoding", 1L)
        ijkMpOptions.setPlayerOption("mjpeg-pix-fmt", 1L)
        ijkMpOptions.setPlayerOption("video-quality-min", 2L)
        ijkMpOptions.setPlayerOption("video-quality-max", 20L)
        ijkMpOptions.setPlayerOption("x264-option-preset", 0L)
        ijkMpOptions.setPlayerOption("x264-option-tune", 5L)
        ijkMpOptions.setPlayerOption("x264-option-profile", 1L)
        ijkMpOptions.setPlayerOption("x264-params", "crf=23")
        ijkMpOptions.setPlayerOption("auto-drop-record-frame", 3L)
        ijkMpOptions.setCodecOption("err_detect", "explode")
        videoView.setOptions(ijkMpOptions)
    }

    private fun takePhoto(i: Int) {
    }

    private fun recordVideo() {
    }

    /**
     * Acts only on names longer than five characters; "clip01.mp4" becomes "IMG_clip01". The
     * directory is created if needed, and a 640 by 480 picture is taken on a background thread,
     * with failures only printed.
     */
    private fun saveVideoHead(strName: String?) {
        if (strName != null && strName.length > 5) {
            strVideoName =
                "IMG_" + strName.replace(".mp4", "")
            Thread(Runnable {
                val path =
                    File(
                        Environment.getExternalStorageDirectory(),
                        "YZ365/videohead/ALLFile"
                    )
                if (!path.exists()) {
                    path.mkdirs()
                }
                val videopath = path.path
                try {
                    mVideoView.takePicture(videopath, strVideoName, 640, 480, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).start()
        }
    }

    /**
     * Formats the current time as year-month-day, an underscore, then hour and minute on the
     * 24-hour clock joined by an underscore, in the default locale.
     */
    private fun getStrDate(): String {
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd_HH_mm")
        return sdf.format(date)
    }

    /**
     * Callback that receives a file path.
     */
    interface DeleDetInterface {
        fun CallBackDelSet(strPath: String)
    }

    companion object {
        /**
         * Lives in the companion, so it outlives each activity instance; each setDeleDetInterface
         * call replaces the previous holder.
         */
        private var deleInterface: DeleDetInterface? = null
        fun setDeleDetInterface(newui: DeleDetInterface) {
            deleInterface = newui
        }
    }
}

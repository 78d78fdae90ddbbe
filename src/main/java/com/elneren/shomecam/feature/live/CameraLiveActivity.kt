/*
 * Shows a camera's live view from up to three video streams and forwards PTZ, talk, recording,
 * flip, resolution and settings actions to CameraLiveViewModel. onCreate reads the camera id and
 * binds the view model and repository. It then builds the feature list, the resolution options and
 * the exit dialog. initObserve starts coroutine observers that run only while the activity is
 * STARTED, plus LiveData observers for one-shot events. Each decoded frame is stored and drawn in
 * the main, second or third slot chosen by whichIsBig, which is saved in preferences. bitmapMutex
 * orders layout swaps, frame routing and snapshot copies so they do not interleave.
 */
package com.elneren.shomecam.feature.live

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.elneren.remotedevice.DeviceException
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.decoder.CustomBufferHead
import com.elneren.shomecam.databinding.ActCameraLiveBinding
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity
import com.elneren.shomecam.feature.setting.SettingActivity
import com.elneren.view.BottomGridDialog
import com.elneren.view.BottomSelectDialog
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.SelectModel
import com.elneren.view.ZoomDragFrameLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class CameraLiveActivity : Hilt_CameraLiveActivity<CameraLiveViewModel, ActCameraLiveBinding>() {
    /**
     * Camera id from the "cameraid" extra, or "" when the extra is missing. It is passed to the
     * view model, to repository flow lookups and to every activity started from here.
     */
    internal lateinit var did: String

    private lateinit var adapter: FeaturesAdapter

    private lateinit var bottomSelectResDialog: BottomSelectDialog

    private lateinit var resolutions: List<SelectModel>

    private lateinit var remindDialog: MiddleRemindDialog

    private lateinit var btnDialog: BottomGridDialog

    // 画面切换
    internal var whichIsBig = 0

    /**
     * Held while whichIsBig changes in clickVideo and swapLive, while a frame is routed in
     * updateVideoUI, and while clickTakePhoto copies a bitmap.
     */
    internal val bitmapMutex = Mutex()

    private companion object {
        const val TARGET_FPS = 12
        // Integer division, so 1000 / 12 gives 83 ms, not 83.3.
        const val FRAME_INTERVAL_MS = 1000L / TARGET_FPS
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_camera_live
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //1、全屏布局
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //2、屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Read before super.onCreate, so the id is already set while the base class runs its own
        // setup.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        // mBinding and mViewModel are used only after super.onCreate, which comes first here.
        mBinding.vm = mViewModel
        mBinding.act = this
        mBinding.dm = mViewModel.deviceRepository
        mViewModel.initDeviceStatus(did = did)

        mBinding.lottieSpeaking.setAnimation("speaking.json")
        mBinding.lottieSpeaking.loop(true)

        // SD card playback goes through the view model, which reports back through sdAlready;
        // cloud playback opens its activity directly. A position with no item is ignored.
        adapter = FeaturesAdapter().also { fAdapter ->
            fAdapter.setOnItemClickListener { _, _, position ->
                val item = fAdapter.getItem(position) ?: return@setOnItemClickListener
                when (item.type) {
                    FeatureType.FEATURE_TYPE_CARD_PLAYBACK -> mViewModel.clickSdPlayback()
                    FeatureType.FEATURE_TYPE_CLOUD_PLAYBACK -> {
                        clickCloudPlayback()
                    }
                }
            }
        }


        mBinding.rvFeatures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvFeatures.adapter = adapter

        // 0大1小 （是否大画面显示）
        whichIsBig = mViewModel.preferencesUtils.getInt("whichIsBig", 0)


        // The ids 0 and 1 are the same indexes that clickResControl reads from and writes to
        // resSize.
        resolutions = listOf(
            SelectModel(0, getString(R.string.size_chao_qing), ""),
            SelectModel(1, getString(R.string.size_gao_qing), ""),
        )
        // initExitDialog runs last, so clickBack checks isInitialized before using remindDialog.
        initView()
        initExitDialog()
    }

    fun clickCloudPlayback() {
        val intent = Intent(this, CloudAllOssActivity::class.java)
        intent.putExtra("cameraid", did)
        startActivity(intent)
    }

    /**
     * super is not called, so back never closes the screen directly; it always goes through the
     * confirmation in clickBack.
     */
    override fun onBackPressed() {
        clickBack()
    }

    private fun initView() {
        // The listener is set on the class rather than on a view instance. onDestroy swaps in an
        // empty lambda so the stored callback no longer refers to this activity.
        ZoomDragFrameLayout.setZoomDragFrameInterface {
            mViewModel.clickShowControls()
        }
    }


    override fun onDestroy() {
        ZoomDragFrameLayout.setZoomDragFrameInterface { }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // fullScreen follows the real orientation reported by the system, not the request made in
        // fullScreen().
        mViewModel.fullScreen.set(newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE)
        mViewModel.showAndAutoHideMiddleControllers()
    }


    fun clickBack() {
        // While a recording runs, leaving is refused with a toast. Otherwise the dialog is shown
        // only if it is not already added, so repeated back presses do not stack it.
        if (mViewModel.isTakeVideo.get() != true) {
            if (::remindDialog.isInitialized && !remindDialog.isAdded) {
                remindDialog.show(this.supportFragmentManager, "MiddleRemindDialog")
            }
        } else {
            showToast(R.string.ptz_takevideo_show)
        }
    }


    fun fullScreen() {
        // Only requests the opposite orientation. The fullScreen flag changes later, in
        // onConfigurationChanged.
        if (mViewModel.fullScreen.get() == true) {
            //横屏
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        } else {
            //竖屏
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }


    fun releaseAll() {
        // Audio is stopped only if it is playing; talk and the live session are then released in
        // that order.
        if (mViewModel.isAudio.get() == true) {
            mViewModel.stopAudio()
        }
        mViewModel.releaseTalk()
        mViewModel.closeLive()
    }

    fun clickSetting() {
        if (mViewModel.isTakeVideo.get() != true) {
            val intent = Intent(this, SettingActivity::class.java)
            intent.putExtra("cameraid", did)
            startActivity(intent)
        } else {
            showToast(R.string.ptz_takevideo_show)
        }
    }


    fun clickResControl() {
        // A null resSize falls back to item 0. A new dialog is built on each call, and its
        // callback dismisses it through the field.
        var selectItem = mViewModel.resSize.get() ?: 0
        bottomSelectResDialog = BottomSelectDialog(resolutions, selectItem) { itemIndex, _ ->
            mViewModel.clickResSize(itemIndex)
            bottomSelectResDialog.dismiss()
        }
        bottomSelectResDialog.show(this.supportFragmentManager, "BottomSheetDialog")
    }


    /**
     * 回调音频数据
     */
    internal fun callBackAudioData(pcm: ByteArray) {
        // A frame is dropped if there is no player, no buffer, or playback is stopped.
        val pcmAudioPlayer = mViewModel.pcmAudioPlayer ?: return
        val customBufferTmp = mViewModel.customBuffer ?: return
        if (!pcmAudioPlayer.isAudioPlaying()) return
        //写入pcm
        val headPcmTmp = CustomBufferHead()
        // The head records the PCM byte count and a fixed start code, and the data is appended at
        // the tail of the shared buffer.
        headPcmTmp.length = pcm.size;
        headPcmTmp.startcode = 0x00FF00FF;
        val customBufferData = CustomBufferData()
        customBufferData.head = headPcmTmp
        customBufferData.data = pcm
        //插入最后
        customBufferTmp.addData(customBufferData)
    }


    /**
     * Layouts 0 and 1 store and draw this frame as the main or second picture. Layout 2 keeps it in
     * the third slot.
     */
    private fun handleVideoStream1(bp: Bitmap, whichIsBig: Int) {
        when (whichIsBig) {
            0 -> {
                mViewModel.mBmp = bp
                mViewModel.nVideoHeight = bp.getHeight()
                mViewModel.nVideoWidth = bp.getWidth()
                // The bitmap and its size are stored even when both views are hidden, so snapshots
                // still see the latest frame.
                if (mBinding.ivVideo.visibility == View.VISIBLE) {
                    mBinding.ivVideo.setImageBitmap(bp)
                }
                if (mBinding.ivVideoFull.visibility == View.VISIBLE) {
                    mBinding.ivVideoFull.setImageBitmap(bp)
                }
            }

            2 -> {
                mViewModel.mBmp3 = bp
                mViewModel.nVideoHeight3 = bp.getHeight()
                mViewModel.nVideoWidth3 = bp.getWidth()
                if (mBinding.ivVideo3Full.visibility == View.VISIBLE) {
                    mBinding.ivVideo3Full.setImageBitmap(bp)
                }
            }

            1 -> {
                mViewModel.mBmp2 = bp
                mViewModel.nVideoHeight2 = bp.getHeight()
                mViewModel.nVideoWidth2 = bp.getWidth()
                if (mBinding.ivVideo2.visibility == View.VISIBLE) {
                    mBinding.ivVideo2.setImageBitmap(bp)
                }
                if (mBinding.ivVideo2Full.visibility == View.VISIBLE) {
                    mBinding.ivVideo2Full.setImageBitmap(bp)
                }
            }
        }
    }

    /**
     * Layout table. In 0, streams 1, 2 and 3 go to main, second and third. In 1, stream 2 is main
     * and stream 1 is second. In 2, stream 3 is main and stream 1 is third. Stream 2 is second
     * except in layout 1.
     */
    private fun handleVideoStream2(bp: Bitmap, whichIsBig: Int) {
        when (whichIsBig) {
            0, 2 -> {
                mViewModel.mBmp2 = bp
                mViewModel.nVideoHeight2 = bp.getHeight()
                mViewModel.nVideoWidth2 = bp.getWidth()
                if (mBinding.ivVideo2.visibility == View.VISIBLE) {
                    mBinding.ivVideo2.setImageBitmap(bp)
                }
                if (mBinding.ivVideo2Full.visibility == View.VISIBLE) {
                    mBinding.ivVideo2Full.setImageBitmap(bp)
                }
            }

            1 -> {
                mViewModel.mBmp = bp
                mViewModel.nVideoHeight = bp.getHeight()
                mViewModel.nVideoWidth = bp.getWidth()
                if (mBinding.ivVideo.visibility == View.VISIBLE) {
                    mBinding.ivVideo.setImageBitmap(bp)
                }
                if (mBinding.ivVideoFull.visibility == View.VISIBLE) {
                    mBinding.ivVideoFull.setImageBitmap(bp)
                }
            }
        }
    }

    /**
     * Stream 3 fills the third slot in layouts 0 and 1 and becomes the main picture in layout 2.
     */
    private fun handleVideoStream3(bp: Bitmap, whichIsBig: Int) {
        when (whichIsBig) {
            0, 1 -> {
                mViewModel.mBmp3 = bp
                mViewModel.nVideoHeight3 = bp.getHeight()
                mViewModel.nVideoWidth3 = bp.getWidth()
                if (mBinding.ivVideo3Full.visibility == View.VISIBLE) {
                    mBinding.ivVideo3Full.setImageBitmap(bp)
                }
            }

            2 -> {
                mViewModel.mBmp = bp
                mViewModel.nVideoHeight = bp.getHeight()
                mViewModel.nVideoWidth = bp.getWidth()
                if (mBinding.ivVideo.visibility == View.VISIBLE) {
                    mBinding.ivVideo.setImageBitmap(bp)
                }
                if (mBinding.ivVideoFull.visibility == View.VISIBLE) {
                    mBinding.ivVideoFull.setImageBitmap(bp)
                }
            }
        }
    }

    fun clickMore() {
        // The local shadows the field. The callback looks up btnViewModels[position] and
        // dispatches on its btnType. The dialog is stored in the field before it is shown.
        var btnDialog: BottomGridDialog? = null
        btnDialog = BottomGridDialog.newInstance(mViewModel.btnViewModels) { _, _, position ->
            when (mViewModel.btnViewModels[position].btnType) {
                MoreBtnType.MORE_BTN_TYPE_RECORD -> this.clickRecord()
                MoreBtnType.MORE_BTN_TYPE_VERTICAL -> mViewModel.verticalFlip()
                MoreBtnType.MORE_BTN_TYPE_HORIZONTAL -> mViewModel.horizontalFlip()
                MoreBtnType.MORE_BTN_TYPE_MOVE_DETECT -> mViewModel.switchAlarmMoveDetectStatus()
                MoreBtnType.MORE_BTN_TYPE_HUM_TRACK -> mViewModel.switchHumTrackStatus()
                MoreBtnType.MORE_BTN_TYPE_HUM_FRAME -> mViewModel.switchHumFrameStatus()
                MoreBtnType.MORE_BTN_TYPE_NIGHT_VIEW -> mViewModel.switchNightView()
                MoreBtnType.MORE_BTN_TYPE_WHITE_LIGHT -> mViewModel.switchWhiteLight()
            }

        }

        this.btnDialog = btnDialog
        this.btnDialog.show(this.supportFragmentManager, "btnDialog")
    }


    fun clickTakePhoto() {
        // 获取最新的pic1、pic2 保存
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. Each copy is made under bitmapMutex so it cannot overlap
            // frame routing. The copy, not the live frame, is then saved. A null config falls back
            // to ARGB_8888.
            mViewModel.mBmp?.let { b1 ->
                // 检查并锁定
                val copiedBitmap = bitmapMutex.withLock {
                    b1.copy(b1.config ?: Bitmap.Config.ARGB_8888, true)
                }
                mViewModel.savePicToSDCard(0, copiedBitmap)
            }

            // The second slot is saved with index 1. No snapshot is taken of mBmp3.
            mViewModel.mBmp2?.let { b2 ->
                // 检查并锁定
                val copiedBitmap = bitmapMutex.withLock {
                    b2.copy(b2.config ?: Bitmap.Config.ARGB_8888, true)
                }
                mViewModel.savePicToSDCard(1, copiedBitmap)
            }
        }
    }


    fun clickRecord() {
        mViewModel.clickPhoneRecord()
    }

    /**
     * which == 1 toggles the second picture into the main slot: 0 or 2 becomes 1, and 1 becomes 0.
     * Any other value toggles the third picture: 0 or 1 becomes 2, and 2 becomes 0. For example, 2
     * with which 1 becomes 1. The result is saved so it survives restarts.
     */
    fun clickVideo(which:Int){
        lifecycleScope.launch{
        // 检查并锁定
        bitmapMutex.withLock {
        if(which == 1){
        whichIsBig = if(whichIsBig==0 || whichIsBig==2) 1 else 0
        }else{
        whichIsBig = if(whichIsBig==0 || whichIsBig==1) 2 else 0
        }
        mViewModel.preferencesUtils.putInt("whichIsBig", whichIsBig)
        }
        }
        }


    // position 0 大
    fun swapLive(clickPosition: Int) {
        // Tapping the big picture (0) swaps layouts 0 and 1 and leaves 2 unchanged. Tapping the
        // small one swaps 1 and 2 and leaves 0 unchanged. For example, clickPosition 1 with layout
        // 0 stays 0.
        lifecycleScope.launch {
            bitmapMutex.withLock {
                if (clickPosition == 0) {
                    // 点了大的
                    whichIsBig = when (whichIsBig) {
                        0 -> 1
                        1 -> 0
                        else -> whichIsBig
                    }
                } else {
                    // 点了小的
                    whichIsBig = when (whichIsBig) {
                        1 -> 2
                        2 -> 1
                        else -> whichIsBig
                    }
                }
                mViewModel.preferencesUtils.putInt("whichIsBig", whichIsBig)
            }
        }
    }


    /**
     * The four flow observers start first. The LiveData events that follow use
     * getContentIfNotHandled, so each event is acted on once even after re-observation.
     */
    override fun initObserve() {
        observeLifecycleEvents()
        observeAudioStream()
        observeVideoStreams()
        observeDeviceStatus()

        mViewModel.featuresLD.observe(this) {
            it.getContentIfNotHandled()?.let {
                adapter.submitList(it)
            }
        }

        mViewModel.requestPermission.observe(this){
            // Only value 0 triggers the record permission check. Its result is kept in
            // haveRecordPermission.
            if(it == 0){
                var eventPermission = permissionUtil.checkAndRequestPermissions(permissionUtil.recordPermissions)
                mViewModel.haveRecordPermission = eventPermission
            }
        }
        // 是否截图成功
        mViewModel.saveSnapshotResult.observe(this){ it.getContentIfNotHandled()?.let { it2 ->
                val tip = if (it2) getString(R.string.ptz_takepic_ok) else getString(R.string.ptz_takepic_fail)
                Toast.makeText(this, tip, Toast.LENGTH_SHORT).show()
            }
        }

        //是否按下ptz
        mViewModel.pressPtz.observe(this){
            it.getContentIfNotHandled()?.let {
                // Codes 1 to 4 pick the pressed direction's background. Any other value restores
                // the released background.
                findViewById<ConstraintLayout>(R.id.fl_bg).setBackgroundResource(
                    when (it) {
                        1 -> R.drawable.n_ptz_bg_up  // 按下上
                        2 -> R.drawable.n_ptz_bg_down // 按下下
                        3 -> R.drawable.n_ptz_bg_left // 左
                        4 -> R.drawable.n_ptz_bg_right // 右
                        else -> R.drawable.ptz_bg // 抬起
                    }
            )
            }
        }

        //是否按下talk
        mViewModel.pressTalk.observe(this){
            it.getContentIfNotHandled()?.let {
                if(it){
                    mBinding.clLottie.visibility = View.VISIBLE
                    mBinding.lottieSpeaking.playAnimation()
                }else{
                    mBinding.clLottie.visibility = View.GONE
                    mBinding.lottieSpeaking.cancelAnimation()
                }
            }
        }

        mViewModel.goodDaysExpire.observe(this){
            it.getContentIfNotHandled()
        }

        mViewModel.sdAlready.observe(this){
            it.getContentIfNotHandled()?.let {
                // first is the camera id and second says whether the card is ready. The SD
                // playback screen opens only when second is true.
                if(it.second){
                    val intent = Intent(this, SDTimelinePlaybackActivity::class.java)
                    intent.putExtra("cameraid", it.first)
                    startActivity(intent)
                }
            }
        }

    }

    private fun observeAudioStream() {
        lifecycleScope.launch {
            // The observer runs while the activity is STARTED, is cancelled on stop, and starts
            // again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AudioStreamObserver(this@CameraLiveActivity)(this)
            }
        }

    }

    private fun observeLifecycleEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LifecycleEventObserver(this@CameraLiveActivity)(this)
            }
        }

    }

    private fun observeVideoStreams() {
        try {
            // Each flow's index becomes streamIndex in updateVideoUI. The coroutine lives in
            // viewModelScope, but repeatOnLifecycle ties collection to this activity's STARTED
            // state. A DeviceException is only logged, and then no stream is collected.
            mViewModel.deviceRepository.getVideoDataFlows(did).forEachIndexed { index, flow ->
                mViewModel.viewModelScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        collectVideoStream(flow, this@CameraLiveActivity, index)
                    }
                }
            }
        } catch (e: DeviceException) {
            mViewModel.logManager.logE("${e.message} by did： ${did}")
        }
    }

    /**
     * whichIsBig comes from the caller, not from the field. A streamIndex above 2 is ignored,
     * apart from clearing the loading flag.
     */
    internal suspend fun updateVideoUI(bitmap: Bitmap, streamIndex: Int, whichIsBig: Int) {
        // 检查并锁定
        bitmapMutex.withLock {
            // 原先 no data 没有变成正常的
            if (mViewModel.showLoadingVideoProgress.get() == true) {
                mViewModel.showLoadingVideoProgress.set(false)
            }
            when (streamIndex) {
                0 -> handleVideoStream1(bitmap, whichIsBig)
                1 -> handleVideoStream2(bitmap, whichIsBig)
                2 -> handleVideoStream3(bitmap, whichIsBig)
            }
        }
    }


    private fun observeDeviceStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DeviceStatusObserver(this@CameraLiveActivity)(this)
            }
        }
    }

    private fun initExitDialog() {
        // Confirming dismisses the dialog before gotoFirstPage; cancelling only dismisses it.
        remindDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.dialog_exit_play_tips))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                remindDialog.dismiss()
                gotoFirstPage()
            }
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction {
                remindDialog.dismiss()
            }
    }

    fun pressPtzLeft(view: View, motionEvent: MotionEvent): Boolean {
        // The view model's return value tells the touch system whether the event was consumed. The
        // other PTZ and talk handlers below work the same way.
        return mViewModel.pressPtzLeft(motionEvent)
    }

    fun pressPtzRight(view: View, motionEvent: MotionEvent): Boolean {
        return mViewModel.pressPtzRight(motionEvent)
    }

    fun pressPtzUp(view: View, motionEvent: MotionEvent): Boolean {
        return mViewModel.pressPtzUp(motionEvent)
    }

    fun pressPtzDown(view: View, motionEvent: MotionEvent): Boolean {
        return mViewModel.pressPtzDown(motionEvent)
    }

    fun pressTalk(view: View, motionEvent: MotionEvent): Boolean {
        return mViewModel.pressTalk(motionEvent)
    }


}

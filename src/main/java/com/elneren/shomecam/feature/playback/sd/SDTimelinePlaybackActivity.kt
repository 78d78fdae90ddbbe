/*
 * Drives an SD-card timeline playback screen for one camera: the device id read in onCreate keys
 * every repository call, onStart leaves the page when that device is offline, and onStop closes
 * playback so each start sets it up again. Loaded record days feed the date picker, the chosen
 * day's record list fills videoAdapter and the VideoRulerView, and the first clip starts playing.
 * Per-channel frame flows are drawn into up to three image slots under bitmapLock, which also
 * guards snapshot copies and changes to whichIsBig. Ruler drags pass through a one-slot shared
 * flow into setRulerViewValue, which turns a ruler time into a clip and a seek offset.
 * Multi-select state drives batch download and delete, whose progress dialogs follow ViewModel
 * events.
 */
package com.elneren.shomecam.feature.playback.sd

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elneren.remotedevice.DeviceException
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.decoder.CustomBufferData
import com.elneren.shomecam.core.decoder.CustomBufferHead
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import com.elneren.shomecam.databinding.ActSdTimelinePlaybackBinding
import com.elneren.shomecam.widget.RecordInfo
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.MiddleBatchDeleteDialog
import com.elneren.view.MiddleDownloadDialog
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.SelectModel
import com.elneren.view.VideoRulerView
import com.elneren.view.ZoomDragFrameLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The generic arguments bind the inherited mViewModel and mBinding used throughout to this
 * screen's ViewModel and generated layout binding.
 */
@AndroidEntryPoint
class SDTimelinePlaybackActivity :
    Hilt_SDTimelinePlaybackActivity<SDTimelinePlaybackViewModel, ActSdTimelinePlaybackBinding>() {

    // 视频适配器，用于在 RecyclerView 中显示视频列表
    internal lateinit var videoAdapter: SDVideoAdapter

    // 互斥锁，用于保护 Bitmap 操作的线程安全
    internal val bitmapLock = Mutex()

    // 标记是否允许更新标尺视图（避免拖拽过程中被自动更新干扰）
    internal var allowUpdateRuler = true

    // 批量操作下的多选控制标志
    val showMultipleSelect = ObservableField(false)

    // 存储一个观察字段，用于控制批量操作（比如批量删除、批量下载）的按钮或功能显示。
    val showMultipleOptions = ObservableField(false)

    // 保存历史拖动后标尺视图（RulerView）刷新到的当前时间戳
    private var barMoveFinishCurrentTime: Long = 0

    // 对话框变量
    private var selectFilterTypeDialog: BottomSelectDialog? = null // 选择录像类型（如：全部、正常、报警）
    private var selectDateDialog: BottomSelectDialog? = null // 选择日期
    /**
     * Module-visible and nullable; it stays null until a download dialog is created, and
     * cancelDownloadRemind dismisses it through a safe call.
     */
    internal var downloadDialog: MiddleDownloadDialog? = null // 显示下载进度
    private var remindDialog: MiddleRemindDialog? = null // 确认停止下载的提示框
    private var batchDeleteDialog: MiddleBatchDeleteDialog? = null // 显示批量删除进度
    /**
     * lateinit and assigned only by initExitDialog, which onCreate calls only when did is
     * non-empty; clickBack reads it.
     */
    private lateinit var exitDialog: MiddleRemindDialog // 用户点击退出按钮时的提示框

    // 数据和状态变量
    private lateinit var videoTypeFilters: List<SelectModel> // 视频录像类型的过滤选项（如：全部、正常、报警）
    /**
     * Read from the "cameraid" intent extra; an empty value makes onCreate skip all view, dialog
     * and filter setup.
     */
    lateinit var did: String // 设备ID

    override fun getLayoutRes(): Int
        = R.layout.act_sd_timeline_playback

    @SuppressLint("UseKtx", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any code the base class runs during creation already
        // finds the lateinit id set instead of throwing.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets LiveData used in layout expressions follow this activity; vm,
        // act and dm are the binding variables those expressions call into.
        mBinding.lifecycleOwner = this
        mBinding.vm = mViewModel
        mBinding.act = this
        mBinding.dm = mViewModel.deviceRepository

        // 选中效果
        mBinding.tvCurrentDay.isSelected = true
        mBinding.tvFiler.isSelected = true
        mBinding.tvSelectItem.isSelected = true

        if (did.isNotEmpty()) {
            mViewModel.initDate(did)
            initView()
            initExitDialog() // 初始化退出对话框
            initTimePlaybackView() // 初始化时间播放相关的视图组件
            // Filter ids 0, 1 and 2 match the currentFilterIndex values observeRecordList applies:
            // all clips, non-alarm clips only, alarm clips only.
            videoTypeFilters = listOf(
                SelectModel(0, getString(R.string.play_back_time_type_all), ""),
                SelectModel(1, getString(R.string.play_back_time_type_normal), ""),
                SelectModel(2, getString(R.string.play_back_time_type_alame), ""),
            )
            // Only the label is set here; the filtering itself follows
            // mViewModel.currentFilterIndex.
            mViewModel.currentFilterTypeOb.set(getString(R.string.play_back_time_type_all))
        }
    }

    /**
     * onStart() 回调
     * function:通过 mViewModel.isOnline() 判断设备是否在线，如果不在线，
     *              会弹出提示消息，并执行返回操作
     */
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // This runs on every start, and releaseAll in onStop closes playback, so returning to the
        // page sets the video resources up again.
        if (mViewModel.isOnline()) {
            // 若设备在线，初始化视频资源
            mViewModel.initVideoResource()
        } else {
            // An offline device leaves the page at once, the same response collectDeviceStatus
            // gives when the status changes while the page is started.
            gotoFirstPage()
            showToast(getString(R.string.device_status_offline))
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing in onStop rather than onDestroy stops device playback whenever the page is no
        // longer visible.
        releaseAll()
    }

    override fun onDestroy() {
        // The zoom-drag callback is set on the ZoomDragFrameLayout class, not on a view instance,
        // so it is replaced with an empty lambda to stop it calling into this activity's ViewModel
        // after destruction.
        ZoomDragFrameLayout.setZoomDragFrameInterface { }
        super.onDestroy()
    }

    /**
     * 处理物理返回键事件。
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so the system back action never finishes the activity directly; it
        // goes through the same recording check and exit dialog as the on-screen back button.
        clickBack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // fullScreen follows the real orientation, so fullScreen() can read it later to decide
        // which way to rotate.
        mViewModel.fullScreen.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        mViewModel.showAndAutoHideControllers()
    }

    /**
     * 用户点击“多选”控件，比如切换到多选模式
     */
    fun clickMultipleSelect() {
        // A null flag returns without changing anything. Leaving multi-select hides the checkboxes
        // and the batch buttons but keeps each item's selected flag; entering clears every
        // selection so a new round starts with nothing ticked.
        if (showMultipleSelect.get() ?: return) {
            showMultipleSelect.set(false)
            showMultipleOptions.set(false)
            videoAdapter.items.forEach {
                it.showMultipleOption = false
            }
        } else {
            showMultipleSelect.set(true)
            videoAdapter.items.forEach {
                it.showMultipleOption = true
                it.multipleOptionSelected = false
            }
        }
        // Every row's checkbox visibility may have changed, so the whole list is redrawn.
        videoAdapter.notifyDataSetChanged()
    }

    /**
     * 选择过滤类型
     */
    fun clickVideoType() {
        val defaultIndex = mViewModel.currentFilterIndex
        val listener = ItemClickListener { index, item ->
            selectFilterTypeDialog?.dismiss()
            // Picking the filter that is already active only closes the dialog, so the record list
            // is not reloaded needlessly.
            if (index == mViewModel.currentFilterIndex)
                return@ItemClickListener
            mViewModel.currentFilterIndex = index
            mViewModel.currentFilterTypeOb.set(item.content)
            // The list is fetched again; observeRecordList applies the new index when the result
            // arrives.
            mViewModel.refreshVideoData()
        }
        selectFilterTypeDialog = BottomSelectDialog(videoTypeFilters, defaultIndex, listener)
        selectFilterTypeDialog!!.show(supportFragmentManager, "selectFilterTypeDialog")
    }

    /**
     * 选择日期
     */
    fun clickSelectDate() {
        // Underscores are stripped from each day before StringAndDateUtil turns it into a today,
        // yesterday or formatted label; list positions stay aligned with sdPlayDates, so the
        // picked index identifies the day.
        val dates = mViewModel.sdPlayDates
            .map { date -> date.replace("_", "") }

        val list = StringAndDateUtil.mapDateStrings(
            dates,
            getString(R.string.today),
            getString(R.string.yesterday),
            getString(R.string.yyyy_mm_dd)
        ).mapIndexed { index, data ->
            SelectModel(index, data, "")
        }

        val listener = ItemClickListener { index, item ->
            selectDateDialog?.dismiss()
            val current = mViewModel.currentDateIndex.get()
            // A null current index means no day was chosen yet, so any pick loads data; picking
            // the current day again does nothing.
            if (current == null || index != current) {
                mViewModel.currentDateIndex.set(index)
                mViewModel.currentDateOb.set(item.content)
                mViewModel.refreshVideoData()
            }
        }
        selectDateDialog =
            BottomSelectDialog(list, mViewModel.currentDateIndex.get(), listener)
        selectDateDialog!!.show(supportFragmentManager, "selectDateDialog")
    }

    /**
     * 点击返回按钮
     */
    fun clickBack() {
        // While the phone is recording the stream, leaving is refused with a toast instead of the
        // exit dialog.
        if (mViewModel.isTakeVideo.get() == true) {
            showToast(R.string.ptz_takevideo_show)
        } else {
            exitDialog.show(supportFragmentManager, "exitDialog")
        }
    }

    /**
     * 全屏。旋转屏幕
     */
    fun fullScreen() {
        // Only the rotation is requested here; the fullScreen flag itself is set by
        // onConfigurationChanged.
        requestedOrientation =
            if (mViewModel.fullScreen.get() == true) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * 点击下拉或上推按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun clickPullPushBtn() {
        val param = mBinding.svFrame.layoutParams
        // A null showAllView returns early. The svFrame height changes only when cameraLens
        // exceeds 2: collapsing sets it to WRAP_CONTENT and expanding sets it to 0; with one or
        // two lenses only the flag toggles.
        if (mViewModel.showAllView.get() ?: return) {
            mViewModel.showAllView.set(false)
            if ((mViewModel.cameraLens.get()
                    ?: 0/* 如果非空，则使用它的值；否则，使用0。这个写法常用于设置默认值。 */) > 2
            ) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.svFrame.layoutParams = param
            }
        } else {
            mViewModel.showAllView.set(true)
            if ((mViewModel.cameraLens.get() ?: 0) > 2) {
                param.height = 0
                mBinding.svFrame.layoutParams = param
            }
        }
    }

    /**
     * 点击照片按钮。保存照片
     */
    fun clickTakePhoto() {
        // Snapshots are refused while phone recording is running.
        if (mViewModel.isTakeVideo.get() == true) {
            showToast(R.string.ptz_takevideo_show)
            return
        }
        // 加协程级别的锁（因为可能多个协程同时操作这个页面的图片）
        lifecycleScope.launch(Dispatchers.IO) {
            // Holding bitmapLock stops updateVideoUI from replacing mBmp or mBmp2 during the copy;
            // each copy is mutable and falls back to ARGB_8888 when the source reports no config.
            // Slot 0 is saved as index 0 and slot 1 as index 1; the third slot is never saved.
            bitmapLock.withLock {
                mViewModel.mBmp?.let { bitmap ->
                    val safeBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
                    mViewModel.savePicToSDCard(0, safeBitmap)
                }

                mViewModel.mBmp2?.let { bitmap ->
                    val safeBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
                    mViewModel.savePicToSDCard(1, safeBitmap)
                }
            }
            // The lock is released before switching to the main thread, where the failure toast
            // for the no-frame case is shown.
            withContext(Dispatchers.Main) {
                takePhotoFinished()
            }
        }
    }

    /**
     * The save result is toasted by observePicSaveResult; with no frame received yet nothing was
     * saved, so the failure is shown here.
     */
    private fun takePhotoFinished() {
        if (mViewModel.mBmp == null && mViewModel.mBmp2 == null) {
            showToast(R.string.ptz_takepic_fail)
        }
    }

    /**
     * 点击录制按钮
     */
    fun clickRecord() {
        // Recording starts only when the permission check returns true; otherwise this call does
        // nothing more.
        if (permissionUtil.checkAndRequestPermissions(permissionUtil.storagePermissions)) {
            mViewModel.clickPhoneRecord()
        }
    }

    /**
     * 点击视频
     */
    fun clickVideo(which: Int) {
        lifecycleScope.launch() {
            bitmapLock.withLock {
                // Tapping stream 1 makes it the big one unless it already is, in which case the
                // layout returns to 0; tapping the other stream does the same with 2. E.g.
                // whichIsBig 2 and which 1 gives 1, and tapping 1 again gives 0.
                mViewModel.whichIsBig =
                    if (which == 1) {//点击第一个
                        if (mViewModel.whichIsBig == 0 || mViewModel.whichIsBig == 2) {
                            1
                        } else {
                            0
                        }
                    } else {//点击第二个
                        if (mViewModel.whichIsBig == 0 || mViewModel.whichIsBig == 1) {
                            2
                        } else {
                            0
                        }
                    }
                mViewModel.preferencesUtils.putInt("whichIsBig", mViewModel.whichIsBig)
            }
        }
    }

    /**
     * 点击“左右切换”按钮。用于在视频预览或播放过程中切换左侧或右侧的视频或图片显示。
     * Function: 实现单双目设备对应的左右目画面切换操作
     *
     *@param clickPosition 表示用户点击的是哪一侧的位置（即左侧还是右侧）。
     */
    fun swapLive(clickPosition: Int) {
        lifecycleScope.launch {
            bitmapLock.withLock {
                // Left button: 0 becomes 1 and any other value becomes 0. Right button: 1 becomes
                // 2 and any other value becomes 1. So from 0 the right button gives 1, and
                // pressing it again gives 2.
                mViewModel.whichIsBig = if (clickPosition == 0) {
                    // 点击左侧按钮：
                    if (mViewModel.whichIsBig == 0) {
                        1
                    } else {
                        0
                    }
                } else {// 点击右侧按钮：
                    if (mViewModel.whichIsBig == 1) {
                        2
                    } else {
                        1
                    }
                }
                // 保存更新后的状态
                mViewModel.preferencesUtils.putInt("whichIsBig", mViewModel.whichIsBig + 0)
            }
        }
    }

    /**
     * 点击批量下载按钮
     */
    fun clickMultipleDownload() {
        // Only ticked rows are sent; with none ticked the call is a no-op.
        val selectedItems = videoAdapter.items.filter { it.multipleOptionSelected }
        if (selectedItems.isEmpty()) return
        mViewModel.clickMultipleDownload(selectedItems)
    }

    /**
     * 点击批量删除按钮
     */
    fun clickMultipleDelete() {
        // Deletion progress comes back through deleteState, where observeDeleteState removes each
        // finished row and updates the progress dialog.
        val selectedItems = videoAdapter.items.filter { it.multipleOptionSelected }
        if (selectedItems.isEmpty()) return
        mViewModel.deleteVideoFiles(selectedItems)
    }

    /**
     * 取消（是否停止）下载提醒
     */
    fun cancelDownloadRemind() {
        // The dialog is rebuilt on each call. Confirming closes both dialogs, cancels every
        // download and calls clickMultipleSelect, which leaves multi-select when it is on.
        remindDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.sure_stop_download))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                remindDialog?.dismiss()
                downloadDialog?.dismiss()
                mViewModel.cancelAllDownloads()
                clickMultipleSelect()
            }
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction { remindDialog?.dismiss() }
        remindDialog?.show(supportFragmentManager, "remindDialog")
    }

    /**
     * 初始化退出确认对话框，当用户点击返回按钮或执行关闭操作时提醒是否退出。
     */
    private fun initExitDialog() {
        // Built once per creation and reused on every back press; confirming finishes the
        // activity, cancelling only closes the dialog.
        exitDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.dialog_exit_play_tips))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                exitDialog.dismiss()
                finish()
            }
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction {
                exitDialog.dismiss()
            }
    }

    /**
     * 初始化 UI 视图与交互逻辑
     * @function 注册全屏区域的拖动/点击监听接口回调，触发时调用 clickShowControls() 切换控制面板的显示状态。
     */
    private fun initView() {

        // Any tap or drag on the zoomable frame toggles the playback controls; onDestroy replaces
        // this callback.
        ZoomDragFrameLayout.setZoomDragFrameInterface {
            mViewModel.clickShowControls()
        }

    }

    /**============================================= 生命周期相关 ============================================================*/
    /**
     * 释放所有资源
     */
    private fun releaseAll() {
        // Closes the timeline playback session and stops the record picture list; onStart sets
        // playback up again on the next start.
        mViewModel.closeTfTimePlayback()
        mViewModel.stopRecPicList()
    }

    /**
     * 接收到音频数据回调
     */
    internal fun callBackAudioData(pcm: ByteArray) {
        // Audio is dropped, not queued, while the player or the buffer is missing or the player is
        // not playing.
        val audioPlayer = mViewModel.pcmAudioPlayer ?: return
        val customBuffer = mViewModel.customBuffer ?: return

        if (!audioPlayer.isAudioPlaying) return
        // Each PCM chunk is wrapped with a header whose length is the chunk size in bytes, then
        // appended to the ViewModel's playback buffer.
        val head = CustomBufferHead()
        head.length = pcm.size
        head.startcode = 0xFF00FF
        val data = CustomBufferData()
        data.head = head
        data.data = pcm
        customBuffer.addData(data)
    }

    /**
     * 更新图像视图的辅助方法
     */
    private fun updateImageView(imageView: View?, fullImageView: View?, bitmap: Bitmap) {
        // Only views currently shown receive the frame, and a view that is not an ImageView is
        // ignored, so the normal and full-screen views of a slot can both be passed.
        imageView?.takeIf { it.isShown }?.let { view ->
            (view as? ImageView)?.setImageBitmap(bitmap)
        }
        fullImageView?.takeIf { it.isShown }?.let { view ->
            (view as? ImageView)?.setImageBitmap(bitmap)
        }
    }

    /**
     * 更新时间轴的辅助方法
     */
    private fun updateRulerIfNeeded() {
        // Skipped while the ruler is hidden or allowUpdateRuler is false after a drag. The device
        // reports playback time in seconds, so 1700 becomes 1,700,000 ms for the ruler.
        if (mBinding.vrvRule2.isShown && allowUpdateRuler) {
            val now = mViewModel.deviceRepository.getTimePlaybackNow(did) * 1000L
            mBinding.vrvRule2.setCurrentIime(now)
        }
    }

    /**
     * 初始化时间轴部分的视频列表（录像回放列表 + 标尺控制）。
     */
    private fun initTimeAdapter() {

        mBinding.rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isLoadingImg becomes true while a fling settles and false when scrolling stops;
                // during a finger drag it keeps its previous value.
                val scrolling = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> false
                    RecyclerView.SCROLL_STATE_SETTLING -> true
                    else -> mViewModel.isLoadingImg
                }
                mViewModel.isLoadingImg = scrolling
            }
        })

        mBinding.rvVideo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvVideo.addItemDecoration(TimeItemDecoration())

        videoAdapter = SDVideoAdapter()

        // The click listener makes the empty-state view consume taps, so they do nothing.
        val emptyView = layoutInflater.inflate(R.layout.empty_video, mBinding.rvVideo, false).apply {
            setOnClickListener { }
        }
        videoAdapter.stateView = emptyView
        videoAdapter.setOnItemClickListener { adapter, _, position ->
            val videoModel = adapter.getItem(position) as ItemSDVideoModel
            // In multi-select a tap toggles the row's tick, and showMultipleOptions shows the
            // batch buttons while any row is ticked; otherwise the row starts playing.
            if (videoModel.showMultipleOption) {
                videoModel.multipleOptionSelected = !videoModel.multipleOptionSelected
                adapter.notifyItemChanged(position)
                showMultipleOptions.set(adapter.items.any { it.multipleOptionSelected })
            } else {
                startVideoPlayback(videoModel, position)
            }
        }
        mBinding.rvVideo.adapter = videoAdapter
    }

    /**
     * 启动视频播放的辅助方法，封装重复的播放逻辑
     */
    private fun startVideoPlayback(videoModel: ItemSDVideoModel, position: Int) {
        // Starts the file from its beginning: start time in whole seconds (1,000,500 ms gives
        // 1000) and offset 0.
        mViewModel.startVideoFiles(
            (videoModel.startTime / 1000).toInt(),
            0, // 偏移时间（秒）
            videoModel.fileName
        )
        // The ruler jumps to the clip start, in milliseconds.
        mBinding.vrvRule2.setCurrentIime(videoModel.startTime)

        // 取消之前选中的项
        val oldPlayingIndex = videoAdapter.items.indexOfFirst { it.isPlaying }
        // Clearing the previous row first keeps a single row marked isPlaying.
        if (oldPlayingIndex != -1) {
            videoAdapter.items[oldPlayingIndex].isPlaying = false
            videoAdapter.notifyItemChanged(oldPlayingIndex)
        }

        videoModel.isPlaying = true
        videoAdapter.notifyItemChanged(position)
    }

    private fun initTimePlaybackView() {
        // The adapter has to exist before the ruler listener and collector run, since
        // setRulerViewValue looks clips up in videoAdapter.items.
        initTimeAdapter()
        // 创建共享流以缓冲标尺值
        val tenTimesRulerValue =
            MutableSharedFlow<Float>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        // 启动生命周期绑定的协程来收集
        lifecycleScope.launch {
            // Ruler values go into a flow with one extra buffer slot and DROP_OLDEST, so emitting
            // never waits and a burst of drags leaves only the newest value pending; values are
            // collected only while started, each as a TYPE_FINISH seek.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 开始收集 tenTimesRulerValue
                tenTimesRulerValue.collectRulerValueFlow()
            }
        }

        // 设置标尺变化监听器
        mBinding.vrvRule2.setmListener(RulerValueChangeListener(tenTimesRulerValue, this))
    }

    /**
     * Each value where a ruler drag ended moves playback to that time.
     */
    private suspend fun Flow<Float>.collectRulerValueFlow() =
        collect { setRulerViewValue(VideoRulerView.TYPE_FINISH, it) }

    /**
     *在时间轴视图中设置视频片段信息。
     */
    private fun setVideoTimeSlot(ls: List<ItemSDVideoModel>) {
        // Each clip becomes a ruler span from startTime to startTime + duration; alarm clips get
        // type 2, others type 1.
        mBinding.vrvRule2.setVedioArea(ls.map { item ->
            RecordInfo().apply {
                startTime = item.startTime
                endTime = item.startTime + item.duration
                type = if (item.isAlarm) 2 else 1
            }
        })
    }

    /**
     * 设置标尺视图的值，并根据标尺滑动位置同步视频播放进度。
     *
     * @param type 拖拽的状态类型
     * @param value 当前标尺的值
     */
    internal fun setRulerViewValue(type: Int, value: Float) {
        // Cleared first, so frame updates through updateRulerIfNeeded stop moving the ruler away
        // from the dragged position.
        allowUpdateRuler = false

        // The ruler value becomes milliseconds, and getVideoStartTime returns that same time if a
        // clip covers it, else -1. E.g. a clip starting at 1,000,000 ms lasting 60,000 ms and a
        // drop at 1,030,000 ms: getVideoFile returns that clip, and dragSdTimeLine gets start 1000
        // s and offset 30 s.
        val lTime = mBinding.vrvRule2.getTimeInMillis(value)
        val time = getVideoStartTime(videoAdapter.items, lTime)
        barMoveFinishCurrentTime = time

        // time > 0 表示找到匹配的视频片段
        if (time > 0) {
            val pair = getVideoFile(time)

            if (pair != null) {
                val startTime = pair.first
                val videoData = pair.second
                if (videoData != null) {
                    // 开始通知画面正在移动
                    mViewModel.isBarMoving = true

                    // 播放对应的视频
                    val newPlayingIndex = videoAdapter.items.indexOf(videoData)
                    if (newPlayingIndex >= 0) {
                        val oldPlayingIndex = videoAdapter.items.indexOfFirst { it.isPlaying }
                        if (oldPlayingIndex != -1) {
                            videoAdapter.items[oldPlayingIndex].isPlaying = false
                            videoAdapter.notifyItemChanged(oldPlayingIndex)
                        }

                        videoData.isPlaying = true
                        // Scrolling to the new row keeps the playing clip visible in the list.
                        mBinding.rvVideo.scrollToPosition(newPlayingIndex)
                        videoAdapter.notifyItemChanged(newPlayingIndex)
                    }
                    // 开始通知设备移动画面到 对应位置
                    mViewModel.dragSdTimeLine(
                        (startTime / 1000).toInt(), // 起始时间（秒）
                        ((barMoveFinishCurrentTime - videoData.startTime) / 1000).toInt(), // 偏移时间（秒）
                        videoData.fileName // 文件名
                    )
                }
            }
        } else {
            // 没有找到对应的视频
            mViewModel.isBarMoving = false
            // A drop outside every clip only clears isBarMoving and shows a toast; no seek is
            // sent.
            showToast(R.string.current_has_no_video)
        }
    }

    /**
     * 查找当前时间对应的视频段起始时间
     */
    private fun getVideoStartTime(list: List<ItemSDVideoModel>, current: Long): Long {
        // Intervals here are end-exclusive: a clip covers startTime up to but not including
        // startTime + duration. The first covering clip wins, and the input time itself is
        // returned, not the clip start; -1 means no clip covers it.
        for (item in list) {
            val itemStart = item.startTime
            val itemEnd = itemStart + item.duration

            if (current < itemEnd && itemStart <= current) {
                return current
            }
        }
        return -1L
    }

    @Suppress("SameParameterValue")
    private fun getVideoFile(lTime: Long): Pair<Long, ItemSDVideoModel>? {
        // Unlike getVideoStartTime the end is inclusive, so a time exactly at a clip's end still
        // matches that clip. Returns the first covering clip with its start time, or null.
        for (item in videoAdapter.items) {
            val itemStart = item.startTime
            val itemEnd = itemStart + item.duration

            if (lTime <= itemEnd && itemStart <= lTime) {
                return Pair(item.startTime, item)
            }
        }
        return null
    }

    /**============================================= 观察者模式 | 回调处理 ============================================================**/
    /**
     * 观察ViewModel
     */
    override fun initObserve() {
        // Each observer is registered once here; flow collectors restart with STARTED, while
        // LiveData observers follow this activity's lifecycle.
        observeAudioStream() // 音频流数据
        observeVideoStreams() // 视频流数据
        observeDeviceStatus() // 设备状态
        observeRecordYears() // 视频年份信息
        observeRecordList() // 视频录像列表
        observePushPlayFile() // 设备主动推送的播放文件
        observeRecordCoverImage() // 视频封面
        observePicSaveResult() // 图片保存结果
        observeDataLoadComplete() // 数据加载完成
        observeMoveRulerResult() // 标尺移动结果
        observeDeleteState() // 视频删除状态
        observeDownloadState() // 视频下载状态
    }

    /**
     * 观察音频流数据
     */
    private fun observeAudioStream() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.audioBufFlow.collectAudioStream()
            }
        }
    }

    /**
     * Hands each PCM chunk to the playback buffer; only the newest is kept when they come faster.
     */
    private suspend fun Flow<ByteArray>.collectAudioStream() =
        conflate().collect { callBackAudioData(it) }

    /**
     * 观察所有摄像头的视频流（支持多通道）
     */
    @SuppressLint("SetTextI18n")
    private fun observeVideoStreams() {
        // getVideoDataFlows can throw DeviceException, which is logged; in that case no frame
        // collectors are started.
        try {
            // 获取视频流列表
            val flows = mViewModel.deviceRepository.getVideoDataFlows(did)

            // One coroutine per channel; the list position is passed as the stream index, and
            // collection pauses below STARTED.
            flows.forEachIndexed { index, flow ->
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        collectVideoStreams(flow, index)
                    }
                }
            }
        } catch (e: DeviceException) {
            mViewModel.logManager.logE("${e.message} by did： $did")
        }
    }

    /**
     * 更新视频帧 UI（由视频帧回调驱动）
     *
     * @param bmp 帧数据
     * @param index 目标显示位置
     * @param videoIndex Flow参数原始顺序
     */
    internal suspend fun updateVideoUI(bmp: Bitmap, index: Int, videoIndex: Int) {
        // Holding bitmapLock keeps frame swaps from overlapping the snapshot copies in
        // clickTakePhoto and the whichIsBig changes in clickVideo and swapLive.
        bitmapLock.withLock {
            // 1. 隐藏加载进度（如果仍显示）
            if (mViewModel.showLoadingVideoProgress.get() == true) {
                // The first frame to arrive hides the video spinner that observeRecordList turned
                // on.
                mViewModel.showLoadingVideoProgress.set(false)
            }

            // 2. 填充数据到对应索引
            when (index) {
                // The index picks the display slot: each slot stores its bitmap and size in the
                // ViewModel and draws to its normal and full-screen view. Any index other than 0,
                // 1 or 2 is ignored.
                0 -> {
                    mViewModel.mBmp = bmp
                    mViewModel.nVideoHeight = bmp.height
                    mViewModel.nVideoWidth = bmp.width
                    updateImageView(mBinding.ivVideo, mBinding.ivVideoFull, bmp)
                }

                1 -> {
                    mViewModel.mBmp2 = bmp
                    mViewModel.nVideoHeight2 = bmp.height
                    mViewModel.nVideoWidth2 = bmp.width
                    updateImageView(mBinding.ivVideo2, mBinding.ivVideo2Full, bmp)
                }

                2 -> {
                    mViewModel.mBmp3 = bmp
                    mViewModel.nVideoHeight3 = bmp.height
                    mViewModel.nVideoWidth3 = bmp.width
                    updateImageView(mBinding.ivVideo3, mBinding.ivVideo3Full, bmp)
                }
            }

            // 3. videoIndex>0 时更新一次时间轴
            if (videoIndex > 0) {
                updateRulerIfNeeded()
            }
        }
    }

    /**
     * 观察设备在线状态
     */
    private fun observeDeviceStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.deviceRepository.deviceStatusFlow.collectDeviceStatus()
            }
        }
    }

    /**
     * The flow carries every device's status; only this device leaving ONLINE closes the page,
     * as an offline device does in onStart.
     */
    private suspend fun Flow<Pair<String, DevicePPPPStatus>>.collectDeviceStatus() =
        collect { (id, status) ->
            if (id == did && status != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
                gotoFirstPage()
                showToast(getString(R.string.device_status_offline))
            }
        }

    /**
     * 观察可播放日期列表（年/月）数据
     */
    private fun observeRecordYears() {
        // Events without unhandled content are ignored.
        mViewModel.deviceRepository.getDeviceTfRecordYears.observe(this) { event ->
            val tfRecordYears = event.getContentIfNotHandled() ?: return@observe

            mViewModel.apply {
                sdPlayDates = tfRecordYears.days

                // With no recorded days both spinners are hidden and nothing is loaded; otherwise
                // the first day, index 0, is selected and its list requested. The date label in
                // currentDateOb is not set here.
                if (sdPlayDates.isEmpty()) {
                    showLoadingDataProgress.set(false)
                    showLoadingVideoProgress.set(false)
                } else {
                    currentDateIndex.set(0)
                    refreshVideoData()
                }
            }
        }
    }

    /**
     * 视频录像详细列表
     */
    private fun observeRecordList() {
        mViewModel.deviceRepository.getDeviceTfRecordList.observe(this) { event ->
            val sdVideoList = event.getContentIfNotHandled() ?: return@observe
            // The data spinner stops once any list arrives, even an empty one.
            mViewModel.showLoadingDataProgress.set(false)

            // 根据时间过滤器类型进行数据筛选。
            val filteredList = when (mViewModel.currentFilterIndex) {
                1 -> sdVideoList.filter { !it.isAlarm }
                2 -> sdVideoList.filter { it.isAlarm }
                else -> sdVideoList
            }

            // 提交数据并刷新 UI
            videoAdapter.submitList(filteredList)
            mViewModel.emptyList.set(filteredList.isEmpty())
            // For a non-empty list the video spinner stays on until updateVideoUI receives the
            // first frame.
            mViewModel.showLoadingVideoProgress.set(filteredList.isNotEmpty())

            // 非空时，自动选中第一个视频
            if (filteredList.isNotEmpty()) {
                setupFirstVideoPlayback(filteredList.first())
            }
        }
    }

    /**
     * 根据第一个视频设置标尺日期、时间段并开始播放
     */
    private fun setupFirstVideoPlayback(firstVideo: ItemSDVideoModel) {
        // An 8-character data string is split as characters 0–3 year, 4–5 month and 6–7 day for
        // the ruler; any other length or a null leaves the ruler's day unchanged.
        firstVideo.data?.takeIf { it.length == 8 }?.let { data ->
            mBinding.vrvRule2.setSelectTime(
                data.substring(0, 4).toInt(),
                data.substring(4, 6).toInt(),
                data.substring(6, 8).toInt()
            )
        }
        setVideoTimeSlot(videoAdapter.items)
        // The first clip is at position 0 of the submitted list, so that row is marked playing.
        startVideoPlayback(firstVideo, 0)
    }

    /**
     * 设备主动推送播放文件事件处理逻辑。当设备主动推送一个文件播放请求时，
     * UI 会自动切换到对应的视频项，并更新时间轴和当前播放状态。
     */
    private fun observePushPlayFile() {

        mViewModel.deviceRepository.pushPlayFile.observe(this) { event ->
            val pushPlayFile = event.getContentIfNotHandled() ?: return@observe
            // The pushed pair is ignored unless its first element contains this device id.
            val (_, replyPushPlayFile) = pushPlayFile.takeIf {
                it.first.contains(did)
            } ?: return@observe

            // 在 videoAdapter.items 中查找文件名包含 fileName 的第一个项
            val item = videoAdapter.items.firstOrNull {
                // Matching is by substring, so the first listed file whose name contains the
                // pushed name is taken.
                it.fileName.contains(replyPushPlayFile.fileName)
            }

            // Only the ruler and the playing row are updated here; no new start request is sent.
            // With no matching row the device is told to stop playing.
            if (item != null) {
                val playingPosition = videoAdapter.items.indexOfFirst { it.isPlaying }
                mViewModel.logManager.logD("old playing index: $playingPosition")
                // 取消原播放项的选中状态
                if (playingPosition != -1) {
                    videoAdapter.items[playingPosition].isPlaying = false
                    videoAdapter.notifyItemChanged(playingPosition)
                }

                // 更新时间轴显示
                mBinding.vrvRule2.setCurrentIime(item.startTime)

                // 选中新项
                val newPlayingPosition = videoAdapter.items.indexOf(item)
                item.isPlaying = true
                videoAdapter.notifyItemChanged(newPlayingPosition)
            } else {
                // 若未找到对应视频项，发送停止播放指令
                mViewModel.stopVideoFiles()
            }
        }
    }

    /**
     * 观察设备推送的视频封面图
     */
    private fun observeRecordCoverImage() {

        lifecycleScope.launch() {
            // Not wrapped in repeatOnLifecycle, so cover images keep being collected while the
            // page is stopped, until lifecycleScope is cancelled at destruction.
            mViewModel.deviceRepository.coverImageFlow.collect(RecordCoverImageCollector(this@SDTimelinePlaybackActivity))
        }
    }

    /**
     * 图片保存结果通知处理逻辑。监听 ViewModel 中的图片保存结果，并在保存成功或失败后通过 Toast 反馈给用户。
     */
    private fun observePicSaveResult() {
        // Each result with unhandled content shows one toast; clickTakePhoto adds its own failure
        // toast only when no frame was captured.
        mViewModel.savePic2SDCardResult.observe(this) { result ->
            val success = result.getContentIfNotHandled() ?: return@observe
            Toast.makeText(
                this,
                if (success) R.string.ptz_takepic_ok else R.string.ptz_takepic_fail,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 实现观察数据加载完成的逻辑（隐藏加载进度）。用于监听视频数据是否加载完毕，并更新 UI 状态（隐藏加载进度）。
     * function:
     * step1:     ViewModel 中定义了一个 loadDataComplete 的 LiveData 对象，
     *             它会在视频数据加载完成时发出一个 Event。
     * step2:      observe() 注册了一个回调，当 loadDataComplete 有新的事件通知（即数据加载完成）时，
     *             会执行 UI 更新操作
     */
    private fun observeDataLoadComplete() {
        mViewModel.loadDataComplete.observe(this) {
            // Any emission hides the data spinner; the event's content is not read.
            mViewModel.showLoadingDataProgress.set(false)
        }
    }

    /**
     * 收到标尺移动结果后，在协程中处理后续的标尺逻辑。
     */
    private fun observeMoveRulerResult() {
        mViewModel.moveRulerResult.observe(this) {
            // Each emitted result launches its own coroutine running moveRulerResult with the
            // ViewModel.
            lifecycleScope.launch {
                moveRulerResult(mViewModel)
            }
        }
    }

    /**
     * 批量删除逻辑
     */
    private fun observeDeleteState() {
        // Null or unlisted states fall to the empty else branch and change nothing.
        mViewModel.deleteState.observe(this) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is SDTimelinePlaybackViewModel.DeleteState.AllBegin -> {
                    // A fresh dialog is built for each batch, showing current of total. Cancelling
                    // stops the batch, closes the dialog and calls clickMultipleSelect to leave
                    // multi-select.
                    batchDeleteDialog = MiddleBatchDeleteDialog()
                        .setCancelAction {
                            mViewModel.stopBatchDelete()
                            batchDeleteDialog?.dismiss()
                            clickMultipleSelect()
                        }.setDefaultContent(
                            getString(
                                R.string.batch_delete_content,
                                state.current,
                                state.total
                            )
                        )
                    batchDeleteDialog?.show(supportFragmentManager, "batchDeleteDialog")
                }

                is SDTimelinePlaybackViewModel.DeleteState.Completed -> {
                    // 更新对话框文本
                    batchDeleteDialog?.takeIf { it.isVisible }?.updateContentText(
                        getString(
                            R.string.batch_delete_content,
                            state.current,
                            state.total
                        )
                    )

                    // 更新界面
                    val index = videoAdapter.items.indexOf(state.model)
                    if (index != -1) {
                        videoAdapter.removeAt(index)
                    }
                }

                is SDTimelinePlaybackViewModel.DeleteState.Error -> {
                    // 处理删除错误
                    batchDeleteDialog?.takeIf { it.isVisible }?.updateContentText(
                        getString(
                            R.string.batch_delete_content,
                            state.current,
                            state.total
                        )
                    )
                }

                is SDTimelinePlaybackViewModel.DeleteState.AllCompleted -> {
                    // Finishing the batch closes the dialog and leaves multi-select, since
                    // clickMultipleSelect turns it off when it is on.
                    batchDeleteDialog?.dismiss()
                    clickMultipleSelect()
                }

                else -> {}
            }
        }
    }

    /**
     * 通过 collect 监听当前下载项的变化，并更新下载弹窗
     */
    private fun observeDownloadState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Download progress is collected only while the page is started.
                collectDownloadState()
            }
        }
    }

    /**
     * 辅助方法：根据视频流序号和当前大画面位置确定目标显示索引
     * @return 如果存在有效目标索引则返回，否则返回 -1 表示无需更新
     */
    internal fun calculateTargetIndex(
        processorIndex: Int,
        whichIsBig: Int
    ): Int {
        // Maps a stream to a display slot so the big stream sits in slot 0 and stream 0 takes the
        // slot it left. whichIsBig 1 sends streams 0, 1, 2 to slots 1, 0, 2; whichIsBig 2 sends
        // them to 2, 1, 0; whichIsBig 0 keeps each in its own slot. A stream or whichIsBig outside
        // 0–2 gives -1.
        var targetIndex = -1
        when (processorIndex) {
            0 -> {
                when (whichIsBig) {
                    0 -> targetIndex = 0
                    1 -> targetIndex = 1
                    2 -> targetIndex = 2
                }
            }

            1 -> {
                when (whichIsBig) {
                    0 -> targetIndex = 1
                    1 -> targetIndex = 0
                    2 -> targetIndex = 1
                }
            }

            2 -> {
                when (whichIsBig) {
                    0, 1 -> targetIndex = 2
                    2 -> targetIndex = 0
                }
            }
        }
        return targetIndex
    }
}

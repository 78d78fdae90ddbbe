/*
 * Shows one camera's cloud recordings in a vertical list, plays the selected recording and lets
 * the user filter the list by recording type and by date. onCreate reads the camera id, starts the
 * view model and wires up the list, where a tap plays an item and moves the single selection
 * highlight to it. initObserve turns the repository's one-shot events into list contents, cover
 * images, the progress bar and time labels. Collectors started in onStart are tracked in
 * disposables, and onStop cancels them and closes playback, so each start begins with fresh
 * collectors.
 */
package com.elneren.shomecam.feature.playback.cloud

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import com.elneren.shomecam.databinding.ActivityCloudAllBinding
import com.elneren.shomecam.feature.pay.PayCloudActivity
import com.elneren.view.BottomSelectDialog
import com.elneren.view.SelectModel
import com.elneren.view.ZoomDragFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudAllOssActivity :
    Hilt_CloudAllOssActivity<CloudAllOssViewModel, ActivityCloudAllBinding>() {
    /**
     * Holds the collector jobs from initCloudVideoProcessor. onStop cancels and clears them so
     * that repeated start/stop cycles never leave two collectors on the same flow.
     */
    private val disposables: MutableList<Job> =
        ArrayList<Job>()
    private var did: String = ""
    private lateinit var mCloudVideoAdapter: CloudVideoAdapter
    override fun getLayoutRes(): Int {
        return R.layout.activity_cloud_all
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that anything the base class runs during creation
        // already sees the camera id. A missing extra becomes "".
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.setAct(this)
        mBinding.vm = mViewModel

        // 初始化过滤器选项
        mViewModel.currentFilterTypeOb.set(getString(R.string.playback_cloud_all))
        mBinding.tvFiler.isSelected = true
        mBinding.tvRemind.isSelected = true
        // The ids 0 to 2 are the indices the type dialog reports back and stores as
        // currentFilterIndex. The list is built before the empty-id return, so clickVideoType can
        // still read it.
        videoTypeFilters = listOf(
            SelectModel(0,getString(R.string.play_back_time_type_all),""),
            SelectModel(1,getString(R.string.play_back_time_type_normal),""),
            SelectModel(2,getString(R.string.play_back_time_type_alame),"")
        )
        val fileName = intent.getStringExtra("fileName")
        val date = intent.getStringExtra("date")
        // Without a camera id the view model, list and adapter are not set up; only the header
        // state above exists.
        if(did.isEmpty()){
            return
        }
        // 先init播放组件
        mViewModel.initData(did)
        mViewModel.logManager.logD("did: $did")
        mBinding.rvCloudVideo.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvCloudVideo.addItemDecoration(CloudAllOssItemDecoration())
        mCloudVideoAdapter = CloudVideoAdapter()
        // item点击事件
        mCloudVideoAdapter.setOnItemClickListener { adapter, _, position ->
            val clickedItem = adapter.getItem(position) ?: return@setOnItemClickListener
            // The previously selected index is looked up before the clicked item is flagged.
            // Otherwise indexOfFirst could find the clicked item first when it sits above the old
            // selection.
            mViewModel.playCloudVideo(position, clickedItem)
            // 找到之前选中的 item
            val previousSelectedPosition = adapter.items.indexOfFirst { it.isSelect }
            // 更新当前点击的 item 为选中状态
            clickedItem.isSelect = true
            adapter.notifyItemChanged(position) // 刷新点击的 item
            // 如果之前有选中的 item，将其取消选中并刷新
            if (previousSelectedPosition != -1 && previousSelectedPosition != position) {
                // For example, if item 2 was selected and item 5 is tapped, item 5 is set and
                // redrawn, then item 2 is cleared and redrawn. Tapping the item that is already
                // selected skips this step.
                adapter.items[previousSelectedPosition].isSelect = false
                adapter.notifyItemChanged(previousSelectedPosition) // 刷新之前选中的 item
            }
        }
        mBinding.rvCloudVideo.adapter = mCloudVideoAdapter
        // The handler is registered on the class, not on a view, so onDestroy replaces it with an
        // empty lambda to stop calls into this view model.
        ZoomDragFrameLayout.setZoomDragFrameInterface {
            mViewModel.clickShowControls()
        }
        // Default data is loaded only when either the fileName or the date extra is missing.
        if (fileName == null || date == null) {
            mViewModel.initDefaultData()
        }
    }

    override fun initObserve() {
        // Only consumes the event so that it counts as handled; the value is not used.
        mViewModel.currentPlayFileName.observe(this) { filename ->
            filename.getContentIfNotHandled()
        }
        mViewModel.saveCoverImg.observe(this) {
            val result = it.getContentIfNotHandled() ?: return@observe
            // first is the cover URL and second is the list position. A position with no item is
            // skipped.
            mCloudVideoAdapter.getItem(result.second)?.coverImageUrl?.set(result.first)
        }
        mViewModel.cloudRepository.cloudVideos.observe(this) {
            // Each list is shown once even if LiveData redelivers it. A non-empty list starts
            // playback of item 0 and marks it selected.
            val list = it?.getContentIfNotHandled() ?: return@observe
            mViewModel.logManager.logD("videos did: $did videos: ${list.size}")
            dismissLoadingDialog()
            mCloudVideoAdapter.submitList(list)
            if (list.isNotEmpty()) {
                val firstItem = list[0]
                mViewModel.playCloudVideo(0, firstItem)
                firstItem.isSelect = true // 更新数据
                mCloudVideoAdapter.notifyItemChanged(0) // 通知 UI 进行刷新
            }
        }
        // The maximum is set in frames, the same unit as data.second in updateCloudProgress, which
        // drives the bar's progress.
        mViewModel.cloudRepository.updateProgressStatus.cloudVideoSumFrame.observe(this) {
            it.getContentIfNotHandled()?.let { sumFrame ->
                mBinding.progressBar1.max = sumFrame.toInt()
            }
        }
        mViewModel.cloudRepository.updateProgressStatus.cloudVideoSumTime.observe(this) {
            it.getContentIfNotHandled()?.let { sumTime ->
                mBinding.sumtime.text = sumTime
            }
        }
        mViewModel.cloudRepository.updateProgressStatus.updateCloudProgress.observe(this) {
            it.getContentIfNotHandled()?.let { data ->
                mBinding.progressBar1.progress = data.second
                mBinding.currenttime.text = data.first
                mViewModel.logManager.logD("currentTimeText: ${data.first} cloudFrameCount: ${data.second}")
            }
        }
    }


    override fun onStart() {
        super.onStart()
        initCloudVideoProcessor()
    }
    override fun onStop() {
        super.onStop()
        // 关闭点播
        lifecycleScope.launch {
            // Closing is a suspend call, so it is launched in lifecycleScope, which is still
            // active during onStop.
            mViewModel.cloudRepository.closeCloudPlayback()
        }
        for (job in disposables) {
            job.cancel()
        }
        disposables.clear()
    }

    override fun onDestroy() {
        ZoomDragFrameLayout.setZoomDragFrameInterface { }
        super.onDestroy()
        // A listing still running at onStop posts its result, which is shown on return.
        mViewModel.cloudRepository.cancelCloudVideosLoading()
    }

    fun gotoPayCloudActivity() {
        val intent = Intent(this, PayCloudActivity::class.java).apply {
            putExtra("cameraid", did)
        }
        startActivity(intent)
    }

    /**
     * Writes the frame on the IO dispatcher, off the main thread. index is passed through to
     * saveSurfaceViewFrameWork unchanged.
     */
    fun saveSurfaceViewFrame(bmp: Bitmap, path: String, index: Int){
        lifecycleScope.launch(Dispatchers.IO){
            saveSurfaceViewFrameWork(path, bmp, this@CloudAllOssActivity, index)
        }
    }

    /**
     * 监听写入
     */
    private fun initCloudVideoProcessor() {
        // Each processor flow gets its own collector bound to this activity. Both jobs end when
        // onStop cancels them.
        val disPosable = lifecycleScope.launch {
            mViewModel.cloudRepository.cloudVideoDataProcessors.cloudVideoDataProcessor1
                .collect(CloudVideoProcessor1Collector(this@CloudAllOssActivity))
        }
        val disPosable2 = lifecycleScope.launch {
            mViewModel.cloudRepository.cloudVideoDataProcessors.cloudVideoDataProcessor2
                .collect(CloudVideoProcessor2Collector(this@CloudAllOssActivity))
        }
        disposables.add(disPosable)
        disposables.add(disPosable2)
    }


    private lateinit var selectFilterTypeDialog: BottomSelectDialog
    private lateinit var selectDateDialog: BottomSelectDialog

    private lateinit var videoTypeFilters: List<SelectModel>
    fun clickVideoType(){
        // The dialog opens with the current filter preselected. Its callback saves the index and
        // label before refreshVideoData, so the refresh reads the new filter.
        selectFilterTypeDialog = BottomSelectDialog(videoTypeFilters,mViewModel.currentFilterIndex){ index, item ->
            selectFilterTypeDialog.dismiss()
            mViewModel.currentFilterIndex = index
            mViewModel.currentFilterTypeOb.set(item.content)
            mViewModel.refreshVideoData()
        }
        selectFilterTypeDialog.show(supportFragmentManager,"selectFilterTypeDialog")
    }

    fun clickSelectDate(){
        // Converts cloudDates into labels using the today, yesterday and date-format strings. A
        // label's position equals its date index.
        val dateStrings = StringAndDateUtil.mapDateStrings(
            mViewModel.cloudDates,
            getString(R.string.today),
            getString(R.string.yesterday),
            getString(R.string.yyyy_mm_dd)
        )
        val itemModelList =
            dateStrings.mapIndexed { index, string -> SelectModel(index, string, "") }
        // -1 preselects nothing when no date has been chosen yet.
        selectDateDialog = BottomSelectDialog(itemModelList,mViewModel.currentDateIndex.get() ?: -1){ index, item ->
            mViewModel.currentDateIndex.set(index)
            mViewModel.currentDateOb.set(item.content) // 更新日期选择类型
            mViewModel.refreshVideoData()
            selectDateDialog.dismiss()
        }
        selectDateDialog.show(supportFragmentManager,"selectDateDialog")
    }

    fun clickBack(){
        // Finishing runs the onStop and onDestroy cleanup above.
        finish()
    }

}

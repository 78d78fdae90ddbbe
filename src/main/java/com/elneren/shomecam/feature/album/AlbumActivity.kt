/*
 * Shows a three-tab gallery (images, videos, downloads) as a sectioned grid and runs a delete mode
 * for picking and removing items. Media is loaded through the view model's loadMedia on create, on
 * every resume and on every tab change. Four collectors watch the view model's flows, and each one
 * re-submits the whole state to the adapter: sections, delete flag, selection and media type. The
 * tab index in selectedIndex picks both the media type to load and which viewer a tap opens.
 */
package com.elneren.shomecam.feature.album

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.CommonUtil
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.data.model.MediaSection
import com.elneren.shomecam.data.model.MediaType
import com.elneren.shomecam.databinding.ActivityAlbumBinding
import com.elneren.shomecam.feature.album.adapter.MediaAdapter
import com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity
import com.elneren.shomecam.feature.album.shared.SharedMediaViewModel
import com.elneren.view.MiddleRemindDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Photo gallery
 */
@AndroidEntryPoint
class AlbumActivity : Hilt_AlbumActivity<AlbumViewModel, ActivityAlbumBinding>() {

    private lateinit var ll_empshow: LinearLayout
    private lateinit var mll_anim: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MediaAdapter
    /**
     * Passed as the "cameraid" extra when the image pager is opened.
     */
    private val uid = "ALLFile"
    /**
     * Request code given to startActivityForResult when opening the image pager.
     */
    private val ACTIVITY_RESULT_PHOTO_VIEW = 10
    /**
     * Local copy of the view model's delete flag, written only in updateDeleteModeUI, so click
     * handlers can check it without reading the flow.
     */
    private var isDeleteModel: Boolean = false
    /**
     * Label for the header action: the edit string normally, the done string while delete mode is
     * on.
     */
    val rightText = ObservableField("")
    /**
     * Current tab: 0 is images, 1 is videos, and any other value means downloads in both onResume
     * and handleItemClick.
     */
    val selectedIndex = ObservableField(0)
    private var remindDialog: MiddleRemindDialog? = null

    @Inject
    lateinit var logManager: LogManager
    @Inject
    lateinit var pathUtils: PathUtils
    @Inject
    lateinit var sharedMediaViewModel: SharedMediaViewModel

    override fun getLayoutRes(): Int = R.layout.activity_album

    override fun initObserve() {
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets layout expressions reach this activity's observable fields and public click
        // methods.
        mBinding.act = this
        
        // Initialize views using findViewById
        recyclerView = findViewById(R.id.asset_grid)
        // Delete panel that is slid in and out by changing its translationY in loadAnimation.
        mll_anim = findViewById(R.id.ll_delete)
        ll_empshow = findViewById(R.id.ll_empshow)
        
        rightText.set(getString(R.string.door_white_list_edit))

        setupRecyclerView()
        // The first load is for images, which matches selectedIndex's initial 0.
        mViewModel.loadMedia(MediaType.IMAGE)
    }

    private fun setupRecyclerView() {
        adapter = MediaAdapter(
            this,
            { item, position -> handleItemClick(item, position) },
            { item -> handleItemLongClick(item) }
        )


        // Three columns, where a header uses all 3 spans and each media cell uses 1. For example,
        // a header followed by five items fills one full row, then three cells, then two cells.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 0 (section header) spans the whole row
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == 0) {
                    3
                } else {
                    1
                }
            }
        }

        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    private fun handleItemClick(item: MediaItem, position: Int) {
        // While delete mode is on, taps open nothing, and long clicks toggle the selection
        // instead.
        if (isDeleteModel) return //delete mode return

        when (selectedIndex.get()) {
            0 -> {
                // 2. 获取所有图片数据
                val allItems = mViewModel.mediaSections.value.flatMap { it.items }
                
                // 3. 发送数据和位置到 SharedViewModel
                sharedMediaViewModel.navigateToDetail(allItems, position)
                
                // 4. 正常启动 Activity
                val intent = Intent(this, ImagePagerActivity::class.java).apply {
                    putExtra("cameraid", uid)
                }
                startActivityForResult(intent, ACTIVITY_RESULT_PHOTO_VIEW)
            }
            1 -> {
                // Builds the video path from the thumbnail path by text replacement anywhere in
                // the string. For example, "IMG_videohead_1.jpg" becomes "videohead_1.jpg", then
                // "video_1.jpg", then "video_1.avi", then "video_1.mp5". Any "avi" already in the
                // path also becomes "mp5".
                val strFilePathTemp = item.path.replace("IMG_", "").replace("videohead", "video").replace("jpg", "avi").replace("avi", "mp5")

                val intent = Intent(this, ShowLocalVideoActivity::class.java).apply {
                    putExtra("filepath", strFilePathTemp)
                    putExtra("camera_name", "")
                }
                startActivity(intent)
            }
            else -> {
                // For downloads, the item's path is sent as both the file path and the file name.
                val intent = Intent(this, FilesPlayActivity::class.java).apply {
                    putExtra("strFilePath", item.path)
                    putExtra("fileName", item.path)
                }
                startActivity(intent)
            }
        }
    }

    private fun handleItemLongClick(item: MediaItem) {
        if (isDeleteModel) {
            mViewModel.toggleSelection(item)
        }
    }

    private fun loadAnimation(distance: Int) {
        // The animation starts from the current offset, so a toggle during a running animation
        // continues from where the panel is rather than jumping.
        val y = mll_anim.translationY
        val animator = ObjectAnimator.ofFloat(mll_anim, "translationY", y, distance.toFloat())
        animator.duration = 250
        animator.start()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current tab each time the activity resumes, including after returning from a
        // viewer.
        val mediaType = when (selectedIndex.get()) {
            0 -> MediaType.IMAGE
            1 -> MediaType.VIDEO
            else -> MediaType.DOWNLOAD
        }
        mViewModel.loadMedia(mediaType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Each collector runs only while the activity is at least STARTED and is suspended
        // otherwise.
        lifecycleScope.launchWhenStarted {
            mViewModel.mediaSections.collect { sections ->
                updateAdapter(sections)
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.isDeleteMode.collect { isDeleteMode ->
                updateDeleteModeUI(isDeleteMode)
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.selectedItems.collect { selectedItems ->
                updateSelectedItems(selectedItems)
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.isEmpty.collect { isEmpty ->
                ll_empshow.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Combines the new sections with the current delete flag, selection and media type, because
     * the adapter always receives the full state together.
     */
    private fun updateAdapter(sections: List<MediaSection>) {
        adapter.submitData(
            sections = sections,
            isDeleteMode = mViewModel.isDeleteMode.value,
            selected = mViewModel.selectedItems.value,
            selectedMediaType = mViewModel.mediaType.value
        )
    }

    private fun updateDeleteModeUI(isDeleteMode: Boolean) {
        isDeleteModel = isDeleteMode
        if (isDeleteMode) {
            rightText.set(getString(R.string.done))
            // Slides the panel up by 50dp converted to pixels, and the else branch returns it to
            // 0.
            loadAnimation(CommonUtil.dip2px(this, -50f))
        } else {
            rightText.set(getString(R.string.door_white_list_edit))
            loadAnimation(0)
        }
        // Re-submits the data so cells redraw in or out of their selectable form.
        adapter.submitData(
            sections = mViewModel.mediaSections.value,
            isDeleteMode = isDeleteMode,
            selected = mViewModel.selectedItems.value,
            selectedMediaType = mViewModel.mediaType.value
        )
    }

    private fun updateSelectedItems(selectedItems: Set<MediaItem>) {
        adapter.submitData(
            sections = mViewModel.mediaSections.value,
            isDeleteMode = mViewModel.isDeleteMode.value,
            selected = selectedItems,
            selectedMediaType = mViewModel.mediaType.value
        )
    }

    fun selectTab(tabIndex: Int) {
        // The index is set before loading so that later resumes and taps use the same tab.
        selectedIndex.set(tabIndex)
        val mediaType = when (tabIndex) {
            0 -> MediaType.IMAGE
            1 -> MediaType.VIDEO
            else -> MediaType.DOWNLOAD
        }
        mViewModel.loadMedia(mediaType)
    }

    fun clickFinish() {
        // Only flips the view model's flag, and the isDeleteMode collector then updates the label,
        // panel and adapter.
        mViewModel.toggleDeleteMode()
    }

    fun backAction(){
        finish()
    }

    fun clickDelete() {
        // With nothing selected, only a toast is shown and no dialog opens.
        if (mViewModel.selectedItems.value.isEmpty()) {
            showToast(getString(R.string.tip_delete_snap))
        }  else {
            remindDialog = MiddleRemindDialog()
                .setTitle(getString(R.string.tip_reminder))
                .setContent(getString(R.string.tips_msg_delete_snapshot))
                .setConfirmText(getString(R.string.str_ok))
                .setConfirmAction {
                    // The dialog is dismissed before deleteSelected runs, and the resulting state
                    // flows then refresh the grid.
                    remindDialog?.dismiss()
                    mViewModel.deleteSelected()
                }
                .setCancelText(getString(R.string.str_cancel))
                .setCancelAction { remindDialog?.dismiss() }
            remindDialog?.show(supportFragmentManager, "remindDialog")
        }
    }

    companion object {
        const val EXTRA_POSITION = "position"
        const val EXTRA_GIRDLST = "girdlst"
    }
}

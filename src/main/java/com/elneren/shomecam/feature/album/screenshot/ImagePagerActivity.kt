package com.elneren.shomecam.feature.album.screenshot

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.databinding.ActivityImageDetailPagerBinding
import com.elneren.shomecam.feature.album.shared.SharedMediaViewModel
import com.elneren.view.MiddleRemindDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Photo viewer of the album: pages through the snapshots the album handed over in
 * SharedMediaViewModel, starting at the tapped one; the title shows the file name, the indicator
 * "n/total", and the top bar's right text deletes the shown photo.
 */
@AndroidEntryPoint
class ImagePagerActivity :
    Hilt_ImagePagerActivity<ImagePageViewModel, ActivityImageDetailPagerBinding>() {

    @Inject
    lateinit var pathUtils: PathUtils
    @Inject
    lateinit var sharedMediaViewModel: SharedMediaViewModel

    val titleNameOb = ObservableField("")
    private lateinit var pagerAdapter: ImagePagerAdapter
    private var remindDialog: MiddleRemindDialog? = null

    override fun getLayoutRes(): Int = R.layout.activity_image_detail_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel

        // Opened without a list from the album, the viewer shows the snapshot folder.
        val (items, position) = sharedMediaViewModel.getCurrentMedia()
            ?: Pair(mViewModel.loadImages(pathUtils.getScreenshotParentFile()), 0)
        mViewModel.setImages(items)
        pagerAdapter = ImagePagerAdapter(mViewModel.images)
        mBinding.pager.adapter = pagerAdapter
        mBinding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
            }
        })
        mBinding.pager.currentItem = position
        showPosition(mBinding.pager.currentItem)
    }

    override fun initObserve() {
        mViewModel.deletedPosition.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            // The album reloads its list when it comes back; the result tells it a file went.
            setResult(Activity.RESULT_OK)
            showToast(R.string.del_sucess)
            pagerAdapter.notifyDataSetChanged()
            if (mViewModel.images.isEmpty()) {
                finish()
            } else {
                showPosition(mBinding.pager.currentItem)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            sharedMediaViewModel.clearData()
        }
    }

    private fun showPosition(position: Int) {
        val item = mViewModel.images.getOrNull(position) ?: return
        titleNameOb.set(item.name)
        mBinding.indicator.text = "${position + 1}/${mViewModel.images.size}"
    }

    fun clickBack() {
        finish()
    }

    fun clickDelete() {
        if (mViewModel.images.isEmpty()) return
        remindDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.tips_msg_delete_snapshot))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                remindDialog?.dismiss()
                mViewModel.deleteImage(mBinding.pager.currentItem)
            }
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction { remindDialog?.dismiss() }
        remindDialog?.show(supportFragmentManager, "remindDialog")
    }

    /**
     * One full-size picture per page, loaded by Glide from the file path.
     */
    private class ImagePagerAdapter(private val items: List<MediaItem>) : PagerAdapter() {

        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            Glide.with(container.context)
                .load(items[position].path)
                .error(R.drawable.device_default_cover)
                .fitCenter()
                .into(imageView)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        // Pages are rebuilt after a deletion, so no page keeps showing a removed photo.
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }
}

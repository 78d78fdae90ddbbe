/*
 * Screen side of local playback: it reads the path and title from the intent, starts
 * ShowLocalVideoViewModel, and draws what that view model emits. Frames go into two image views by
 * lens, and times go into text and a progress bar. showPauseState() runs after each pause, resume
 * or finish, keeping the overlay and button in step. The tap callback on ZoomDragFrameLayout is
 * static; it is set in onCreate and replaced in onDestroy.
 */
package com.elneren.shomecam.feature.album.recordvideo

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.string.TimeUtil
import com.elneren.shomecam.databinding.ActShowLocalVideoBinding
import com.elneren.view.ZoomDragFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * Player of a phone recording from the album (extras filepath, camera_name): the first lens in
 * videoView, a second lens in videoView1, play/pause, played and whole time with a progress bar.
 */
@AndroidEntryPoint
class ShowLocalVideoActivity :
    Hilt_ShowLocalVideoActivity<ShowLocalVideoViewModel, ActShowLocalVideoBinding>() {

    private var filePath = ""

    override fun getLayoutRes(): Int = R.layout.act_show_local_video

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives an empty path. Opening that path fails in the view model, which
        // logs the error and reports the end, so the screen shows the finished toast.
        filePath = intent.getStringExtra("filepath") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        val cameraName = intent.getStringExtra("camera_name") ?: ""
        // With no camera name, the title is the last part of the path; for example, "/a/b/clip"
        // gives "clip".
        mBinding.takevideoTitle.text = cameraName.ifEmpty { File(filePath).name }
        // The second lens shows once its first picture arrives.
        mBinding.framlay1.visibility = View.GONE
        ZoomDragFrameLayout.setZoomDragFrameInterface {
            val shown = mBinding.top.visibility == View.VISIBLE
            // Both bars take the opposite of top's current state, so they always show and hide
            // together.
            mBinding.top.visibility = if (shown) View.GONE else View.VISIBLE
            mBinding.bottom.visibility = if (shown) View.GONE else View.VISIBLE
        }
        mViewModel.startPlay(filePath)
        showPauseState()
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Collected only while STARTED; on a restart, the flow's one-frame replay redraws the
            // latest picture.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.frames.collect { (lens, bitmap) ->
                    mBinding.progressBar.visibility = View.GONE
                    if (lens == 0) {
                        mBinding.videoView.setImageBitmap(bitmap)
                    } else {
                        mBinding.framlay1.visibility = View.VISIBLE
                        mBinding.videoView1.setImageBitmap(bitmap)
                    }
                }
            }
        }
        // Times arrive in ms. The text shows whole seconds (65400 gives 65), while the bar uses ms
        // for both max and progress.
        mViewModel.sumTime.observe(this) { total ->
            mBinding.sumtime.text = TimeUtil.formatSeconds(total / 1000L)
            (mBinding.progressBar1 as? ProgressBar)?.max = total
        }
        mViewModel.currentTime.observe(this) { played ->
            mBinding.currenttime.text = TimeUtil.formatSeconds(played / 1000L)
            (mBinding.progressBar1 as? ProgressBar)?.progress = played
        }
        mViewModel.playFinished.observe(this) { event ->
            event.getContentIfNotHandled() ?: return@observe
            mBinding.progressBar.visibility = View.GONE
            showToast(R.string.local_video_play_over)
            showPauseState()
        }
    }

    override fun onPause() {
        super.onPause()
        // A finished recording is left alone; otherwise playback pauses, and only a tap on play
        // resumes it.
        if (!mViewModel.isFinished) {
            mViewModel.pause()
            showPauseState()
        }
    }

    /**
     * Pauses or resumes; a recording played to its end starts again.
     */
    fun clickPlayBtn() {
        // isFinished is tested first. A pause during the last frame's wait leaves isPause true
        // after the end, and a tap then must restart rather than resume.
        when {
            mViewModel.isFinished -> mViewModel.startPlay(filePath)
            mViewModel.isPause -> mViewModel.resume()
            else -> mViewModel.pause()
        }
        showPauseState()
    }

    fun clickBack() {
        finish()
    }

    override fun onDestroy() {
        // Swaps in an empty callback, since the static one would otherwise keep referring to this
        // activity's binding.
        ZoomDragFrameLayout.setZoomDragFrameInterface { }
        super.onDestroy()
    }

    private fun showPauseState() {
        val stopped = mViewModel.isPause || mViewModel.isFinished
        mBinding.imgPause.visibility = if (stopped) View.VISIBLE else View.GONE
        mBinding.btnPlay.isSelected = !stopped
    }
}

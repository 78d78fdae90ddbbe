/*
 * setProgress stores a clamped value and applies it through applyProgress. applyProgress draws the
 * arc and the label; it runs again in onViewCreated, so a value set before the dialog shows is
 * kept. setEmptyCancel decides whether back and a tap on the root view can close the dialog. The
 * views are released in onDestroyView, so later calls only update the fields.
 */
package com.elneren.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * Progress dialog with a gradient arc and a percentage. setProgress takes the arc's scale, 0 to
 * 200 (GradientProgressbarView's maximum), so 100 reads as 50%.
 */
class MiddleLoadingNumberDialog : DialogFragment() {

    private var gpView: GradientProgressbarView? = null
    private var tvProgress: TextView? = null
    private var tvContent: TextView? = null

    private var content: String? = null
    /**
     * Kept on the arc's scale (0 to MAX_PROGRESS), not as a percent.
     */
    private var progress = 0f
    /**
     * When true, a tap on the root view dismisses the dialog and back cancels it.
     */
    private var emptyCancel = false

    fun setContent(content: String): MiddleLoadingNumberDialog {
        this.content = content
        tvContent?.text = content
        return this
    }

    fun setEmptyCancel(emptyCancel: Boolean): MiddleLoadingNumberDialog {
        this.emptyCancel = emptyCancel
        // Back and outside taps close the dialog only when emptyCancel is true; by default it
        // cannot be dismissed that way.
        isCancelable = emptyCancel
        return this
    }

    /**
     * May be called before the dialog is shown; the value is kept and applied when the view
     * exists.
     */
    fun setProgress(progress: Float) {
        // Values outside the scale are clamped first: 300 becomes 200 and shows 100%, and -10
        // becomes 0.
        this.progress = progress.coerceIn(0f, MAX_PROGRESS)
        applyProgress()
    }

    private fun applyProgress() {
        gpView?.setProgress(progress)
        // The percent is truncated: 150 gives 150 * 100 / 200 = 75%, and 99.9 gives 49.95, shown
        // as 49%.
        tvProgress?.text = "${(progress * 100 / MAX_PROGRESS).toInt()}%"
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dlg_middle_loading_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        if (emptyCancel) {
            // Only taps that reach the root view dismiss it; a child that handles its own click
            // does not.
            view.setOnClickListener { dismiss() }
        }
        gpView = view.findViewById(R.id.gp_view)
        tvProgress = view.findViewById(R.id.tv_progress)
        tvContent = view.findViewById(R.id.tv_content)
        content?.let { tvContent?.text = it }
        // Shows the stored progress now that gpView and tvProgress exist.
        applyProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gpView = null
        tvProgress = null
        tvContent = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    companion object {
        /**
         * The arc's full scale; the percent label divides by it.
         */
        private const val MAX_PROGRESS = 200f
    }
}

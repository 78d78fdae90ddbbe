/*
 * The caller sets the text and the cancel action, shows the dialog, then reports progress with
 * setProgress. Each setter stores its value in a field and also writes it to the view if one
 * exists. onViewCreated applies whatever was stored, so calls made before show are not lost. The
 * view references are cleared in onDestroyView, so later calls only update the stored fields.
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * Download progress: a text line, a horizontal bar and a cancel button. Not cancelable by back or
 * outside taps; the cancel button does only what the caller's action does.
 */
class MiddleDownloadDialog : DialogFragment() {

    private var tvContent: TextView? = null
    private var tvProgress: TextView? = null
    private var progressBar: ProgressBar? = null

    private var content: String? = null
    /**
     * Stored percent, already clamped, re-applied when the view is created.
     */
    private var progress = 0
    private var cancelClickListener: View.OnClickListener? = null

    init {
        isCancelable = false
    }

    /**
     * Can be called before or after show; the text shows either way.
     */
    fun setContent(content: String): MiddleDownloadDialog {
        this.content = content
        tvContent?.text = content
        return this
    }

    fun setCancelAction(clickListener: View.OnClickListener): MiddleDownloadDialog {
        this.cancelClickListener = clickListener
        return this
    }

    /**
     * Percent, clamped to 0..100; kept until the view exists.
     */
    fun setProgress(progress: Int) {
        // Clamping: 150 becomes 100 and -5 becomes 0. The bar and the label then always agree, and
        // the label never reads past 100%.
        this.progress = progress.coerceIn(0, 100)
        progressBar?.progress = this.progress
        tvProgress?.text = "${this.progress}%"
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // FLAG_LAYOUT_NO_LIMITS lets the window be laid out past the screen's decor bounds;
            // the background is transparent so only the layout's shape shows.
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dlg_download, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        tvContent = view.findViewById(R.id.tv_content)
        tvProgress = view.findViewById(R.id.tv_progress)
        progressBar = view.findViewById(R.id.progressBar)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        content?.let { tvContent?.text = it }
        // The max is set before setProgress runs, so the stored percent maps one to one onto the
        // bar.
        progressBar?.max = 100
        // Pushes the stored percent into the newly found views; before this point they were null
        // and the value was only kept.
        setProgress(progress)
        // Read only here: setCancelAction must come before the view exists. Without an action the
        // button neither acts nor dismisses.
        cancelClickListener?.let { tvCancel.setOnClickListener(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tvContent = null
        tvProgress = null
        // Nulling the views makes setProgress and setContent after the view is gone update only
        // the fields.
        progressBar = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }
}

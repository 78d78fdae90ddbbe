/*
 * The caller sets the first text and the cancel action, then shows the dialog. During the delete
 * it calls updateContentText for each step. Values set before the view exists are kept in fields
 * and applied in onViewCreated. tvContent is dropped with the view, so later updates only store
 * the text.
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
 * Shows the progress of a batch delete ("deleting 3/10") with one cancel button. Not cancelable by
 * back or outside taps; the cancel button does only what the caller's action does.
 */
class MiddleBatchDeleteDialog : DialogFragment() {

    private var tvContent: TextView? = null
    /**
     * Assigned in onViewCreated; only read there.
     */
    private lateinit var tvCancel: TextView

    private var content: String? = null
    private var cancelClickListener: View.OnClickListener? = null

    /**
     * Set at construction, so neither back nor an outside tap closes the dialog; only dismiss() by
     * the caller does.
     */
    init {
        isCancelable = false
    }

    fun setDefaultContent(content: String): MiddleBatchDeleteDialog {
        this.content = content
        return this
    }

    fun setCancelAction(clickListener: View.OnClickListener): MiddleBatchDeleteDialog {
        this.cancelClickListener = clickListener
        return this
    }

    /**
     * Replaces the progress text; before the view exists the text is kept for onViewCreated.
     */
    fun updateContentText(content: String) {
        this.content = content
        tvContent?.text = content
    }

    /**
     * A transparent window background leaves only the layout's own shape visible. The window is
     * full width, only as high as its content, and centred. FLAG_LAYOUT_NO_LIMITS lets it be laid
     * out past the screen's decor bounds.
     */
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
        return inflater.inflate(R.layout.dlg_batch_delete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies ImmersionBar to this dialog without fitting system windows; onDestroy releases
        // it.
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        tvContent = view.findViewById(R.id.tv_content)
        tvCancel = view.findViewById(R.id.tv_cancel)
        content?.let { tvContent?.text = it }
        // The listener is read only here, so setCancelAction must be called before the view is
        // created. Without an action the button does nothing and the dialog stays open.
        cancelClickListener?.let { tvCancel.setOnClickListener(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so a later updateContentText only stores the text for the next
        // view.
        tvContent = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }
}

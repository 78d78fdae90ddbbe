/*
 * An input dialog: a title, one text field, and cancel and confirm buttons. The setters store
 * values, and onViewCreated applies them in order. Both buttons only call the caller's
 * ClickActions, so the dialog closes only when the caller dismisses it. With no ClickActions the
 * buttons do nothing.
 */
package com.elneren.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * 单输入框弹框
 */
class MiddleOneInputDialog(private val clickActions: ClickActions? = null) : DialogFragment() {

    /**
     * Bound in onViewCreated; touching them earlier throws, since they are lateinit.
     */
    private lateinit var tvTitle: TextView
    private lateinit var editText: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    ///弹框初始数据
    private var title: String? = null
    private var hint: String? = null
    private var defaultContent: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * Maximum number of characters; 0 leaves the input unlimited.
     */
    private var typeLength = 0

    /**
     * Like the other setters, this only stores the value; it takes effect if called before the
     * view is created.
     */
    fun setTitle(title: String): MiddleOneInputDialog {
        this.title = title
        return this
    }

    fun setHint(hint: String): MiddleOneInputDialog {
        this.hint = hint
        return this
    }

    fun setDefaultContent(content: String): MiddleOneInputDialog {
        this.defaultContent = content
        return this
    }

    fun setTypeLength(length: Int): MiddleOneInputDialog {
        this.typeLength = length
        return this
    }

    fun setCancelText(cancelText: String): MiddleOneInputDialog {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String): MiddleOneInputDialog {
        this.confirmText = confirmText
        return this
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A copy that the system restores has lost what its caller handed in, so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dlg_middle_one_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        tvTitle = view.findViewById(R.id.tv_title)
        editText = view.findViewById(R.id.et_input)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)

        title?.let { tvTitle.text = it }
        hint?.let { editText.hint = it }
        // A negative length also leaves the input unlimited.
        if (typeLength > 0) {
            // Replaces any filters from the layout. The filter is set before setText below, so a
            // default text longer than typeLength is cut to that length.
            editText.filters = arrayOf(InputFilter.LengthFilter(typeLength))
        }
        defaultContent?.let {
            editText.setText(it)
            // Puts the caret after the last character, so typing appends; for "Cam1" the caret
            // goes at index 4.
            editText.setSelection(editText.text.length)
        }
        cancelText?.let { tvCancel.text = it }
        confirmText?.let { tvConfirm.text = it }

        // Cancel does not close the dialog on its own; the caller's clickCancel has to dismiss it.
        tvCancel.setOnClickListener { clickActions?.clickCancel() }
        // The input is passed as raw text, untrimmed and possibly empty.
        tvConfirm.setOnClickListener { clickActions?.clickConfirm(editText.text.toString()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar set up in onViewCreated.
        ImmersionBar.destroy(this)
    }

    /**
     * Callback for the two buttons; clickConfirm receives the field's current text.
     */
    interface ClickActions {
        fun clickCancel()
        fun clickConfirm(input: String)
    }
}

/*
 * Shows a centered, full-width dialog with a title, two text inputs and cancel and confirm
 * buttons, and reports clicks through the ClickActions passed to the constructor. The chained
 * setters store texts in fields, and onViewCreated copies them into the views once. Setting a text
 * after the view exists therefore has no effect. onStart makes the window transparent and
 * full-width, and onDestroy releases the ImmersionBar styling that onViewCreated applies.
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
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * 通用弹框
 */
class MiddleTwoInputDialog(private val actions: ClickActions? = null) : DialogFragment() {

    /**
     * These views are bound in onViewCreated, and reading them before that throws because they are
     * lateinit.
     */
    private lateinit var tvTitle: TextView
    private lateinit var editText1: EditText
    private lateinit var editText2: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    ///弹框初始数据
    private var title: String? = null
    private var hint1: String? = null
    private var hint2: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * When true, a tap on the root view closes the dialog; this flag is read only when the view is
     * created.
     */
    private var emptyCancel = false

    /**
     * Each setter stores its value and returns this so calls can be chained; a field left null
     * keeps the text from the layout.
     */
    fun setTitle(title: String): MiddleTwoInputDialog {
        this.title = title
        return this
    }

    fun setHint1(hint: String): MiddleTwoInputDialog {
        hint1 = hint
        return this
    }

    fun setHint2(hint: String): MiddleTwoInputDialog {
        hint2 = hint
        return this
    }

    fun setCancelText(cancelText: String): MiddleTwoInputDialog {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String): MiddleTwoInputDialog {
        this.confirmText = confirmText
        return this
    }

    fun setEmptyCancel(emptyCancel: Boolean): MiddleTwoInputDialog {
        this.emptyCancel = emptyCancel
        return this
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                // The width spans the screen and the height follows the content; this is done in
                // onStart because the dialog window exists by then.
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor insets,
                // such as under the status bar.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A copy that the system restores has lost what its caller handed in, so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dlg_double_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies ImmersionBar system bar styling to this dialog; onDestroy undoes it with
        // ImmersionBar.destroy.
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        if (emptyCancel) {
            // The listener is on the whole inflated view, so any tap that no child view consumes
            // dismisses the dialog.
            view.setOnClickListener { dismiss() }
        }
        tvTitle = view.findViewById(R.id.tv_title)
        editText1 = view.findViewById(R.id.et_input1)
        editText2 = view.findViewById(R.id.et_input2)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)

        title?.let { tvTitle.text = it }
        hint1?.let { editText1.hint = it }
        hint2?.let { editText2.hint = it }
        cancelText?.let { tvCancel.text = it }
        confirmText?.let { tvConfirm.text = it }

        // Neither button dismisses the dialog here, so closing it after a click is up to the
        // ClickActions implementation. With no actions, the buttons do nothing.
        tvCancel.setOnClickListener { actions?.clickCancel() }
        // Both inputs are read at click time as plain strings and may be empty.
        tvConfirm.setOnClickListener { actions?.clickConfirm(editText1.text.toString(), editText2.text.toString()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    interface ClickActions {
        fun clickCancel()
        fun clickConfirm(input1: String, input2: String)
    }
}

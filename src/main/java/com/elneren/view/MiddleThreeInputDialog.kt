/*
 * Collects three text inputs in a centered dialog and reports them to the ClickActions given at
 * construction. Chained setters store the title, hints, button labels and the outside-tap flag,
 * and onViewCreated copies them onto the views, so they must be called before the dialog is shown.
 * Confirm reads all three fields at the moment of the tap and passes their text in order; any of
 * them may be empty.
 */
package com.elneren.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

/**
 * Buttons only forward to actions and never dismiss the dialog themselves, so the caller decides
 * when to close. actions is passed in the constructor; the no-argument form is only for a copy
 * that the system restores, which closes at once.
 */
class MiddleThreeInputDialog(private val actions: ClickActions? = null) : DialogFragment() {
    private var title: String? = null
    private var hint1: String? = null
    private var hint2: String? = null
    private var hint3: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * When true, a tap on the root view dismisses the dialog.
     */
    private var emptyCancel = false

    private lateinit var tvTitle: TextView
    private lateinit var editText1: EditText
    private lateinit var editText2: EditText
    private lateinit var editText3: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    fun setTitle(title: String): MiddleThreeInputDialog {
        this.title = title
        return this
    }

    fun setHint1(hint: String): MiddleThreeInputDialog {
        this.hint1 = hint
        return this
    }

    fun setHint2(hint: String): MiddleThreeInputDialog {
        this.hint2 = hint
        return this
    }

    fun setHint3(hint: String): MiddleThreeInputDialog {
        this.hint3 = hint
        return this
    }

    fun setCancelText(cancelText: String): MiddleThreeInputDialog {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String): MiddleThreeInputDialog {
        this.confirmText = confirmText
        return this
    }

    fun setEmptyCancel(emptyCancel: Boolean): MiddleThreeInputDialog {
        this.emptyCancel = emptyCancel
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Returning null means no view is created, so onViewCreated never runs for a restored copy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A copy that the system restores has lost what its caller handed in, so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dlg_three_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        // Taps on the inputs and buttons are consumed by those views, so only the root area itself
        // triggers this dismiss.
        if (emptyCancel) {
            view.setOnClickListener {
                dismiss()
            }
        }
        tvTitle = view.findViewById(R.id.tv_title)
        editText1 = view.findViewById(R.id.et_input1)
        editText2 = view.findViewById(R.id.et_input2)
        editText3 = view.findViewById(R.id.et_input3)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)

        title?.let { tvTitle.text = it }
        hint1?.let { editText1.hint = it }
        hint2?.let { editText2.hint = it }
        hint3?.let { editText3.hint = it }
        cancelText?.let { tvCancel.text = it }
        confirmText?.let { tvConfirm.text = it }

        // With null actions, both buttons do nothing.
        tvCancel.setOnClickListener {
            actions?.clickCancel()
        }
        tvConfirm.setOnClickListener {
            // The text is read when the tap happens, so later edits are sent on each confirm.
            actions?.clickConfirm(this.editText1.text.toString(),this.editText2.text.toString(),this.editText3.text.toString())
        }
    }

    /**
     * Receives the button taps; clickConfirm gets the three inputs in field order.
     */
    interface ClickActions {
        fun clickCancel()
        fun clickConfirm(input1: String, input2: String, input3: String)
    }

    /**
     * Releases the ImmersionBar state set up in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }
}

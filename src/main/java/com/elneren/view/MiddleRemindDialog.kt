/*
 * Shows a centered message dialog with a title, body text and cancel/confirm buttons, set up
 * through chained setters that only store values in fields. onViewCreated copies those fields onto
 * the inflated views, so the setters must run before the dialog is shown; after that, only
 * updateContent changes the screen. When a keyword string resource is given,
 * setContentWithKeywords draws the body as a SpannableString in which the first match of up to two
 * keywords is tinted and tappable, and each tap goes to its own listener. Button taps go only to
 * the supplied listeners, and nothing in this class dismisses the dialog.
 */
package com.elneren.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

class MiddleRemindDialog : DialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var divideLine: View

    private var hiddenCancel: Boolean = false

    private var confirmClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null
    /**
     * These stay null unless a nonzero resource id was given, because onViewCreated is the only
     * place they are filled.
     */
    private var key1Text: String? = null
    private var key2Text: String? = null
    /**
     * Zero means no keyword, and any other value is resolved with getString when the view is
     * created.
     */
    private var key1TextResId: Int = 0
    private var key2TextResId: Int = 0
    private var contentKey1ClickListener: View.OnClickListener? = null
    private var contentKey2ClickListener: View.OnClickListener? = null

    fun setTitle(title: String): MiddleRemindDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): MiddleRemindDialog {
        this.content = content
        return this
    }

    fun setCancelText(cancelText: String): MiddleRemindDialog {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String): MiddleRemindDialog {
        this.confirmText = confirmText
        return this
    }

    fun setConfirmAction(clickListener: View.OnClickListener): MiddleRemindDialog {
        this.confirmClickListener = clickListener
        return this
    }

    /**
     * The listener may be null, in which case the keyword is still tinted but a tap on it does
     * nothing.
     */
    fun setContentKey1Action(keyResId: Int, clickListener: View.OnClickListener?): MiddleRemindDialog {
        this.key1TextResId = keyResId
        this.contentKey1ClickListener = clickListener
        return this
    }

    fun setContentKey2Action(keyResId: Int, clickListener: View.OnClickListener?): MiddleRemindDialog {
        this.key2TextResId = keyResId
        this.contentKey2ClickListener = clickListener
        return this
    }

    fun setCancelAction(clickListener: View.OnClickListener): MiddleRemindDialog {
        this.cancelClickListener = clickListener
        return this
    }

    /**
     * Sets the cancel view to GONE, so it takes no space, while any cancel listener stays attached
     * to it.
     */
    fun hiddenCancel(): MiddleRemindDialog {
        this.hiddenCancel = true
        return this
    }

    /**
     * tvContent is lateinit, so calling this before onViewCreated throws; the plain string also
     * replaces any keyword spans.
     */
    fun updateContent(content: String) {
        this.tvContent.text = content
    }

    /**
     * The dialog window exists by onStart. A transparent background lets the layout's own shape
     * show, the width fills the screen, the height follows the content, and NO_LIMITS lets the
     * window reach past the screen bounds.
     */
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dlg_middle_remind, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with ImmersionBar.destroy in onDestroy, which releases what this sets up.
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)

        title?.let { tvTitle.text = it }

        // 设置内容（支持关键词点击）
        content?.let {
            // Resource ids are resolved here and not in the setters, because getString needs the
            // fragment to be attached.
            if (key1TextResId != 0) {
                key1Text = getString(key1TextResId)
            }
            if (key2TextResId != 0) {
                key2Text = getString(key2TextResId)
            }

            when {
                // A keyword that does not appear in the content still takes this branch, and
                // setContentWithKeywords then shows the text without any spans.
                key1Text != null || key2Text != null -> {
                    // 有关键词，使用SpannableString处理
                    setContentWithKeywords()
                }
                else -> {
                    // 没有关键词，正常显示
                    tvContent.text = it
                }
            }
        }

        cancelText?.let { tvCancel.text = it }
        confirmText?.let { tvConfirm.text = it }

        // If no listener was set, the button stays inert.
        cancelClickListener?.let { tvCancel.setOnClickListener(it) }
        confirmClickListener?.let { tvConfirm.setOnClickListener(it) }

        if (hiddenCancel) {
            tvCancel.visibility = View.GONE
        }
    }

    private fun setContentWithKeywords() {
        // Callers reach this only with non-null content, so the early return leaves tvContent
        // unchanged only in theory.
        val fullContent = content ?: return
        val spannableString = SpannableString(fullContent)
        var hasKeywords = false

        // 处理第一个关键词
        key1Text?.let { keyword1 ->
            if (fullContent.contains(keyword1)) {
                // indexOf finds only the first match, and the end is exclusive: in "Read Terms"
                // the keyword "Terms" spans 5 to 10.
                val start1 = fullContent.indexOf(keyword1)
                val end1 = start1 + keyword1.length
                hasKeywords = true

                // 第一个关键词的clickable span
                val clickableSpan1 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        contentKey1ClickListener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Replaces the default link color and underline of ClickableSpan with the
                        // app's main color and no underline.
                        ds.color = resources.getColor(R.color.color_main)
                        ds.isUnderlineText = false
                    }
                }

                spannableString.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 设置前景色（如果需要保证颜色正确）
                val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_main))
                spannableString.setSpan(colorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 处理第二个关键词
        key2Text?.let { keyword2 ->
            if (fullContent.contains(keyword2)) {
                // As with the first keyword, only the first match of this keyword is marked.
                val start2 = fullContent.indexOf(keyword2)
                val end2 = start2 + keyword2.length

                // 第二个关键词的clickable span
                val clickableSpan2 = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        contentKey2ClickListener?.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.color_main)
                        ds.isUnderlineText = false
                    }
                }

                // 避免重叠处理
                var overlapsFirst = false
                // The second keyword is dropped if its start or end falls inside the first
                // keyword's range. For example, with the first keyword at 5 to 10 and the second
                // at 5 to 14, start2 = 5 lies in [5, 10), so no span is added.
                key1Text?.let { firstKeyword ->
                    if (fullContent.contains(firstKeyword)) {
                        val firstStart = fullContent.indexOf(firstKeyword)
                        val firstEnd = firstStart + firstKeyword.length

                        // 如果两个关键词重叠，不设置第二个关键词
                        if ((start2 >= firstStart && start2 < firstEnd) ||
                            (end2 > firstStart && end2 <= firstEnd)) {
                            overlapsFirst = true
                        }
                    }
                }

                if (!overlapsFirst) {
                    hasKeywords = true
                    spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val colorSpan2 = ForegroundColorSpan(resources.getColor(R.color.color_main))
                    spannableString.setSpan(colorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // The text is set in every case, with or without spans, because onViewCreated sends all
        // keyword cases here instead of setting the text itself.
        tvContent.text = spannableString

        if (hasKeywords) {
            // ClickableSpan receives taps only when a LinkMovementMethod is installed, and the
            // transparent highlight stops the tapped range from flashing.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.highlightColor = Color.TRANSPARENT
        }
    }
}

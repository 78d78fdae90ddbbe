/*
 * A custom title bar that inflates a fixed layout into itself and binds its five children: back
 * icon, title icon, title text, right text and right icon. Optional XML attributes are then
 * applied through the same public setters that callers use. The data binding adapters in the
 * companion attach click listeners and title text to those same children. initView must run before
 * initAttrs, because every setter reads the lateinit fields that initView assigns.
 */
package com.elneren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.elneren.shomecam.R

class TopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initView during construction, so they are set whenever a TopBar exists; the
     * private setter keeps outside code from swapping them.
     */
    lateinit var ivBack: ImageView
        private set
    lateinit var ivTitle: ImageView
        private set
    lateinit var tvTitle: TextView
        private set
    lateinit var tvRight: TextView
        private set
    lateinit var ivRight: ImageView
        private set

    /**
     * The order matters: initAttrs calls setters that would throw on unassigned lateinit fields if
     * it ran first.
     */
    init {
        initView(context)
        initAttrs(context, attrs)
    }

    private fun initView(context: Context) {
        try {
            // attachToRoot is true, so the layout's views become direct children of this
            // RelativeLayout, which is where the following findViewById calls search.
            LayoutInflater.from(context).inflate(R.layout.top_bar_layout, this, true)
            // A missing id yields null, which the elvis operator turns into an exception naming
            // the absent view.
            ivBack = findViewById(R.id.iv_back) ?: throw IllegalStateException("iv_back not found")
            ivTitle = findViewById(R.id.iv_title) ?: throw IllegalStateException("iv_title not found")
            tvTitle = findViewById(R.id.tv_title) ?: throw IllegalStateException("tv_title not found")
            tvRight = findViewById(R.id.tv_right) ?: throw IllegalStateException("tv_right not found")
            ivRight = findViewById(R.id.iv_right) ?: throw IllegalStateException("iv_right not found")
            // A TextView must be selected for marquee scrolling to run when its layout uses
            // marquee ellipsizing.
            tvTitle.isSelected = true
            tvRight.isSelected = true
        } catch (e: Exception) {
            // Any failure, including the missing-view exceptions above, is rethrown with the
            // cause, so construction fails.
            throw RuntimeException("Failed to initialize TopBar views", e)
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // A TopBar created in code has no attributes, so every child keeps its layout defaults and
        // no visibility setter runs.
        if (attrs == null) return
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar)
            try {
                // 0 is both the default and "no resource", so an absent attribute leaves the
                // layout's image unchanged.
                typedArray.getResourceId(R.styleable.TopBar_topBarBackIcon, 0).takeIf { it != 0 }?.let {
                    setBackIcon(it)
                }
                typedArray.getResourceId(R.styleable.TopBar_topBarTitleIcon, 0).takeIf { it != 0 }?.let { 
                    setTitleIcon(it)
                }
                // Because 0 is the skip value, a fully transparent color (0x00000000) given as the
                // attribute is ignored as well.
                typedArray.getColor(R.styleable.TopBar_topBarRightTextColor, 0).takeIf { it != 0 }?.let {
                    setRightTextColor(it)
                }
                // An empty string is treated like an absent attribute, so the layout's text stays.
                typedArray.getText(R.styleable.TopBar_topBarRightText)?.toString()?.takeIf { it.isNotEmpty() }?.let {
                    setRightText(it)
                }
                typedArray.getText(R.styleable.TopBar_topBarTitleText)?.toString()?.takeIf { it.isNotEmpty() }?.let {
                    setTitle(it)
                }
                // These visibility calls always run once attributes exist. An unset flag falls
                // back to its default: true for right text, right icon and back icon, and false
                // for the title icon.
                setRightTextVisible(typedArray.getBoolean(R.styleable.TopBar_topBarRightTextVisible, true))
                setRightIconVisible(typedArray.getBoolean(R.styleable.TopBar_topBarRightIconVisible, true))
                // 优先使用 topBarBackIconVisible，未设置时使用 topBarLeftIconVisible
                if (typedArray.hasValue(R.styleable.TopBar_topBarBackIconVisible)) {
                    // For example, topBarBackIconVisible=false together with
                    // topBarLeftIconVisible=true hides the back icon, because hasValue picks the
                    // first attribute.
                    setLeftIconVisible(typedArray.getBoolean(R.styleable.TopBar_topBarBackIconVisible, true))
                } else {
                    setLeftIconVisible(typedArray.getBoolean(R.styleable.TopBar_topBarLeftIconVisible, true))
                }
                setTitleIconVisible(typedArray.getBoolean(R.styleable.TopBar_topBarTitleIconVisible, false))
                typedArray.getResourceId(R.styleable.TopBar_topBarRightIcon, 0).takeIf { it != 0 }?.let { setRightIcon(it) }
            } finally {
                // The finally block recycles the TypedArray even when a setter throws.
                typedArray.recycle()
            }
        } catch (e: Exception) {
            throw RuntimeException("Failed to initialize TopBar attributes", e)
        }
    }

    /**
     * Public setters shared by XML attribute handling and callers; each one writes directly to its
     * child view.
     */
    fun setRightText(text: String){
        tvRight.text = text
    }
    fun setTitle(title: String){
        tvTitle.text = title
    }

    fun setBackIcon(resId: Int){
        ivBack.setImageResource(resId)
    }
    fun setTitleIcon(resId: Int){
        ivTitle.setImageResource(resId)
    }

    fun setRightIcon(resId: Int){
        ivRight.setImageResource(resId)
    }

    fun setRightTextColor(color: Int){
        tvRight.setTextColor(color)
    }

    fun setRightTextVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also removes the view's space from the layout.
        tvRight.visibility = if (visible) VISIBLE else GONE
    }

    fun setRightIconVisible(visible: Boolean) {
        ivRight.visibility = if (visible) VISIBLE else GONE
    }

    fun setLeftIconVisible(visible: Boolean) {
        ivBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitleIconVisible(visible: Boolean) {
        ivTitle.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Returns the same view as the tvRight property; it only exposes it through a getter method.
     */
    fun getRightTextView(): TextView {
        return tvRight
    }

    fun getBackImageView(): ImageView {
        return ivBack
    }

    fun getTitleTextView(): TextView {
        return tvTitle
    }

    companion object {
        /**
         * Binding adapters receive the TopBar and forward the listener to one child; a null
         * listener removes that child's click listener.
         */
        @BindingAdapter("onTitleIconClick")
        @JvmStatic
        fun setTitleIconClick(view: TopBar, listener: View.OnClickListener?) {
            view.ivTitle.setOnClickListener(listener)
        }

        @BindingAdapter("onBackClick")
        @JvmStatic
        fun setOnBackClick(view: TopBar, listener: View.OnClickListener?) {
            view.ivBack.setOnClickListener(listener)
        }

        @BindingAdapter("onRightTextClick")
        @JvmStatic
        fun setOnRightTextClick(view: TopBar, listener: View.OnClickListener?) {
            view.tvRight.setOnClickListener(listener)
        }

        @BindingAdapter("onRightIconClick")
        @JvmStatic
        fun setOnRightIconClick(view: TopBar, listener: View.OnClickListener?) {
            view.ivRight.setOnClickListener(listener)
        }

        @BindingAdapter("topBarTitle")
        @JvmStatic
        fun setTopBarTitle(view: TopBar, title: ObservableField<String>?) {
            // get() reads the field's value at the moment the adapter runs; a null field or a null
            // value clears the title to an empty string.
            view.tvTitle.text = title?.get() ?: ""
        }

        @BindingAdapter("topBarTitleString")
        @JvmStatic
        fun setTopBarTitleString(view: TopBar, title: String?) {
            // A plain-string variant; a null title also clears the text.
            view.tvTitle.text = title ?: ""
        }
    }
}

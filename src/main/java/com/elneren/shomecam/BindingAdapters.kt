/*
 * Static data-binding adapters that map ObservableField or plain values onto views. They cover
 * Glide image loading with a default cover, string-resource text, and clickable/enabled state
 * shown as alpha 0.5 when off. They also handle visibility. Only the visibility adapter subscribes
 * to its field, storing the field and its callback in a view tag so the next bind can unsubscribe.
 */
package com.elneren.shomecam

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlin.jvm.JvmStatic

/**
 * 自定义Databingding适配
 * 待定
 */
class BindingAdapters {

    companion object {

        /**
         * 加载图片处理
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: ObservableField<String?>?) {
            // A null field and a field holding null both show the bundled default cover without
            // calling Glide.
            if (url?.get() == null) {
                view.setImageResource(R.drawable.device_default_cover)
            } else {
                // Glide shows a transparent placeholder while loading and the default cover on
                // failure, and fades the image in over 1000 ms.
                Glide.with(view.context)
                    .load(url.get())
                    .placeholder(ColorDrawable(Color.TRANSPARENT))
                    .error(R.drawable.device_default_cover)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .into(view)
            }
        }

        /**
         * 字符串引用ID处理
         */
        @BindingAdapter("textRes")
        @JvmStatic
        fun setTextRes(textView: TextView, textRes: ObservableField<Int?>) {
            // A null resource ID clears the text instead of leaving the previous string.
            textRes.get()?.let {
                textView.setText(it)
            } ?: run {
                textView.text = ""
            }
        }

        /**
         * View是否可点击和启用
         * 右对应alpha
         */
        @BindingAdapter("clickableSet")
        @JvmStatic
        fun setViewClickable(view: View, isClickable: ObservableField<Boolean?>?) {
            // A null field leaves the view untouched; a field holding null counts as false, so the
            // view is disabled at alpha 0.5.
            isClickable?.let {
                view.isClickable = it.get() ?: false
                view.isEnabled = it.get() ?: false
                view.alpha = if (it.get() == true) 1f else 0.5f
            }
        }

        /**
         * Overload for plain Boolean bindings, with the same null-as-false rule.
         */
        @BindingAdapter("clickableSet")
        @JvmStatic
        fun setViewClickable(view: View, isClickable: Boolean?) {
            view.isClickable = isClickable ?: false
            view.isEnabled = isClickable ?: false
            view.alpha = if (isClickable == true) 1f else 0.5f
        }

        /**
         * View不可用情况下的颜色
         */
        @BindingAdapter("enableColorSet")
        @JvmStatic
        fun setViewUnableColor(view: View, isEnable: ObservableField<Boolean?>?) {
            // Only alpha changes here; clickable and enabled state stay as they are.
            isEnable?.let {
                view.alpha = if (it.get() == true) 1f else 0.5f
            }
        }

        /**
         * 设置View可见性
         */
        @BindingAdapter("isVisible")
        @JvmStatic
        fun setViewVisible(view: View, isVisible: ObservableField<Boolean?>?) {
            // A rebind first removes the callback that the last bind of this view added, so a
            // recycled view no longer follows its earlier field.
            (view.getTag(R.id.is_visible_callback) as? Pair<*, *>)?.let { (field, callback) ->
                (field as Observable).removeOnPropertyChangedCallback(callback as Observable.OnPropertyChangedCallback)
            }
            // A null field hides the view with GONE and attaches no callback.
            isVisible?.let {
                view.visibility = if (it.get() == true) View.VISIBLE else View.GONE
                // 添加监听
                val callback = object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        // handler is null while the view is detached, so changes then are dropped;
                        // post runs the update on the UI thread and reads the field's latest
                        // value.
                        if (view.handler != null) {
                            view.post {
                                view.visibility =
                                    if (isVisible.get() == true) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
                isVisible.addOnPropertyChangedCallback(callback)
                // Field and callback are stored as a pair so the removal above can find both on
                // the next bind.
                view.setTag(R.id.is_visible_callback, isVisible to callback)
            } ?: kotlin.run { view.visibility = View.GONE }
        }
    }
}

/*
 * Builder.create assembles the dialog: it inflates the layout, sets the image and message, and
 * wires the cancel behaviour. The dialog then ties the spin animation to its own start and stop,
 * so the spin stops once the dialog is hidden.
 */
package com.elneren.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.elneren.shomecam.R

/**
 * Small centred progress dialog: a spinning image and a message. Built with [Builder]; the image
 * spins only while the dialog is showing.
 */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Set only by Builder.create; on a dialog made directly with the constructor it stays null,
     * and onStart and onStop do nothing with it.
     */
    private var ivLoading: ImageView? = null

    override fun onStart() {
        super.onStart()
        // A hidden image (setShowLoad(false)) is not animated. The rotation pivots on the image's
        // centre (0.5 of its own width and height) and turns 0 to 360 degrees in 1000 ms. The
        // linear interpolator keeps the speed even, so the turns join without slowing, and it
        // repeats until onStop.
        ivLoading?.takeIf { it.visibility == View.VISIBLE }?.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    override fun onStop() {
        super.onStop()
        // Stops the endless rotation once the dialog is no longer shown.
        ivLoading?.clearAnimation()
    }

    /**
     * The setters only store values; create() applies them. A null message hides the text.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var showLoad = true
        @DrawableRes
        private var imageRes = 0
        private var cancelable = true
        /**
         * Outside taps leave the dialog open unless setCancelOutside(true) is called.
         */
        private var cancelOutside = false

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setShowLoad(showLoad: Boolean): Builder {
            this.showLoad = showLoad
            return this
        }

        fun setImageView(@DrawableRes imageRes: Int): Builder {
            this.imageRes = imageRes
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCancelOutside(cancelOutside: Boolean): Builder {
            this.cancelOutside = cancelOutside
            return this
        }

        fun create(): LoadingDialog {
            // Inflated without a parent; setContentView below attaches it to the dialog's window.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
            val dialog = LoadingDialog(context, R.style.MyProgressDialog)
            val ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
            val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
            if (imageRes != 0) ivLoading.setImageResource(imageRes)
            ivLoading.visibility = if (showLoad) View.VISIBLE else View.GONE
            // An empty message hides the text as well.
            if (message.isNullOrEmpty()) {
                tvMsg.visibility = View.GONE
            } else {
                tvMsg.text = message
            }
            dialog.ivLoading = ivLoading
            dialog.setContentView(view)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }
    }
}

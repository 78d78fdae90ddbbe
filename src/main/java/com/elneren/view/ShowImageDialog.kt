/*
 * Shows the bitmap passed to the constructor in a centered dialog five-sixths of the screen wide,
 * with cancel and save buttons. The caller sets the button listeners through chained setters
 * before showing the dialog. onViewCreated binds the views, attaches those listeners and sets the
 * image. onStart sizes the window, and onDestroy releases the ImmersionBar styling.
 */
package com.elneren.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.R

class ShowImageDialog(private val bitmap: Bitmap? = null) : DialogFragment() {
    private lateinit var tvCancel: TextView
    private lateinit var tvSave: TextView
    private lateinit var ivQr: ImageView

    /**
     * These listeners are held until onViewCreated attaches them, so a listener set after the view
     * exists is never attached.
     */
    private var cancelClickListener: View.OnClickListener? = null
    private var confirmClickListener: View.OnClickListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val dm = DisplayMetrics()
                val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(dm)
                // The width is five-sixths of the display width in pixels, truncated to an int:
                // 1080 px gives 900 and 720 gives 600.
                val width = (dm.widthPixels * 5 / 6.0f).toInt()
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setLayout(width, LayoutParams.WRAP_CONTENT)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A copy that the system restores has lost what its caller handed in, so it closes at once.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dlg_show_img, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).addTag("MiddleRemindDialog").init()
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvSave = view.findViewById(R.id.tv_save)
        ivQr = view.findViewById(R.id.iv_qr)

        // An unset listener leaves its button without a click handler, and neither button closes
        // the dialog by itself.
        cancelClickListener?.let { tvCancel.setOnClickListener(it) }
        confirmClickListener?.let { tvSave.setOnClickListener(it) }

        // With a null bitmap, setImageBitmap clears the image view, so it shows nothing.
        ivQr.setImageBitmap(bitmap)
    }

    /**
     * Both setters return this for chaining and must be called before the dialog's view is
     * created.
     */
    fun setCancelAction(clickListener: View.OnClickListener): ShowImageDialog {
        this.cancelClickListener = clickListener
        return this
    }

    fun setConfirmAction(clickListener: View.OnClickListener): ShowImageDialog {
        this.confirmClickListener = clickListener
        return this
    }
}

/*
 * Builds a share QR code for a camera and lets the user pick the shared user's rights. Live view
 * stays on, and the switch listeners keep setting access from being on while playback is off.
 * computeAuth then turns the switches into 0, 1 or 2 in permissionSelect. When shareInfo arrives,
 * the text is encrypted, prefixed and drawn into a bitmap. A dialog shows it and either saves it
 * to the gallery or, after a confirmed prompt, leaves without saving; both routes finish the
 * activity.
 */
package com.elneren.shomecam.feature.setting.share.add

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.DesUtils
import com.elneren.shomecam.databinding.ActAddShareUserBinding
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.ShowImageDialog
import com.elneren.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class AddShareUserActivity : Hilt_AddShareUserActivity<AddShareUserViewModel, ActAddShareUserBinding>() {

    private var bitmap: Bitmap? = null
    private var micRemindDialog: MiddleRemindDialog? = null
    private var showImageDialog: ShowImageDialog? = null
    override fun getLayoutRes(): Int {
        return R.layout.act_add_share_user
    }

    override fun initObserve() {
        mViewModel.shareInfo.observe(this) {
            // The observer acts only when contentIfNotHandled yields a value, and passes the plain
            // share text on to be encrypted and rendered.
            it.contentIfNotHandled?.let { en ->
                mViewModel.logManager.logD("shareInfo: $en")
                generateShareQrCode(en)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        mBinding.svPermissionLive.isOpened = true
        // The switches start from permissionSelect as it stands before initData runs: 0 opens
        // setting and playback, 1 opens only playback, and any other value opens neither.
        when (mViewModel.permissionSelect.get()) {
            0 -> {
                mBinding.svPermissionSetting.isOpened = true
                mBinding.svPermissionPlayback.isOpened = true
            }
            1 -> {
                mBinding.svPermissionSetting.isOpened = false
                mBinding.svPermissionPlayback.isOpened = true
            }
            else -> {
                mBinding.svPermissionSetting.isOpened = false
                mBinding.svPermissionPlayback.isOpened = false
            }
        }
        mViewModel.initData(intent.getStringExtra("cameraid") ?: "")
        mBinding.svPermissionSetting.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.isOpened = true
                // Setting access needs playback, so turning setting on also opens playback before
                // the value is recomputed.
                mBinding.svPermissionPlayback.isOpened = true
                computeAuth()
            }

            override fun toggleToOff(view: SwitchView) {
                view.isOpened = false
                computeAuth()
            }
        })
        mBinding.svPermissionPlayback.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.isOpened = true
                computeAuth()
            }

            override fun toggleToOff(view: SwitchView) {
                view.isOpened = false
                // The reverse rule: without playback, setting access is closed too.
                mBinding.svPermissionSetting.isOpened = false
                computeAuth()
            }
        })
    }

    /**
     * For example, playback on and setting off gives 1. Setting on with playback off cannot reach
     * this point, since the listeners close that pair.
     */
    fun computeAuth() {
        mViewModel.permissionSelect.set(
            if (mBinding.svPermissionPlayback.isOpened && mBinding.svPermissionSetting.isOpened) {
                0
            } else if (mBinding.svPermissionPlayback.isOpened) {
                1
            } else {
                2
            }
        )
    }

    fun clickEditName() {
        mBinding.etName.requestFocus()
    }

    fun clickBack() {
        finish()
    }

    private fun savePicToMediaStore(bmp: Bitmap): String? {
        val name: String = getStrDate() + ".jpg"
        // insertImage returns the new image's URI string, or null when the insert fails; the
        // caller treats null as not saved.
        return MediaStore.Images.Media.insertImage(contentResolver, bmp, name, "QR Code")
    }

    private fun getStrDate(): String {
        val date = Date()
        // The pattern has minute resolution, so two saves within the same minute get the same
        // display name.
        @SuppressLint("SimpleDateFormat") val df = SimpleDateFormat("yyyy-MM-dd_HH_mm")
        return df.format(date)
    }

    private fun generateShareQrCode(en: String) {
        // The share text is encrypted with DesUtils and prefixed with "yzcam=", so the code
        // carries that prefix plus the ciphertext and not the plain text.
        val content = "yzcam=" + DesUtils.encrypt(en)
        try {
            // 先回收上一个bitmap对象
            bitmap?.run {
                if (isRecycled) {
                    bitmap = null
                } else {
                    recycle()
                }
            }
            val qrBitmap = create2DCode(content)
            bitmap = qrBitmap
            showImageDialog = ShowImageDialog(qrBitmap)
            showImageDialog?.run {
                // Closing the image dialog asks first: confirming closes both dialogs and the
                // activity without saving, while cancelling only closes the prompt.
                setCancelAction {
                    micRemindDialog = MiddleRemindDialog().setTitle(getString(R.string.tip_reminder))
                        .setContent(getString(R.string.donot_save_qr_remind))
                        .setConfirmText(getString(R.string.sure))
                        .setConfirmAction {
                            micRemindDialog?.dismiss()
                            showImageDialog?.dismiss()
                            finish()
                        }
                        .setCancelText(getString(R.string.cancel))
                        .setCancelAction {
                            micRemindDialog?.dismiss()
                        }
                    micRemindDialog?.show(supportFragmentManager, "MiddleRemindDialog")
                }
                // The success toast appears only for a non-null URI, yet the dialog closes and the
                // activity finishes either way.
                setConfirmAction {
                    val s = savePicToMediaStore(qrBitmap)
                    if (s != null) {
                        showToast(getString(R.string.save_qr_succeed_remind))
                    }
                    showImageDialog?.dismiss()
                    finish()
                }
            }
            showImageDialog?.show(supportFragmentManager, "ShowImageDialog")
        } catch (e: Exception) {
            mViewModel.logManager.logE(e.message ?: "QR Code generation error")
        }
    }

    /**
     * @param str 生成二维码的文本内容
     */
    @Throws(Exception::class)
    fun create2DCode(str: String): Bitmap {
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,会模糊二维码
        val matrix = MultiFormatWriter().encode(
            str, BarcodeFormat.QR_CODE, 600, 600
        )
        val width = matrix.width
        val height = matrix.height
        //二维矩阵转为一维像素数组,也就是一直横着排了
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (matrix[x, y]) {
                    // Set modules become opaque black and clear ones opaque white. Pixel (x, y)
                    // sits at y * width + x, so x = 3, y = 2 with width 600 lands at index 1203.
                    pixels[y * width + x] = -0x1000000
                } else {
                    pixels[y * width + x] = -0x1
                }
            }
        }
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        bitmap.setPixels(
            pixels, 0, width, 0, 0,
            width, height
        )
        return bitmap
    }

    override fun onDestroy() {
        // Recycles the QR bitmap when the activity goes away, unless it is already recycled.
        bitmap?.run {
            if (isRecycled) {
                bitmap = null
            } else {
                recycle()
            }
        }
        super.onDestroy()
    }
}

/*
 * Scans for a share code from two sources: the camera preview, read one frame at a time, and an
 * image picked from the album. Both decode on one background thread and return the text to the
 * main thread, where handleResult turns it into a ShareDeviceModel and passes it to the view model
 * for checking and adding. The handlingResult flag pauses the frame loop while a result is
 * pending; scanFailed and a failed add clear it through resumeScan, and a successful add closes
 * the screen. The camera is opened when the preview surface is created and released when the
 * surface goes away or the activity is destroyed.
 */
package com.google.zxing.activity

import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder

import androidx.activity.result.contract.ActivityResultContracts

import com.bridador.qrcode.util.BitmapUtil
import com.elneren.remotedevice.cmd.ShareDeviceModel
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.DesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.databinding.ActivityScannerBinding
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * 扫描二维码添加分享的设备
 *
 * Reads camera preview frames (or an album image) with zxing. A share code is "yzcam=" followed by
 * the DES-encrypted JSON of a [ShareDeviceModel]; it goes to [CaptureViewModel.checkQRCode] and
 * then to [CaptureViewModel.addDevice].
 */
@AndroidEntryPoint
class CaptureActivity : Hilt_CaptureActivity<CaptureViewModel, ActivityScannerBinding>(), SurfaceHolder.Callback {

    @Inject
    lateinit var logManager: LogManager

    private var camera: Camera? = null
    private var flashOn = false

    /** True while a decoded text is being handled, so no further frames are read. */
    private var handlingResult = false
    /**
     * A single thread runs every decode one after another, so the one shared reader is never used
     * by two decodes at the same time.
     */
    private val decodeExecutor = Executors.newSingleThreadExecutor()
    private val reader = MultiFormatReader().apply {
        // Only QR codes are looked for, and TRY_HARDER spends more time on each frame for a better
        // chance of reading it.
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true))
    }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = BitmapUtil.decodeUri(this, uri, 1024, 1024) ?: return@registerForActivityResult
        // Stops the camera loop from asking for new frames while the album image is read;
        // scanFailed clears the flag again if nothing is found.
        handlingResult = true
        decodeExecutor.execute {
            // getPixels fills the array row by row with a stride equal to the width, which is the
            // layout RGBLuminanceSource expects.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val text = decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
            runOnUiThread { if (text != null) handleResult(text) else scanFailed() }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_scanner

    override fun initObserve() {
        mViewModel.checkQRCodeResult.observe(this) { event ->
            event.contentIfNotHandled?.let { (valid, model) ->
                if (valid && model != null) {
                    // The outcome of the add comes back through addDeviceResult, observed below.
                    mViewModel.addDevice(model.deviceName, model.did, model.shareUser, model.sharePwd)
                } else {
                    scanFailed()
                }
            }
        }
        mViewModel.addDeviceResult.observe(this) { event ->
            event.contentIfNotHandled?.let { (added, message) ->
                if (added) {
                    showToast(R.string.add_share_device_succeed)
                    gotoFirstPage()
                    finish()
                } else {
                    showToast(message ?: getString(R.string.scan_er))
                    // A failed add goes back to scanning, so the camera loop restarts instead of
                    // staying paused.
                    resumeScan()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.scannerView.holder.addCallback(this)
        mBinding.btnFlash.setOnClickListener { switchFlash() }
        mBinding.btnAlbum.setOnClickListener { pickImage.launch("image/*") }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            val cam = Camera.open() ?: return
            // This turns only the on-screen preview; the frames handed to the decoder keep the
            // camera's own orientation, which zxing can still read because QR codes decode at any
            // rotation.
            cam.setDisplayOrientation(90)
            val parameters = cam.parameters
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                cam.parameters = parameters
            }
            cam.setPreviewDisplay(holder)
            cam.startPreview()
            camera = cam
            // camera is assigned first because requestFrame reads it to register the callback.
            requestFrame()
        } catch (e: Exception) {
            logManager.logE("open camera failed: ${e.message}")
            showToast(getString(R.string.scan_er))
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    /** Hands one preview frame to the decoder; without a result the next frame is asked for. */
    private fun requestFrame() {
        if (handlingResult) return
        // Each one-shot callback delivers a single frame, and the next is asked for only after
        // that frame is decoded, so at most one frame is being decoded at a time.
        camera?.setOneShotPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            decodeExecutor.execute {
                // The whole preview frame is used as the luminance source, not only the viewfinder
                // square.
                val text = decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))
                runOnUiThread { if (text != null) handleResult(text) else requestFrame() }
            }
        }
    }

    private fun decode(source: LuminanceSource): String? {
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // The reader is reset after every attempt, successful or not, so no state carries over
            // to the next frame.
            reader.reset()
        }
    }

    private fun handleResult(text: String) {
        handlingResult = true
        logManager.logD("scan result: $text")
        // For "yzcam=XYZ" the six-character prefix is dropped and "XYZ" is decrypted; text without
        // the prefix, a failed decrypt, or JSON that Gson cannot parse all end as null and
        // scanFailed.
        val model = if (text.startsWith(QR_PREFIX)) {
            DesUtils.decrypt(text.substring(QR_PREFIX.length))?.let {
                runCatching { Gson().fromJson(it, ShareDeviceModel::class.java) }.getOrNull()
            }
        } else null
        if (model == null) scanFailed() else mViewModel.checkQRCode(model)
    }

    private fun scanFailed() {
        showToast(getString(R.string.scan_er))
        resumeScan()
    }

    private fun resumeScan() {
        handlingResult = false
        requestFrame()
    }

    private fun switchFlash() {
        val cam = camera ?: return
        flashOn = !flashOn
        val parameters = cam.parameters
        parameters.flashMode = if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        cam.parameters = parameters
        mBinding.btnFlash.setImageResource(if (flashOn) R.mipmap.flash_on else R.mipmap.flash_off)
    }

    private fun releaseCamera() {
        camera?.run {
            // The callback is cleared before release so no frame is delivered to a released
            // camera.
            setOneShotPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        // Reset so that the next switchFlash on a newly opened camera turns the torch on.
        flashOn = false
    }

    fun clickBack() {
        finish()
    }

    override fun onDestroy() {
        releaseCamera()
        // Queued decodes are dropped; a decode already running can still finish and post its
        // result.
        decodeExecutor.shutdownNow()
        super.onDestroy()
    }

    companion object {
        private const val QR_PREFIX = "yzcam="
    }
}

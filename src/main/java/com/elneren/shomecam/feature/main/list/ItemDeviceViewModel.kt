/*
 * Holds the view state of one device row: observable fields read by data binding, filled from
 * DeviceRepository and PathUtils for a single did. The init block runs every update method once.
 * Each update method re-queries its own fields and can be called alone later to refresh them. The
 * companion's three binding adapters turn the P2P status field into an icon, a background and a
 * colored text.
 */
package com.elneren.shomecam.feature.main.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.log.LogManager
import com.elneren.shomecam.core.utils.path.PathUtils
import java.io.File

/**
 * did is fixed per instance, and every repository and path query is keyed on it.
 */
class ItemDeviceViewModel constructor(
        val deviceRepository: DeviceRepository,val pathUtils: PathUtils
        ,val logManager: LogManager, val did: String) {
    
    // 状态对象
    val p2pStatusOb = ObservableField<DevicePPPPStatus>()
    /**
     * Empty until updateName runs in init.
     */
    val deviceName = ObservableField("")
    val canStep2Live = ObservableField(false)
    val canStep2CardPlayback = ObservableField(false)
    val canStep2CloudPlayback = ObservableField(false)
    val coverImageUrl = ObservableField("")
    /**
     * Always the opposite of isOnline, so the BLE check button appears only for a device that is
     * not online.
     */
    val showBleCheckBtn = ObservableField<Boolean>()
    val isOnline = ObservableField<Boolean>()


    // 初始化
    init {
        updateName()
        updateFeatures()
        updateP2PStatus()
        updateCoverImage()
    }
    /**
     * Starts from the default cover path for this did. Any file in the cover folder whose name
     * contains the did replaces it, and the last match listed wins.
     */
    fun updateCoverImage(){
        //最新预览图
        var coverPath = pathUtils.getLiveStreamCoverImagePath(did)
        val coverParentPath=pathUtils.getLiveStreamCoverParentPath()
        val coverParent=File(coverParentPath)
        if(coverParent.exists() && coverParent.isDirectory){
            val coverFiles=coverParent.listFiles()
            // listFiles may return null, and then the default path is kept. Matching is by
            // substring, so did "A1" also matches a file named for "A12".
            coverFiles?.forEach { file: File ->
                if(file.isFile && file.name.contains(did)){
                    coverPath=file.absolutePath
                }
            }
        }
        logManager.logD("newest coverPath: "+ coverPath)
        coverImageUrl.set(coverPath)
    }

    fun updateFeatures() {
        canStep2Live.set(deviceRepository.canViewLive(did))
        canStep2CardPlayback.set(deviceRepository.canViewSdPlayback(did))
        canStep2CloudPlayback.set(deviceRepository.canViewCloudPlayback(did))
    }

    fun updateName() {
        deviceName.set(deviceRepository.getDeviceName(did))
    }

    fun updateP2PStatus() {
        p2pStatusOb.set(deviceRepository.getDeviceP2PStatus(did))
        isOnline.set(deviceRepository.isOnline(did))
        showBleCheckBtn.set(!deviceRepository.isOnline(did))
    }

    companion object {


        /**
         * Like the other two adapters, a null status returns at once and leaves the view as it
         * was.
         */
        @BindingAdapter("setStatusIcon")
        @JvmStatic
        fun loadImageFromResource(view: ImageView, statusCodeOb: ObservableField<DevicePPPPStatus>) {
            val status = statusCodeOb.get() ?: return
            // ERROR and INVALID_USER share the wrong icon; every other status gets the neutral
            // one.
            when(status){
                DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE -> view.setImageResource(R.drawable.cir_online)
                DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR -> view.setImageResource(R.drawable.cir_wrong)
                DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER -> view.setImageResource(R.drawable.cir_wrong)
                else ->  view.setImageResource(R.drawable.cir_other)
            }
        }

        @BindingAdapter("setStatusGroupBg")
        @JvmStatic
        fun loadBackgroundFromResource(view: View, statusCodeOb: ObservableField<DevicePPPPStatus>) {
            val status = statusCodeOb.get() ?: return
            when(status){
                DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE -> view.setBackgroundResource(R.drawable.bg_green_10r)
                DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR -> view.setBackgroundResource(R.drawable.bg_ffd9db_10r)
                DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER -> view.setBackgroundResource(R.drawable.bg_ffd9db_10r)
                else ->  view.setBackgroundResource(R.drawable.bg_gray_10r)
            }
        }

        @BindingAdapter("setStatusText")
        @JvmStatic

        fun setTextFromResource(textView: TextView, statusCodeOb: ObservableField<DevicePPPPStatus>) {
            val status = statusCodeOb.get() ?: return
            var text = 0
            var color = ""
            // Green for online and initializing, red for error and invalid user, gray for the
            // rest.
            when (status) {
                DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE -> {
                    text = R.string.pppp_status_online
                    color = "#00970f"
                }

                DevicePPPPStatus.DEVICE_PPPP_STATUS_ERROR -> {
                    text = R.string.pppp_status_connect_log_errer
                    color = "#F40000"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_USER -> {
                    text = R.string.pppp_status_connect_invalid_user
                    color = "#F40000"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECTING -> {
                    text = R.string.pppp_status_connecting
                    color = "#777777"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_CONNECT_FAILED -> {
                    text = R.string.pppp_status_connect_failed
                    color = "#777777"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_DISCONNECT -> {
                    text = R.string.pppp_status_disconnect
                    color = "#777777"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_INITIALING -> {
                    text = R.string.pppp_status_initialing
                    color = "#00970f"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_INVALID_ID -> {
                    text = R.string.pppp_status_invalid_id
                    color = "#777777"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_OTHER_LOGIN -> {
                    text = R.string.pppp_status_connect_other
                    color = "#777777"
                }
                // Offline uses the device_not_on_line_time string, not a pppp_status one.
                DevicePPPPStatus.DEVICE_PPPP_STATUS_OFFLINE -> {
                    text = R.string.device_not_on_line_time
                    color = "#777777"
                }
                DevicePPPPStatus.DEVICE_PPPP_STATUS_TIMEOUT -> {
                    text = R.string.pppp_status_connect_timeout
                    color = "#777777"
                }
                else -> {
                    text = R.string.pppp_status_connecting
                    color = "#777777"
                }
            }
            textView.setText(text)
            // The color strings are fixed literals set in every branch, so the parse always gets a
            // value.
            textView.setTextColor(Color.parseColor(color))
        }
    }
}

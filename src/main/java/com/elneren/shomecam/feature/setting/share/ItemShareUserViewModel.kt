/*
 * Turns one DeviceUserModel into observable row fields: its share name and the string resource id
 * of its permission label.
 */
package com.elneren.shomecam.feature.setting.share

import androidx.databinding.ObservableField
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.shomecam.R

class ItemShareUserViewModel(val userModel: DeviceUserModel){
    val nameOb = ObservableField("")
    val permissionOb = ObservableField<Int>()


    init {
        nameOb.set(userModel.shareName)
        // A null shareAuth falls back to 0b10, which, like any value other than 0b00 or 0b01, maps
        // to the permission_2 text.
        permissionOb.set(getAuthTextRes(userModel.shareAuth ?: 0b10))
    }

    fun getAuthTextRes(shareAuth: Int): Int {
        return when (shareAuth){
            0b00 -> R.string.share_device_permission_0_name
            0b01 -> R.string.share_device_permission_1_name
            else -> R.string.share_device_permission_2_name
        }
    }
}

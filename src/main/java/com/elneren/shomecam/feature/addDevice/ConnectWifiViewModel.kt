/*
 * Holds the Wi-Fi name and password that the user types, as ObservableFields that data binding can
 * read and update, and both start empty.
 */
package com.elneren.shomecam.feature.addDevice

import androidx.databinding.ObservableField
import com.elneren.shomecam.BaseViewModel
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.log.LogManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConnectWifiViewModel @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val logManager: LogManager
) : BaseViewModel(){

    // 使用 ObservableField 供 DataBinding 使用

    val etName = ObservableField("")
    /**
     * The password is kept as plain text in memory.
     */
    val etPwd = ObservableField("")

}

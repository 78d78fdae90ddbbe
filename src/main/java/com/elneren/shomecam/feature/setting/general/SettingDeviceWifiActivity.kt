/*
 * Lets the user choose a Wi-Fi network for the camera named by the "cameraid" extra and send its
 * name and password to the device through the view model. onCreate binds the view model and list,
 * onStart asks for Wi-Fi data, and initObserve fills the list from the repository's scan results
 * and stops the refresh animation. A tapped row or a manually typed name goes through an input
 * dialog, and an empty password needs a second confirmation before setDeviceWifi runs. Any setWifi
 * emission, or this device's status turning other than online, leads to gotoFirstPage.
 */
package com.elneren.shomecam.feature.setting.general

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.WifiModel
import com.elneren.shomecam.R
import com.elneren.shomecam.adapter.WifiScanListAdapter
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.databinding.ActSettingDeviceWifiBinding
import com.elneren.view.MiddleOneInputDialog
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.MiddleTwoInputDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingDeviceWifiActivity: Hilt_SettingDeviceWifiActivity<SettingDeviceWifiViewModel, ActSettingDeviceWifiBinding>() {

    private lateinit var mAdapter: WifiScanListAdapter
    /**
     * Set on each row tap and read when the password dialog confirms, so the SSID sent is that of
     * the last tapped row; a null model sends an empty SSID.
     */
    private var selectWifiModel: WifiModel? = null
    /**
     * The dialog fields are kept so that callbacks can dismiss them later; each new dialog
     * replaces the old reference.
     */
    private var twoInputDialog: MiddleTwoInputDialog? = null
    private var oneInputDialog: MiddleOneInputDialog? = null
    private var remindDialog: MiddleRemindDialog? = null

    override fun getLayoutRes(): Int {
        return R.layout.act_setting_device_wifi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.act = this
        mBinding.vm = mViewModel
        // A missing extra gives an empty id to initDate rather than null.
        val cameraId = intent.getStringExtra("cameraid") ?: ""
        mViewModel.initDate(cameraId)
        mAdapter = WifiScanListAdapter(this)
        mBinding.wifiListview.adapter = mAdapter
        mBinding.wifiListview.setOnItemClickListener { parent, view, position, id ->
            selectWifiModel = mViewModel.listWifiModels.get(position)
            oneInputDialog = MiddleOneInputDialog(object :
                MiddleOneInputDialog.ClickActions {
                override fun clickConfirm(input: String) {
                    // An empty password opens a reminder: confirm closes both dialogs and sends
                    // the SSID with an empty password, while cancel closes only the reminder and
                    // leaves the password dialog open.
                    if (input.isEmpty()) {
                        remindDialog = MiddleRemindDialog().setTitle(resources.getString(R.string.tip_reminder))
                            .setContent(resources.getString(R.string.confirm_wifi_no_pwd))
                            .setConfirmText(resources.getString(R.string.sure))
                            .setConfirmAction{
                                remindDialog?.dismiss()
                                oneInputDialog?.dismiss()
                                mViewModel.setDeviceWifi(selectWifiModel?.ssid ?: "", "")
                            }
                            .setCancelText(resources.getString(R.string.cancel))
                            .setCancelAction {
                                remindDialog?.dismiss()
                            }

                        remindDialog?.show(supportFragmentManager, "MiddleRemindDialog")
                    } else {
                        mViewModel.setDeviceWifi(selectWifiModel?.ssid ?: "", input)
                        oneInputDialog?.dismiss()
                    }
                }

                override fun clickCancel() {
                    oneInputDialog?.dismiss()
                }


            }).setTitle(getString(R.string.hint_pwd))
                .setHint(getString(R.string.please_input_select_wifi_pwd))
            oneInputDialog?.show(supportFragmentManager, "MiddleOneInputDialog")
        }

        // The animation loops once started, and playLottie events decide when it plays or stops.
        mBinding.lottieRefresh.setAnimation("refresh_icon.json")
        mBinding.lottieRefresh.loop(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so Wi-Fi data is requested again each time the screen becomes
        // visible.
        mViewModel.initDeviceWifiData()
    }

    fun backAction() {
        finish()
    }

    fun clickInputManual() {
        twoInputDialog = MiddleTwoInputDialog(object : MiddleTwoInputDialog.ClickActions {
            override fun clickConfirm(input1: String, input2: String) {
                // An empty name shows a confirm-only reminder and returns, so the input dialog
                // stays open and nothing is sent.
                if (input1.isEmpty()) {
                    remindDialog = MiddleRemindDialog().setTitle(resources.getString(R.string.tip_reminder)).setContent(resources.getString(
                        R.string.wifi_name_empty_remind))
                        .setConfirmText(resources.getString(R.string.sure))
                        .setConfirmAction {
                        remindDialog?.dismiss()
                        }.hiddenCancel()

                    remindDialog?.show(supportFragmentManager, "MiddleRemindDialog")
                    return
                }
                if (input2.isEmpty()) {
                    remindDialog = MiddleRemindDialog().setTitle(resources.getString(R.string.tip_reminder))
                        .setContent(resources.getString(R.string.confirm_wifi_no_pwd))
                        .setConfirmText(resources.getString(R.string.sure))
                        .setConfirmAction{
                            remindDialog?.dismiss()
                            twoInputDialog?.dismiss()
                            mViewModel.setDeviceWifi(input1, "")
                        }
                        .setCancelText(resources.getString(R.string.cancel))
                        .setCancelAction {
                            remindDialog?.dismiss()
                        }

                    remindDialog?.show(supportFragmentManager, "MiddleRemindDialog")
                } else {
                    mViewModel.setDeviceWifi(input1, input2)
                    twoInputDialog?.dismiss()
                }
            }

            override fun clickCancel() {
                twoInputDialog?.dismiss()
            }


        }).setTitle(getString(R.string.add_network_remind))
            .setHint1(getString(R.string.please_type_wifi_name))
            .setHint2(getString(R.string.please_type_wifi_pwd))
            .setConfirmText(getString(R.string.set_wifi_add))
        twoInputDialog?.show(supportFragmentManager, "MiddleTwoInputDialog")
    }

    override fun initObserve() {
        lifecycleScope.launch {
            mViewModel.deviceRepository.deviceStatusFlow.collectLatest {
                // first is compared with the view model's did and second is the status, so events
                // for other devices are ignored.
                if (it.first == mViewModel.did && it.second != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
                    showToast(getString(R.string.device_status_offline))
                    gotoFirstPage()
                }
            }
        }

        mViewModel.deviceRepository.scanWifi.observe(this) {
            it.count
            // Each scan result rebuilds the list from scratch, and updateList below then hands the
            // whole list to the adapter.
            mViewModel.listWifiModels.clear()
            it.data?.forEach { model ->
                // Weak signals are raised by 20 before display
                if ((model.signal ?: 0) < 60) {
                    model.signal = (model.signal ?: 0) + 20
                }
                // Entries with an empty SSID go into neither the list nor the adapter.
                if (model.ssid.isNotEmpty()) {
                    mViewModel.listWifiModels.add(model)
                    mAdapter.addWifiScan(model)
                }
            }

            // The list is made visible once any network arrives and is not hidden again here.
            if (!mViewModel.listWifiModels.isEmpty()){
                mBinding.wifiListview.visibility = View.VISIBLE
            }

            mAdapter.updateList(mViewModel.listWifiModels)
            // Posting false makes the playLottie observer below cancel the refresh animation.
            mViewModel.playLottie.postValue(Event(false))
        }

        mViewModel.setWifi.observe(this) {
            gotoFirstPage()
        }

        mViewModel.playLottie.observe(this) {
            // The branch runs only when contentIfNotHandled gives a value; true starts the
            // animation and false cancels it.
            it.contentIfNotHandled?.let {
                if (it){
                    mBinding.lottieRefresh.playAnimation()
                } else {
                    mBinding.lottieRefresh.cancelAnimation()
                }
            }
        }
    }
}

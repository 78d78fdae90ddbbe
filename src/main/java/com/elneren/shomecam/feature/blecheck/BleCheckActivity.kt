/*
 * Runs a Bluetooth check of one device. onCreate reads the device id from the intent, starts the
 * view model's scan and builds a reset/reboot dialog. initObserve turns each NexusState event into
 * animation, text or the dialog; after a reset or restart succeeds it shows a toast and calls
 * gotoFirstPage. Scanning stops in onStop and restarts in onRestart with the same id. The dialog's
 * buttons call resetDevice and rebootDevice, whose success states return through the same
 * observer.
 */
package com.elneren.shomecam.feature.blecheck

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActBleCheckBinding
import com.elneren.view.MiddleRemindDialog
import com.zw.bluenexus.NexusState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BleCheckActivity : Hilt_BleCheckActivity<BleCheckViewModel, ActBleCheckBinding>() {
    /**
     * Built in onCreate; confirm resets and cancel reboots the device, and both then dismiss it.
     */
    private lateinit var remindDialog: MiddleRemindDialog
    /**
     * Device id from the "strDid" extra, or empty when that extra is absent; reused on restart and
     * for removing the device after a reset.
     */
    var strDid = ""

    override fun initObserve() {
        // Each event's content is acted on only if it has not been handled yet. States not listed
        // below change nothing on screen.
        mViewModel.status.observe(this) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    // Device found: drops the search animation for a looping camera animation.
                    NexusState.NEXUS_STATE_ALREADY -> {
                        mBinding.lottieSearch.cancelAnimation()
                        mBinding.lottieSearch.setAnimation("camera_anim.json")
                        mBinding.lottieSearch.loop(true)
                        mBinding.lottieSearch.playAnimation()
                        mBinding.tvRemind.setText(R.string.founded_ble_device_please_wait)
                    }

                    NexusState.NEXUS_STATE_SCANNING -> {
                        mBinding.lottieSearch.playAnimation()
                        mBinding.tvRemind.setText(R.string.searching_device_please_near)
                    }

                    NexusState.NEXUS_STATE_PREPARE -> {
                        mBinding.tvRemind.setText(R.string.connecting_device_please_near)
                    }

                    // Each of these error states offers the reset/reboot choice.
                    NexusState.NEXUS_STATE_SENSOR_CANNOT_WORK,
                    NexusState.NEXUS_STATE_DID_ERROR,
                    NexusState.NEXUS_STATE_CONFIG_FILE_ERROR,
                    NexusState.NEXUS_STATE_CONNECT_P2P_SERVER_FAILED,
                    NexusState.NEXUS_STATE_CONNECT_NETWORK_FAILED,
                    NexusState.NEXUS_STATE_SD_READONLY,
                    NexusState.NEXUS_STATE_SD_ERROR,
                    NexusState.NEXUS_STATE_WIFI_PASSWORD_ERROR,
                    NexusState.NEXUS_STATE_FAILED, NexusState.NEXUS_STATE_GET_DEVICE_KEY_FAILED -> {
                        showDialog()
                    }

                    NexusState.NEXUS_STATE_WRITE_RESET_SUCCEED -> {
                        // Removes the stored device for strDid in a coroutine; the toast and
                        // navigation below run without waiting for it.
                        mViewModel.viewModelScope.launch {
                            mViewModel.deviceRepository.removeDevice(strDid)
                        }
                        val text = getString(R.string.nexus_reset_success_remind)
                        showToast(text)
                        mBinding.lottieSearch.cancelAnimation()
                        gotoFirstPage()
                    }

                    NexusState.NEXUS_STATE_WRITE_RESTART_SUCCEED -> {
                        showToast(R.string.ble_check_reboot_remind)
                        mBinding.lottieSearch.cancelAnimation()
                        gotoFirstPage()
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.act_ble_check

    fun backAction() {
        finish()
    }

    private fun showDialog() {
        // Several failure states can arrive in a row, so an already visible dialog is not shown
        // again.
        if (!remindDialog.isVisible) {
            remindDialog.show(supportFragmentManager, "remindDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        strDid = intent.getStringExtra("strDid") ?: ""

        mViewModel.titleName.set(getString(R.string.ble_check_title))
        // The search animation is loaded and set to loop here but only starts playing when
        // SCANNING arrives.
        mBinding.lottieSearch.setAnimation("Searching.json")
        mBinding.lottieSearch.loop(true)
        mViewModel.startCheck(strDid)

        remindDialog =
            MiddleRemindDialog().setTitle(getString(R.string.tip_reminder))
                .setContent(getString(R.string.ble_check_resolution_remind))
                .setConfirmText(getString(R.string.reset_device)).setConfirmAction {
                    mViewModel.resetDevice()
                    remindDialog.dismiss()
                }.setCancelText(getString(R.string.reboot_device)).setCancelAction {
                    mViewModel.rebootDevice()
                    remindDialog.dismiss()
                }
    }

    /**
     * The scan runs only while the activity is visible; onRestart starts it again with the stored
     * id.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.stopCheck()
    }

    override fun onRestart() {
        super.onRestart()
        mViewModel.startCheck(strDid)
    }
}

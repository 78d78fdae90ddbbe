/*
 * Runs the AP pairing screen. It reads the Wi-Fi name, the password and a JSON-encoded
 * ApPairingModel from the intent, then starts pairing through the view model. Pairing stops when
 * the screen leaves the foreground and starts again when it returns. Observers turn progress and
 * result events into a progress bar or one of two dialogs. The success dialog leads to adding the
 * device, and that result sends the user to the first page.
 */
package com.elneren.shomecam.feature.addDevice.appairing

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.databinding.ActApApiringBinding
import com.elneren.view.MiddleRemindDialog
import com.zw.pairingnetwork.ApPairingModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.Locale

@AndroidEntryPoint
class ApPairingActivity : Hilt_ApPairingActivity<ApPairingViewModel, ActApApiringBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_ap_apiring

    /**
     * Shown on timeout or on a failed result; both of its buttons lead back to the first page.
     */
    private var againDialog: MiddleRemindDialog? = null
    private lateinit var apPairingModel: ApPairingModel
    /**
     * Shown when pairing succeeds; its confirm button starts adding the device.
     */
    private var overDialog: MiddleRemindDialog? = null
    private lateinit var wifiName: String
    private lateinit var wifiPwd: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        wifiName = intent.getStringExtra("wifiName").orEmpty()
        wifiPwd = intent.getStringExtra("wifiPass").orEmpty()
        // Both dialogs are built before the model is parsed, so they exist even when parsing fails
        // and the method returns without starting pairing.
        initAgainDialog()
        initOverDialog()

        val json = intent.getStringExtra("ApPairingModel").orEmpty()
        val type: Type = object : TypeToken<ApPairingModel>() {}.type
        val config = TCGson.fromJson<ApPairingModel>(json, type)
        if (config == null) return
        apPairingModel = config

        mViewModel.startPairing(config, wifiName, wifiPwd)

    }

    override fun onRestart() {
        super.onRestart()
        // Pairing is started again when the screen returns, unless a result dialog is already shown.
        if (::apPairingModel.isInitialized && againDialog?.isAdded != true && overDialog?.isAdded != true) {
            mViewModel.startPairing(apPairingModel, wifiName, wifiPwd)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairing stops whenever the screen leaves the foreground, and it is started again in
        // onRestart.
        mViewModel.stopPairing()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only dialogs that are attached get dismissed, and state loss is allowed because the
        // activity state may already be saved by this point.
        if (againDialog?.isAdded == true) againDialog?.dismissAllowingStateLoss()
        if (overDialog?.isAdded == true) overDialog?.dismissAllowingStateLoss()
    }

    override fun initObserve() {
        mViewModel.configNetworkProgress.observe(this, Observer {
            val progress = it?.getContentIfNotHandled() ?: return@Observer
            val inPercent = progress / 2
            // Progress below 400 moves the bar and shows half the value as text; for example, 120
            // gives "60 %". A value of 400 or more counts as a timeout and shows the retry dialog
            // once, stopping the countdown.
            if (progress < 400) {
                mBinding.gpView.setProgress(progress.toFloat())
                mBinding.tvWifiSize.text = "$inPercent %"
            } else againDialog?.apply {
                if (!isAdded) {
                    show(supportFragmentManager, "againDialog")
                    mViewModel.stopCounterDown()
                }
            }
        })
        mViewModel.pairingNetworkResult.observe(this, Observer {
            val result = it?.getContentIfNotHandled() ?: return@Observer
            // Codes -2 and -1 both show the retry dialog, and 0 shows the success dialog; any
            // other value is ignored. The isAdded == false check skips a dialog that is already
            // showing or is null.
            when (result) {
                -2 -> {
                    againDialog.apply {
                        if (this?.isAdded == false) {
                            this.show(supportFragmentManager, "againDialog")
                            mViewModel.stopCounterDown()
                        }
                    }
                }

                -1 -> {
                    againDialog.apply {
                        if (this?.isAdded == false) {
                            this.show(supportFragmentManager, "againDialog")
                            mViewModel.stopCounterDown()
                        }
                    }
                }

                0 -> overDialog.apply {
                    if (this?.isAdded == false) {
                        this.show(supportFragmentManager, "overDialog")
                        mViewModel.stopCounterDown()
                    }
                }
            }
        })
        mViewModel.addDeviceResult.observe(this, Observer {
            val result = it.getContentIfNotHandled() ?: return@Observer
            // The pair holds a success flag and a message. The message is shown only on failure,
            // and the screen goes to the first page either way.
            if (!result.first) {
                showToast(result.second)
            }
            gotoFirstPage()
        })
    }


    private fun initOverDialog() {
        overDialog = MiddleRemindDialog().setTitle(getString(R.string.wifi_config_setting_wifi_over_title))
            .setContent(getString(R.string.wifi_config_setting_wifi_over_msg))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                overDialog?.dismiss()
                // The loading dialog covers the add request, whose outcome arrives through the
                // addDeviceResult observer.
                showLoadingDialog()
                done()
            }
            .hiddenCancel()
    }

    private fun done() {
        // Uppercasing with Locale.ROOT gives the same name whatever the device language is.
        val ssid = apPairingModel.ssid.uppercase(Locale.ROOT)
        mViewModel.addDevice("camera", ssid, "admin", "6666", "1")
    }


    private fun initAgainDialog() {
        againDialog = MiddleRemindDialog().setTitle(getString(R.string.pppp_status_connect_timeout))
            .setContent(getString(R.string.ap_pairing_failed_remind))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                gotoFirstPage()
            }
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction {
                againDialog?.dismiss()
                gotoFirstPage()
            }
    }




    fun backAction() {
        finish()
    }
}

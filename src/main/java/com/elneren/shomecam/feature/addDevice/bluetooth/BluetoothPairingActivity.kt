/*
 * Runs a screen that pairs a device over Bluetooth and hands it Wi‑Fi credentials, then registers
 * it. It reads the device identifiers and Wi‑Fi details from the launching intent, then reacts to
 * three observed view-model streams. The progress stream drives the bar; at value 3 it makes a
 * six-character device password and starts pairing once, and values of 200 or more are treated as
 * a timeout. The pairing-result stream maps integer codes to success, failure or retry dialogs,
 * each of which stops the countdown, and several confirm buttons call done() to register the
 * device. The add-device result ends the flow on the first page, and devPwd survives recreation so
 * retries and registration share one password.
 */
package com.elneren.shomecam.feature.addDevice.bluetooth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.databinding.ActBluetoothApiringBinding
import com.elneren.view.GradientProgressbarView
import com.elneren.view.MiddleRemindDialog
import com.zw.pairingnetwork.BluetoothPairingModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID

/**
 * Screen that pairs a Bluetooth device and then registers it; it also listens for clicks to leave
 * for the first page.
 */
@AndroidEntryPoint
class BluetoothPairingActivity :
    Hilt_BluetoothPairingActivity<BluetoothPairingViewModel, ActBluetoothApiringBinding>(), View.OnClickListener {

    private val sb: StringBuilder = StringBuilder()

    /**
     * Password generated for the device once pairing starts; it is empty until then and is
     * restored from saved state so later calls reuse the same value.
     */
    private var devPwd = ""

    /**
     * Filled from intent extras in onCreate, each falling back to an empty string when the extra
     * is missing.
     */
    private lateinit var strDID: String
    private lateinit var bleName: String
    private lateinit var bleAddr: String
    private lateinit var wifiName: String
    private lateinit var wifiPass: String
    /**
     * Wi‑Fi band indicator from the intent, default 0; result codes 100 and 1 branch on it.
     */
    private var frequency = 0

    private lateinit var gpView: GradientProgressbarView
    private lateinit var tvMsg: TextView

    /**
     * Rebuilt on every backAction call, so it holds only the most recent exit prompt.
     */
    private var exitDialog: MiddleRemindDialog? = null
    /**
     * Shown on timeout (progress ≥ 200) or result -1; it offers the app settings page or a retry.
     */
    private lateinit var againDialog: MiddleRemindDialog
    private lateinit var overDialog: MiddleRemindDialog
    private lateinit var failedDialog: MiddleRemindDialog

    /**
     * Layout whose binding receives this activity as the act variable.
     */
    override fun getLayoutRes(): Int = R.layout.act_bluetooth_apiring

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes the activity to the layout binding, so the layout can call its methods.
        mBinding.act = this
        // Restored before pairing can start, so a recreated screen keeps the password already sent
        // to the device.
        devPwd = savedInstanceState?.getString("devPwd") ?: ""

        strDID = intent.getStringExtra("strDID") ?: ""
        bleName = intent.getStringExtra("bleName") ?: ""
        bleAddr = intent.getStringExtra("bleAddr") ?: ""
        wifiName = intent.getStringExtra("wifiName") ?: ""
        wifiPass = intent.getStringExtra("wifiPass") ?: ""
        frequency = intent.getIntExtra("frequency", 0)

        // The bar starts from zero until the first progress event arrives.
        gpView = findViewById(R.id.gp_view)
        gpView.setSleepProgress(0f)

        // The dialogs must exist before initObserve's observers can show them.
        initAgainDialog()
        initOverDialog()
        initFailedDialog()
    }

    /**
     * Success dialog: its only button shows a loader and registers the device via done(); it
     * cannot be dismissed any other way.
     */
    private fun initOverDialog() {
        overDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.wifi_config_setting_wifi_over_title))
            .setContent(getString(R.string.wifi_config_setting_wifi_over_msg))
            .setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                overDialog.dismiss()
                showLoadingDialog()
                done()
            }
            .hiddenCancel()
        overDialog.isCancelable = false
    }

    /**
     * Retry dialog: confirm opens this app's system details page and closes the screen; cancel
     * restarts pairing.
     */
    private fun initAgainDialog() {
        againDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.pppp_status_connect_timeout))
            .setConfirmText(getString(R.string.goto_ble_setting))
            .setConfirmAction {
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI opens the settings page
                // for this package only.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
                againDialog.dismiss()
                finish()
            }
            .setCancelText(getString(R.string.keep_wait))
            .setCancelAction {
                againDialog.dismiss()

                // Retry reuses the current devPwd rather than making a new one, and restarts the
                // countdown so the progress stream runs again.
                val pairingModel = BluetoothPairingModel(
                    wifiName,
                    wifiPass,
                    strDID,
                    devPwd,
                    "yz365",
                    "CN"
                )
                mViewModel.startPairing(bleAddr, pairingModel)
                mViewModel.startCounterDown()
            }
    }

    /**
     * A single failure dialog is reused; each result branch sets its text, button and action just
     * before showing it.
     */
    private fun initFailedDialog() {
        failedDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .hiddenCancel()
        failedDialog.isCancelable = false
    }

    /**
     * Keeps the generated password across process or configuration recreation; onCreate reads it
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("devPwd", devPwd)
    }

    /**
     * Pairing is stopped whenever the screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.bluetoothPairingStrategy.stopPairing()
    }

    override fun initObserve() {
        // Progress handler: null content is ignored, values below 200 move the bar, and 200 or
        // more counts as a timeout.
        val configNetworkProgressObserver = Observer<Event<Long>> {
            val progress = it.getContentIfNotHandled()
            if (progress != null) {
                if (progress < 200) {
                    gpView.setProgress(progress.toFloat())
                    // The label is half the raw value, so 150 shows as "75 %" and the 0–199 range
                    // maps to 0–99 %.
                    mBinding.tvWifiSize.text = "${(progress / 2)} %"

                    // The view-model flag makes pairing start once even if progress 3 is delivered
                    // again.
                    if (progress == 3L && !mViewModel.pairingStarted) {
                        mViewModel.pairingStarted = true

                        val uuid = UUID.randomUUID().toString()
                        // Strip the dashes from a random UUID, take the first six hex characters
                        // and uppercase them; for example "3f2a9c1b-…" gives "3F2A9C". Locale.ROOT
                        // keeps the case change independent of the device language.
                        val pwd = uuid.replace("-", "").substring(0, 6).uppercase(Locale.ROOT)

                        devPwd = pwd

                        val pairingModel = BluetoothPairingModel(
                            wifiName,
                            wifiPass,
                            strDID,
                            devPwd,
                            "yz365",
                            "CN"
                        )
                        mViewModel.startPairing(bleAddr, pairingModel)
                    }

                } else {
                    // The fragment-tag check stops repeated timeout events from stacking several
                    // retry dialogs.
                    if (supportFragmentManager.findFragmentByTag("againDialog") == null) {
                        againDialog.setContent(getString(R.string.wifi_config_again_setting_wifi))
                            .show(supportFragmentManager, "againDialog")
                        // The countdown is stopped so the progress stream halts while the user
                        // chooses.
                        mViewModel.stopCounterDown()
                    }
                }
            }
        }
        mViewModel.configNetworkProgress.observe(this, configNetworkProgressObserver)

        // Result handler: every code is logged, null content is skipped, and codes not listed
        // below do nothing.
        val pairingNetworkResultObserver = Observer<Event<Int>> {
            val result = it.getContentIfNotHandled()
            mViewModel.logManager.logD("pairingNetworkResult: $result")
            if (result != null) {
                when (result) {
                    0 -> {
                        // success
                        if (supportFragmentManager.findFragmentByTag("overDialog") == null) {
                            overDialog.show(supportFragmentManager, "overDialog")
                            mViewModel.stopCounterDown()
                        }
                    }

                    101 -> {
                        // error_id
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            // Codes 101 to 108 differ only in the message; in each case confirming
                            // still registers the device through done().
                            failedDialog.setContent(getString(R.string.pairing_error_id))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    102 -> {
                        // failed_to_connect_network
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_failed_to_connect_network))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    103 -> {
                        // failed_to_connect_p2p
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_failed_to_connect_p2p))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    104 -> {
                        // failed_get_key
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_failed_get_key))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    105 -> {
                        // failed_to_open_sensor
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_failed_to_open_sensor))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    106 -> {
                        // sd_readonly
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_sd_readonly))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    107 -> {
                        // sd_error
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_sd_error))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    108 -> {
                        // broken_config_file
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            failedDialog.setContent(getString(R.string.pairing_broken_config_file))
                                .setConfirmText(getString(R.string.str_ok))
                                .setConfirmAction {
                                    failedDialog.dismiss()
                                    showLoadingDialog()
                                    done()
                                }
                                .show(supportFragmentManager, "failedDialog")

                            mViewModel.stopCounterDown()
                        }
                    }

                    -1 -> {
                        // Same retry path as the progress timeout, guarded by the same tag.
                        if (supportFragmentManager.findFragmentByTag("againDialog") == null) {
                            againDialog.setContent(getString(R.string.wifi_config_again_setting_wifi))
                                .show(supportFragmentManager, "againDialog")
                            mViewModel.stopCounterDown()
                        }
                    }

                    // Code 100 never registers the device: the message depends on frequency (0
                    // gives the band reminder, any other value the password error), and confirming
                    // returns to the first page.
                    100 -> {
                        if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                            if (frequency == 0) {
                                failedDialog.setContent(getString(R.string.pairing_2_4ghz_remind))
                                    .setConfirmText(getString(R.string.str_ok))
                                    .setConfirmAction {
                                        failedDialog.dismiss()
                                        gotoFirstPage()
                                    }
                                    .show(supportFragmentManager, "failedDialog")

                                mViewModel.stopCounterDown()
                            } else {
                                failedDialog.setContent(getString(R.string.wifi_password_error))
                                    .setConfirmText(getString(R.string.str_ok))
                                    .setConfirmAction {
                                        failedDialog.dismiss()
                                        gotoFirstPage()
                                    }
                                    .show(supportFragmentManager, "failedDialog")

                                mViewModel.stopCounterDown()
                            }
                        }
                    }

                    // Code 1 shows the band reminder only when frequency is 2; for any other
                    // frequency it is ignored.
                    1 -> {
                        if (frequency == 2) {
                            if (supportFragmentManager.findFragmentByTag("failedDialog") == null) {
                                failedDialog.setContent(getString(R.string.pairing_2_4ghz_remind))
                                    .setConfirmText(getString(R.string.str_ok))
                                    .setConfirmAction {
                                        failedDialog.dismiss()
                                        gotoFirstPage()
                                    }
                                    .show(supportFragmentManager, "failedDialog")

                                mViewModel.stopCounterDown()
                            }
                        }
                    }
                }
            }
        }
        mViewModel.pairingNetworkResult.observe(this, pairingNetworkResultObserver)

        // Runs after registration, whether it succeeded or failed: a failure shows the returned
        // message as a toast, then the loader closes and the screen leaves for the first page.
        val addDeviceResultObserver = Observer<Event<Pair<Boolean, String>>> {
            val response = it.getContentIfNotHandled() ?: return@Observer

            if (!response.first) {
                showToast(response.second)
            }

            dismissLoadingDialog()
            gotoFirstPage()
        }
        mViewModel.addDeviceResult.observe(this, addDeviceResultObserver)
    }

    /**
     * Back prompt: confirm keeps pairing and only closes the prompt, while cancel closes the
     * screen; it is not guarded by a tag, so each call shows a new dialog.
     */
    fun backAction() {
        exitDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.exit_pairing_network_remind))
            .setConfirmText(getString(R.string.goon_pairing))
            .setConfirmAction {
                exitDialog?.dismiss()
            }
            .setCancelText(getString(R.string.sure_to_exit))
            .setCancelAction {
                exitDialog?.dismiss()
                finish()
            }

        exitDialog?.show(supportFragmentManager, "MiddleRemindDialog")
    }

    /**
     * Only tvNext is handled; any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvNext -> {
                gotoFirstPage()
            }
        }
    }

    /**
     * Registers the device with the password sent during pairing.
     */
    private fun done() {
        // The local copy shadows the field, and uppercasing with Locale.ROOT gives the same ID on
        // every device locale.
        val strDID = this.strDID.uppercase(Locale.ROOT)
        mViewModel.addDevice(bleName, strDID, "admin", devPwd, "1")
    }
}

/*
 * Collects the Wi-Fi name and password a device should join and passes them to the next pairing
 * screen. Each onResume starts a scan that fills wifiData and rebuilds the picker adapter over
 * that list. It also puts the connected SSID in the name field and that SSID's saved password in
 * the password field. The user can pick another network from the dialog, toggle saving and tap
 * next. nextAction validates the input, and realNext stores the password and starts Bluetooth or
 * AP pairing according to the searchType extra. wifiAdapter is lateinit and first assigned in
 * onResume, so clickSelectWifi relies on onResume having run.
 */
package com.elneren.shomecam.feature.addDevice

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elneren.shomecam.R
import com.elneren.shomecam.adapter.WifiConfigAdapter
import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils
import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils.WifiFrequency
import com.elneren.shomecam.core.utils.wifi.CyWifiBean
import com.elneren.shomecam.databinding.ActivityConnectWifiBinding
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity
import com.elneren.view.MiddleRemindDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectWifiActivity :
    Hilt_ConnectWifiActivity<ConnectWifiViewModel, ActivityConnectWifiBinding>() {
    override fun getLayoutRes() = R.layout.activity_connect_wifi

    /**
     * Read from the launching intent in onCreate and forwarded only when searchType is 0.
     */
    private var bleName: String? = null
    private var bleAddr: String? = null
    private var devID: String? = null
    /**
     * Trimmed name captured by nextAction; realNext uses it for the saved-password key and the
     * forwarded extra.
     */
    private var wifiName: String? = null

    private lateinit var etWifiPass: EditText
    private var ivEye: ImageView? = null
    private var tvSavePwd: TextView? = null
    private lateinit var wifiDialog: Dialog
    private var tipsDialog: Dialog? = null
    private lateinit var mRecyclerView: RecyclerView
    /**
     * The adapter is built over this same list object, so getWifiData and removeDuplicate change
     * it in place instead of replacing it.
     */
    private val wifiData: ArrayList<String> = ArrayList()
    /**
     * Raw scan results, including entries with blank names that wifiData skips.
     */
    private val wifiList: ArrayList<CyWifiBean> = ArrayList()
    private lateinit var wifiAdapter: WifiConfigAdapter
    /**
     * -1 when the extra is absent; realNext sends 0 to Bluetooth pairing and 1 to AP pairing.
     */
    private var searchType = -1
    private var frequency = 2

    @Inject
    lateinit var wifiUtils: CyCzWifiUtils

    /**
     * Starts true, and picking a network in the dialog sets it back to true.
     */
    val selectSave = ObservableField(true)

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        mBinding.vm = mViewModel
        mBinding.act = this
        bleName = intent.getStringExtra("bleName")
        bleAddr = intent.getStringExtra("bleAddr")
        devID = intent.getStringExtra("strDID")

        searchType = intent.getIntExtra("searchType", -1)
        etWifiPass = findViewById(R.id.etWifiPass)
        // The visible-password variation shows the password unmasked.
        etWifiPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        ivEye = findViewById(R.id.edit_wify_pass_eye)
        tvSavePwd = findViewById(R.id.tvSavePwd)
        // Builds remindDialog, which nextAction shows when the password is empty.
        initTipsDialog()
        initWifiDialog()
    }

    private lateinit var remindDialog: MiddleRemindDialog

    fun clickSave() {
        // A null value counts as true, so it flips to false.
        selectSave.set(!(selectSave.get() ?: true))
    }

    fun clickSelectWifi() {
        val name = (mViewModel.etName.get() ?: "").trim()
        wifiAdapter.setWifiName(name)
        wifiAdapter.notifyDataSetChanged()
        wifiDialog.show()
    }

    fun backAction() {
        this.finish()
    }

    fun nextAction() {
        // Null when the name field is null, which the isNullOrEmpty check below rejects.
        wifiName = mViewModel.etName.get()?.let {
            it.trim()
        }
        val ssid = getWifiSSID()
        // getWifiSSID reports an unresolved network as the text null ssid. The contains test
        // matches that and also any SSID holding the substring null.
        if (ssid.contains("null") || ssid == "null ssid") {
            Toast.makeText(
                this,
                getString(R.string.add_device_danale_wifi),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (wifiName.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.add_device_danale_wifi1_1),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Trimmed; a null field becomes an empty password.
        val wifiPass = mViewModel.etPwd.get()?.let {
            it.trim()
        } ?: ""
        if (wifiName!!.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.add_device_danale_wifi),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if ((wifiName!!.toByteArray()).size > 30) {
            showToast(R.string.config_wifi_len_show)
            return
        }
        // A one-character password skips the byte check; one character is at most four bytes
        // anyway.
        if (wifiPass.length > 1) {
            if (wifiPass.toByteArray().size > 30) {
                showToast(R.string.config_wifi_len_show)
                return
            }
        }
        // An empty password needs confirmation first; the dialog's confirm action calls realNext
        // with an empty string.
        if (wifiPass.isEmpty()) {
            remindDialog.show(supportFragmentManager, "MiddleRemindDialog")
        } else {
            realNext(wifiPass)
        }
    }

    private fun realNext(wifiPass: String) {
        // Returns with no message when fine location permission is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val frequency = wifiUtils.checkWifiFrequency(this, wifiName ?: "UNKNOWNAME")
        mViewModel.logManager.logD("current wifiFrequency: $frequency")
        val intent = Intent()
        // Uses the same name plus _pw key that onResume and the picker read. With saving off, any
        // earlier stored password for this name is overwritten with an empty string.
        wifiName?.let {
            mViewModel.preferencesUtils.putString(
                it + "_pw",
                if (selectSave.get() == true) wifiPass else ""
            )
        }
        when (searchType) {
            0 -> {
                intent.setClass(this, BluetoothPairingActivity::class.java)
                bleAddr?.let { intent.putExtra("bleAddr", it) }
                bleName?.let { intent.putExtra("bleName", it) }
                devID?.let { intent.putExtra("strDID", it) }
                // Maps the band to an int extra: 2.4 GHz gives 1, 5 GHz gives 2, dual band gives 3
                // and unknown gives 0.
                when (frequency) {
                    WifiFrequency.FREQUENCY_24GHZ -> {
                        intent.putExtra("frequency", 1)
                    }
                    WifiFrequency.FREQUENCY_5GHZ -> {
                        intent.putExtra("frequency", 2)
                    }
                    WifiFrequency.DUAL_BAND -> {
                        intent.putExtra("frequency", 3)
                    }
                    WifiFrequency.UNKNOWN -> {
                        intent.putExtra("frequency", 0)
                    }
                }
            }
            1 -> {
                intent.setClass(this, ApPairingActivity::class.java)
                // Forwards the launching intent's ApPairingModel extra unchanged.
                intent.putExtra(
                    "ApPairingModel",
                    this.intent.getStringExtra("ApPairingModel")
                )
            }
            else -> {}
        }
        // Both pairing targets get the name and password. finish removes this screen, so pressing
        // back from the next screen does not return here.
        wifiName?.let { intent.putExtra("wifiName", it) }
        intent.putExtra("wifiPass", wifiPass)
        startActivity(intent)
        finish()
    }

    /**
     * Returns the connected SSID without quotes, or the text null ssid when Wi-Fi is off or no
     * configured network matches. WifiInfo wraps UTF-8 SSIDs in quotes, so "Home" with its quotes
     * becomes Home.
     */
    private fun getWifiSSID(): String {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) { //如果wifi打开
            val wifiInfo = wifiManager.connectionInfo //通过wifimanager获取wifiinfo
            var data = wifiInfo.ssid
            if (data.startsWith("\"") && data.endsWith("\"")) {
                data = data.substring(1, data.length - 1)
            }
            //SSID 不可用时, 按 networkId 从已配置网络中查找
            if (data.contains("null ssid") || data == WifiManager.UNKNOWN_SSID) {
                val networkId = wifiInfo.networkId
                // A null configured list returns the sentinel at once. When no entry has the same
                // networkId, the sentinel set on the next line stands.
                val wifiConfigurations = wifiManager.configuredNetworks ?: return "null ssid"
                data = "null ssid"
                for (wifiConfiguration in wifiConfigurations) {
                    if (wifiConfiguration.networkId == networkId) {
                        data = wifiConfiguration.SSID
                        break
                    }
                }
            }
            // Configured-network SSIDs are stored quoted as well, so the quotes are removed again
            // after the lookup.
            if (data.startsWith("\"") && data.endsWith("\"")) {
                data = data.substring(1, data.length - 1)
            }
            return data
        }
        return "null ssid"
    }

    override fun initObserve() {

    }

    private fun initTipsDialog() {
        // Confirm dismisses the dialog and continues with an empty password; cancel only dismisses
        // it.
        remindDialog = MiddleRemindDialog().setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.confirm_wifi_no_pwd)).setConfirmText(getString(R.string.sure)).setConfirmAction {
                remindDialog.dismiss()
                realNext("")
            }.setCancelText(getString(R.string.cancel)).setCancelAction {
                remindDialog.dismiss()
            }
    }

    private fun initWifiDialog() {
        wifiDialog = Dialog(this, R.style.customDialog)
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wifiDialog.setContentView(R.layout.dialog_config_wifi)
        val display = wm.defaultDisplay
        // Sizes the dialog to 95 percent of the display width, for example 1026 px on a 1080 px
        // display.
        val layoutParams = FrameLayout.LayoutParams((display.width * 0.95).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        wifiDialog.findViewById<View>(R.id.clView)
            .layoutParams = layoutParams
        mRecyclerView = wifiDialog.findViewById(R.id.rv_wifi)
        wifiDialog.findViewById<View>(R.id.tvCancel).setOnClickListener {
            wifiDialog.dismiss()
        }
    }

    /**
     * Runs again after returning from system Wi-Fi settings, so the fields follow a newly joined
     * network. Whatever was typed in the password field is replaced by the saved value for the
     * current SSID.
     */
    override fun onResume() {
        super.onResume()
        getWifiData()
        initAdapter()
        val wifiSSID = getWifiSSID()
        mViewModel.etName.set(wifiSSID)
        wifiAdapter.setWifiName(wifiSSID)
        val pw = mViewModel.preferencesUtils.getString("${wifiSSID}_pw", "")
        mViewModel.etPwd.set(pw)
        wifiAdapter.notifyDataSetChanged()
    }

    private fun getWifiData() {
        wifiList.clear()
        wifiData.clear()
        // Scan results arrive after onResume returns. clickSelectWifi calls notifyDataSetChanged
        // before showing the dialog, which redraws the list with the results gathered so far.
        mViewModel.viewModelScope.launch {
            val scanRes = wifiUtils.getScanWifiResult(false)
            wifiList.addAll(scanRes)
            scanRes.forEach {
                // Names that are blank after trimming stay out of the picker; non-blank names are
                // added untrimmed.
                if (TextUtils.isEmpty(it.wifiName.trim())) {
                    return@forEach
                } else {
                    wifiData.add(it.wifiName)
                }
            }
            // The settings label goes after the scanned names. The click handler recognises it by
            // comparing text.
            wifiData.add(getString(R.string.wifi_config_setting_wifi))
            removeDuplicate(wifiData)
        }
    }

    private fun initAdapter() {
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        wifiAdapter = WifiConfigAdapter(this, wifiData, object : WifiConfigAdapter.OnItemClickListener {
            override fun onClick(pos: Int, view: View) {
                wifiDialog.dismiss()
                // Matches by string, so a scanned SSID identical to the label would also open
                // system settings.
                if (wifiData[pos] == getString(R.string.wifi_config_setting_wifi)) {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivity(intent)
                    return
                }
                wifiAdapter.setWifiName(wifiData[pos])
                mViewModel.etName.set(wifiData[pos])
                val pw = mViewModel.preferencesUtils.getString("${wifiData[pos]}_pw", "")
                selectSave.set(true)
                // Fills the password from the saved value for the chosen name, or leaves it empty
                // when none was saved.
                etWifiPass.setText(pw)
            }
        })
        mRecyclerView.adapter = wifiAdapter
    }

    companion object {

        /**
         * LinkedHashSet keeps the first occurrence in order, so A, B, A, settings becomes A, B,
         * settings. The list is rewritten in place, so the adapter holding it sees the result.
         */
        private fun removeDuplicate(list: ArrayList<String>): ArrayList<String> {
            val h = LinkedHashSet(list)
            list.clear()
            list.addAll(h)
            return list
        }

    }

    /**
     * Null input gives null; otherwise the string's UTF-8 bytes.
     */
    private fun strToByteArray(str: String?): ByteArray? {
        if (str == null) {
            return null
        }
        return str.toByteArray()
    }

    /**
     * True when any scan result's name exactly equals the argument, untrimmed and case-sensitive.
     */
    private fun getFrequency(wifiName: String): Boolean {
        wifiList.forEach {
            if (it.wifiName == wifiName) {
                return true
            }
        }
        return false
    }
}

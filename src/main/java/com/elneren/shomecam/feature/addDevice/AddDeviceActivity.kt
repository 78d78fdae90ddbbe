/*
 * Screen for adding a camera. On creation it shows a bottom sheet of scan results and fills it
 * from the view model's Bluetooth device flow, keeping only named devices whose name contains a
 * prefix from PairingConfig. Scanning runs between onStart and onStop through the view model, and
 * a looping Lottie animation plays until the activity is destroyed. Tapping a listed device either
 * opens ConnectWifiActivity at once or first warns about power saving. The public methods are
 * exposed to the layout through the act binding variable, and lead to AP pairing search or the QR
 * scanner after permission checks.
 */
package com.elneren.shomecam.feature.addDevice

import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.google.zxing.activity.CaptureActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.bluetooth.BleDevice
import com.elneren.shomecam.databinding.ActAddDeviceBinding
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity
import com.elneren.view.BottomScanResultDialog
import com.elneren.view.MiddleRemindDialog
import com.zw.pairingnetwork.PairingConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter

/**
 * [AddDeviceActivity] 设备添加页面
 * 用户可以通过此页面添加新的设备
 */
@AndroidEntryPoint
class AddDeviceActivity :
    Hilt_AddDeviceActivity<AddDeviceViewModel, ActAddDeviceBinding>() {

    /**
     * Entries added by addBtCamera; each map holds camera_mac, camera_name and cameraid, and
     * cameraid is the key checkBtInfo uses to reject duplicates.
     */
    private val btItems: ArrayList<Map<String, Any?>> = arrayListOf()

    private lateinit var scanDialog: BottomScanResultDialog

    /**
     * [getLayoutRes] 获取布局资源
     * @return 布局资源ID
     */
    override fun getLayoutRes(): Int = R.layout.act_add_device

    /**
     * [onCreate] 初始化View，显示扫描结果弹窗并收集蓝牙扫描到的设备
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        scanDialog = BottomScanResultDialog(object : BottomScanResultDialog.ItemClickListener {
            override fun onItemClick(device: BleDevice) {
                handleDeviceClick(device)
            }
        })
        // Shown as soon as the activity is created; showScanDialog shows it again later only if it
        // is no longer added.
        scanDialog.show(supportFragmentManager, "BottomScanResultDialog")
        // Collection is suspended while the activity is below STARTED, which lines up with
        // startScan in onStart and stopScan in onStop.
        lifecycleScope.launchWhenStarted {
            mViewModel.bluetoothManager.devices
                .filter {
                    // A device passes only if its name is non-empty and contains at least one
                    // prefix. For example, with prefix "ABC" the name "XABC12" passes, and an
                    // empty prefix list rejects every device.
                    it.name.isNotEmpty() && PairingConfig.getUsefulDeviceIdPrefix().any { prefix ->
                        it.name.contains(
                            prefix
                        )
                    }
                }.collect {
                    mViewModel.logManager.logD("${it.name} ${it.macAddress}")
                    if (!TextUtils.isEmpty(it.name))
                        scanDialog.addDevice(it)
                }
        }
        with(mBinding.lottieScanning) {
            setAnimation("Searching.json")
            loop(true)
            setSpeed(0.5f)
            playAnimation()
        }
    }

    /**
     * 处理扫描结果中设备的点击，省电模式下先弹出提示
     * @param device 点击的设备
     */
    private fun handleDeviceClick(device: BleDevice) {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val isPowerSaveMode = powerManager.isPowerSaveMode
        val isIdleMode = powerManager.isDeviceIdleMode
        // Either battery saver or Doze idle mode is enough to show the warning before pairing
        // continues.
        if (isPowerSaveMode || isIdleMode) {
            showPowerSaveModeDialog(device)
        } else {
            navigateToConnectWifiActivity(device)
        }
    }

    /**
     * [showPowerSaveModeDialog] 显示省电模式提示弹窗
     */
    private lateinit var remindDialog: MiddleRemindDialog
    private fun showPowerSaveModeDialog(device: BleDevice) {
        // Kept in a field so the confirm action can dismiss it. Confirm opens battery saver
        // settings and does not continue pairing; cancel proceeds to ConnectWifiActivity with the
        // same device.
        remindDialog = MiddleRemindDialog().setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.phone_low_power_mode_remind))
            .setConfirmText(getString(R.string.go_to_close))
            .setConfirmAction {
                startActivity(
                    Intent(
                        Settings.ACTION_BATTERY_SAVER_SETTINGS
                    )
                )
                remindDialog.dismiss()
            }
            .setCancelText(getString(R.string.select_igonre))
            .setCancelAction {
                navigateToConnectWifiActivity(device)
            }
        remindDialog.show(supportFragmentManager, "remindDialog")
    }

    /**
     * [navigateToConnectWifiActivity] 导航到连接Wifi页面
     */
    private fun navigateToConnectWifiActivity(device: BleDevice) {
        // The BLE device name is sent as strDID next to its MAC, with a fixed bleName and
        // searchType 0.
        val intent = Intent(this, ConnectWifiActivity::class.java).apply {
            putExtra("strDID", device.name)
            putExtra("bleAddr", device.macAddress)
            putExtra("bleName", "camera")
            putExtra("searchType", 0)
        }
        startActivity(intent)
    }

    /**
     * 销毁时取消扫描动画
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.lottieScanning.cancelAnimation()
    }

    /**
     * [gotoAPConfigWifiPage] 跳转到搜索页面
     */
    fun gotoAPConfigWifiPage() {
        // Navigation happens only when checkAndRequestPermissions returns true; a false result
        // leaves the user on this screen.
        if (permissionUtil.checkAndRequestPermissions(permissionUtil.wifiPermissions)) {
            val intent = Intent(this, SearchApPairingDeviceActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * [gotoScanPage] 跳转到二维码扫描页面
     */
    fun gotoScanPage() {
        if (permissionUtil.checkAndRequestPermissions(permissionUtil.cameraPermissions)) {
            val intent = Intent(this, CaptureActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 当界面不可见时停止扫描
     */
    override fun onStop() {
        super.onStop()
        mViewModel.stopScan()
    }

    /**
     * 当界面可见时恢复扫描
     */
    override fun onStart() {
        super.onStart()
        mViewModel.startScan()
    }

    /**
     * 显示搜索dialog
     */
    fun showScanDialog() {
        // Showing a DialogFragment that is already added throws, so this guard allows repeated
        // taps.
        if (!scanDialog.isAdded) {
            scanDialog.show(supportFragmentManager, "BottomScanResultDialog")
        }
    }

    fun gotoAPDirectionPage() {

    }

    /**
     * 添加蓝牙摄像机
     *
     * @param mac 摄像机MAC
     * @param name 摄像机名称
     * @param did 摄像机ID
     * @return 是否添加成功
     */
    private fun addBtCamera(mac: String, name: String, did: String): Boolean {
        var flag = false
        // An entry is appended only when no stored entry has the same did. The name gets a 1-based
        // count suffix, so with two entries stored, "cam" becomes "cam 3".
        if (checkBtInfo(did)) {
            flag = true
            val hash = HashMap<String,Any>()
            hash["camera_mac"] = mac
            hash["camera_name"] = name + " " + (btItems.size + 1)
            hash["cameraid"] = did
            val btItems = btItems
            btItems.add(hash)
        }
        return flag
    }

    /**
     * 检测蓝牙设备是否重复
     * @param did 设备id
     * @return 不重复返回true
     */
    private fun checkBtInfo(did: String): Boolean {
        var flag = false
        var i = 0
        val size = btItems.size
        // Linear search: it returns true once the index passes the end without a match (at once
        // for an empty list), and false at the first entry whose cameraid equals did.
        while (true) {
            if (i >= size) {
                flag = true
                break
            }
            if (did == btItems[i]["cameraid"]) {
                flag = false
                break
            }
            i++
        }
        return flag
    }

    /**
     * [initObserve] 初始化监听
     */
    override fun initObserve() {}

    fun backAction() {
        this.finish()
    }
}

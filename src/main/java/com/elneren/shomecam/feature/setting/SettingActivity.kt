/*
 * Serves as the settings hub for one camera, identified by the "cameraid" extra that onCreate
 * hands to the view model. Click handlers, called from the layout through the bound act variable,
 * either open a child screen carrying the same camera id or show a confirmation dialog whose
 * confirm action calls into the view model. Results come back as one-shot events observed in
 * initObserve. These events close dialogs, show toasts, open further screens or return to the
 * first page. Firmware upgrade spans two streams: upgradeResult opens the progress dialog, and
 * checkOtaProgress updates and closes it.
 */
package com.elneren.shomecam.feature.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.path.PathUtils
import com.elneren.shomecam.databinding.ActSettingBinding
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity
import com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity
import com.elneren.shomecam.feature.setting.general.GeneralSettingActivity
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity
import com.elneren.shomecam.feature.setting.share.ShareUserManageActivity
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity
import com.elneren.shomecam.feature.setting.timing.TimingManageActivity
import com.elneren.view.MiddleLoadingNumberDialog
import com.elneren.view.MiddleOneInputDialog
import com.elneren.view.MiddleRemindDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity: Hilt_SettingActivity<SettingViewModel, ActSettingBinding>() {
    @Inject
    lateinit var pathUtils: PathUtils
    /**
     * Delete, reboot and reset all reuse this field, so their confirm and cancel actions dismiss
     * whichever dialog was built most recently.
     */
    private  var remindDialog :MiddleRemindDialog? = null
    private  var otaRemindDialog :MiddleRemindDialog? = null
    private var oneInputDialog :MiddleOneInputDialog? = null
    /**
     * It is built in onCreate and cannot be dismissed by tapping empty space; it must be assigned
     * before upgradeResult or checkOtaProgress delivers an event, since both observers use it.
     */
    private lateinit var upgradeProgress:MiddleLoadingNumberDialog
    override fun getLayoutRes(): Int = R.layout.act_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which initViewModel receives and which later
        // reaches every child screen as mViewModel.did.
        val did = intent.getStringExtra("cameraid")?:""
        super.onCreate(savedInstanceState)
        mBinding.vm = mViewModel
        mBinding.act = this
        mViewModel.initViewModel(did)
        upgradeProgress = MiddleLoadingNumberDialog().setEmptyCancel(false).setContent(getString(R.string.upgrade_firmware_remind))

    }

    /**
     * Every observer acts only when contentIfNotHandled yields a value, so a consumed event causes
     * no second dialog or navigation.
     */
    override fun initObserve() {
        // Reset and reboot results are handled identically: the loading dialog closes and the app
        // returns to the first page, whatever value was delivered.
        mViewModel.resetResult.observe(this,Observer{
            it.contentIfNotHandled?.let {
                dismissLoadingDialog()
                gotoFirstPage()
            }


        })

        mViewModel.rebootResult.observe(this,Observer{
            it.contentIfNotHandled?.let {
                dismissLoadingDialog()
                gotoFirstPage()
            }


        })

        mViewModel.allowAdd.observe(this, Observer {
            // takeIf lets only true through, so a false answer opens nothing and shows no message.
            it.contentIfNotHandled?.takeIf { allow -> allow }?.run {
                startActivity(Intent(this@SettingActivity, AddShareUserActivity::class.java).apply {
                    putExtra("cameraid", mViewModel.did)
                })
            }
        })

        mViewModel.otaInfoLD.observe(this,Observer{
            // An empty versionDescription is replaced with fixed English text; confirming passes
            // the same model to checkOta, while cancelling only closes the dialog.
            it.contentIfNotHandled?.let { model ->
                otaRemindDialog = MiddleRemindDialog().setTitle("")
                    .setContent(  if(model.versionDescription.isEmpty())"fix some bugs" else model.versionDescription)
                    .setConfirmText(getString(R.string.sure))
                    .setConfirmAction {
                        otaRemindDialog?.dismiss()
                        mViewModel.checkOta(model)
                    }.setCancelText(getString(R.string.cancel))
                    .setCancelAction {
                        otaRemindDialog?.dismiss()
                    }
                otaRemindDialog?.show(supportFragmentManager,"otaRemindDialog")
            }
        })

        // This observer only opens the progress dialog; progress updates and closing are left to
        // the checkOtaProgress observer below.
        mViewModel.upgradeResult.observe(this,Observer{
            it.contentIfNotHandled?.let {
                upgradeProgress.show(supportFragmentManager,"upgradeProgress")
            }

        })

        mViewModel.unplugSd.observe(this,Observer {
            // The inner let maps false to true and true to null, and takeIf keeps only true, so
            // the SD card screen opens only for a false value; a true value or a consumed event
            // does nothing.
            it.contentIfNotHandled?.let {
                if (it) {
                    null
                } else {
                    true
                }
            }.takeIf { it == true }?.run {
                startActivity(Intent().apply {
                    putExtra(
                        "cameraid",
                        mViewModel.did
                    )
                    setClass(this@SettingActivity, SettingSDCardActivity::class.java)
                })
            }
        })

        // Both sizes must be non-null for any update. For example, now_size 25 and all_size 100
        // give 0.25, which is sent as 50; 50 of 100 is sent as 100. A zero total gives a float
        // Infinity or NaN, not an exception.
        mViewModel.deviceRepository.checkOtaProgress.observe(this,Observer{
            it.contentIfNotHandled?.let {  model->
                model.now_size?.let { currentSize ->
                    model.all_size?.let { totalSize ->
                        val progress = currentSize.toFloat() / totalSize
                        mViewModel.logManager.logD("current size: ${currentSize} total size: ${totalSize} progress: $progress")
                        upgradeProgress.setProgress(progress*100 * 2)
                        // Type 1 means success and leaves for the first page, and -1 means failure
                        // and stays here; any other type keeps the dialog open for the next
                        // update.
                        when(model.type) {
                            1  ->{
                                mViewModel.logManager.logD("model.now_size == model.all_size")
                                upgradeProgress.dismiss()
                                showToast(R.string.upgrade_success)
                                gotoFirstPage()
                            }

                            -1 ->{
                                upgradeProgress.dismiss()
                                showToast(R.string.upgrade_failed)
                            }

                            else -> null
                        }
                    }
                }


            }
        })

        // The cloud storage screen opens only when this event arrives, not directly from
        // clickCloudStoragePage, which just calls checkCloudGoods.
        mViewModel.checkCloudLD.observe(this, Observer {
            it.contentIfNotHandled?.let {
                startActivity(Intent(this, CloudStorageSettingActivity::class.java).apply {
                    putExtra("cameraid", mViewModel.did)
                })
            }
        })

        // After a removal the app returns to the first page without checking the delivered value.
        mViewModel.removeResult.observe(this,Observer{
            it.contentIfNotHandled?.let {
                gotoFirstPage()
            }

        })


    }
    /**
     * 删除摄像头警告框
     */
    private fun showDeleteCameraDialog(strDid:String?,strName:String?){
        // A null did is sent as an empty string. The loading dialog is shown before removeDevice
        // so it covers the request; this dialog shares the "ssss" tag with the reboot and reset
        // dialogs.
        remindDialog = MiddleRemindDialog()
            .setTitle(resources.getString(R.string.tip_reminder))
            .setContent(resources.getString(R.string.tips_msg_delete_camera) )
            .setConfirmText(resources.getString(R.string.btn_ok))
            .setConfirmAction {
                showLoadingDialog()
                mViewModel.removeDevice(strDid?:"")
                remindDialog?.dismiss()
            }.setCancelText(resources.getString(R.string.btn_no))
            .setCancelAction {
                remindDialog?.dismiss()
            }
        remindDialog?.show(supportFragmentManager,"ssss")
    }



    /**
     * 常规设置
     */
    fun clickGeneralSettingPage(){
        startActivity(Intent(this, GeneralSettingActivity::class.java).apply {
            putExtra("cameraid", mViewModel.did)
        })

    }

    /**
     * 云存储服务界面
     */
    fun clickCloudStoragePage(){
      mViewModel.checkCloudGoods()
    }

    /**
     * 移动侦测设置
     */
    fun clickMoveDetectSetting(){
        startActivity(Intent().apply {
            putExtra(
                "cameraid",
                mViewModel.did
            )
            setClass(this@SettingActivity, SettingAlarmActivity::class.java)
        })
    }

    fun clickDeviceShareManage(){
        startActivity(Intent().apply {
            putExtra(
                "cameraid",
                mViewModel.did
            )
            // The current bound name is passed as is and may be null.
            putExtra("camera_name", mViewModel.deviceName.get())
            setClass(this@SettingActivity, ShareUserManageActivity::class.java)
        })
    }

    fun editDeviceName(){
        // Confirming with empty input keeps the old name but still closes the dialog. Non-empty
        // input sets the bound name first and then asks the view model to update it.
        oneInputDialog= MiddleOneInputDialog(object: MiddleOneInputDialog.ClickActions{
            override fun clickConfirm(input: String) {
                if(input.isNotEmpty()){
                    mViewModel.deviceName.set(input)
                    mViewModel.updateDeviceName(input)
                }
                oneInputDialog?.dismiss()
            }
            override fun clickCancel() {
                oneInputDialog?.dismiss()
            }}).setTitle(resources.getString(R.string.input_camera_name))
            .setHint(getString(R.string.edit_device_name_hint))
            .setDefaultContent(mViewModel.deviceName.get()?:"")
            .setTypeLength(10)
        oneInputDialog?.show(supportFragmentManager,"MiddleOneInputDialog")

    }


    fun clickBack(){
        finish()
    }

    /**
     * 删除设备
     */
    fun clickDeleteDevice(){
        // The name passed to the dialog is looked up from the repository by the same did.
        showDeleteCameraDialog(mViewModel.did, mViewModel.deviceRepository.getDeviceName(mViewModel.did))
    }

    /**
     * 重启设备
     */
    fun clickReboot(){
        // Confirming calls rebootDevice and closes the dialog; leaving the screen waits for the
        // rebootResult event.
        remindDialog = MiddleRemindDialog()
            .setTitle(resources.getString(R.string.tip_reminder))
            .setContent(resources.getString(R.string.restart_show) )
            .setConfirmText(resources.getString(R.string.btn_ok))
            .setConfirmAction {
                mViewModel.rebootDevice()
                remindDialog?.dismiss()
            }.setCancelText(resources.getString(R.string.btn_no))
            .setCancelAction {
                remindDialog?.dismiss()
            }
        remindDialog?.show(supportFragmentManager,"ssss")
    }

    /**
     * 重置设备
     */
    fun clickReset(){
        remindDialog = MiddleRemindDialog()
            .setTitle(resources.getString(R.string.tip_reminder))
            .setContent(resources.getString(R.string.reset_show) )
            .setConfirmText(resources.getString(R.string.btn_ok))
            .setConfirmAction {
                // The loading dialog opens before resetDevice and stays up until the resetResult
                // observer dismisses it.
                showLoadingDialog()
                mViewModel.resetDevice()
                remindDialog?.dismiss()
            }.setCancelText(resources.getString(R.string.btn_no))
            .setCancelAction {
                remindDialog?.dismiss()
            }
        remindDialog?.show(supportFragmentManager,"ssss")
    }

    fun clickTimingManagePage(){
        startActivity(Intent(this, TimingManageActivity::class.java).apply {
            putExtra("cameraid", mViewModel.did)
        })
    }

    fun clickShareDevice(){
        mViewModel.shareDevice()
    }

    fun contactCompany(){
        startActivity(Intent(this, ContactCompanyActivity::class.java).apply {
            putExtra("cameraid", mViewModel.did)
        })
    }

}

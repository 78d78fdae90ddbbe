/*
 * Shows and edits the cloud-storage settings of one camera, whose id comes from the "cameraid"
 * intent extra. onCreate passes that id to the view model, builds the option lists for the
 * bottom-pick dialogs and wires the two switches to view-model setters. initObserve copies
 * view-model switch state back to the switches and leaves the page when the device's status flow
 * says it is not online. Each select method loads the current params in a coroutine, preselects
 * the matching option, and on a pick dismisses the dialog and sends the picked value to the view
 * model.
 */
package com.elneren.shomecam.feature.setting.cloudstorage

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActCloudStorageSettingBinding
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.SelectModel
import com.elneren.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudStorageSettingActivity :
    Hilt_CloudStorageSettingActivity<CloudStorageSettingViewModel, ActCloudStorageSettingBinding>() {
    /**
     * Each dialog is kept in a field so its own click callback and onDestroy can dismiss it; a new
     * one replaces the field each time its select method runs.
     */
    private var selectResolutionDialog: BottomSelectDialog? = null
    private var selectUploadTypeDialog: BottomSelectDialog? = null
    private var selectAlarmDurationDialog: BottomSelectDialog? = null
    private var selectAllDurationDialog: BottomSelectDialog? = null
    private var selectAovSpaceDialog: BottomSelectDialog? = null

    private var clearCloudDialog: MiddleRemindDialog? = null

    /**
     * These lists are only filled in onCreate, so the select methods must not run before it; list
     * order is display order and the dialog index.
     */
    private lateinit var resOptions: List<SelectModel>
    private lateinit var uploadTypeOptions: List<SelectModel>
    private lateinit var aovSpaceOptions: List<SelectModel>
    private lateinit var alarmDurationOptions: List<SelectModel>
    private lateinit var allDurationOptions: List<SelectModel>

    /**
     * Compared with the first item of each device status pair, so only this camera's status
     * changes close the page.
     */
    lateinit var did: String
    override fun getLayoutRes(): Int {
        return R.layout.act_cloud_storage_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves did as an empty string, which is still passed to initData and
        // used in the status filter.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        // With a lifecycle owner set, bound LiveData updates the views only while this activity is
        // active.
        mBinding.setLifecycleOwner(this)
        mViewModel.initData(did)
        resOptions = listOf(
            SelectModel(1, getString(R.string.size_chao_qing), ""),
            SelectModel(2, getString(R.string.size_gao_qing), ""),
        )
        uploadTypeOptions = listOf(
            SelectModel(1, getString(R.string.cloud_storage_all_day), ""),
            SelectModel(
                2,
                getString(R.string.cloud_storage_smart),
                getString(R.string.cloud_storage_smart_description)
            ),
            SelectModel(3, getString(R.string.cloud_storage_alarm), ""),
        )
        // Values 2, 5 and 8 are matched against the device's aovSpace, so the device value must
        // equal one of them exactly for a preselection.
        aovSpaceOptions = listOf(
            SelectModel(2, getString(R.string.aov_frequency_high), ""),
            SelectModel(5, getString(R.string.aov_frequency_middle), ""),
            SelectModel(8, getString(R.string.aov_frequency_low), ""),
        )
        alarmDurationOptions = listOf(
            SelectModel(10, getString(R.string.ten_seconds), ""),
            SelectModel(30, getString(R.string.tirty_seconds), ""),
            SelectModel(60, getString(R.string.one_minutes), ""),
            SelectModel(180, getString(R.string.three_minutes), ""),
        )
        allDurationOptions = listOf(
            SelectModel(60, getString(R.string.one_minutes), ""),
            SelectModel(180, getString(R.string.three_minutes), ""),
            SelectModel(300, getString(R.string.five_minutes), ""),
            SelectModel(600, getString(R.string.ten_minutes), ""),
        )
        // On maps to 1 and off to 0 for both switches, the same encoding used for uploadVideo and
        // recordAudio.
        mBinding.svUploadSwitch.run {
            setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView) {
                    mViewModel.setUploadVideo(1)
                }

                override fun toggleToOff(view: SwitchView) {
                    mViewModel.setUploadVideo(0)
                }

            })
        }
        mBinding.svAudioSwitch.run {
            setOnStateChangedListener(object :
                SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView) {
                    mViewModel.setRecordAudio(1)
                }

                override fun toggleToOff(view: SwitchView) {
                    mViewModel.setRecordAudio(0)
                }

            })
        }
    }

    override fun initObserve() {
        // The switch changes only when contentIfNotHandled returns a value; a null result leaves
        // the switch as it is.
        mViewModel.uploadVideoLD.observe(this) {
            it.contentIfNotHandled?.let {
                mBinding.svUploadSwitch.setOpened(it)
            }
        }
        mViewModel.recordAudioLD.observe(this) {
            it.contentIfNotHandled?.let {
                mBinding.svAudioSwitch.setOpened(it)
            }
        }
        lifecycleScope.launch {
            // Leave the page once this device is no longer online
            mViewModel.deviceRepository.deviceStatusFlow.collect {
                // Any status other than online, not just offline, sends the user back with a
                // toast; updates for other ids are ignored.
                if (it.first == did && it.second != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
                    showToast(getString(R.string.device_status_offline))
                    gotoFirstPage()
                }
            }
        }
    }

    fun clickBack() {
        finish()
    }

    fun selectCloudStream() {
        lifecycleScope.launch {
            // getCloudParams suspends inside the coroutine; when it returns null no dialog is
            // shown and nothing else happens.
            val data = mViewModel.getCloudParams()
            if (data != null) {
                // indexOfFirst gives -1 when no option value equals data.bitStream, and that -1
                // goes to the dialog unchanged; a bitStream equal to the second option's value
                // gives sel 1.
                var sel = resOptions.indexOfFirst { model ->
                    model.value == data.bitStream
                }
                // The field is assigned before any click can fire, so the callback dismisses this
                // same instance before sending the new value.
                selectResolutionDialog = BottomSelectDialog(resOptions, sel, ItemClickListener { _, selectModel ->
                    selectResolutionDialog?.dismiss()
                    mViewModel.setResolution(selectModel.value)
                })
                selectResolutionDialog?.show(supportFragmentManager, "selectResolutionDialog")
            }
        }


    }

    fun selectCloudUploadType() {
        lifecycleScope.launch {
            val data = mViewModel.getCloudParams()
            if (data != null) {
                // Matches data.cloudUploadType against the three upload types; the smart option
                // alone carries a description line.
                var sel = uploadTypeOptions.indexOfFirst { model ->
                    model.value == data.cloudUploadType
                }
                selectUploadTypeDialog = BottomSelectDialog(uploadTypeOptions, sel, ItemClickListener { _, selectModel ->
                    selectUploadTypeDialog?.dismiss()
                    mViewModel.setCloudUploadType(selectModel.value)
                })
                selectUploadTypeDialog?.show(supportFragmentManager, "selectUploadTypeDialog")
            }
        }


    }

    fun selectAlarmDuration() {
        lifecycleScope.launch {
            val data = mViewModel.getCloudParams()
            if (data != null) {
                // alarmRecTime is compared by exact value, so a device value such as 45 seconds
                // matches no option and gives -1.
                var sel = alarmDurationOptions.indexOfFirst { model ->
                    model.value == data.alarmRecTime
                }
                selectAlarmDurationDialog = BottomSelectDialog(alarmDurationOptions, sel, ItemClickListener { _, selectModel ->
                    selectAlarmDurationDialog?.dismiss()
                    mViewModel.setAlarmRecDuration(selectModel.value)
                })
                selectAlarmDurationDialog?.show(supportFragmentManager, "selectAlarmDurationDialog")
            }
        }

    }

    fun selectNormalDuration() {
        lifecycleScope.launch {
            val data = mViewModel.getCloudParams()
            if (data != null) {
                // An allRecTime equal to the third option's value gives sel 2; the list holds
                // durations different from the alarm list, so the two cannot share options.
                var sel = allDurationOptions.indexOfFirst { model -> model.value == data.allRecTime }
                selectAllDurationDialog = BottomSelectDialog(allDurationOptions, sel, ItemClickListener { _, selectModel ->
                    selectAllDurationDialog?.dismiss()
                    mViewModel.setAllRecDuration(selectModel.value)
                })
                selectAllDurationDialog?.show(supportFragmentManager, "selectAllDurationDialog")
            }
        }
    }

    fun selectAOVSpace() {
        lifecycleScope.launch {
            val data = mViewModel.getCloudParams()
            if (data != null) {
                var sel = aovSpaceOptions.indexOfFirst { model ->
                    model.value == data.aovSpace
                }
                // The picked value is sent to setAovSpace only after the dialog is dismissed, as
                // in the other select methods.
                selectAovSpaceDialog = BottomSelectDialog(aovSpaceOptions, sel, ItemClickListener { _, selectModel ->
                    selectAovSpaceDialog?.dismiss()
                    mViewModel.setAovSpace(selectModel.value)
                })
                selectAovSpaceDialog?.show(supportFragmentManager, "selectAovSpaceDialog")
            }
        }


    }


    fun clickClear() {
        // Confirm runs clearCloudStorage and then dismisses; cancel only dismisses, so nothing is
        // cleared without the confirm tap.
        clearCloudDialog = MiddleRemindDialog()
            .setTitle(getString(R.string.tip_reminder))
            .setContent(getString(R.string.cloud_clear_remind))
            .setCancelText(getString(R.string.str_cancel))
            .setCancelAction {
                clearCloudDialog?.dismiss()
            }.setConfirmText(getString(R.string.str_ok))
            .setConfirmAction {
                mViewModel.clearCloudStorage()
                clearCloudDialog?.dismiss()
            }
        clearCloudDialog?.show(supportFragmentManager, "clearCloudDialog")
    }

    /**
     * Dismisses every dialog that was ever created here; fields still null are skipped by the safe
     * calls.
     */
    override fun onDestroy() {
        selectResolutionDialog?.dismiss()
        selectUploadTypeDialog?.dismiss()
        selectAlarmDurationDialog?.dismiss()
        selectAllDurationDialog?.dismiss()
        selectAovSpaceDialog?.dismiss()
        clearCloudDialog?.dismiss()
        super.onDestroy()
    }
}

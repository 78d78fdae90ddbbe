/*
 * Shows and edits a camera's SD card and recording settings. The device id from the intent goes to
 * the view model, and the observers fill the screen from its LiveData results. Every user change
 * (a switch toggle, a duration pick or a mode pick) goes through setParams, which sends loop
 * recording, duration, mode and audio together. Each control's shown state must therefore be
 * current before a send. Formatting needs a confirmation first, and a successful format or this
 * device going offline returns the user to the first page.
 */
package com.elneren.shomecam.feature.setting.general

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.remotedevice.DeviceRepository
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActivitySettingSdcardBinding
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.SelectModel
import com.elneren.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingSDCardActivity : Hilt_SettingSDCardActivity<SettingSDCardViewModel, ActivitySettingSdcardBinding>() {
    private var remindDialog: MiddleRemindDialog? = null
    private var bottomSelectDialog: BottomSelectDialog? = null

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private lateinit var did: String
    /**
     * Chosen record duration, starting at 300, the middle option. This class only ever stores 180,
     * 300 or 420 here, and keeps it in step with tvDuration.
     */
    private var recordDurationValue = 300

    private lateinit var durations: List<SelectModel>
    private lateinit var recordModes: List<SelectModel>

    override fun getLayoutRes() = R.layout.activity_setting_sdcard

    override fun onCreate(savedInstanceState: Bundle?) {
        // did is assigned before super.onCreate, so it is already set while the base class runs. A
        // missing extra yields an empty string rather than null.
        did = intent.getStringExtra("cameraid").orEmpty()
        super.onCreate(savedInstanceState)

        mBinding.vm = mViewModel
        mBinding.act = this

        mViewModel.initData(did)

        // The values here are matched against recordDurationValue in selectRecordDuration to find
        // which entry to preselect.
        durations = listOf(
            SelectModel(180, getString(R.string.record_duration_3), ""),
            SelectModel(300, getString(R.string.record_duration_5), ""),
            SelectModel(420, getString(R.string.record_duration_7), "")
        )

        recordModes = listOf(
            SelectModel(0, getString(R.string.setting_sd_no_record), ""),
            SelectModel(1, getString(R.string.setting_sd_videomode1), ""),
            SelectModel(2, getString(R.string.setting_sd_record_event), "")
        )

        setListener()
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Leave the page when this device goes offline
            mViewModel.deviceRepository.deviceStatusFlow.collectLatest {
                // Only status events for this activity's device count, and any status other than
                // online, not just offline, leaves the page.
                if (it.first == mViewModel.did && it.second != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
                    showToast(getString(R.string.device_status_offline))
                    gotoFirstPage()
                }
            }
        }

        mViewModel.getSd.observe(this) {
            // A failed or null result changes nothing, so the previously shown status and sizes
            // stay.
            if(true == it?.first){
                mViewModel.sdStatusRemind.set(
                    when(it.second.sdstatu){
                        0 -> getString(R.string.sd_status_no_sd)
                        1 -> getString(R.string.setting_sd_record_format_sd_msg)
                        2 -> getString(R.string.sd_status_formating)
                        3 -> getString(R.string.sd_status_broken)
                        else -> ""
                    }
                )

                mBinding.tvRemain.text = it.second.free.toString()
                mBinding.tvTotal.text = it.second.total.toString()
            }
        }

        mViewModel.getRecordParamResult.observe(this) {
            it?.also {
                if(it.first){
                    mViewModel.recordMode.set(
                        it.second.videoRecord.let { value ->
                            if (value < 0 || value >= 3) {
                                0
                            } else {
                                value
                            }
                        }
                    )
                    mBinding.tvRecordMode.text = recordModes[mViewModel.recordMode.get() ?: 0].content
                    mBinding.svLoopRecord.isOpened = 1 == it.second.recordcov
                    mBinding.svRecordAudio.isOpened = 1 == it.second.recordAudio

                    // Any record_time other than 180, 300 or 420 falls back to 300, the same as
                    // the field's default.
                    when(it.second.record_time){
                        180 -> {
                            mBinding.tvDuration.text = getString(R.string.record_duration_3)
                            recordDurationValue = 180
                        }
                        300 -> {
                            mBinding.tvDuration.text = getString(R.string.record_duration_5)
                            recordDurationValue = 300
                        }
                        420 -> {
                            mBinding.tvDuration.text = getString(R.string.record_duration_7)
                            recordDurationValue = 420
                        }
                        else -> {
                            mBinding.tvDuration.text = getString(R.string.record_duration_5)
                            recordDurationValue = 300
                        }
                    }
                }
            }
        }

        mViewModel.setRecordParamResult.observe(this) {
            // A null result counts as a failure.
            showToast(if (true == it) R.string.setting_succeed else R.string.setting_failed)
        }

        mViewModel.formatSdResult.observe(this) {
            if(true == it){
                showToast(R.string.set_sd_format_show1)
                gotoFirstPage()
            }else{
                showToast(getString(R.string.format_sd_failed))
            }
        }
    }

    /**
     * Switch states are read from the views, so callers must update isOpened before calling; the
     * listeners in setListener do exactly that.
     */
    fun setParams(){
        mViewModel.setDeviceRecordParams(
            if(mBinding.svLoopRecord.isOpened) 1 else 0,
            recordDurationValue,
            mViewModel.recordMode.get() ?: 0,
            if(mBinding.svRecordAudio.isOpened) 1 else 0
        )
    }

    fun backAction(){
        finish()
    }

    fun formatSd(){
        // Confirming starts the format, and its outcome arrives through the formatSdResult
        // observer rather than here.
        remindDialog = MiddleRemindDialog().apply {
            setTitle(this@SettingSDCardActivity.getString(R.string.set_sd_format))
            setContent(this@SettingSDCardActivity.getString(R.string.sd_setting_show))
            setConfirmText(this@SettingSDCardActivity.getString(R.string.str_ok)).setConfirmAction {
                mViewModel.formatSd()
                remindDialog?.dismiss()
            }
            setCancelText(this@SettingSDCardActivity.getString(R.string.str_cancel)).setCancelAction { remindDialog?.dismiss() }
        }
        remindDialog?.show(supportFragmentManager, "remindDialog")
    }

    private fun setListener() {
        mBinding.svLoopRecord.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                // The listener sets isOpened itself before sending, otherwise setParams would read
                // and send the switch's old state.
                view.isOpened = true
                setParams()
            }

            override fun toggleToOff(view: SwitchView) {
                view.isOpened = false
                setParams()
            }
        })

        mBinding.svRecordAudio.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                view.isOpened = true
                setParams()
            }

            override fun toggleToOff(view: SwitchView) {
                view.isOpened = false
                setParams()
            }
        })
    }

    fun selectRecordDuration(){
        bottomSelectDialog = BottomSelectDialog(
            durations,
            durations.indexOfFirst { it.value == recordDurationValue }.let { if(it == -1) 1 else it },
            ItemClickListener { position, item ->
                mBinding.tvDuration.text = item.content
                // Maps the picked position back to a duration in the same order as the durations
                // list. For example, position 2 gives 420.
                recordDurationValue = when(position){
                    0 -> 180
                    1 -> 300
                    2 -> 420
                    else -> 300
                }
                bottomSelectDialog?.dismiss()

                setParams()
            }
        )
        bottomSelectDialog?.show(supportFragmentManager, "BottomSheetDialog")
    }

    fun selectRecordMode(){
        bottomSelectDialog = BottomSelectDialog(
            recordModes,
            mViewModel.recordMode.get() ?: 0,
            ItemClickListener { position, item ->
                mBinding.tvRecordMode.text = item.content
                // The position is stored as the mode because the recordModes order matches the
                // mode values.
                mViewModel.recordMode.set(position)
                bottomSelectDialog?.dismiss()

                setParams()
            }
        )
        bottomSelectDialog?.show(supportFragmentManager, "BottomSheetDialog")
    }
}

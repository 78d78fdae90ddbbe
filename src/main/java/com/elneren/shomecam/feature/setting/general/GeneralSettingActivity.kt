/*
 * Shows and changes a camera's general settings, using the camera id taken from the launching
 * intent. The activity binds itself and its view model into the layout, and forwards each user
 * action to a view-model setter. Two switches together form one rotation/mirror code, and
 * observing rotMirLD pushes that code back onto the switches. While the screen is at least
 * started, a live session stays open and the device's video frames are drawn into a preview image.
 * Night-view and white-light choices go through bottom dialogs that send the chosen option's value
 * unchanged.
 */
package com.elneren.shomecam.feature.setting.general

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.elneren.remotedevice.DeviceException
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.databinding.ActGeneralSettingBinding
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.SelectModel
import com.elneren.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GeneralSettingActivity :
    Hilt_GeneralSettingActivity<GeneralSettingViewModel, ActGeneralSettingBinding>() {

    /**
     * Kept in a field so the item listener can dismiss the dialog it belongs to; each click
     * replaces it with a new instance.
     */
    private var selectNightViewDialog: BottomSelectDialog? = null
    private var selectWhiteLightDialog: BottomSelectDialog? = null

    private lateinit var icutOptions: List<SelectModel>
    private lateinit var whiteLightOptions: List<SelectModel>

    override fun getLayoutRes(): Int {
        return R.layout.act_general_setting
    }
    /**
     * Filled from the "cameraid" extra before super.onCreate, or empty when the extra is missing;
     * it is passed on to the view model, the video flows and the child screens.
     */
    var did = ""
    override fun onCreate(savedInstanceState: Bundle?) {

        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        mViewModel.initData(did)

        // Rotation/mirror code: 0 = none, 1 = horizontal, 2 = vertical, 3 = both
        mBinding.svHorizontal.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // The code depends on both switches: turning horizontal on while vertical is open
            // sends 3, otherwise 1; turning it off sends 2 or 0 the same way.
            override fun toggleToOn(view: SwitchView) {
                if (mBinding.svVertical.isOpened) {
                    mViewModel.setRotMir(
                        3
                    )
                } else {
                    mViewModel.setRotMir(
                        1
                    )
                }
            }

            override fun toggleToOff(view: SwitchView) {
                if (mBinding.svVertical.isOpened) {
                    mViewModel.setRotMir(
                        2
                    )
                } else {
                    mViewModel.setRotMir(
                        0
                    )
                }
            }


        })
        // Same rule with the roles swapped, e.g. turning vertical off while horizontal stays open
        // sends 1.
        mBinding.svVertical.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                if (mBinding.svHorizontal.isOpened) {
                    mViewModel.setRotMir(
                        3
                    )
                } else {
                    mViewModel.setRotMir(
                        2
                    )
                }
            }

            override fun toggleToOff(view: SwitchView) {
                if (mBinding.svHorizontal.isOpened) {
                    mViewModel.setRotMir(
                        1
                    )
                } else {
                    mViewModel.setRotMir(
                        0
                    )
                }
            }

        })

        // Options are listed off, auto, on, but carry values 0, 2, 1, so value 2 (auto) sits at
        // list index 1; the dialog works with that index.
        icutOptions = listOf(
            SelectModel(0, getString(R.string.night_view_off), ""),
            SelectModel(2, getString(R.string.night_view_auto), ""),
            SelectModel(1, getString(R.string.night_view_on), "")
        )

        whiteLightOptions = listOf(
            SelectModel(0, getString(R.string.white_light_off), ""),
            SelectModel(2, getString(R.string.white_light_auto), ""),
            SelectModel(1, getString(R.string.white_light_on), "")
        )
    }


    override fun initObserve() {
        // getContentIfNotHandled lets each event apply once; code 3 opens both switches, and 0
        // closes both.
        val modeObserver = Observer<Event<Int>>{
            it.getContentIfNotHandled()?.run {
                mBinding.svHorizontal.isOpened = (this == 1
                        || this == 3)
                mBinding.svVertical.isOpened = (this == 2
                        || this == 3)
            }
        }

        mViewModel.rotMirLD.observe(this, modeObserver)
        mViewModel.deviceOffLine.observe(this) {
            it.getContentIfNotHandled()?.run {
                showToast(getString(R.string.device_status_offline))
                gotoFirstPage()
            }
        }

        // One collector is started per video flow and restarts each time the activity is started.
        // conflate with collectLatest skips frames that arrive while a draw is pending, so only
        // the newest bitmap is shown. A DeviceException from getting the flows is logged with the
        // camera id.
        lifecycleScope.launch {
            try {
                for (livePlayer in mViewModel.deviceRepository.getVideoDataFlows(did)) {
                    mViewModel.viewModelScope.launch {
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            livePlayer.conflate().collectLatest {
                                withContext(Dispatchers.Main)
                                {
                                    mBinding.ivGuide.setImageBitmap(it)
                                }
                            }
                        }
                    }
                }
            }catch (e: DeviceException){
                mViewModel.logManager.logE("${e.message} by did： $did")
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED){
                try {
                    // Opens live on every start; awaitCancellation holds here until the lifecycle
                    // falls below STARTED. closeLive runs under NonCancellable because the
                    // coroutine is already being cancelled at that point.
                    mViewModel.openLive()
                    awaitCancellation()
                } finally {
                    withContext(context = NonCancellable){
                        mViewModel.closeLive()
                    }
                }
            }
        }
    }

    /**
     * Passes the same camera id as "cameraid" so the next screen works on the same device.
     */
    fun clickWifiSetting() {
        val intent = Intent()
        intent.putExtra("cameraid", did)
        intent.setClass(this, SettingDeviceWifiActivity::class.java)
        startActivity(intent)

    }

    fun clickBack() {
        finish()
    }

    fun clickNightView() {
        // indexOfFirst returns -1 when the current value matches no option, and that -1 is handed
        // to the dialog as the selected index.
        val index = icutOptions.indexOfFirst { it.value == mViewModel.nightViewV }

        selectNightViewDialog = BottomSelectDialog(
            icutOptions,
            index,
            object : ItemClickListener {
                // Closes the dialog first, then sends the option's value (0, 1 or 2), not its
                // position.
                override fun onItemClick(position: Int, item: SelectModel) {
                    selectNightViewDialog?.dismiss()
                    val value = item.value
                    mViewModel.setIcut(value)

                }
            })
        selectNightViewDialog?.show(supportFragmentManager, "selectNightViewDialog")
    }

    fun clickWhiteLight() {
        // Same lookup against whiteLightV, with -1 when no option matches.
        val index = whiteLightOptions.indexOfFirst { it.value == mViewModel.whiteLightV }

        selectWhiteLightDialog = BottomSelectDialog(
            whiteLightOptions,
            index,
            object : ItemClickListener {
                override fun onItemClick(position: Int, item: SelectModel) {
                    selectWhiteLightDialog?.dismiss()
                    val value = item.value
                    mViewModel.setWhiteLightValue(value)

                }
            })
        selectWhiteLightDialog?.show(supportFragmentManager, "selectWhiteLightDialog")
    }

    /**
     * Opens the storage settings screen with the same "cameraid" extra.
     */
    fun clickRecordSetting() {
        val intent = Intent()
        intent.putExtra("cameraid", did)
        intent.setClass(this, SettingSDCardActivity::class.java)
        startActivity(intent)
    }
}

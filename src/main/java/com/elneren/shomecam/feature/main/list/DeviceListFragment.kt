/*
 * Shows the user's camera list and routes taps on each card to the live view, cloud or SD
 * playback, BLE check and settings screens. The fragment reads an activity-scoped
 * NUIMainViewModel, so it shares the device repository with the host activity. observeData
 * subscribes to the repository's one-shot LiveData events and two flows, and patches adapter items
 * found by did instead of rebuilding the list, except on the initial load. Pull-to-refresh sets a
 * flag and arms a timeout that closes the header if the refresh-result event never arrives.
 * onCreateView must run before onViewCreated, because it assigns actViewModel and the adapter that
 * the observers use.
 */
package com.elneren.shomecam.feature.main.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.FragmentCameralistBinding
import com.elneren.shomecam.feature.addDevice.AddDeviceActivity
import com.elneren.shomecam.feature.blecheck.BleCheckActivity
import com.elneren.shomecam.feature.guide.GuideActivity
import com.elneren.shomecam.feature.live.CameraLiveActivity
import com.elneren.shomecam.feature.main.NUIMainViewModel
import com.elneren.shomecam.feature.pay.PayCloudActivity
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity
import com.elneren.shomecam.feature.setting.SettingActivity
import com.elneren.shomecam.widget.showToast
import com.elneren.view.BottomSelectDialog
import com.elneren.view.MiddleThreeInputDialog
import com.elneren.view.SelectModel
import com.zw.pushcore.PushEvent

import java.util.UUID

import kotlinx.coroutines.launch

class DeviceListFragment : Fragment() {
    /**
     * Assigned in onCreateView; every later access assumes the view exists.
     */
    private lateinit var mBinding: FragmentCameralistBinding
    lateinit var actViewModel: NUIMainViewModel
    var listAdapter: DeviceListAdapter? = null

    /**
     * Only assigned from preferences; the value is not read again in this class.
     */
    private var strUUID: String? = null
    var threeInputDialog: MiddleThreeInputDialog? = null
    var selectDialog: BottomSelectDialog? = null

    /**
     * True from startRefresh until the result event or the timeout, whichever comes first; while
     * set, further pulls are ignored.
     */
    private var isRefreshing = false
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val refreshTimeoutHandler = Handler()
    private val REFRESH_TIMEOUT = 2000L // 2秒超时，根据实际情况可调整

    /**
     * Must be called after the view exists, because every observer is bound to viewLifecycleOwner
     * and is dropped when the view is destroyed. getContentIfNotHandled makes each event act once,
     * so an event is not applied twice when observers re-register.
     */
    private fun observeData() {
        actViewModel.deviceRepository.initDeviceSucceed.observe(viewLifecycleOwner,
            Observer { event ->
                val addResult = event.getContentIfNotHandled()
                if (addResult == true) {
                    // The whole list is replaced with one item per did in the repository, in
                    // repository order; later events only edit single items.
                    listAdapter?.submitList(actViewModel.deviceRepository.devicesDid.map {
                        ItemDeviceViewModel(
                            actViewModel.deviceRepository,
                            actViewModel.pathUtils,
                            actViewModel.logManager,
                            it
                        )
                    })
                    // Ends the loading state set in onViewCreated.
                    actViewModel.showLoading.postValue(false)
                    // Tracking is skipped when the user has no devices.
                    if (actViewModel.deviceRepository.deviceSize > 0) {
                        val androidId = Settings.Secure.getString(
                            requireContext().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        actViewModel.tracking(androidId!!, requireActivity().packageName)
                    }
                }

            })
        actViewModel.deviceRepository.refreshDeviceListResult.observe(
            viewLifecycleOwner,
            Observer { event ->
                val result = event.getContentIfNotHandled() ?: return@Observer

                // 移除超时处理
                refreshTimeoutHandler.removeCallbacksAndMessages(null)
                // Clearing the flag here lets the next pull start a new refresh; a later timeout
                // then finds it false and does nothing.
                isRefreshing = false


                // Both outcomes only close the refresh header; result.first does not change what
                // the user sees.
                if (result.first) {
                    mBinding.srlList.finishRefresh()
                } else {
                    mBinding.srlList.finishRefresh()
                }
            })



        actViewModel.deviceRepository.checkUserUpdate.observe(
            viewLifecycleOwner,
            Observer { event ->
                val checkUser = event.getContentIfNotHandled()
                if (checkUser != null) {
                    // openCount falls back to 0 when never stored and is sent as text, for example
                    // "0".
                    val openCount = actViewModel.preferencesUtils.getInt("openCount", 0)
                    actViewModel.logManager.logD("run registerDevCyPush")
                    // A missing checkstr is sent as the literal text "null", and each registration
                    // gets a newly generated UUID.
                    actViewModel.registerDevCyPush(
                        checkUser.first, checkUser.second.checkstr ?: "null",
                        UUID.randomUUID().toString(), openCount.toString()
                    )
                    actViewModel.requestDeviceGoodDays(checkUser.first)
                }
            })

        // The push service's token arrives after init: only then register the device, its key and the token.
        PushEvent.refreshToken.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { actViewModel.pushManager.registerDevice() }
        }

        actViewModel.deviceRepository.removeDeviceResultLD.observe(viewLifecycleOwner,
            Observer { event ->
                val r = event.getContentIfNotHandled() ?: return@Observer
                actViewModel.logManager.logD("ui result: ${r.first}  did: ${r.second}")
                if (r.first) {
                    // The index is -1 when the adapter is null or the did is not listed, so a
                    // repeated or unknown removal event changes nothing.
                    val index = listAdapter?.items?.indexOfFirst { it.did == r.second } ?: -1
                    actViewModel.logManager.logD("ui finalIndex: $index")
                    if (index != -1) {
                        listAdapter?.removeAt(index)
                    }
                }
            })

        actViewModel.deviceRepository.addDeviceResult.observe(
            viewLifecycleOwner,
            Observer { event ->
                val result = event.getContentIfNotHandled() ?: return@Observer
                // A false result shows the maximum-device toast. The context check skips the toast
                // when the fragment is no longer attached.
                if (!result.first) {
                    val context = context

                    if (context != null) {
                        getString(R.string.add_device_max_remind).showToast(context)
                    }
                } else {
                    val index = listAdapter?.items?.indexOfFirst { it.did == result.second } ?: -1
                    // The item is inserted only when its did is absent, which keeps duplicate add
                    // events from producing two cards; new devices go to the top.
                    if (index == -1) {
                        listAdapter?.add(0, ItemDeviceViewModel(actViewModel.deviceRepository,
                            actViewModel.pathUtils,
                            actViewModel.logManager,result.second))
                        // 滚动到第一个位置
                        mBinding.rvDevice.scrollToPosition(0)
                    }
                }
            })

        actViewModel.deviceRepository.refreshLiveCoverImage.observe(
            viewLifecycleOwner,
            Observer { event ->
                val result = event.getContentIfNotHandled() ?: return@Observer
                // Cover and name updates refresh the existing item's view model in place and are
                // ignored for dids that are not in the list.
                val index = listAdapter?.items?.indexOfFirst { it.did == result } ?: -1
                if (index != -1) {
                    listAdapter?.getItem(index)?.updateCoverImage()
                }
            })

        actViewModel.deviceRepository.updateDeviceNameLD.observe(
            viewLifecycleOwner,
            Observer { event ->
                val result = event.getContentIfNotHandled() ?: return@Observer
                val index = listAdapter?.items?.indexOfFirst { it.did == result.first } ?: -1
                if (index != -1) {
                    listAdapter?.getItem(index)?.updateName()
                }
            })

        actViewModel.goodDaysExpire.observe(viewLifecycleOwner,
            Observer { event ->
                val result = event.getContentIfNotHandled() ?: return@Observer
                val intent = Intent()
                // Chooses the screen from the "result" entry: a value containing "true" opens the
                // payment screen; any other value, or a missing key, opens cloud playback.
                if (result["result"]?.contains("true") == true) {
                    intent.setClass(requireActivity(), PayCloudActivity::class.java)
                } else {
                    intent.setClass(requireActivity(), CloudAllOssActivity::class.java)
                }
                intent.putExtra("cameraid", result["cameraid"])
                requireActivity().startActivity(intent)
            })

        actViewModel.sdAlready.observe(viewLifecycleOwner, Observer { event ->
            val result = event.getContentIfNotHandled()
            if (result != null) {
                // This is the reply to getSd from clickCardPlayback; when second is false nothing
                // opens.
                if (result.second) {
                    val intent = Intent(requireActivity(), SDTimelinePlaybackActivity::class.java)
                    intent.putExtra("cameraid", result.first)
                    startActivity(intent)
                }
            }
        })

        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            actViewModel.deviceRepository.deviceStatusFlow.collect { event ->
                listAdapter?.items?.firstOrNull { it.did == event.first }?.updateP2PStatus()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            actViewModel.deviceRepository.updateDeviceFeaturesFlow.collect { did ->
                actViewModel.logManager.logD("receive updateDeviceFeaturesFlow did: $did")
                listAdapter?.items?.firstOrNull { it.did == did }?.updateFeatures()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the same instance and repository survive view recreation and
        // are shared with the host.
        actViewModel = ViewModelProvider(requireActivity())[NUIMainViewModel::class.java]

        listAdapter = DeviceListAdapter(object : DeviceListAdapter.ClickViewCallback {
            override fun clickImage(did: String, name: String) {
                val intent = Intent(requireActivity(), CameraLiveActivity::class.java)
                intent.putExtra("cameraid", did)
                startActivity(intent)
            }

            override fun clickCloudPlayback(did: String, name: String) {
                val intent = Intent(requireActivity(), CloudAllOssActivity::class.java)
                intent.putExtra("cameraid", did)
                startActivity(intent)
            }

            override fun clickCardPlayback(did: String, name: String) {
                // Only sends the request; navigation happens in the sdAlready observer.
                actViewModel.getSd(did)
            }

            override fun clickBleCheckBtn(did: String, name: String) {
                // The BLE check opens only when the call returns true; otherwise this tap does
                // nothing more.
                if (actViewModel.permissionUtil.checkAndRequestPermissions(actViewModel.permissionUtil.blePermissions)) {
                    val intent = Intent(requireActivity(), BleCheckActivity::class.java)
                    intent.putExtra("strDid", did)
                    startActivity(intent)
                }

            }

            override fun clickSetting(did: String, name: String) {
                val intent = Intent(requireActivity(), SettingActivity::class.java)
                intent.putExtra("cameraid", did)
                startActivity(intent)
            }
        })

        // A stored value shorter than two characters, or none at all, is replaced with a new
        // random UUID string.
        strUUID = actViewModel.preferencesUtils.getString("SHIXUUID", "")
        if (strUUID?.length ?: 0 < 2) {
            actViewModel.preferencesUtils.putString("SHIXUUID", UUID.randomUUID().toString())
        }
        mBinding = FragmentCameralistBinding.inflate(inflater, container, false)
        // Exposes this fragment and the repository to the layout's binding expressions.
        mBinding.frg = this
        mBinding.dm = actViewModel.deviceRepository
        // Lets LiveData used in the layout update while the view is alive.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the initDeviceSucceed observer clears it.
        actViewModel.showLoading.postValue(true)
        observeData()
        mBinding.rvDevice.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // shows it as the state view when the list has no items, and a tap starts adding a device.
        val emptyView = layoutInflater.inflate(
            R.layout.item_device_empty,
            mBinding.rvDevice,
            false
        )
        emptyView.setOnClickListener {
            addAction()
        }

        listAdapter?.isStateViewEnable = true
        listAdapter?.stateView = emptyView


        // A pull during a pending refresh starts no second request or timer.
        mBinding.srlList.setOnRefreshListener { refreshLayout ->
            if (!isRefreshing) {
                startRefresh()
            }
        }
        mBinding.srlList.setRefreshHeader(ClassicsHeader(requireContext()))
    }

    // 只负责启动刷新
    private fun startRefresh() {
        // The flag is set before the timer is posted and the request is sent, so a result that
        // arrives quickly still finds it set and cancels the timer.
        isRefreshing = true

        // 设置超时处理
        refreshTimeoutHandler.postDelayed({
            // After 2000 ms without a result, the header is closed anyway; if the result came
            // first, the flag is already false and this does nothing.
            if (isRefreshing) {
                isRefreshing = false
                mBinding.srlList.finishRefresh()
            }
        }, REFRESH_TIMEOUT)

        // 触发ViewModel刷新
        actViewModel.refreshAllDevices()
    }


    fun addAction() {
        realAdd()
    }

    fun realAdd() {
        // BLE permissions are checked first; Wi-Fi permissions are requested only after that check
        // passes, and the add screen opens only when both calls return true.
        if (actViewModel.permissionUtil.checkAndRequestPermissions(actViewModel.permissionUtil.blePermissions)) {
            if (actViewModel.permissionUtil.checkAndRequestPermissions(actViewModel.permissionUtil.wifiPermissions)) {
                val intent = Intent(requireActivity(), AddDeviceActivity::class.java)
                startActivity(intent)
            }
        }
    }

    fun openGuidePage() {
        val intent = Intent(requireActivity(), GuideActivity::class.java)
        startActivity(intent)
    }

    companion object {
        /**
         * Handles a pick from the add-method selection: value 0 opens a dialog for did, user and
         * password, value 1 uses the permission-checked add flow; other values do nothing.
         */
        private fun onAddActionSelected(
            fragment: DeviceListFragment,
            position: Int,
            item: SelectModel
        ) {
            when (item.value) {
                0 -> {
                    fragment.threeInputDialog = MiddleThreeInputDialog(object : MiddleThreeInputDialog.ClickActions {
                        override fun clickConfirm(input: String, user: String, pwd: String) {
                            // Sends the entered did, user and password with fixed source text and
                            // "1", then closes the input dialog and the selection dialog behind
                            // it.
                            fragment.actViewModel.addDevice("手动添加", input, user, pwd, "1")
                            fragment.threeInputDialog?.dismiss()
                            fragment.selectDialog?.dismiss()
                        }

                        override fun clickCancel() {
                            // Cancel closes only the input dialog, so the selection dialog stays
                            // open for another choice.
                            fragment.threeInputDialog?.dismiss()
                        }
                    }).apply {
                        setTitle("请输入did")
                        setCancelText("取消")
                        setConfirmText("确定")
                    }
                    fragment.threeInputDialog?.show(
                        fragment.parentFragmentManager,
                        "threeInputDialog"
                    )

                }

                1 -> {
                    fragment.realAdd()
                    // The selection dialog is dismissed even when realAdd stops at a permission
                    // check.
                    fragment.selectDialog?.dismiss()
                }
            }
        }
    }


}

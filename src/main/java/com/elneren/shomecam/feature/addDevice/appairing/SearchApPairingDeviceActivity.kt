/*
 * Shows devices found by an AP pairing scan and hands the chosen one to the Wi-Fi connection
 * screen. Scanning follows visibility: onStart clears the list, starts the view model's scan and
 * the searching animation, and onStop stops both. When the view model posts 1 on searchResult, the
 * adapter is refilled from apPairingModels. A tap sends that list's entry to ConnectWifiActivity
 * as JSON with searchType 1.
 */
package com.elneren.shomecam.feature.addDevice.appairing

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.databinding.ActSearchApPairingDeviceBinding
import com.elneren.shomecam.feature.addDevice.ConnectWifiActivity
import com.zw.pairingnetwork.ApPairingModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchApPairingDeviceActivity : Hilt_SearchApPairingDeviceActivity<SearchApPairingDeviceViewModel, ActSearchApPairingDeviceBinding>() {

    private var listAdapter: ApPairingDeviceAdapter? = null
    override fun getLayoutRes(): Int {
        return R.layout.act_search_ap_pairing_device
    }
    
    override fun initObserve() {
        mViewModel.searchResult.observe(this) {
            if (it == 1) {
                // Any other searchResult value leaves the shown list as it is.
                listAdapter?.refresh(mViewModel.apPairingModels)
            }
        }
    }

    fun backAction() {
        finish()
    }

    fun refreshAction() {
        // Only empties the shown list. It neither restarts the scan nor clears apPairingModels.
        listAdapter?.refresh(ArrayList())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel

        mBinding.lottieLoading.setAnimation("Searching.json")
        mBinding.lottieLoading.loop(true)
        listAdapter = ApPairingDeviceAdapter(this)
        mBinding.listviewCamera.setAdapter(listAdapter)
        mBinding.listviewCamera.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            var apPairingModel: ApPairingModel = mViewModel.apPairingModels[position]
            var apPairingModelString: String? = TCGson.toJson(apPairingModel)
            val intent: Intent = Intent(this, ConnectWifiActivity::class.java)
            // The model goes as a JSON string under "ApPairingModel", which the receiving screen
            // must parse back.
            intent.putExtra("ApPairingModel", apPairingModelString)
            intent.putExtra("searchType", 1)
            startActivity(intent)       //跳转到连接wifi的页面
        })
    }

    override fun onStart() {
        super.onStart()
        // Clearing first keeps results from an earlier visit off screen while the new scan runs.
        listAdapter?.refresh(ArrayList())
        mViewModel.startScanApPairingDevice()
        mBinding.lottieLoading.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        mViewModel.stopScan()
        mBinding.lottieLoading.cancelAnimation()
    }
}

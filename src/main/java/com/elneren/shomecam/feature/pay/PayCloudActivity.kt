/*
 * Hosts the cloud storage purchase screen for one camera: it loads products for the device
 * language, tracks which product is selected, and starts a WeChat or Alipay payment for that
 * product. Data flows from PayCloudViewModel LiveData into the observers in initObserve. Those
 * observers fill the product list, hand server payment parameters to the payment SDKs, and move to
 * the cloud playback screen once the status check reports back. A WeChat result comes back through
 * the application-wide AppViewModel, which starts order polling. Activation codes are a second
 * route that bypasses payment.
 */
package com.elneren.shomecam.feature.pay

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.elneren.shomecam.AppViewModel
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.databinding.ActPayCloudBinding
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity
import com.elneren.shomecam.http.NetworkAliPayModel
import com.elneren.shomecam.http.NetworkWxPayModel
import com.elneren.view.BottomSelectDialog
import com.elneren.view.MiddleOneInputDialog
import com.elneren.view.SelectModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zw.cloudstorage.http.NetworkProductResponseModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PayCloudActivity :
    Hilt_PayCloudActivity<PayCloudViewModel, ActPayCloudBinding>() {

    override fun getLayoutRes(): Int = R.layout.act_pay_cloud
    private var strDid:String? = null
    private lateinit var goodsAdapter: GoodsAdapter
    /**
     * Bound selection index for the layout, mirroring goodsAdapter.selectedIndex; -1 means no
     * product is selected yet.
     */
    val selectedIndex = ObservableField<Int>(-1)


    override fun initObserve() {
        mViewModel.wxPayModel.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { wxPayModel ->
                handleWxPay(wxPayModel)
            }
        }

        mViewModel.aliPayModel.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { aliPayModel ->
                handleAliPay(aliPayModel)
            }
        }

        mViewModel.activateSucceed.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { success ->
                if (success) gotoFirstPage()

            }
        }

        mViewModel.checkCloudStatus.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { status ->

                navigateToCloudActivity()
            }
        }
        mViewModel.productList.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { networkList ->

                updateProductList(networkList)
            }
        }
    }

    private lateinit var payOptions:List<SelectModel>
    private lateinit var selectDialog: BottomSelectDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        strDid = intent.getStringExtra("cameraid")
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        mBinding.tvDivide12.isSelected = true
        strDid?.let {
            mViewModel.strDid = it
        }
        // The application's AppViewModel, so wxPayUpdated sees the result WXPayEntryActivity posts.
        appViewModel = ViewModelProvider(application as CrashApplication).get(AppViewModel::class.java) // 初始化 AppViewModel

        // Fires each time the shared wxPayUpdated value changes while this activity is at least
        // started. It shows a loading dialog and starts polling for the order status.
        appViewModel.wxPayUpdated.observe(this) {
            showLoadingDialog()
            mViewModel.startPollingWxOrderStatus()
        }

        val payOption1 = getString(R.string.order_form_wxpay)
        val payOption2 = getString(R.string.order_form_alipay)
        payOptions = listOf(
            SelectModel(0, payOption1, "", R.drawable.order_play_wx),
            SelectModel(1, payOption2, "", R.drawable.order_play_ali)
        )

        // Row 0 starts a WeChat order and row 1 an Alipay order, both for the adapter's selected
        // product. The dialog closes after either choice. The !! relies on a product being
        // selected, which updateProductList ensures whenever the list is non-empty.
        selectDialog = BottomSelectDialog(
            items = payOptions,
            -1,
            listener = { position, model ->
                if (position == 0) {
                    //wxpay
                    mViewModel.requestWxPay(goodsAdapter.getItem(goodsAdapter.selectedIndex)!!,"365HomeCam")

                } else if (position == 1) {

                    mViewModel.requestAliPay(goodsAdapter.getItem(goodsAdapter.selectedIndex)!!,"365HomeCam")
                }
                selectDialog.dismiss()
            }
        )


        setupRecyclerView()
        initData()
    }

    private lateinit var appViewModel: AppViewModel


    private fun setupRecyclerView() {
        goodsAdapter = GoodsAdapter().apply {

            setOnItemClickListener { parent, view, position ->

                handleItemSelection(position)
            }
        }

        mBinding.rvGoods.apply {
            adapter = goodsAdapter
            layoutManager = LinearLayoutManager(this@PayCloudActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Clears the previous item's selected flag before setting the new one, so at most one item
     * shows as selected. The initial auto-selection skips this step because nothing was selected
     * before it.
     */
    private fun handleItemSelection(position: Int) {
        if (goodsAdapter.selectedIndex != -1) {
            val preViewModel = goodsAdapter.getItem(goodsAdapter.selectedIndex)!!
            preViewModel.selected.set(false)
        }

        val viewModel = goodsAdapter.getItem(position)!!
        viewModel.selected.set(true)

        selectItem(position, viewModel)
    }



    /**
     * Keeps three copies of the selection in step: the adapter index used by the payment dialog,
     * the bound index, and the binding's model for the detail views.
     */
    private fun selectItem(position: Int, model: ItemProductViewModel) {
        goodsAdapter.selectedIndex = position
        selectedIndex.set(position)
        mBinding.model = model
    }


    private fun initData() {
        // Sends only the language code, for example "en" or "zh", not the region.
        val countryCode = Locale.getDefault().language
        mViewModel.getProductList(countryCode)
    }


    fun backAction() {
        finish()
    }

    private var oneInputDialog: MiddleOneInputDialog? = null

    fun clickActiveCode() {
        oneInputDialog = MiddleOneInputDialog(
            clickActions = object : MiddleOneInputDialog.ClickActions {
                override fun clickConfirm(content: String) {
                    // An empty entry keeps the dialog open and shows a toast. Whitespace-only text
                    // is not empty, so it is sent for verification.
                    if (content.isEmpty()) {
                        showToast(R.string.active_code_invalid)
                    } else {
                        mViewModel.verifyActiveCode(content)
                        oneInputDialog?.dismiss()
                    }
                }

                override fun clickCancel() {
                    oneInputDialog?.dismiss()
                }
            }
        ).apply {
            setTitle(this@PayCloudActivity.getString(R.string.activate_code_hint))
            setHint(this@PayCloudActivity.getString(R.string.activate_code_hint))
        }.also {
            it.show(supportFragmentManager, "MiddleOneInputDialog")
        }
    }


    fun confirmClick() {
        selectDialog.show(supportFragmentManager,"selectDialog")
    }

    val autoRenew = ObservableField<Boolean>(true)
    fun clickAutoRenew() {
        // Toggles true and false; a null value stays null, because ?.not() yields null.
        autoRenew.set(autoRenew.get()?.not())
    }

    private fun handleWxPay(model: NetworkWxPayModel) {
        // 初始化微信 SDK
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

        // Copies each server-signed field unchanged into the WeChat request. Any change to these
        // values would no longer match the signature the server produced.
        val req = PayReq().apply {
            appId = model.appid
            partnerId = model.partnerid
            prepayId = model.prepayid
            packageValue = model.wxPackage
            nonceStr = model.noncestr
            timeStamp = model.timestamp
            sign = model.sign
        }
        api.sendReq(req)
    }

    private fun handleAliPay(model: NetworkAliPayModel) {
        lifecycleScope.launch {
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher instead of
            // the main thread.
            withContext(Dispatchers.IO) {
                model.orderInfo?.let { orderInfo ->
                    val result = PayTask(this@PayCloudActivity).payV2(orderInfo, true)

                    mViewModel.logManager.logD("resultStatus: ${result["resultStatus"]}")
                    // A resultStatus of "9000" starts order polling. Any other status, or a
                    // missing one, is only logged.
                    result["resultStatus"]?.let {
                        if (it == "9000"){
                            mViewModel.startPollingWxOrderStatus()

                        }
                    }
                }?: mViewModel.showToast.postValue(Event(R.string.error_network))
            }
        }

    }

    private fun updateProductList(networkList: List<NetworkProductResponseModel>) {
        // 转换网络数据到 UI 模型
        val viewModels = networkList.map { network ->
            ItemProductViewModel(network, this@PayCloudActivity)
        }

        if (viewModels.isNotEmpty()) {
            // 找到最大价格项的索引
            val maxIndex = viewModels.withIndex().maxByOrNull { it.value.salesPrice }?.index ?: 0

            // 设置选中状态
            viewModels[maxIndex].selected.set(true)

            // 更新选中逻辑
            selectItem(maxIndex, viewModels[maxIndex])

            // 提交列表到适配器
            goodsAdapter.submitList(viewModels)

            // 滚动到选中位置
            mBinding.rvGoods.post {
                mBinding.rvGoods.scrollToPosition(maxIndex)
            }
        } else {
            // Empty results clear the list but leave the previous selection fields untouched.
            goodsAdapter.submitList(emptyList())
        }
    }

    private fun navigateToCloudActivity() {
        // Does nothing without a camera id. Otherwise it finishes this activity after starting the
        // cloud screen, so pressing back does not return to the purchase page.
        strDid?.let {
            val intent = Intent(this, CloudAllOssActivity::class.java)
            intent.putExtra("cameraid", it)
            startActivity(intent)
            finish()
        }
    }
}

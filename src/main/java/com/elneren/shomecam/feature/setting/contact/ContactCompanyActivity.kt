/*
 * Lets a user copy device information to the clipboard and open a WeChat customer-service chat. On
 * creation, the camera id from the launching intent is handed to the view model. The clipboard
 * text arrives through infoLD. The contact action reads the view model's models list to build a
 * WeChat request.
 */
package com.elneren.shomecam.feature.setting.contact

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import com.elneren.shomecam.BuildConfig
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.databinding.ActContactCompanyBinding
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactCompanyActivity :
    Hilt_ContactCompanyActivity<ContactCompanyViewModel, ActContactCompanyBinding>() {

    lateinit var did: String

    override fun initObserve() {
        mViewModel.infoLD.observe(this) { event ->
            event.getContentIfNotHandled()?.let { value ->
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", value)
                clipboard.setPrimaryClip(clip)
                showToast(com.elneren.shomecam.R.string.setting_device_copy_message_succeed)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_contact_company
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so did is already set when the base class runs; a missing
        // extra becomes an empty id rather than null.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel

        // Runs after super.onCreate, when mViewModel and mBinding are in use, and may receive the
        // empty id.
        mViewModel.initDate(did)

    }

    fun clickCopyDeviceMessage() {
        mViewModel.generateContactServiceModel()
    }


    fun clickContact() {
        mViewModel.logManager.logD(
            "mViewModel.models: ${TCGson.toJson(mViewModel.models)}"
        )
        val models = mViewModel.models
        // Entry with id 1 is the WeChat customer service contact
        val target = models?.firstOrNull { it.id == 1 }
        // If models is null or has no entry with id 1, the tap does nothing.
        target?.run {
            mViewModel.logManager.logD(
                "BuildConfig.WX_APP_ID: ${BuildConfig.WX_APP_ID}" +
                        ",target.contact: $contact" +
                        ", target.url: $url"
            )

            val appId = BuildConfig.WX_APP_ID
            // A new API object is created and registered with the build-time app id on every tap
            // before the request is sent.
            val api = WXAPIFactory.createWXAPI(this@ContactCompanyActivity, appId)
            api.registerApp(appId)
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = contact      // 企业ID
            req.url = url             // 客服浮层
            api.sendReq(req)
        }
    }

    fun clickBack() {
        finish()
    }
}

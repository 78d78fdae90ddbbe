/*
 * Shows a business web page in the layout's WebView, with a back action that closes the activity.
 * onCreate binds the activity into the layout so its views can call backAction, sets up the
 * WebView with JavaScript and DOM storage on and file access off, then loads the page. The view
 * model has no observers to register.
 */
package com.elneren.shomecam.feature.main.userinfo

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActBusinessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessActivity : Hilt_BusinessActivity<BusinessViewModel, ActBusinessBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_business
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        initWebView()
        mBinding.wvWeb.loadUrl("https://365homebusiness.vendor.example")
    }

    override fun initObserve() {

    }

    private fun initWebView() {
        mBinding.wvWeb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mBinding.wvWeb.webViewClient = WebViewClient()
            mBinding.wvWeb.webChromeClient = WebChromeClient()
            allowFileAccess = false
            allowUniversalAccessFromFileURLs = false
        }
    }

    fun backAction(){
        finish()
    }
}

/*
 * Shows the terms of service in a WebView, loading the Chinese page when the device language is zh
 * and the English page otherwise. The activity is handed to the layout binding as act. Unlike the
 * privacy screen, there is no acceptance step, and the back key keeps its default behaviour.
 */
package com.elneren.shomecam.feature.privacyFiles

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActServiceTermsBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class ServiceTermsActivity :
    Hilt_ServiceTermsActivity<ServiceTermsViewModel, ActServiceTermsBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_service_terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this@ServiceTermsActivity
        // The WebView settings are applied before loadUrl, so the first page load already uses
        // them.
        initWebView()
        mBinding.wvWeb.loadUrl(if (Locale.getDefault().language == "zh") "https://docs.example/terms.html" else "https://docs.example/terms_en.html")
    }

    override fun initObserve() {

    }

    fun backAction() {
        finish()
    }

    private fun initWebView() {
        val webSettings: WebSettings = mBinding.wvWeb.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        mBinding.wvWeb.webViewClient = WebViewClient()
        mBinding.wvWeb.webChromeClient = WebChromeClient()
        // Keep web content away from local files
        webSettings.allowFileAccess = false
        webSettings.allowUniversalAccessFromFileURLs = false
    }
}

/*
 * Shows the privacy policy in a WebView, loading the Chinese page when the device language is zh
 * and the English page otherwise. A confirm control, driven by showConfirmOb, is shown only until
 * the user has accepted once. Accepting starts the app's SDK, records acceptance in preferences
 * and closes the screen. Going back, by key or through backAction, closes the screen without
 * recording anything.
 */
package com.elneren.shomecam.feature.privacyFiles

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.databinding.ObservableField

import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActPrivacyPolicyBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class PrivacyPolicyActivity :
    Hilt_PrivacyPolicyActivity<PrivacyPolicyViewModel, ActPrivacyPolicyBinding>() {

    /**
     * Set in onCreate to true while acceptance has not yet been stored.
     */
    val showConfirmOb = ObservableField<Boolean>()

    override fun getLayoutRes(): Int = R.layout.act_privacy_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this@PrivacyPolicyActivity
        initWebView()
        mBinding.wvWeb.loadUrl(if (Locale.getDefault().language == "zh") "https://docs.example/privacy.html" else "https://docs.example/privacy_en.html")
        // The preference defaults to false, so a fresh install shows the confirm control.
        showConfirmOb.set(!preferencesUtils.getBoolean("readPrivacy", false))
    }

    override fun initObserve() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAction()
            // Consuming the key keeps the default back handling from also running.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun backAction() {
        finish()
    }

    fun confirmAction() {
        CrashApplication.getInstance().initSDK()
        preferencesUtils.putBoolean("readPrivacy", true)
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

/*
 * Shows a help page in a WebView, with a Lottie loading animation over it, loaded from a URL that
 * carries the device's default language code. onCreate binds the activity to the layout, sets up
 * the animation and the WebView, installs the page callbacks and only then starts the load. The
 * WebView is destroyed in onDestroy before the base class tears down.
 */
package com.elneren.shomecam.feature.guide

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity<GuideViewModel, ActGuideBinding>() {

    override fun getLayoutRes() = R.layout.act_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes this activity to the layout's binding variable so layout expressions can
        // reference it.
        mBinding.act = this

        mBinding.lottieLoading.setAnimation("loading.json")
        mBinding.lottieLoading.loop(true)

        val webSettings = mBinding.wvGuide.settings
        // JavaScript and DOM storage are enabled for the page's scripts; wide viewport with
        // overview mode fits the page to the screen width, and zoom lets the user enlarge it.
        webSettings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
        }

        // The loading animation runs while a page loads and is hidden once a page finishes. A
        // failed main-page request shows the network error image; failed sub-resources are ignored.
        mBinding.wvGuide.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.lottieLoading.visibility = View.VISIBLE
                mBinding.lottieLoading.playAnimation()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.lottieLoading.cancelAnimation()
                mBinding.lottieLoading.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null request compares unequal to true, so it is treated as a sub-resource and
                // ignored.
                if (request?.isForMainFrame == true) {
                    mBinding.ivNetworkError.visibility = View.VISIBLE
                }
            }
        }

        // The language code alone is sent, so a default locale of en_US gives lang=en.
        mBinding.wvGuide.loadUrl("https://faq.example?lang=${Locale.getDefault().language}")
    }

    fun backAction() {
        finish()
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy so the binding still holds the WebView when its
        // resources are released.
        mBinding.wvGuide.destroy()
        super.onDestroy()
    }

    /**
     * Nothing to observe, since GuideViewModel declares no members.
     */
    override fun initObserve() {

    }
}

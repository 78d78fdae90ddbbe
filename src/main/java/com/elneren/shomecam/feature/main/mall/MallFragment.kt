/*
 * Hosts a web storefront in a WebView: onCreateView inflates the layout and keeps the WebView,
 * then onViewCreated configures it, clears its cache and loads the shop page. A JavaScript bridge
 * object lets the page hand a link back to native code, which opens it with a view intent limited
 * to one external app package. mWebView is lateinit, so initWebView and the load must run only
 * after onCreateView has assigned it.
 */
package com.elneren.shomecam.feature.main.mall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.elneren.shomecam.R

class MallFragment : Fragment() {
    private lateinit var mWebView: WebView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.frg_mall, container, false)
        mWebView = root.findViewById(R.id.wv_web)
        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        // Passing true also drops the cached disk files, so the page is fetched fresh each time
        // this view is created.
        mWebView.clearCache(true)
        mWebView.loadUrl("https://goods.vendor.example")
        // Exposed to the page's JavaScript as "AndroidBridge"; opens shop links in WeChat
        mWebView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun jumpToWechatShop(url: String) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // With the package set, the intent resolves only to that app; if it is not
                // installed, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.tencent.mm")
                startActivity(intent)
            }
        }, "AndroidBridge")
    }

    private fun initWebView() {
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // The clients are assigned on the WebView itself, even though this sits inside the
            // settings block; a plain WebViewClient keeps link navigation inside this WebView.
            mWebView.webViewClient = WebViewClient()
            mWebView.webChromeClient = WebChromeClient()
            allowFileAccess = false
            allowUniversalAccessFromFileURLs = false
        }
    }
}

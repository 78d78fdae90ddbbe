/*
 * Receives the WeChat SDK's payment result. onCreate and onNewIntent pass the launching intent to
 * IWXAPI.handleIntent with this activity as handler, and the SDK answers through onResp. For pay
 * responses, onResp shows a cancel, success or failure toast, and on success posts the openId to
 * the app-wide AppViewModel's wxPayUpdated; then it finishes. The companion object also offers
 * background GET helpers: each call starts a new HttpsThread, which posts a Message to the given
 * Handler with what set to the caller's tag. The message carries image bytes under "imgdata" for
 * GET_IMG, or the body text under "result" for any other tag.
 */
package com.elneren.shomecam.feature.pay.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.elneren.shomecam.AppViewModel
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.event.Event
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    companion object {
        /**
         * These are message tags passed as msgTag. Only GET_IMG changes how HttpsThread reads the
         * response; any other value is just echoed back in Message.what so the handler can tell
         * replies apart.
         */
        const val GET_TOKEN = 1

        const val CHECK_TOKEN = 2

        const val REFRESH_TOKEN = 3

        const val GET_INFO = 4

        const val GET_IMG = 5

        /**
         * Starts a separate thread per call, so replies to several concurrent requests can reach
         * the handler in any order; the handler's Looper decides which thread processes them.
         */
        fun sendWxAPI(handler: Handler, url: String, msgTag: Int) {
            HttpsThread(handler, url, msgTag).start()
        }


        /**
         * 发送http请求获取图片
         */
        fun getImage(handler: Handler, url: String, msgTag: Int) {
            // Behaves exactly like sendWxAPI, since the byte-array path is chosen by msgTag and
            // not by this method. For example, getImage(h, url, GET_TOKEN) still delivers text
            // under "result".
            HttpsThread(handler, url, msgTag).start()
        }


        /**
         * 内部类，发送https请求的线程
         */
        private class HttpsThread(
            private val handler: Handler,
            private val httpsUrl: String,
            private val msgTag: Int
        ) : Thread() {
            override fun run() {
                if (msgTag == GET_IMG) {
                    try {
                        // Returns null when the server answers 300 or above; putByteArray then
                        // stores null, and the message is still sent.
                        val bytes = httpURLConnectionGet(httpsUrl)
                        val msg = Message.obtain()
                        msg.what = msgTag
                        val bundle = Bundle()
                        bundle.putByteArray("imgdata", bytes)
                        msg.data = bundle
                        handler.sendMessage(msg)
                    } catch (e: Exception) {
                        // Failures are only logged, so the handler receives no message at all and
                        // callers cannot rely on getting a reply.
                        Log.e("czcw-WXPayEntryActivity", e.message ?: "Unknown error")
                    }
                } else {
                    // Declared outside try so that finally can disconnect even when connect or
                    // reading throws.
                    var connection: HttpsURLConnection? = null
                    try {
                        // 新建url
                        val url = URL(httpsUrl)
                        // 获取https连接对象
                        connection = url.openConnection() as HttpsURLConnection
                        connection.allowUserInteraction = false
                        connection.instanceFollowRedirects = true
                        // 设置接口请求方式
                        connection.requestMethod = "GET"
                        // 开启连接，发起请求
                        connection.connect()
                        // 请求返回码为 200时，获取返回内容
                        // 400 路径错误
                        // 403 请求被拒绝
                        // 404 页面丢失
                        // 500 服务器内部错误
                        if (connection.responseCode == 200) {
                            //create inputStream object
                            val inputStream: InputStream = connection.inputStream
                            // 读取
                            val bufferedReader =
                                BufferedReader(InputStreamReader(inputStream, "iso-8859-1"), 8)
                            // Only a 200 response produces a message; any other status falls
                            // through with no message and no log.
                            val stringBuilder = StringBuilder()
                            var line: String?
                            while (bufferedReader.readLine().also { line = it } != null)
                                // readLine strips each line terminator and "\n" is appended per
                                // line, so "\r\n" endings become "\n" and a trailing newline is
                                // always added; for example, the body "a\r\nb" becomes "a\nb\n".
                                stringBuilder.append(line).append("\n")
                            inputStream.close()
                            val result = stringBuilder.toString()
                            val message = Message.obtain()
                            message.what = msgTag
                            val bundle = Bundle()
                            bundle.putString("result", result)
                            message.data = bundle
                            handler.sendMessage(message)
                        }
                    } catch (e: Exception) {
                        Log.e("czcw-WXPayEntryActivity", e.message ?: "Unknown error")
                    } finally {
                        // Runs after success, a non-200 status and an exception alike.
                        connection?.disconnect()
                    }
                }

            }

            /**
             * 以GET方式请求并返回响应内容的字节
             */
            private fun httpURLConnectionGet(url: String): ByteArray? {
                // Reading responseCode is what sends the request here, since connect is never
                // called explicitly.
                val conn = URL(url).openConnection() as HttpURLConnection
                val code = conn.responseCode
                // Any code of 300 or more, including redirects that were not followed, returns
                // null instead of throwing; any lower code has its body read.
                if (code >= 300) {
                    conn.disconnect()
                    Log.w("czcw-WXPayEntryActivity", "dz[httpURLConnectionGet 300]")
                    return null
                }
                try {
                    // finally disconnects after readStream has closed the stream, and also when
                    // reading throws.
                    return readStream(conn.inputStream)
                } finally {
                    conn.disconnect()
                }
            }

            /**
             * 读取流
             */
            private fun readStream(inputStream: InputStream): ByteArray {
                // Copies the stream into memory in 1024-byte chunks until read returns -1, so the
                // whole body is held at once; an empty body yields an empty array.
                val outStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len = -1
                while ((inputStream.read(buffer).also { len = it }) != -1) {
                    // Writes only len bytes because the last chunk is usually shorter than the
                    // buffer; a 2500-byte body arrives as 1024, 1024 and 452.
                    outStream.write(buffer, 0, len)
                }
                val data = outStream.toByteArray()
                outStream.close()
                inputStream.close()
                return data
            }
        }
    }

    /**
     * Both lateinit fields are set in onCreate before handleIntent runs, and onNewIntent relies on
     * that.
     */
    private lateinit var api: IWXAPI

    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel is scoped to the Application, so this is the same AppViewModel instance
        // that other screens observe after this activity finishes.
        appViewModel = ViewModelProvider(application as CrashApplication)[AppViewModel::class.java]
        //获取wxapi
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes before handleIntent so that later getIntent calls return the newest
        // intent rather than the one from onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 微信-支付回调
    override fun onResp(resp: BaseResp) {
        // Logs every response's code, whatever its type.
        showText("onPayFinish, errCode = ${resp.errCode}")
        if (resp.errCode != 0) {
            when (resp.errCode) {
                -1 -> {}

                // 用户取消
                -2 -> {
                }
            }
        }

        // Only payment responses show a toast; responses of any other type skip straight to
        // finish.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> showToast(this, getString(R.string.cancel_pay))
                BaseResp.ErrCode.ERR_OK -> {
                    // On success, the openId is posted with postValue, which works from any
                    // thread, so observers of wxPayUpdated learn of the payment.
                    showToast(this, getString(R.string.pay_succeed))
                    //回调
                    appViewModel.wxPayUpdated.postValue(Event(resp.openId))
                }

                else -> showToast(
                    this,
                    getString(R.string.pay_failed),
                )
            }
        }
        // Finishes after every response, so this activity never stays on screen.
        finish()
    }

    override fun onReq(req: BaseReq) {

    }


    fun showText(info: String) {
        Log.d("czcw-WXPayEntryActivity", info)
    }

    private fun showToast(context: Context, info: String) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show()
        // Every toast text is also written to the log under the same tag.
        Log.d("czcw-WXPayEntryActivity", info)
    }

}

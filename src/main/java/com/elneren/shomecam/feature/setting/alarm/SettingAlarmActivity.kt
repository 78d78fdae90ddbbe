/*
 * Shows and edits one camera's alarm settings (motion detection and push switches, sensitivity,
 * alarm interval, recording length), toggles human frame and tracking, and shares to the WeChat
 * timeline. onCreate takes the camera id from the intent, passes it to the view model and builds
 * the three option lists. initObserve then copies the loaded alarm model into the local pir fields
 * and the views. Each switch change or dialog pick updates one field, and setAlarm sends all five
 * values together, so the fields must always hold the last loaded or chosen values. A device
 * status flow sends the user to the first page when this camera stops being online.
 */
package com.elneren.shomecam.feature.setting.alarm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elneren.remotedevice.DevicePPPPStatus
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.BitmapUtils
import com.elneren.shomecam.databinding.ActivitySettingAlarmBinding
import com.elneren.shomecam.http.GetShareMomentsModel
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.SelectModel
import com.elneren.view.SwitchView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingAlarmActivity : Hilt_SettingAlarmActivity<SettingAlarmViewModel, ActivitySettingAlarmBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.activity_setting_alarm
    /**
     * Camera id from the "cameraid" extra, or an empty string when it is absent; it filters status
     * events and prefixes the share preference keys.
     */
    lateinit var did:String
    private lateinit var options:List<SelectModel>
    private lateinit var pirDelayTimeOptions:List<SelectModel>
    private lateinit var alarmDurationOptions:List<SelectModel>
    private var bottomSelectDialog: BottomSelectDialog ?=null
    /**
     * Local copies of the values setAlarm sends; these defaults apply until getAlarmModel delivers
     * real values. pirenable and pirPush hold 1 for on and 0 for off.
     */
    private var pirenable=0
    private var pirPush=0
    private var pirsensitive=1
    private var pirDelayTime=0
    private var pirvideotime=180

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so did already holds the id while base-class creation runs.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.vm=mViewModel
        mBinding.act=this
        mViewModel.initDate(did)
        val motionSensitivityLow = getString(R.string.alarm_setting_5_L)
        val motionSensitivityMedium = getString(R.string.alarm_setting_5_M)
        val motionSensitivityHigh = getString(R.string.alarm_setting_5_h)
        // Values 1 to 3 match pirsensitive, and selectPirsensitive relies on this order because
        // list position 0 maps to value 1.
        options = listOf(
            SelectModel(1, motionSensitivityLow,"", 0),
            SelectModel(2, motionSensitivityMedium,"", 0),
            SelectModel(3, motionSensitivityHigh,"", 0),
        )
        val movingAlarmIntervalLow = getString(R.string.alarm_setting_5_L)
        val movingAlarmIntervalMedium = getString(R.string.alarm_setting_5_M)
        val movingAlarmIntervalHigh = getString(R.string.alarm_setting_5_h)
        // Each value is stored in pirDelayTime when picked; the order 300, 180, 60 matches the
        // index mapping in selectPirDelayTime.
        pirDelayTimeOptions = listOf(
            SelectModel(300, movingAlarmIntervalLow,"", 0),
            SelectModel(180, movingAlarmIntervalMedium,"", 0),
            SelectModel(60, movingAlarmIntervalHigh,"", 0),
        )
        val alarmDurationTenSeconds = getString(R.string.ten_seconds)
        val alarmDurationTirtySeconds = getString(R.string.tirty_seconds)
        val alarmDurationOneminutes = getString(R.string.one_minutes)
        val alarmDurationThreeminutes = getString(R.string.three_minutes)
        // Values are the recording seconds stored in pirvideotime; the order matches the index
        // mapping in selectAlarmDuration.
        alarmDurationOptions = listOf(
            SelectModel(10, alarmDurationTenSeconds,""),
            SelectModel(30, alarmDurationTirtySeconds,""),
            SelectModel(60, alarmDurationOneminutes,""),
            SelectModel(180, alarmDurationThreeminutes,""),
        )
        setListener()
    }

    private fun setListener(){
        mBinding.svMoveDetect.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                // The switch is opened before setAlarm runs, so isOpened already shows the new
                // state when setAlarm reads it.
                view.setOpened(true)
                setAlarm()

            }

            override fun toggleToOff(view: SwitchView) {
                view.setOpened(false)
                setAlarm()
            }

        })
        mBinding.svAlarmPush.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                view.setOpened(true)
                setAlarm()

            }

            override fun toggleToOff(view: SwitchView) {
                view.setOpened(false)
                setAlarm()
            }

        })

        mBinding.svHumanTrack.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            // The view model call takes no argument, so the new tracking state is decided there,
            // not read from this switch.
            override fun toggleToOn(view: SwitchView) {
                // 开关打开后的操作
                mViewModel.switchHumTrack()
            }

            override fun toggleToOff(view: SwitchView) {
                // 开关关闭后的操作
                mViewModel.switchHumTrack()
            }
        })

        mBinding.svHumanPosition.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                // 开关打开后的操作
                mViewModel.switchHumFrame()
            }

            override fun toggleToOff(view: SwitchView) {
                // 开关关闭后的操作
                mViewModel.switchHumFrame()
            }
        })
    }

    private fun setAlarm() {
        // Both switches are read on every call, so toggling one also resends the other's current
        // state.
        pirenable=if(mBinding.svMoveDetect.isOpened)1 else 0
        pirPush=if(mBinding.svAlarmPush.isOpened)1 else 0
        // All five values go out in one call, in the order enable, sensitivity, delay, push, video
        // time.
        mViewModel.setAlarm(pirenable,pirsensitive,pirDelayTime,pirPush,pirvideotime)
    }

    fun backAction() {
        finish()
    }

    fun clickHumanFrameShare(){
        mViewModel.getHumanFrameShareModel()
    }

    fun clickHumanTrackShare(){
        mViewModel.getHumanTrackShareModel()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the screen queries the track settings again.
        mViewModel.checkAllowSettingTrack()
    }

    override fun initObserve() {
        mViewModel.getHumanFrameShareModelLD.observe(this){
            // getContentIfNotHandled can yield null, and openWxComments then returns without
            // sharing.
            openWxComments(it.getContentIfNotHandled(),did+"HumanFrameShare")
        }
        mViewModel.getHumanTrackShareModelLD.observe(this){
            openWxComments(it.getContentIfNotHandled(),did+"HumanTrackShare")
        }
        // 使用 lifecycleScope 在生命周期中启动协程
        lifecycleScope.launch {
            // Each emission pairs a camera id with a status; events for other cameras are ignored.
            mViewModel.deviceRepository.deviceStatusFlow.collect {
                // Any status other than online for this camera shows a toast and leaves for the
                // first page.
                if (it.first == did && it.second != DevicePPPPStatus.DEVICE_PPPP_STATUS_ONLINE) {
                    showToast(getString(R.string.device_status_offline))
                    gotoFirstPage()
                }
            }
        }

        mViewModel.getAlarmModel.observe(this){
            pirenable=it.pirenable
            pirsensitive=it.pirsensitive
            pirDelayTime=it.pirDelayTime
            pirvideotime=it.pirvideotime
            // An unlisted recording time shows the three-minute label; for example, 45 shows
            // "three minutes" while pirvideotime stays 45.
            mBinding.tvVideoDuration.text=
            when(pirvideotime){
                10->{
                    getString(R.string.ten_seconds)
                }
                30->{
                    getString(R.string.tirty_seconds)
                }
                60->{
                    getString(R.string.one_minutes)
                }
                180->{
                    getString(R.string.three_minutes)
                }
                else->{
                    getString(R.string.three_minutes)
                }
            }
            mBinding.tvPirDelayTime.text=
                when(pirDelayTime){
                    300->{
                        getString(R.string.alarm_setting_5_L)
                    }
                    180->{
                        getString(R.string.alarm_setting_5_M)
                    }
                    60->{
                        getString(R.string.alarm_setting_5_h)
                    }
                    else->{
                        getString(R.string.alarm_setting_5_M)
                    }
                }
            pirPush=it.pirPush
            mBinding.svAlarmPush.isOpened=pirPush==1
            // An out-of-range sensitivity such as 0 or 5 is reset to 2, which keeps the index in
            // selectPirsensitive within 0 to 2.
            val temp=when(pirsensitive){
                1->{
                    pirsensitive=1
                    getString(R.string.alarm_setting_5_L)
                }
                2-> {
                    pirsensitive=2
                    getString(R.string.alarm_setting_5_M)
                }
                3-> {
                    pirsensitive=3
                    getString(R.string.alarm_setting_5_h)
                }
                else->{
                    pirsensitive=2
                    getString(R.string.alarm_setting_5_M)
                }
            }

            mBinding.tvPirsensitive.text=temp
            // The switch follows the incoming model's pirenable, the same value just copied into
            // the field.
            mBinding.svMoveDetect.isOpened=it.pirenable==1
        }

        mViewModel.getTrackModelLD.observe(this){
            // The event is applied only the first time it is read, so a repeated observation does
            // not reset the switches.
            it.getContentIfNotHandled()?.let {
                mBinding.svHumanPosition.isOpened=it.humFrame==1
                mBinding.svHumanTrack.isOpened=it.humTrack==1
            }

        }
    }



    private fun openWxComments(model: GetShareMomentsModel?,key:String) {
        if(model==null)return
        // A new API instance is created and registered on every share.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER")
        val webPage = WXWebpageObject().apply {
            webpageUrl = model.url  // 设置分享的URL
        }
        val msg = WXMediaMessage(webPage).apply {
            title = model.title
            description = model.detail
        }

        // The image is fetched as a 200x200 bitmap. Both the ready and the failure callback send
        // the request, so the share goes ahead even without the remote image.
        com.bumptech.glide.Glide.with(this)
            .asBitmap()
            .load(model.imageUrl)
            .override(200, 200) // 设置目标尺寸
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    // The bitmap is compressed as JPEG at quality 100 into thumbData, and use
                    // closes the stream afterwards.
                    java.io.ByteArrayOutputStream().use { stream ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        msg.thumbData = stream.toByteArray()
                        val req = SendMessageToWX.Req().apply {
                            // The current time in milliseconds, as a string, serves as the
                            // request's transaction id.
                            transaction = System.currentTimeMillis().toString()
                            message = msg
                            // WXSceneTimeline posts to the timeline instead of a single chat.
                            scene = SendMessageToWX.Req.WXSceneTimeline
                        }
                        wxApi.sendReq(req)
                        // After sending, both share keys for this camera are stored as true,
                        // whichever share was started.
                        mViewModel.preferencesUtils.putBoolean(did+"HumanFrameShare",true)
                        mViewModel.preferencesUtils.putBoolean(did+"HumanTrackShare",true)
                    }
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    // 在加载失败时使用默认资源图片
                    super.onLoadFailed(errorDrawable)
                    // The fallback thumbnail is the app logo, scaled to 200x200 to match the
                    // requested size.
                    val defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.app_logo_circle_compressed)
                    val thumbBitmap = Bitmap.createScaledBitmap(defaultBitmap, 200, 200, true)
                    msg.thumbData = BitmapUtils.bmpToByteArray(thumbBitmap, true)
                    val req = SendMessageToWX.Req().apply {
                        transaction = System.currentTimeMillis().toString()
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    wxApi.sendReq(req)

                    // Both bitmaps are recycled only after the request is sent, and neither is
                    // used again.
                    defaultBitmap.recycle()
                    thumbBitmap.recycle()
                    mViewModel.preferencesUtils.putBoolean(did+"HumanFrameShare",true)
                    mViewModel.preferencesUtils.putBoolean(did+"HumanTrackShare",true)
                }

                // The target holds no bitmap reference, so clearing needs no cleanup.
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                }
            })
    }

    fun selectAlarmDuration(){
        // Maps seconds to a list index (10 to 0, 30 to 1, 60 to 2, 180 to 3); any other value
        // preselects index 1, the 30-second item.
        val select=when(pirvideotime){
            10->0
            30->1
            60->2
            180->3
            else->1
        }
        val itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: SelectModel) {
                mBinding.tvVideoDuration.text=item.content
                pirvideotime=item.value
                bottomSelectDialog?.dismiss()
                setAlarm()
            }
        }
        // Each call replaces bottomSelectDialog with a new dialog, so dismiss in the listener acts
        // on the latest one.
        bottomSelectDialog=BottomSelectDialog(alarmDurationOptions,select,itemClickListener)
        bottomSelectDialog?.show(supportFragmentManager, "BottomSheetDialog")
    }

    fun selectPirsensitive(){
        // Turns sensitivity 1 to 3 into index 0 to 2; the observer keeps pirsensitive in that
        // range.
        val select=pirsensitive-1
        val itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: SelectModel) {
                mBinding.tvPirsensitive.text=item.content
                // position+1 gives the same result as item.value here, because the options hold 1
                // to 3 in list order.
                pirsensitive=position+1
                bottomSelectDialog?.dismiss()
                setAlarm()
            }
        }
        bottomSelectDialog=BottomSelectDialog(options,select,itemClickListener)
        bottomSelectDialog?.show(supportFragmentManager, "BottomSheetDialog")
    }

    fun selectPirDelayTime(){
        // Any unlisted delay preselects index 1, the 180 item.
        val select=when(pirDelayTime){
            300->0
            180->1
            60->2
            else->1
        }
        val itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: SelectModel) {
                mBinding.tvPirDelayTime.text=item.content
                pirDelayTime=item.value
                bottomSelectDialog?.dismiss()
                setAlarm()
            }
        }
        bottomSelectDialog=BottomSelectDialog(pirDelayTimeOptions,select ,itemClickListener)
        bottomSelectDialog?.show(supportFragmentManager, "BottomSheetDialog")
    }
}

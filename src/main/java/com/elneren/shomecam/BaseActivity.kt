/*
 * Provides a base screen that a subclass parameterizes with a view model type and a data-binding
 * type. onCreate inflates the layout, styles the system bars and applies inset padding, builds the
 * view model reflectively, calls the subclass's initObserve, and then wires the shared observers.
 * Loading and toast requests flow from the view model's LiveData into one tracked loading dialog
 * with a timed auto-dismiss and a throttled toast. Permission requests arrive as events from
 * PermissionUtil and are explained in an agree/disagree dialog. They end in
 * onRequestPermissionsResult, which matches them through currentRequestingPermissionKey and
 * records refusals in PreferencesUtils. Push messages from PushEvent become system notifications
 * while the screen exists, and orientation changes switch between portrait bar styling and full
 * screen.
 */
package com.elneren.shomecam

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.elneren.shomecam.core.utils.event.Event
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.core.utils.permission.PermissionUtil
import com.elneren.shomecam.feature.main.NUIMainActivity
import com.elneren.view.LoadingDialog
import com.elneren.view.MiddleRemindDialog
import com.zw.pushcore.PushEvent

import java.lang.reflect.ParameterizedType

import javax.inject.Inject

import kotlin.math.max

/**
 * Subclasses must extend this class directly with concrete VM and DB arguments, because
 * initViewModel reads the view model class from the direct superclass's generic signature.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in initViewModel during onCreate; like any unset lateinit property, reading it
     * before that throws.
     */
    lateinit var mViewModel: VM
        protected set
    /**
     * Assigned from DataBindingUtil.setContentView as the first step after super.onCreate, so
     * addStatusBarPadding and subclass code can rely on it.
     */
    lateinit var mBinding: DB
        protected set

    /**
     * Filled by injection; onCreate reads its permissionEventLD and permission arrays, so
     * injection has to be complete before onCreate reaches the permission observer.
     */
    @Inject
    lateinit var permissionUtil: PermissionUtil

    /**
     * Holds per-key booleans; this class only writes false, under the same string key that arrived
     * with the permission event.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Both dialogs are rebuilt for every permission request event, so these hold only the latest
     * pair; their click actions read the fields at click time, not at build time.
     */
    protected var permissionRemindDialog: MiddleRemindDialog? = null
    protected var refuseRemindDialog: MiddleRemindDialog? = null

    /**
     * Kept so that the next throttled toast can cancel the one still on screen before showing its
     * own.
     */
    private var mToast: Toast? = null
    /**
     * Time in milliseconds of the last toast shown by showToast(String); it is used only for the
     * two-second throttle.
     */
    private var lastClickTime: Long = 0
    /**
     * Written by the insets listener with the latest top and bottom system bar sizes in pixels.
     */
    private var mStatusHeight = 0
    private var mNavigationHeight = 0

    // Progress dialog for loading operations
    private var progressDialog: LoadingDialog? = null

    // Handler for loading timeout
    private val loadingTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with LOADING_TIMEOUT_MS each time a loading dialog is shown, and removed on every
     * dismiss or cancel path, so it fires only for a dialog left open for the whole period.
     */
    private val timeoutRunnable = Runnable {
        Log.w(TAG, "Loading dialog timeout, force dismissing")
        dismissLoadingDialog()
    }

    // Loading dialog timeout in milliseconds (30 seconds)
    private val LOADING_TIMEOUT_MS = 30000L

    /** Set in onCreate and removed in onDestroy, so a destroyed screen no longer takes push messages. */
    private lateinit var pushMessageObserver: Observer<Event<Pair<String, Int>>>

    /**
     * 获取布局 Activity 对应的 layoutId
     *
     * @return LayoutId
     */
    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * 初始化回调
     */
    protected abstract fun initObserve()

    /**
     * Prefix plus the runtime subclass name, so log lines identify the concrete screen rather than
     * this base class.
     */
    protected val TAG = "czzw-" + javaClass.simpleName

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("CheckResult")
    private fun initViewModel() {
        // Takes the first type argument of the direct superclass, for example
        // BaseActivity<MainViewModel, ActivityMainBinding> gives MainViewModel, and gets the
        // instance from ViewModelProvider scoped to this activity, so it outlives a recreation.
        try {
            val type = javaClass.genericSuperclass
            // A non-generic superclass fails here, and a type variable in place of a class fails
            // the cast on the next line; both are rethrown below with the original cause attached.
            if (type !is ParameterizedType) throw RuntimeException("泛型参数未定义")
            val vmClass = type.actualTypeArguments[0] as Class<VM>
            mViewModel = ViewModelProvider(this)[vmClass]
            // appContext is set on every call, including when the provider hands back an instance
            // that already exists.
            mViewModel.appContext = application
        } catch (e: Exception) {
            Log.e(TAG, "初始化ViewModel失败: ${e.message}")
            throw RuntimeException("$TAG 请检查BaseActivity的泛型参数定义", e)
        }

    }

    /**
     * Default bar setup run from onCreate: transparent status and navigation bars with dark icons
     * and content drawn behind them, which is why addStatusBarPadding pads the root view.
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)  // 深色字体/图标
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * 设置透明状态栏
     */
    protected open fun setTransparentStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    /**
     * 设置沉浸式状态栏并适配刘海屏
     */
    protected open fun adaptNotch() {
        // Unlike initImmersionBar, fitsSystemWindows(true) keeps content out of the bar area, with
        // a white navigation bar carrying dark icons.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }


    /**
     * 设置全屏沉浸
     */
    protected open fun setFullScreen() {
        // Hides both bars and lets content use the whole screen; onConfigurationChanged calls it
        // for every orientation other than portrait.
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        Log.d(TAG, "setFullScreen: ")
    }

    protected open fun setPortraitScreen() {
        // Resetting first stops flags from setFullScreen, such as the hidden bars, from carrying
        // over into the default setup.
        this.resetImmersionBar()
        this.initImmersionBar()
    }

    /**
     * Runs only for configuration changes the activity handles itself; otherwise the system
     * recreates the activity and onCreate applies initImmersionBar again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape and an undefined orientation both take the full-screen branch.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换为竖屏
            this.setPortraitScreen()
        } else {
            // 切换为横屏
            this.setFullScreen()
        }
    }

    /**
     * 清除沉浸式状态栏设置
     */
    protected open fun resetImmersionBar() {
        ImmersionBar.with(this).reset()
    }

    /**
     * 检查是否为刘海屏
     */
    protected open fun hasNotchScreen(): Boolean {
        return ImmersionBar.hasNotchScreen(this)
    }

    /**
     * 获取刘海屏高度
     */
    protected open fun getNotchHeight(): Int {
        return ImmersionBar.getNotchHeight(this)
    }

    /**
     * 获取状态栏高度
     */
    protected open fun getStatusBarHeight(): Int {
        return ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * 获取导航栏高度
     */
    protected open fun getNavigationBarHeight(): Int {
        return ImmersionBar.getNavigationBarHeight(this)
    }

    /**
     * 简便方法：为根布局添加状态栏高度的padding
     */
    private fun addStatusBarPadding() {
        val rootView = mBinding.root
        // The listener sets top padding to the status bar height and bottom padding to the larger
        // bottom inset, keeps the existing left and right padding, and returns the insets
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets: WindowInsetsCompat ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            mStatusHeight = statusBarInsets.top

            // 获取导航栏信息
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // For example, a navigation bar bottom of 0 with a system bar bottom of 48 px gives
            // 48; with 0 and 0 the bottom padding becomes 0.
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            //处理侧滑导航,横屏无法获取到nav高度
            mNavigationHeight = max(navigationBarInsets.bottom, systemBarInsets.bottom)
            // 设置padding
            v.setPadding(
                v.paddingLeft,
                mStatusHeight, // 顶部状态栏
                v.paddingRight,
                mNavigationHeight
            )

            // 返回insets继续分发
            insets
        }
        // 请求更新insets
        ViewCompat.requestApplyInsets(rootView)
    }

    /**
     * Order matters here: the binding exists before addStatusBarPadding uses its root, and the
     * view model exists before initObserve and the observers below. Observers registered with this
     * lifecycle owner are removed automatically on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        mBinding.lifecycleOwner = this
        initImmersionBar()
        addStatusBarPadding()
        initViewModel()
        initObserve()

        // True shows the shared loading dialog. False dismisses whatever progressDialog refers to
        // at that moment, which may be a custom-message dialog.
        mViewModel.showLoading.observe(this) { showDialog ->
            if (showDialog) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        // A null from contentIfNotHandled shows nothing; otherwise the content goes to the
        // showToast overload that matches its type.
        mViewModel.showToast.observe(this) { content ->
            content.contentIfNotHandled?.let { showToast(it) }
        }
        mViewModel.showToastText.observe(this) { content ->
            content.contentIfNotHandled?.let { showToast(it) }
        }
        // Events carry a PermissionEvent in first and a key string in second. The key selects the
        // permission group and is reused later as the preferences key and as
        // currentRequestingPermissionKey.
        permissionUtil.permissionEventLD.observe(this) { permission ->
            permission.contentIfNotHandled?.let {
                when (it.first) {
                    PermissionUtil.PermissionEvent.PERMISSION_EVENT_REQUEST_PERMISSION -> {
                        // 用户未拒绝，则尝试请求权限
                        var permissionText = StringBuilder()
                        var permissionRefuseRemind = StringBuilder()
                        val permissionKeyStr = it.second

                        // A key matched by no branch below leaves this array and both texts empty,
                        // so the dialog shows only its title and the refuse text holds only the
                        // closing remind line.
                        var permissionArray = arrayOf<String>()
                        when (permissionKeyStr) {
                            "getAlarmPermissions" -> {
                                permissionArray = permissionUtil.alarmPermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.alarmPermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.alarmPermissions)
                            }

                            "getRecordPermissions" -> {
                                permissionArray = permissionUtil.recordPermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.recordPermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.recordPermissions)
                            }

                            "getBLEPermissions" -> {
                                // 尝试请求Location权限
                                permissionArray = permissionUtil.blePermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionArray)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.blePermissions)
                            }

                            "getStoragePermissions" -> {
                                // 尝试请求Storage权限
                                permissionArray = permissionUtil.storagePermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.storagePermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.storagePermissions)
                            }

                            "getCameraPermissions" -> {
                                // 尝试请求Camera权限
                                permissionArray = permissionUtil.cameraPermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.cameraPermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.cameraPermissions)
                            }
                            "getWifiPermissions" -> {
                                // 尝试请求Wifi权限
                                permissionArray = permissionUtil.wifiPermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.wifiPermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.wifiPermissions)
                            }
                            "getPushPermissions" -> {
                                // 尝试请求Push权限
                                permissionArray = permissionUtil.pushPermissions
                                permissionText =
                                    getPermissionStringBuilder(permissionUtil.pushPermissions)
                                permissionRefuseRemind =
                                    getRefuseDescriptionBuilder(permissionUtil.pushPermissions)
                            }
                        }
                        // Appended after the group-specific text, so the closing remind line
                        // always comes last.
                        permissionRefuseRemind.append(getString(R.string.refused_permission_last_remind))
                        val permissionKey = permissionKeyStr
                        permissionRemindDialog =
                            MiddleRemindDialog().setTitle(getString(R.string.act_base_request_permission_title))
                                .setContent(permissionText.toString())
                                .setCancelText(getString(R.string.act_base_disagree)).setCancelAction {
                                    // Disagree opens the second dialog explaining the refusal; it
                                    // reads refuseRemindDialog when clicked, and by then the
                                    // assignment below has run.
                                    refuseRemindDialog?.show(
                                        supportFragmentManager,
                                        "PermissionRefuseDialog"
                                    )
                                }.setConfirmText(getString(R.string.act_base_agree))
                                .setConfirmAction {
                                    // Set before requestPermissions so that
                                    // onRequestPermissionsResult can tie the result to this key;
                                    // the request code 0 is not checked there.
                                    currentRequestingPermissionKey = permissionKey
                                    requestPermissions(permissionArray, 0)
                                    permissionRemindDialog?.dismiss()
                                }
                        // Shown before refuseRemindDialog is built; the refuse dialog itself
                        // appears only through the disagree action.
                        permissionRemindDialog?.show(supportFragmentManager, "PermissionDialog")
                        refuseRemindDialog =
                            MiddleRemindDialog().setTitle(getString(R.string.act_base_request_permission_title))
                                .setContent(permissionRefuseRemind.toString())
                                .setCancelText(getString(R.string.cancel))
                                .setCancelAction { refuseRemindDialog?.dismiss() }
                                .setConfirmText(getString(R.string.sure))
                                .setConfirmAction {
                                    refuseRemindDialog?.dismiss()
                                    permissionRemindDialog?.dismiss()
                                    // Confirming the refusal closes both dialogs and stores false
                                    // under the event's key.
                                    preferencesUtils.putBoolean(permissionKeyStr, false)
                                }
                    }

                    PermissionUtil.PermissionEvent.PERMISSION_EVENT_NOT_ALLOW_LOCATION_SERVICE -> showToast(R.string.please_open_location_service)

                    // Each listed key names its group in the same remind string; a key not listed
                    // here, such as getPushPermissions, produces no toast.
                    PermissionUtil.PermissionEvent.PERMISSION_EVENT_REFUSED_BY_SELF -> {
                        // 用户拒绝过授权，提醒用户前往设置页面进行设置
                        when (it.second) {
                            "getAlarmPermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_alarm_name)
                                )
                            )

                            "getRecordPermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_mic_name)
                                )
                            )

                            "getBLEPermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_location_name)
                                )
                            )

                            "getStoragePermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_storage_name)
                                )
                            )

                            "getCameraPermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_camera_name)
                                )
                            )
                            "getWifiPermissions" -> showToast(
                                getString(
                                    R.string.after_refused_permission_remind,
                                    getString(R.string.permission_wifi_name)
                                )
                            )
                        }
                    }
                }
            }
        }

        // 收到推送消息时显示设备通知
        pushMessageObserver = Observer {
            // The channel is created again for each message; creating a channel with an id that
            // already exists updates its name and description instead of adding a second channel.
            it?.contentIfNotHandled?.let { msg ->
                val notificationCompat = NotificationManagerCompat.from(this)
                val channel = NotificationChannel(
                    "DEVICE_NOTIFICATION",
                    getString(R.string.device_notification),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply { description = getString(R.string.device_notification) }
                notificationCompat.createNotificationChannel(channel)
                // The channel id passed here must match the one created above for the notification
                // to be posted to that channel.
                val notification = NotificationCompat.Builder(this, "DEVICE_NOTIFICATION")
                    .setSmallIcon(R.drawable.app_logo_circle)
                    .setContentTitle(getString(R.string.device_notification))
                    .setContentText(getString(R.string.device_notification_detail, msg.first))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT).build()
                // Without the POST_NOTIFICATIONS grant, the message is dropped and no fallback is
                // shown.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With the fixed id 1, a newer message replaces the earlier notification
                    // instead of stacking below it.
                    notificationCompat.notify(1, notification) // 显示通知
                }
            }
        }
        // observeForever is not tied to the lifecycle, so the observer runs even while the screen
        // is paused or stopped, until onDestroy removes it.
        PushEvent.receiveMessage.observeForever(pushMessageObserver)

        // Initialize progress dialog
        progressDialog = LoadingDialog.Builder(this)
            .setMessage(getString(R.string.pull_to_refresh_refreshing_label))
            .setShowLoad(true)
            .setImageView(R.drawable.loading2)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        // A back-key cancel closes the dialog without dismissLoadingDialog, so the flag and the
        // timeout are cleared here too.
        progressDialog?.setOnCancelListener {
            isDialogShowing = false
            loadingTimeoutHandler.removeCallbacks(timeoutRunnable)
        }
    }

    /**
     * 根据权限为refuse remind和提示文字赋值
     */
    fun getPermissionStringBuilder(permissions: Array<String>): StringBuilder {
        // Appends one text per permission group in array order. The integers in permissionKinds
        // only mark groups already added, and READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and
        // READ_MEDIA_VIDEO share one mark, so an array with all three appends the storage text
        // once. Permissions without a branch add nothing, and an empty array returns an empty
        // builder.
        var permissionText = StringBuilder()
        val permissionKinds = mutableListOf<Int>()
        for (permission in permissions) {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    if (!permissionKinds.contains(2)) {
                        permissionText.append(getString(R.string.permission_desc_camera))
                        permissionKinds.add(2)
                    }
                }

                Manifest.permission.RECORD_AUDIO -> {
                    if (!permissionKinds.contains(5)) {
                        permissionText.append(getString(R.string.permission_desc_microphone))
                        permissionKinds.add(5)
                    }
                }

                // This builder has a POST_NOTIFICATIONS branch; getRefuseDescriptionBuilder has
                // none, so that permission adds no refusal text there.
                Manifest.permission.POST_NOTIFICATIONS -> {
                    if (!permissionKinds.contains(6)) {
                        permissionText.append(getString(R.string.permission_desc_post))
                        permissionKinds.add(6)
                    }
                }

                Manifest.permission.BLUETOOTH_SCAN -> {
                    if (!permissionKinds.contains(4)) {
                        permissionText.append(getString(R.string.permission_desc_bluetooth))
                        permissionKinds.add(4)
                    }
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (!permissionKinds.contains(1)) {
                        permissionText.append(getString(R.string.permission_desc_storage))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!permissionKinds.contains(1)) {
                        permissionText.append(getString(R.string.permission_desc_storage))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.READ_MEDIA_VIDEO -> {
                    if (!permissionKinds.contains(1)) {
                        permissionText.append(getString(R.string.permission_desc_storage))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.SCHEDULE_EXACT_ALARM -> {
                    if (!permissionKinds.contains(3)) {
                        permissionText.append(getString(R.string.permission_desc_schedule))
                        permissionKinds.add(3)
                    }
                }

                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (!permissionKinds.contains(0)) {
                        permissionText.append(getString(R.string.permission_desc_location))
                        permissionKinds.add(0)
                    }
                }

            }
        }
        return permissionText
    }

    /**
     * 根据权限为refuse remind和提示文字赋值
     */
    fun getRefuseDescriptionBuilder(permissions: Array<String>): StringBuilder {
        // Uses the same group marks as getPermissionStringBuilder but appends refusal texts; for
        // example, [CAMERA, RECORD_AUDIO, CAMERA] gives the camera text and then the microphone
        // text.
        var permissionRefuseText = StringBuilder()
        val permissionKinds = mutableListOf<Int>()
        for (permission in permissions) {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    if (!permissionKinds.contains(2)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_camera_remind))
                        permissionKinds.add(2)
                    }
                }

                Manifest.permission.RECORD_AUDIO -> {
                    if (!permissionKinds.contains(5)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_mic_remind))
                        permissionKinds.add(5)
                    }
                }

                Manifest.permission.BLUETOOTH_SCAN -> {
                    if (!permissionKinds.contains(4)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_ble_remind))
                        permissionKinds.add(4)
                    }
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (!permissionKinds.contains(1)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_storage_remind))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!permissionKinds.contains(1)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_storage_remind))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.READ_MEDIA_VIDEO -> {
                    if (!permissionKinds.contains(1)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_storage_remind))
                        permissionKinds.add(1)
                    }
                }

                Manifest.permission.SCHEDULE_EXACT_ALARM -> {
                    if (!permissionKinds.contains(3)) {
                        permissionRefuseText.append(getString(R.string.refuse_permission_alarm_remind))
                        permissionKinds.add(3)
                    }
                }

                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (!permissionKinds.contains(0)) {
                        permissionRefuseText.append(getString(R.string.refuse_location_description))
                        permissionKinds.add(0)
                    }
                }

            }
        }
        return permissionRefuseText
    }

    /**
     * 记录当前正在请求权限
     */
    var currentRequestingPermissionKey = ""

    /**
     * Handles only requests started through the permission dialog's confirm action; any other
     * result finds the key empty and returns right after the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 空字符串表示当前没有正在请求的权限
        if (currentRequestingPermissionKey.isEmpty()) return
        // 检查是否有授权失败的权限
        var hasPermissionError = false
        // An empty grantResults, which the system delivers when the request is interrupted, leaves
        // hasPermissionError false, so nothing is stored and no toast appears.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                hasPermissionError = true
                break
            }
        }
        // One denied entry is enough; for example, [GRANTED, DENIED] marks the whole group as
        // refused.
        if (hasPermissionError) {
            // 更新对应的权限偏好
            preferencesUtils.putBoolean(currentRequestingPermissionKey, false)
            // 显示提示信息
            val errorMessage = when (currentRequestingPermissionKey) {
                "getAlarmPermissions" -> getString(R.string.permission_alarm_name)
                "getRecordPermissions" -> getString(R.string.permission_mic_name)
                "getBLEPermissions" -> getString(R.string.permission_location_name)
                "getStoragePermissions" -> getString(R.string.permission_storage_name)
                "getCameraPermissions" -> getString(R.string.permission_camera_name)
                "getWifiPermissions" -> getString(R.string.permission_wifi_name)
                else -> ""
            }
            // A key with no name in the map above, such as getPushPermissions, still stores false
            // but shows no toast.
            if (errorMessage.isNotEmpty()) {
                showToast(getString(R.string.after_refused_permission_remind, errorMessage))
            }
        }
        // 重置权限标志
        currentRequestingPermissionKey = ""
    }

    /**
     * A visible loading dialog is closed when the screen leaves the foreground; it comes back only
     * if showLoading emits true again.
     */
    override fun onPause() {
        super.onPause()
        // Dismiss loading dialog when activity is paused
        if (isDialogShowing) {
            dismissLoadingDialog()
        }
    }

    /**
     * Clears the pending timeout, drops the dialog reference and unregisters the push observer, so
     * nothing posted earlier runs against this instance afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Dismiss loading dialog
        loadingTimeoutHandler.removeCallbacks(timeoutRunnable)
        dismissLoadingDialog()
        // Release progress dialog reference
        progressDialog = null
        PushEvent.receiveMessage.removeObserver(pushMessageObserver)
    }

    /**
     * True from a successful show until a dismiss, the cancel listener or a custom dialog's
     * dismiss listener clears it; showLoadingDialog checks it to avoid a second show.
     */
    private var isDialogShowing = false

    /**
     * Dismiss loading dialog
     */
    fun dismissLoadingDialog() {
        // 防护：确保界面未销毁
        if (isFinishing || isDestroyed) return

        // Remove any pending timeout dismiss
        loadingTimeoutHandler.removeCallbacks(timeoutRunnable)

        // Dismiss default progress dialog if showing
        progressDialog?.let {
            // The flag is cleared here only when the dialog was showing and dismiss did not throw;
            // a dialog already closed another way relies on its own listener for that.
            if (it.isShowing) {
                try {
                    it.dismiss()
                    isDialogShowing = false
                } catch (e: Exception) {
                    Log.w(TAG, "Error dismissing loading dialog: ${e.message}")
                }
            }
        }
    }

    /**
     * Show loading dialog with default message
     */
    fun showLoadingDialog() {
        // 防护：确保界面未销毁
        if (isFinishing || isDestroyed) return

        // Prevent showing if already showing
        if (isDialogShowing) return

        // A null progressDialog or a dialog that is already visible makes this a no-op.
        progressDialog?.let {
            if (!it.isShowing) {
                try {
                    it.show()
                    // The timeout is posted only after show succeeds, so a failed show leaves no
                    // callback pending.
                    isDialogShowing = true
                    // Start timeout
                    loadingTimeoutHandler.postDelayed(timeoutRunnable, LOADING_TIMEOUT_MS)
                } catch (e: Exception) {
                    Log.w(TAG, "Error showing loading dialog: ${e.message}")
                }
            }
        }
    }

    /**
     * Show loading dialog with custom message
     *
     * Note: This creates a new LoadingDialog instance for each call, replacing any
     * previously shown dialog. Only the most recently created dialog instance is
     * tracked by progressDialog, so dismissLoadingDialog() will only dismiss
     * the most recent dialog.
     */
    fun showLoadingDialog(msg: String) {
        // 防护：确保界面未销毁
        if (isFinishing || isDestroyed) return

        // Dismiss any dialog that is already showing
        if (isDialogShowing) {
            // Closing the current dialog first keeps at most one loading dialog tracked; if it was
            // a custom one, its dismiss listener restores progressDialog before the new dialog is
            // built.
            dismissLoadingDialog()
        }

        try {
            val dialog = LoadingDialog.Builder(this)
                .setMessage(msg)
                .setShowLoad(true)
                .setImageView(R.drawable.loading2)
                .setCancelable(true)
                .setCancelOutside(false)
                .create()
            // show runs before progressDialog is reassigned, so if it throws, progressDialog and
            // the flag keep their previous values.
            dialog.show()

            // Store previous progressDialog reference before replacing
            val prevDialog = progressDialog
            progressDialog = dialog
            isDialogShowing = true
            // Start timeout
            loadingTimeoutHandler.postDelayed(timeoutRunnable, LOADING_TIMEOUT_MS)

            // Clean up listener when dialog is dismissed
            dialog.setOnDismissListener { dlg ->
                // Only reset progressDialog if it still points to this dialog
                if (progressDialog == dlg) {
                    // Puts back the dialog that was current before, normally the default one from
                    // onCreate, so a later showLoadingDialog() without a message reuses it; this
                    // runs on dismissLoadingDialog, on the timeout and on a back-key cancel alike.
                    progressDialog = prevDialog
                    isDialogShowing = false
                    loadingTimeoutHandler.removeCallbacks(timeoutRunnable)
                }
            }

        } catch (e: Exception) {
            Log.w(TAG, "Error showing custom loading dialog: ${e.message}")
        }
    }

    /**
     * Example: a toast shown at 10 000 ms blocks a call at 11 500 ms, and the next call at 12 000
     * ms or later is shown, after cancelling the previous toast.
     */
    fun showToast(content: String) {
        // 判断上次显示时间和当前时间差，若小于2秒则不显示，否则显示弹窗
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 2000) {
            return
        }
        lastClickTime = currentTime
        mToast?.cancel()
        mToast = Toast.makeText(this, content, Toast.LENGTH_SHORT)
        mToast?.show()
    }

    /**
     * Unlike the String overload, this one has no two-second throttle and is not stored in mToast,
     * so it can overlap other toasts.
     */
    fun showToast(@StringRes rid: Int) {
        Toast.makeText(this@BaseActivity, getString(rid), Toast.LENGTH_SHORT).show()
    }

    /**
     * With both flags, an existing NUIMainActivity in the task has the activities above it closed
     * and gets the intent through onNewIntent instead of a new instance; when called from
     * NUIMainActivity itself, nothing happens.
     */
    fun gotoFirstPage() {
        if (this is NUIMainActivity) return
        // 重新启动首页的Activity
        val intent = Intent(this, com.elneren.shomecam.feature.main.NUIMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun sendNotification(messageBody: String) {
        val intent = Intent(this, BaseActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(this)
            .setContentTitle("新消息")
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.app_logo_circle)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            0,
            notificationBuilder.build()
        )
    }
}

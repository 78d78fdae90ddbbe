/*
 * Shows one of three main tabs (device list, mall, user info) at a time as fragments in the single
 * R.id.content container. onCreate first looks up fragments the fragment manager already holds, so
 * setTabSelection can reuse them instead of stacking new copies. It then opens the tab named by
 * the "selectIndex" extra. The click methods and the intent both go through setTabSelection, which
 * records the index in currentPage, hides every known fragment and shows or adds the chosen one in
 * one transaction. Back presses share a flag and a main-thread handler that give a two-second
 * window for the second press.
 */
package com.elneren.shomecam.feature.main

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActMainBinding
import com.elneren.shomecam.feature.main.list.DeviceListFragment
import com.elneren.shomecam.feature.main.mall.MallFragment
import com.elneren.shomecam.feature.main.userinfo.FragmentUserInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NUIMainActivity : Hilt_NUIMainActivity<NUIMainViewModel, ActMainBinding>() {
    /**
     * Set by the first back press and cleared by checkPressBackRunnable two seconds later; while
     * it is true, the next back press moves the task to the background instead of showing the
     * hint.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var fragmentManager: FragmentManager
    private var deviceListFragment: DeviceListFragment? = null
    private var fragmentMe: FragmentUserInfo? = null
    private var mallFragment: MallFragment? = null
    private var isGetUser = false
    override fun getLayoutRes(): Int = R.layout.act_main
    override fun initObserve() {
    }

    /**
     * Index of the selected tab (0 device list, 1 mall, 2 user info), set before the transaction
     * so views bound through act can follow the choice.
     */
    val currentPage = ObservableField<Int>() 
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mViewModel.logManager.logD("TESTUSER123----------onCreateView main")
        fragmentManager = supportFragmentManager
        // After the activity is recreated, the fragment manager restores fragments added earlier;
        // finding them here makes setTabSelection show those instances rather than add duplicates.
        // Types not found stay null and are created on first selection.
        deviceListFragment = fragmentManager.fragments.filterIsInstance<DeviceListFragment>().firstOrNull()
        mallFragment = fragmentManager.fragments.filterIsInstance<MallFragment>().firstOrNull()
        fragmentMe = fragmentManager.fragments.filterIsInstance<FragmentUserInfo>().firstOrNull()
        // Without a "selectIndex" extra the device list (0) is opened.
        setTabSelection(intent.getIntExtra("selectIndex",0))
        // ClassicsHeader texts are static, so this initializer sets localized header strings for
        // every SmartRefreshLayout created after this point, not only those in this activity.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, _ ->
            ClassicsHeader.REFRESH_HEADER_PULLING=context.getString(R.string.refresh_header_pulling)
            ClassicsHeader.REFRESH_HEADER_REFRESHING=context.getString(R.string.refresh_header_refreshing)
            ClassicsHeader.REFRESH_HEADER_LOADING=context.getString(R.string.loading)
            ClassicsHeader.REFRESH_HEADER_RELEASE=context.getString(R.string.refresh_header_release)
            ClassicsHeader.REFRESH_HEADER_FINISH=context.getString(R.string.refresh_header_finish)
            ClassicsHeader.REFRESH_HEADER_FAILED=context.getString(R.string.refresh_header_failed)
        }
        // 请求推送权限
        permissionUtil.checkAndRequestPermissions(permissionUtil.pushPermissions)
    }

    fun clickDevicePage() {
        setTabSelection(0)
    }

    fun clickMallPage() {
        setTabSelection(1)
    }

    fun clickMePage() {
        setTabSelection(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending flag reset so the runnable does not run after the activity is gone.
        mHandler.removeCallbacks(checkPressBackRunnable)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1514)
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // The activity is sent to the background rather than finished.
            moveTaskToBack(true)
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, R.string.nui_main_act_pressback_remind, Toast.LENGTH_SHORT).show()
            // Example: a press at 0 s shows the toast, and a press at 1.5 s moves the task back. A
            // press at 2.5 s counts as a first press again.
            mHandler.postDelayed(checkPressBackRunnable, 2000)
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private val checkPressBackRunnable = Runnable {
        doubleBackToExitPressedOnce = false
    }

    /**
     * An index outside 0..2 still updates currentPage and hides every fragment, but shows none.
     */
    fun setTabSelection(index: Int) {
        currentPage.set(index)
        val transaction = fragmentManager.beginTransaction()
        // Hidden fragments stay added and keep their state, so switching back only has to show
        // them again.
        hideFragments(transaction)
        when (index) {
            0 -> {
                // Created on first selection and kept in the field for later switches.
                deviceListFragment = deviceListFragment ?: DeviceListFragment()
                // isAdded decides between show and add, because adding a fragment that is already
                // added fails.
                if (deviceListFragment?.isAdded == true) {
                    transaction.show(deviceListFragment!!)
                } else {
                    transaction.add(R.id.content, deviceListFragment!!)
                }
                // Only the device tab calls setPortraitScreen and only the user tab calls
                // setFullScreen; the mall tab keeps whatever screen mode was set last.
                setPortraitScreen()
            }
            1 -> {
                mallFragment = mallFragment ?: MallFragment()
                if (mallFragment?.isAdded == true) {
                    transaction.show(mallFragment!!)
                } else {
                    transaction.add(R.id.content, mallFragment!!)
                }
            }
            2 -> {
                fragmentMe = fragmentMe ?: FragmentUserInfo()
                if (fragmentMe?.isAdded == true) {
                    transaction.show(fragmentMe!!)
                } else {
                    transaction.add(R.id.content, fragmentMe!!)
                }
                setFullScreen()
            }
        }
        // Hide, show and add are committed together, so there is no moment with two tabs visible.
        transaction.commit()
    }

    /**
     * A null field is a tab that was never created or restored, so there is nothing to hide.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (deviceListFragment != null) {
            transaction.hide(deviceListFragment!!)
        }
        if (mallFragment != null) {
            transaction.hide(mallFragment!!)
        }
        if (fragmentMe != null) {
            transaction.hide(fragmentMe!!)
        }
        
    }
}

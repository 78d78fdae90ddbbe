/*
 * Edits a shared user's permissions on a device. onCreate reads the device id, the camera name and
 * a JSON user from the intent, passes them to the view model, and sets the setting and playback
 * switches from the user's shareAuth. The switch listeners keep the two switches consistent and
 * call computeAuth after each change to push a new shareAuth into the view model. When the view
 * model reports a successful update, the screen closes.
 */
package com.elneren.shomecam.feature.setting.share.editshare

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.elneren.remotedevice.cmd.DeviceUserModel
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.databinding.ActEditShareUserBinding
import com.elneren.view.SwitchView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditShareUserActivity : Hilt_EditShareUserActivity<EditShareUserViewModel, ActEditShareUserBinding>() {

    lateinit var did: String

    override fun initObserve() {
        mViewModel.updateResult.observe(this) {
            // Only a true content closes the screen, and each event is acted on once.
            if (it.getContentIfNotHandled() == true) {
                clickBack()
            }
        }
    }

    override fun getLayoutRes() = R.layout.act_edit_share_user

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty id.
        did = intent.getStringExtra("cameraid") ?: ""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        mBinding.svPermissionLive.setOpened(true)
        val userObj = intent.getStringExtra("userObj") ?: ""
        // 用户对象
        val user =
            TCGson.fromJson<DeviceUserModel>(userObj, object : TypeToken<DeviceUserModel?>() {}.type)
                ?: return
        mViewModel.initData(did, intent.getStringExtra("camera_name") ?: "", user)
        val shareAuth = user.shareAuth
        // Mapping for the two switches: 0 turns both on, 1 turns on playback only, and any other
        // value turns both off.
        when (shareAuth) {
            //查看,有回放权限
            1 -> {
                mBinding.svPermissionSetting.setOpened(false)
                mBinding.svPermissionPlayback.setOpened(true)
            }
            //都有权限
            0 -> {
                mBinding.svPermissionSetting.setOpened(true)
                mBinding.svPermissionPlayback.setOpened(true)
            }
            //只有查看权限
            else -> {
                mBinding.svPermissionSetting.setOpened(false)
                mBinding.svPermissionPlayback.setOpened(false)
            }
        }
        mBinding.svPermissionSetting.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.setOpened(true)
                // Turning setting on also turns playback on, so setting is never on while playback
                // is off.
                mBinding.svPermissionPlayback.setOpened(true)
                computeAuth()
            }

            override fun toggleToOff(view: SwitchView) {
                view.setOpened(false)
                computeAuth()
            }
        })
        mBinding.svPermissionPlayback.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.setOpened(true)
                computeAuth()
            }

            override fun toggleToOff(view: SwitchView) {
                view.setOpened(false)
                // Turning playback off also turns setting off, which keeps the same rule from this
                // side.
                mBinding.svPermissionSetting.setOpened(false)
                computeAuth()
            }

        })
    }

    fun computeAuth() {
        // The setting switch only matters while playback is on: both on gives 0, playback only
        // gives 1, and playback off gives 2 whatever the setting switch shows.
        var shareAuth = 0;
        if (mBinding.svPermissionPlayback.isOpened) {
            shareAuth = if (mBinding.svPermissionSetting.isOpened) {
                0;
            } else {
                1
            }
        } else {
            shareAuth = 2
        }
        mViewModel.shareAuth.set(shareAuth)
    }

    fun clickBack() {
        finish()
    }

    fun clickEditName() {
        mBinding.etName.requestFocus()
    }

}

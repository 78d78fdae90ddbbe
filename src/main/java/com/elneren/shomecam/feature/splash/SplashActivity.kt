/*
 * Shows a privacy consent dialog at launch until the user agrees, then moves on. onCreate builds
 * the dialog and its button actions once. onStart runs each time the screen returns and reads the
 * "readPrivacy" preference: it either shows the dialog or calls gotoFirstPage. Agreeing stores the
 * flag, so later launches skip the dialog.
 */
package com.elneren.shomecam.feature.splash

import android.content.Intent
import android.os.Bundle
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.CrashApplication
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActSplashBinding
import com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity
import com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity
import com.elneren.view.MiddleRemindDialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActSplashBinding>(){

    override fun getLayoutRes() = R.layout.act_splash
    /**
     * Assigned in onCreate, which always runs before onStart reads it.
     */
    private lateinit var remindDialog: MiddleRemindDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val privacyText = getString(R.string.privacy_content_template).format(
            getString(R.string.service_agreement), getString(R.string.privacy_agreement))

        remindDialog = MiddleRemindDialog().setTitle(resources.getString(R.string.tip_reminder))
            .setContent(privacyText)
            .setConfirmText(resources.getString(R.string.act_base_agree))
            .setConfirmAction {
                remindDialog.dismiss()
                //初始化sdk
                CrashApplication.getInstance().initSDK()
                // Once this is stored as true, onStart skips the dialog on every later start.
                mViewModel.preferencesUtils.putBoolean("readPrivacy",true)
                gotoFirstPage()
            }.setContentKey1Action(R.string.privacy_agreement) {
                // The dialog is dismissed before the policy page opens. When the user comes back,
                // onStart finds the flag still false and the dialog not added, so it shows the
                // dialog again.
                remindDialog.dismiss()
                val intent = Intent(this@SplashActivity, PrivacyPolicyActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            .setContentKey2Action(R.string.service_agreement) {
                remindDialog.dismiss()
                Intent(this@SplashActivity,ServiceTermsActivity::class.java).apply {
                    putExtra("type",1)
                }.also {
                    startActivity(it)
                }
            }.setCancelText(resources.getString(R.string.biz_main_exit)).setCancelAction {
                //直接退出
                remindDialog.dismiss()
                finish()
            }
    }

    override fun onStart() {
        super.onStart()
        if(!mViewModel.preferencesUtils.getBoolean("readPrivacy",false)) {
            // Keeps the same instance from being shown twice if onStart runs while it is still
            // attached. Any other fragment left under the tag, such as one restored after
            // recreation, is dismissed first.
            if(!remindDialog.isAdded) {
                (supportFragmentManager.findFragmentByTag("ssss") as? DialogFragment)?.dismissAllowingStateLoss()
                remindDialog.show(supportFragmentManager,"ssss")
            }
        } else
            gotoFirstPage()
    }

    override fun initObserve() {

    }
}

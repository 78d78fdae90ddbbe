/*
 * Shows a screen with a password field and a confirmation field, each capped at six characters
 * with a live "n/6" counter beside it. onCreate binds the activity and its view model to the
 * layout and passes the "cameraid" intent extra to initData. It seeds both counters from the view
 * model's devicePasswd and then attaches text watchers that refresh each counter after every edit.
 * The screen closes when the view model's confirmEvent delivers 0.
 */
package com.elneren.shomecam.feature.setting.share.editowner

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.elneren.shomecam.BaseActivity
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ActEditOwnerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOwnerActivity : Hilt_EditOwnerActivity<EditOwnerViewModel, ActEditOwnerBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_edit_owner
    }

    override fun initObserve() {
        mViewModel.confirmEvent.observe(this) {
            // Only a content value of 0 closes the screen; any other value is ignored.
            when (it.getContentIfNotHandled()) {
                0 -> {
                    backAction()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel

        // A missing extra becomes an empty string, and initData must run before devicePasswd is
        // read below.
        mViewModel.initData(intent.getStringExtra("cameraid") ?: "")
        // Both counters start from the same length, e.g. a four-character devicePasswd shows "4/6"
        // on each.
        val tempCount = mViewModel.devicePasswd.get()?.length ?: 0
        mBinding.tvPwdEmsRemind.text = String.format("%d/%d", tempCount, 6)
        mBinding.tvConfirmPwdEmsRemind.text = String.format("%d/%d", tempCount, 6)
        // LengthFilter stops input past six characters, matching the "/6" in the counters.
        mBinding.etPwd.filters = arrayOf(InputFilter.LengthFilter(6))
        mBinding.etPwdConfirm.filters = arrayOf(InputFilter.LengthFilter(6))

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so the counter then reads "0/6".
                val temp = s?.length ?: 0
                mBinding.tvPwdEmsRemind.text = String.format("%d/%d", temp, 6)
            }
        })

        mBinding.etPwdConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val temp = s?.length ?: 0
                mBinding.tvConfirmPwdEmsRemind.text = String.format("%d/%d", temp, 6)
            }
        })
    }

    fun backAction() {
        finish()
    }
}

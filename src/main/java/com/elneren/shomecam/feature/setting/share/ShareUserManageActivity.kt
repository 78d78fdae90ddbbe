/*
 * Lists the users a camera is shared with and lets the user edit or delete each one. onCreate
 * reads the camera extras, builds the adapter and a two-option bottom dialog, and calls initData.
 * onStart asks the view model for users every time the screen becomes visible, and initObserve
 * turns each unhandled event's list into fresh row view models for the adapter. Tapping a row
 * stores it in clickUserModel, and the dialog's edit and delete actions then read that field.
 */
package com.elneren.shomecam.feature.setting.share

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.json.TCGson
import com.elneren.shomecam.databinding.ActShareUserManageBinding
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity
import com.elneren.view.BottomSelectDialog
import com.elneren.view.ItemClickListener
import com.elneren.view.MiddleRemindDialog
import com.elneren.view.SelectModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareUserManageActivity :
    Hilt_ShareUserManageActivity<ShareUserManageViewModel, ActShareUserManageBinding>() {
    /**
     * Camera id from the "cameraid" extra, or empty if it is absent; here it is read only when
     * opening the owner editor.
     */
    private lateinit var did: String
    private lateinit var options: List<SelectModel>
    private lateinit var adapter: ShareUserAdapter
    private lateinit var selectDialog: BottomSelectDialog
    /**
     * Row tapped last; set before the select dialog opens and cleared once a delete is confirmed.
     */
    private var clickUserModel: ItemShareUserViewModel? = null
    private var deleteUserRemindDialog: MiddleRemindDialog? = null

    override fun initObserve() {
        mViewModel.usersModel.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                val list = it.data.map {userModel->
                    ItemShareUserViewModel(userModel)
                }
                adapter.submitList(list)
                mBinding.tvOtherUserTitle.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.act_share_user_manage
    override fun onCreate(savedInstanceState: Bundle?) {
        did = intent.getStringExtra("cameraid")?:""
        super.onCreate(savedInstanceState)
        mBinding.act = this
        mBinding.vm = mViewModel
        options = listOf(
            SelectModel(0,getString(R.string.main_edit),""),
            SelectModel(1,getString(R.string.delete),"")
        )
        mBinding.rvUser.layoutManager = LinearLayoutManager(this)
        adapter = ShareUserAdapter().apply {
            preferencesUtils = this@ShareUserManageActivity.preferencesUtils
            // selectDialog is lateinit and assigned further down in onCreate; that order works
            // because this listener only runs on a tap, after onCreate has returned.
            setOnItemClickListener { _, _, position ->
                clickUserModel = getItem(position)
                selectDialog.show(supportFragmentManager,"selectDialog")
            }
        }
        mBinding.rvUser.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        getDrawable(R.drawable.item_divider_with_margin)?.let { dividerItemDecoration.setDrawable(it) }
        mBinding.rvUser.addItemDecoration(dividerItemDecoration)

        // Dialog position 0 is edit and 1 is delete, in the same order as the options list.
        selectDialog = BottomSelectDialog(options,1,ItemClickListener { pos,_->
            when (pos){
                0 -> {
                    clickUserModel?.let{
                        // The edit screen gets the tapped user serialized as JSON, plus the camera
                        // id and name held by the view model.
                        Intent(this, EditShareUserActivity::class.java).apply {
                            putExtra("userObj",TCGson.toJson(it.userModel))
                            putExtra("cameraid",mViewModel.did)
                            putExtra("camera_name",mViewModel.name)
                            startActivity(this)
                        }
                    }
                    selectDialog.dismiss()
                }
                // The reminder text looks up preferencesUtils with the user's shareUser as both
                // key and default, so the stored value is shown if there is one and the raw
                // shareUser otherwise; with no tapped row both are empty.
                1 -> {
                    //删除操作
                    deleteUserRemindDialog = MiddleRemindDialog().setTitle(getString(R.string.tip_reminder))
                        .setContent( getString(R.string.delete_user_content, preferencesUtils.getString(clickUserModel?.userModel?.shareUser ?: ""
                            ,clickUserModel?.userModel?.shareUser ?: "")))
                        .setConfirmText(getString(R.string.sure))
                        .setConfirmAction {
                            showLoadingDialog()
                            clickUserModel?.let {
                                mViewModel.deleteShareUser(it.userModel)
                                // The row leaves the list at once, without waiting for the outcome
                                // of deleteShareUser.
                                adapter.remove(it)
                                clickUserModel = null
                            }
                            // Confirming closes both dialogs; cancelling closes only the reminder,
                            // so the edit/delete choice stays open.
                            deleteUserRemindDialog?.dismiss()
                            selectDialog.dismiss()
                        }
                        .setCancelText(getString(R.string.cancel))
                        .setCancelAction {
                            deleteUserRemindDialog?.dismiss()
                        }
                    deleteUserRemindDialog?.show(supportFragmentManager,"deleteUserRemindDialog")
                }
            }
        })
        // initData gets the same intent extras, so mViewModel.did and name match the did field
        // read above.
        mViewModel.initData(intent.getStringExtra("cameraid")?:"",intent.getStringExtra("camera_name")?:"")
        // The binding sets no text: the title and the owner row show the camera's name from here.
        mBinding.topBar.setTitle(mViewModel.name)
        mBinding.tvName.text = mViewModel.name

    }

    override fun onStart() {
        super.onStart()
        // Reloading here refreshes the list each time the user comes back from the edit or owner
        // screens.
        mViewModel.getUsers()
    }

    fun backAction(){
        finish()
    }

    fun gotoEditOwner(){
        // The owner editor gets only the camera id, not the camera name.
        Intent(this,EditOwnerActivity::class.java).apply {
            putExtra("cameraid",did)
            startActivity(this)
        }
    }
}

/*
 * Shows share-user rows in a RecyclerView through BaseQuickAdapter. Each holder inflates
 * item_share_user with data binding, and binding a row only sets the item as the layout's vm
 * variable, so the layout draws everything from that view model.
 */
package com.elneren.shomecam.feature.setting.share

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils
import com.elneren.shomecam.databinding.ItemShareUserBinding

class ShareUserAdapter : BaseQuickAdapter<ItemShareUserViewModel,DataBindingHolder<ItemShareUserBinding>>(){

    var preferencesUtils: PreferencesUtils? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemShareUserBinding> {
        // DataBindingHolder inflates the layout into parent and keeps the generated binding that
        // onBindViewHolder fills in.
        return DataBindingHolder(R.layout.item_share_user,parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemShareUserBinding>,
        position: Int,
        item: ItemShareUserViewModel?,
    ) {
        holder.binding.vm = item
    }
}

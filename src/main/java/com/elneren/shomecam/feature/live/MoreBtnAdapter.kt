/*
 * Shows MoreBtnViewModel items in rows inflated from item_more_btn. Each bind sets the item as the
 * layout's vm variable and executes pending bindings immediately, so a recycled row shows the new
 * item's values in this pass rather than a frame later.
 */
package com.elneren.shomecam.feature.live

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemMoreBtnBinding

class MoreBtnAdapter : BaseQuickAdapter<MoreBtnViewModel,
        DataBindingHolder<ItemMoreBtnBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemMoreBtnBinding> {
        return DataBindingHolder(R.layout.item_more_btn, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMoreBtnBinding>,
        position: Int,
        item: MoreBtnViewModel?,
    ) {
        holder.binding.vm = item
        holder.binding.executePendingBindings()
    }
}

/*
 * Binds a list of ItemProductViewModel items to item_good rows through data binding. Each holder
 * is created from the layout, and each item is handed to the row's vm variable.
 */
package com.elneren.shomecam.feature.pay

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemGoodBinding

class GoodsAdapter : BaseQuickAdapter<ItemProductViewModel, DataBindingHolder<ItemGoodBinding>>() {
    /**
     * -1 means no row is chosen; the adapter itself never changes it.
     */
    public var selectedIndex: Int = -1
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGoodBinding> {
        return DataBindingHolder(R.layout.item_good, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemGoodBinding>,
        position: Int,
        item: ItemProductViewModel?
    ) {
        // item may be null, in which case the row's vm is set to null.
        holder.binding.vm = item
    }
}

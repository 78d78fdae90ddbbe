/*
 * Adapts a list of ItemFeatureViewModel items for a RecyclerView, inflating each row from
 * item_feature and data-binding it to its view model.
 */
package com.elneren.shomecam.feature.live

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemFeatureBinding

class FeaturesAdapter :
    BaseQuickAdapter<ItemFeatureViewModel, DataBindingHolder<ItemFeatureBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFeatureBinding> {
        // Every view type gets the same layout, since viewType is ignored.
        return DataBindingHolder(R.layout.item_feature, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFeatureBinding>,
        position: Int,
        item: ItemFeatureViewModel?
    ) {
        // A null item is assigned as is, leaving vm null.
        holder.binding.vm = item
        // Applies the binding now so the row shows the new item before it is drawn.
        holder.binding.executePendingBindings()
    }

}

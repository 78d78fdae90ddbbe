/*
 * Binds each ItemCloudVideoModel to the item_cloud_video layout through data binding, while
 * BaseQuickAdapter holds the list and supplies each item by position.
 */
package com.elneren.shomecam.feature.playback.cloud

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemCloudVideoBinding
import com.zw.cloudstorage.ItemCloudVideoModel

class CloudVideoAdapter :
    BaseQuickAdapter<ItemCloudVideoModel, DataBindingHolder<ItemCloudVideoBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
                                       ): DataBindingHolder<ItemCloudVideoBinding> {
        return DataBindingHolder(R.layout.item_cloud_video, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCloudVideoBinding>,
        position: Int,
        item: ItemCloudVideoModel?
                                 ) {
        // The item is nullable in BaseQuickAdapter's signature and is assigned as is, so the
        // layout's binding expressions have to cope with a null model.
        holder.binding.model = item
    }
}

/*
 * Binds SD-card video items into list rows inflated from item_sd_play by handing each item to the
 * row's data-binding model, which the layout then renders.
 */
package com.elneren.shomecam.feature.playback.sd

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.remotedevice.ItemSDVideoModel
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemSdPlayBinding

class SDVideoAdapter : BaseQuickAdapter<ItemSDVideoModel, DataBindingHolder<ItemSdPlayBinding>>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemSdPlayBinding> {
        // The same layout is used for every view type, because viewType is ignored.
        return DataBindingHolder<ItemSdPlayBinding>(R.layout.item_sd_play, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSdPlayBinding>, position: Int, item: ItemSDVideoModel?
    ) {
        // A null item leaves the recycled row's previous model in place rather than clearing it.
        item?.let {
            holder.binding.model = it
        }
    }
}

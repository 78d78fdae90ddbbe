/*
 * Binds ItemDeviceViewModel items to item_device rows through data binding and turns taps on the
 * row's parts into ClickViewCallback calls. Each call carries the item's did and its current name.
 * The adapter keeps no state beyond the callback, so the receiver decides what every tap does.
 */
package com.elneren.shomecam.feature.main.list

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elneren.shomecam.R
import com.elneren.shomecam.databinding.ItemDeviceBinding

class DeviceListAdapter(private val mCallback: ClickViewCallback) :
        BaseQuickAdapter<ItemDeviceViewModel, DataBindingHolder<ItemDeviceBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            DataBindingHolder<ItemDeviceBinding>(R.layout.item_device, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<ItemDeviceBinding>, position: Int, item: ItemDeviceViewModel?) {
        // A null item leaves the recycled row as it was.
        if (item == null) return
        holder.binding.apply {
            // Gives the layout the item's observable fields, so later field changes update the row
            // without a rebind.
            vm= item
            tvCloud.isSelected = true
            tvCard.isSelected = true
            tvSetting.isSelected = true
            tvDevStatus.isSelected = true
            // Listeners are set again on every bind, so a recycled row reports the item bound now.
            // The name is read at tap time, so a rename after binding is used, and a null name is
            // sent as "".
            tvCheckBle.setOnClickListener {
                mCallback.clickBleCheckBtn(item.did,item.deviceName.get()?:"")
            }
            ivSnapshot.setOnClickListener {
                mCallback.clickImage(item.did,item.deviceName.get()?:"")
            }
            // The snapshot and this button lead to the same callback.
            ivBtn.setOnClickListener {
                mCallback.clickImage(item.did,item.deviceName.get()?:"")
            }
            clSetting.setOnClickListener {
                mCallback.clickSetting(item.did,item.deviceName.get()?:"")
            }
            clCloudPlayback.setOnClickListener {
                mCallback.clickCloudPlayback(item.did,item.deviceName.get()?:"")
            }
            clCardPlayback.setOnClickListener {
                mCallback.clickCardPlayback(item.did,item.deviceName.get()?:"")
            }
        }
    }

    /**
     * Every method receives the device id and its display name.
     */
    interface ClickViewCallback {
        fun clickImage(did: String,name: String)
        fun clickSetting(did: String,name: String)
        fun clickCloudPlayback(did: String,name: String)
        fun clickCardPlayback(did: String,name: String)
        fun clickBleCheckBtn(did: String,name: String)
    }
}

/*
 * Shows scanned Bluetooth LE devices in a RecyclerView, one card per device, and passes row taps
 * to the supplied listener by position. Devices arrive either one at a time through add, which
 * drops repeats and appends, or as a whole list through setDatas, which replaces everything. Both
 * write to datas, which every bind reads. Each row's two text lines come from the device name as
 * split by StringAndDateUtil.mapDid.
 */
package com.elneren.shomecam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.R
import com.elneren.shomecam.core.utils.bluetooth.BleDevice
import com.elneren.shomecam.core.utils.string.StringAndDateUtil

class ConnectBleAdapter(
    val context: Context,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ConnectBleAdapter.ViewHolder>() {

    val datas = mutableListOf<BleDevice>()

    // Skips devices whose MAC address is already listed
    fun add(device: BleDevice) {
        // Linear scan over all listed devices, so a device whose MAC address is already present is
        // ignored, even if its other fields differ.
        for (item in datas) {
            if (item.macAddress == device.macAddress) return
        }
        datas.add(device)
        // Only appends happen here, so existing rows keep their positions, and the positions
        // captured by their click listeners stay correct; only the new last row is bound.
        notifyItemInserted(datas.size - 1)
    }

    fun setDatas(datas: List<BleDevice>){
        this.datas.clear()
        this.datas.addAll(datas)
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context).inflate(R.layout.item_scan_ble_device, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The first element of the returned pair goes to the name line and the second to the id
        // line.
        val map = StringAndDateUtil.mapDid(datas[position].name)
        viewHolder.searchDevName.text = map.first
        viewHolder.tvDevId.text = map.second
        // The listener receives the position captured when this row was bound.
        viewHolder.ll_item.setOnClickListener { view ->
            onItemClickListener.onClick(position, view)
        }
    }

    override fun getItemCount() = datas.size


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBleIcon: ImageView = view.findViewById(R.id.ivBleIcon)
        val cView: CardView = view.findViewById(R.id.cView)
        val searchDevName: TextView = view.findViewById(R.id.searchDevName)
        val tvDevId: TextView = view.findViewById(R.id.tv_id)
        val ll_item: LinearLayout = view.findViewById(R.id.ll_item)
    }
    interface OnItemClickListener {
        fun onClick(pos: Int, view: View)
    }
}

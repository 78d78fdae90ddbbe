/*
 * Shows cloud event models through data binding, wrapping each one in a fresh
 * ItemCloudEventViewModel on every bind while tracking a single selection. selectModel remembers
 * the selection by model equality, so it survives rebinding and setDates. selectItem points at the
 * wrapper whose isSelect flag is set, so that a click can clear it before marking the new row and
 * notifying the listener.
 */
package com.elneren.shomecam.feature.playback.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elneren.shomecam.databinding.ItemCloudEventBinding
import com.zw.cloudstorage.ItemCloudEventModel

class CloudEventAdapter(
    private val context: Context,
    private var datas: List<ItemCloudEventModel>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CloudEventAdapter.CloudEventItemViewHolder>() {

    interface OnItemClickListener {
        fun onClick(model: ItemCloudEventModel)
    }

    class CloudEventItemViewHolder(val binding: ItemCloudEventBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Because wrappers are recreated on every bind, this is replaced whenever the selected row is
     * bound again.
     */
    private var selectItem: ItemCloudEventViewModel? = null
    private var selectModel: ItemCloudEventModel? = null

    fun setDatas(newDatas: List<ItemCloudEventModel>) {
        datas = newDatas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudEventItemViewHolder {
        val binding = ItemCloudEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CloudEventItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CloudEventItemViewHolder, position: Int) {
        val data = datas[position]
        val itemVM = ItemCloudEventViewModel(data)
        // Compares models with ==, so an equal model in a list passed to setDatas stays selected.
        if (selectModel != null && data == selectModel) {
            itemVM.isSelect.set(true)
            selectItem = itemVM
        }
        holder.binding.vm = itemVM
        holder.binding.root.setOnClickListener {
            // Order matters: the old flag is cleared before the new one is set, and the model is
            // stored so later binds reselect it. Clicking the already selected row still calls the
            // listener.
            selectItem?.isSelect?.set(false)
            itemVM.isSelect.set(true)
            selectItem = itemVM
            selectModel = data
            onItemClickListener.onClick(data)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}

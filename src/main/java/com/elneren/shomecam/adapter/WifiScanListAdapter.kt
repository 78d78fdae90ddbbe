/*
 * Backs a ListView of Wi-Fi scan results, showing each network's SSID and a lock icon unless the
 * network is open. updateList fills the list wholesale and refreshes the view. addWifiScan,
 * clearWifi and wifiSort change the list without notifying, so callers must trigger a refresh
 * afterwards. Rows are recycled through a holder stored in each view's tag.
 */
package com.elneren.shomecam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.elneren.remotedevice.WifiModel
import com.elneren.shomecam.R

class WifiScanListAdapter(context: Context) : BaseAdapter() {


    private val inflater: LayoutInflater
    private val list: MutableList<WifiModel>

    fun updateList(listInfo: List<WifiModel>) {
        list.clear()
        list.addAll(listInfo)
        notifyDataSetChanged()
    }

    /**
     * wifi排序 (信号强度由大到小)
     */
    fun wifiSort() {
        // Sorts by descending signal, with a missing signal counted as 0; for example, signals 30,
        // null and 70 come out as 70, 30, null.
        list.sortWith { o1: WifiModel, o2: WifiModel ->
            val signal1: Int = o1.signal ?: 0
            val signal2: Int = o2.signal ?: 0
            signal2.compareTo(signal1)
        }
    }

    /**
     * Returns the backing list itself, so later changes made through the adapter show through it.
     */
    val wifiScanBeans: List<WifiModel>
        get() = list

    /**
     * 添加wifi对象
     */
    fun addWifiScan(wifiScanBean: WifiModel) {
        list.add(wifiScanBean)
    }

    fun clearWifi() {
        list.clear()
    }

    fun getWifiScan(position: Int): WifiModel {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the position rather than the model; getWifiScan returns the WifiModel.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var vi = convertView
        val holder: ViewHolder
        // A row is inflated and its holder saved in the tag only when no recycled view is
        // supplied; otherwise the recycled view's holder is reused.
        if (null == convertView) {
            vi = inflater.inflate(R.layout.item_set_wifi, null)
            holder = ViewHolder()
            holder.name = vi.findViewById(R.id.tv_name)
            holder.ivPwd = vi.findViewById(R.id.iv_pwd)
            vi.tag = holder
        } else holder = convertView.tag as ViewHolder
        val bean: WifiModel = list[position]
        holder.name.setText(bean.ssid)
        // Lock icon is hidden only for open networks
        holder.ivPwd.visibility =
            if (bean.encryption != null && bean.encryption == 0) View.GONE else View.VISIBLE
        return vi!!
    }

    private class ViewHolder {
        lateinit var name: TextView
        lateinit var ivPwd: ImageView
    }

    /**
     * Runs after the property declarations above and assigns the inflater and an empty list before
     * any method can use them.
     */
    init {
        inflater = LayoutInflater.from(context)
        list = ArrayList<WifiModel>()
    }
}

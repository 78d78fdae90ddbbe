/*
 * Lists string entries for the Wi-Fi configuration screen in a RecyclerView and reports row taps
 * to the given listener by position. The adapter holds both the entries and the selected network
 * name, and changing either through the datas setter or setWifiName redraws every row. During
 * binding, the entry equal to the wifi_config_setting_wifi string shows the im_del icon. The entry
 * equal to wifiName is drawn in red and all others in black.
 */
package com.elneren.shomecam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.R

class WifiConfigAdapter(private val context: Context, datas: java.util.ArrayList<String>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<WifiConfigAdapter.ViewHolder>() {

    private var index = 0
    private var onView: OnSurfaceViewClickListener? = null

    /**
     * Only assigning a new list refreshes the view; adding to or removing from the current list in
     * place does not notify the adapter.
     */
    var datas: java.util.ArrayList<String> = datas
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var wifiName: String = ""

    fun setWifiName(wifiName: String) {
        this.wifiName = wifiName
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.wifi_config_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The comparison uses the resource string for the current configuration, so the icon
        // appears only on the row whose text matches it exactly; every other row hides it with
        // GONE.
        holder.im_del.visibility = if (datas[position] == context.getString(R.string.wifi_config_setting_wifi))
            View.VISIBLE else View.GONE
        holder.tv_type.text = datas[position].toString()
        // The currently selected network is highlighted
        holder.tv_type.setTextColor(if (wifiName == datas[position]) context.resources.getColor(R.color.red) else context.resources.getColor(R.color.color_black))
        // The position is captured at bind time and passed unchanged to the listener together with
        // the tapped view.
        holder.ll_item.setOnClickListener { view ->
            onItemClickListener.onClick(position, view)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_type: TextView = view.findViewById(R.id.alarm_log_left)
        val createTime: TextView = view.findViewById(R.id.alarm_log_time)
        val contents: TextView = view.findViewById(R.id.alarm_log_content)
        val button_check_pic: ImageView = view.findViewById(R.id.button_check_pic)
        val im_del: ImageView = view.findViewById(R.id.im_del)
        val ll_item: LinearLayout = view.findViewById(R.id.ll_item)
    }

    interface OnItemClickListener {
        fun onClick(pos: Int, view: View)
    }

    interface OnSurfaceViewClickListener {
        fun onSurfaceViewClick(imageView: SurfaceView)
    }
}

/*
 * Supplies list rows for ApPairingModel entries. Each row shows a fixed label, the entry's ssid
 * and a fixed status string in the main color. refresh swaps in a new list and asks the list view
 * to redraw, and getView reuses recycled rows through a holder stored in the view tag.
 */
package com.elneren.shomecam.feature.addDevice.appairing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.elneren.shomecam.R
import com.zw.pairingnetwork.ApPairingModel

class ApPairingDeviceAdapter(private val context: Context) : BaseAdapter() {
    private val LOG_TAG = "SearchListAdapter"
    private val listContainer: LayoutInflater             // 视图容器
    /**
     * Starts empty, so getCount returns 0 until refresh is called.
     */
    private var listItems: List<ApPairingModel> = mutableListOf()                      // 数据源

    /**
     * Keeps a reference to the given list, not a copy.
     */
    fun refresh(listItems1: List<ApPairingModel>) {
        this.listItems = listItems1
        notifyDataSetChanged()
    }

    data class SearchListItem(
        val devName: TextView,
        val devID: TextView,
        val tvshow : TextView
    )

    init {
        listContainer = LayoutInflater.from(context)   //创建视图容器并设置上下文
    }

    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * No item object or distinct id is provided, so row data can be reached only through the list
     * passed to refresh.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val searchViewHolder: SearchListItem
        val convertView1: View
        // A new row is inflated and its three text views are cached in its tag. A recycled row
        // reuses that holder, so every field is set again below.
        if (convertView == null) {
            convertView1 = listContainer.inflate(R.layout.search_list_item, parent, false)
            searchViewHolder = SearchListItem(
                convertView1.findViewById(R.id.searchDevName),
                convertView1.findViewById(R.id.searchDevID),
                convertView1.findViewById(R.id.showTv)
            )
            convertView1.tag = searchViewHolder
        } else {
            convertView1 = convertView
            searchViewHolder = convertView.tag as SearchListItem
        }
        searchViewHolder.devName.setText(R.string.item_ap_name)
        searchViewHolder.devID.text = listItems[position].ssid
        val showStr = context.resources.getString(R.string.sertch_noadd)
        searchViewHolder.tvshow.setTextColor(context.resources.getColor(R.color.color_main))
        searchViewHolder.tvshow.text = showStr
        return convertView1
    }
}

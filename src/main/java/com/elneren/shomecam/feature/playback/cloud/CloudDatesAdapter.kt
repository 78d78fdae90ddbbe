/*
 * Lists date strings in a RecyclerView and highlights one selected position in the main color,
 * with all others grey. currentSelect starts at 0, so the first date is highlighted before any
 * click. Tapping a different row moves the highlight and then tells the listener the position,
 * date and clicked view; tapping the highlighted row does nothing. setDates replaces the list and
 * redraws every row but keeps the selected index.
 */
package com.elneren.shomecam.feature.playback.cloud

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elneren.shomecam.R

class CloudDatesAdapter(
    private val context: Context,
    private var dates: List<String>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<CloudDatesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(pos: Int, date: String, view: View)
    }

    /**
     * Holds an index, not a date, and survives setDates, so after a list change the highlight
     * stays on the same position even if that position now holds another date.
     */
    private var currentSelect = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateTime: TextView = itemView.findViewById(R.id.tv_date)
    }

    fun setDates(newDates: List<String>) {
        dates = newDates
        notifyDataSetChanged()
    }

    fun setCurrentSelect(position: Int) {
        // Rebinds the old position before the new one so both rows update; moving from 0 to 3
        // turns row 0 grey and row 3 the main color.
        notifyItemChanged(currentSelect)
        currentSelect = position
        notifyItemChanged(currentSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_cloud_date, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvDateTime.text = dates[position]
        holder.tvDateTime.setTextColor(
            if (currentSelect == position) ContextCompat.getColor(context, R.color.color_main) else ContextCompat.getColor(
                context, R.color.color_BB
            )
        )
        holder.tvDateTime.setOnClickListener {
            if (position != currentSelect) {
                setCurrentSelect(position)
                // The listener runs after the highlight has moved, so it sees the new selection
                // already applied.
                onItemClickListener.onClick(position, dates[position], it)
            }
        }
    }

    override fun getItemCount(): Int {
        return dates.size
    }
}

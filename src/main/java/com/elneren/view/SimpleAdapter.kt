/*
 * Binds a list of SelectModel rows into a RecyclerView and highlights the row at selectIndex with
 * the main color. Taps go to ItemClickListener with the row's position and model. Each row shows
 * the content text, plus a description and an icon only when the model provides them. The data
 * list and the selected index are fixed at construction.
 */
package com.elneren.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elneren.shomecam.R

internal class SimpleAdapter(private val data: List<SelectModel>, 
                              private val selectIndex: Int?,
                              private val listener: ItemClickListener?) : RecyclerView.Adapter<SimpleAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_text, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]
            holder.bind(item)
            // A null selectIndex highlights no row; with selectIndex 2, only position 2 gets the
            // main color and every other row is black.
            holder.setSelected(selectIndex != null && position == selectIndex)
            holder.itemView.setOnClickListener {
                // The position and item passed here are the ones captured when this row was bound.
                listener?.onItemClick(position, item)
            }
        }

        override fun getItemCount(): Int = data.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val textView: TextView = view.findViewById(R.id.tvItem)
            private val tvDescription: TextView = view.findViewById(R.id.tv_description)
            private val ivIcon: ImageView = view.findViewById(R.id.iv_icon)

            fun bind(item: SelectModel) {
                textView.text = item.content
                textView.isSelected = true
                // Both branches set visibility because holders are reused, so a row without a
                // description must hide the view that an earlier row made visible.
                if (item.description.isNotEmpty()) {
                    tvDescription.text = item.description
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.isSelected = true
                } else {
                    tvDescription.visibility = View.GONE
                }
                
                // An iconRes of 0 means no icon, and the image view is hidden for the same reuse
                // reason as the description.
                if (item.iconRes != 0) {
                    ivIcon.setImageResource(item.iconRes)
                    ivIcon.visibility = View.VISIBLE
                } else {
                    ivIcon.visibility = View.GONE
                }
            }

            fun setSelected(selected: Boolean) {
                // This changes only the text color; bind sets the view's isSelected flag to true
                // on every row, whether or not it is highlighted.
                textView.setTextColor(getColor(textView, if (selected) R.color.color_main else R.color.color_black))
            }

            private fun getColor(view: View, color: Int): Int {
                return ContextCompat.getColor(view.context, color)
            }
        }
    }

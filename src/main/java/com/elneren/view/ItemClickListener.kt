/*
 * Reports a tap with the item's position and its SelectModel.
 */
package com.elneren.view

fun interface ItemClickListener {
    fun onItemClick(position: Int, item: SelectModel)
}

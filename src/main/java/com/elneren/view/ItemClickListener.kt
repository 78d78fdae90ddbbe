package com.elneren.view

/**
 * Click callback of BottomSelectDialog, given the position and its SelectModel.
 */
interface ItemClickListener {
    fun onItemClick(position: Int, item: SelectModel)
}

/*
 * One list choice with an int value, a label, an optional description and an optional icon.
 */
package com.elneren.view

data class SelectModel(val value: Int, val content: String, val description: String = "", val iconRes: Int = 0)

package com.elneren.shomecam.widget

import android.content.Context
import android.widget.Toast

/**
 * Shows this text as a short toast. A null context shows nothing.
 */
fun String.showToast(context: Context?) {
    context?.let { Toast.makeText(it, this, Toast.LENGTH_SHORT).show() }
}

/*
 * Wraps one product response model for a data-bound row, exposing its fields as getters. It
 * formats derived prices through string resources from the given Context, and selected is an
 * observable flag the row can react to.
 */
package com.elneren.shomecam.feature.pay

import android.content.Context
import androidx.databinding.ObservableField
import com.elneren.shomecam.R
import com.zw.cloudstorage.http.NetworkProductResponseModel
import java.text.DecimalFormat

class ItemProductViewModel(private val model: NetworkProductResponseModel, val context: Context) {
    val selected = ObservableField(false)
    fun getDescription(): String = model.description
    fun getDiscountPrice(): String = model.discountPrice
    fun getName(): String = model.name
    val salesPrice: Float get() = model.salesPrice
    fun getFormatSalesPrice(): String = (model.salesPrice).toString()

    val spuId: Int get() = model.spuId

    fun getOneDaySpend():String{
        // Daily cost is salesPrice divided by goodsDay.toInt(), shown to two decimals; 30.0 over
        // 30 days gives 1.00.
        return context.getString(R.string.ereryday_spend, DecimalFormat("0.00").format(model.salesPrice/model.goodsDay.toInt()))
    }

    fun getDiscountedValue():String{
        // The saving is discountPrice parsed to Float minus salesPrice; "99" and 59.0 give 40.00,
        // and non-numeric text makes toFloat throw NumberFormatException.
        return context.getString(R.string.discount_price, DecimalFormat("0.00").format(model.discountPrice.toFloat() - model.salesPrice))
    }
}

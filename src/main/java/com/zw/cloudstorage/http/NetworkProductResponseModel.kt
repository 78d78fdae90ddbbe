/*
 * Describes one product as immutable values; salesPrice is a Float while discountPrice is kept as
 * text.
 */
package com.zw.cloudstorage.http

data class NetworkProductResponseModel(
    val createTime: String,
    val description: String,
    val discountPrice: String,
    val goodsDay: String,
    val name: String,
    val salesPrice: Float,
    val spuId: Int,
    val updateTime: String
)

/*
 * Carries one entry of the customer service list, with every field declared non-null.
 */
package com.elneren.shomecam.http

data class CustomerServiceResponseModel(
    val id: Int,
    val name: String,
    val url: String,
    val type: Int ,
    val contact: String,
    val icon: String,
    val description: String,
    val sort: Int
)

/*
 * Carries a cloud package query result; endTime and serverTime are Long values.
 */
package com.zw.cloudstorage.http

data class NetworkQueryCloudPackageModel(
    val buyType: Int,
    val cloudCycleDays: Int,
    val endTime: Long,
    val serverTime: Long
)

package com.elneren.shomecam.http

/**
 * A page shared to WeChat Moments, from /api/v1/moments/all.
 */
data class GetShareMomentsModel(
    val id: Int,
    val url: String?,
    val title: String?,
    val detail: String?,
    val imageUrl: String?
)

package com.elneren.shomecam.data.model

/**
 * Album tabs: screenshots, phone recordings and SD card downloads.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    DOWNLOAD
}

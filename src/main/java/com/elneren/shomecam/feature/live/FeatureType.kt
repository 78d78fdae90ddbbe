/*
 * Names the two playback sources, card and cloud, as enum constants.
 */
package com.elneren.shomecam.feature.live

enum class FeatureType {
    FEATURE_TYPE_CARD_PLAYBACK,
    FEATURE_TYPE_CLOUD_PLAYBACK
}

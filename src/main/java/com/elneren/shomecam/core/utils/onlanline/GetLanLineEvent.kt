/*
 * Carries one scan phase together with a numeric code and a readable message.
 */
package com.elneren.shomecam.core.utils.onlanline

data class GetLanLineEvent(
    val state: GetLANLineState,
    val code: Int,
    val message: String
)

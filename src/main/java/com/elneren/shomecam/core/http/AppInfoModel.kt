/*
 * Holds server addresses parsed from the app info file, with every field nullable for values the
 * file leaves out. The model can pick one usable address at random from five IP/port slots.
 */
package com.elneren.shomecam.core.http

import kotlin.random.Random

data class AppInfoModel(
    val IP1: String? = null,
    val Port1: Int? = null,
    val IP2: String? = null,
    val Port2: Int? = null,
    val IP3: String? = null,
    val Port3: Int? = null,
    val IP4: String? = null,
    val Port4: Int? = null,
    val IP5: String? = null,
    val Port5: Int? = null,
    val otaIP: String? = null,
    val otaPort: Int? = null,
    val cyToken: String? = null,
    val hcloud: String? = null,
    val scloud: String? = null,
    val cycloud: String? = null
) {
    /**
     * Example: IP1="a", Port1=80, IP2="b", Port2=null, others null gives only ("a", 80), so that
     * pair is returned.
     */
    fun getRandomIpPort(): Pair<String, Int>? {
        val options = listOf(
            IP1 to Port1,
            IP2 to Port2,
            IP3 to Port3,
            IP4 to Port4,
            IP5 to Port5
        )
        // Slots missing either the IP or the port are dropped before the random pick, so the !!
        // casts cannot fail. If no slot is complete, the result is null.
        return options
            .filter { it.first != null && it.second != null }
            .map { it.first!! to it.second!! }
            .randomOrNull(Random)
    }
}

/*
 * Holds up to five IP and port pairs plus an OTA address. getRandomIpPort picks one usable pair at
 * random.
 */
package com.elneren.shomecam.http

import kotlin.random.Random

data class AppInfoModel(
    val IP1:String? = null,
    val Port1:Int ? = null,
    val IP2:String ? = null,
    val Port2:Int ? = null,
    val IP3:String ? = null,
    val Port3:Int ? = null,
    val IP4:String ? = null,
    val Port4:Int ? = null,
    val IP5:String ? = null,
    val Port5:Int ? = null,
    val otaIP:String ? = null,
    val otaPort:Int ? = null
) {
    fun getRandomIpPort(): Pair<String, Int>? {
        val validPairs = mutableListOf<Pair<String, Int>>()

        for (pair in listOf(
            IP1 to Port1, IP2 to Port2, IP3 to Port3, IP4 to Port4, IP5 to Port5
        )) {
            val ip = pair.first
            val port = pair.second
            // A pair counts only if both halves are set; for example, IP2 set with Port2 null is
            // skipped.
            if (ip != null && port != null) {
                validPairs.add(ip to port)
            }
        }

        // Returns null when no pair is complete; otherwise each complete pair is equally likely.
        return if (validPairs.isEmpty()) null else validPairs[Random.nextInt(validPairs.size)]
    }
}

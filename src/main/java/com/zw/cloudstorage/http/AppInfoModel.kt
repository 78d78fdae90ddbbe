/*
 * Holds five server IP/port slots and a separate OTA address, and picks one complete server slot
 * at random.
 */
package com.zw.cloudstorage.http

class AppInfoModel {
    var IP1: String? = null
    var Port1: Int? = null

    var IP2: String? = null
    var Port2: Int? = null

    var IP3: String? = null
    var Port3: Int? = null

    var IP4: String? = null
    var Port4: Int? = null

    var IP5: String? = null
    var Port5: Int? = null

    var otaIP: String? = null
    var otaPort: Int? = null

    /**
     * Only slots where both the IP and the port are set count. For example, IP2 without Port2 is
     * dropped. Returns null when no slot is complete. The OTA fields never take part.
     */
    fun getRandomIpPort(): Pair<String, Int>? {
        val list = listOf(
            IP1 to Port1,
            IP2 to Port2,
            IP3 to Port3,
            IP4 to Port4,
            IP5 to Port5
        )
            .filter { it.first != null && it.second != null }
            .map { it.first!! to it.second!! }

        return list.randomOrNull()
    }
}

/*
 * Holds up to five server address/port pairs plus a separate OTA address and port.
 * `getRandomIpPort` returns one complete server pair chosen at random.
 */
package com.zw.pushcore.http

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
) {
    fun getRandomIpPort(): Pair<String, Int>? {
        val ipPortPairs = listOf(
            Pair(IP1, Port1),
            Pair(IP2, Port2),
            Pair(IP3, Port3),
            Pair(IP4, Port4),
            Pair(IP5, Port5)
        )
        // A pair counts only when both IP and port are non-null, so IP2 set with Port2 null is
        // dropped. The OTA pair is never considered.
        val validIpPortPairs = ipPortPairs.filter { it.first != null && it.second != null }.map { it.first!! to it.second!! }
        // Returns null when no pair is complete, instead of calling `random()` on an empty list,
        // which throws.
        return if (validIpPortPairs.isNotEmpty()) validIpPortPairs.random() else null
    }
}

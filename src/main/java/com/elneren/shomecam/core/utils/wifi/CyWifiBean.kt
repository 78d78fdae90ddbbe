/*
 * Holds one scanned network; equality and hash use only wifiName, so sets and distinct collapse
 * entries sharing an SSID, while compareTo orders by signal.
 */
package com.elneren.shomecam.core.utils.wifi

data class CyWifiBean(
    var wifiName: String = "",
    var level: Int = 0,
    var state: String? = null,
    var capabilities: String? = null,
    var bssid: String? = null,
    var frequency: Int = 0
) : Comparable<CyWifiBean> {

    /**
     * Sorts strongest first: for levels -40 and -70, -70 - (-40) = -30, so -40 comes first.
     */
    override fun compareTo(other: CyWifiBean): Int {
        return other.level - this.level
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val wifiBean = other as CyWifiBean
        return wifiName == wifiBean.wifiName
    }

    override fun hashCode(): Int {
        return this.wifiName.hashCode()
    }

    override fun toString(): String {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", level=" + level +
                ", state=" + state +
                ", capabilities=" + capabilities +
                ", bssid=" + bssid +
                ", frequency=" + frequency +
                '}'
    }
}

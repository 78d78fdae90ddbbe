/*
 * Holds region set by init; reading it earlier throws UninitializedPropertyAccessException.
 */
package com.zw.pushcore

object PushCoreConfig {

    lateinit var region: String
        private set

    fun init(region: String) {
        this.region = region
    }

}

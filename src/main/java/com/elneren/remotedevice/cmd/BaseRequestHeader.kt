/*
 * Serializes protocol, command and credentials to JSON with Gson, leaving HTML characters
 * unescaped.
 */
package com.elneren.remotedevice.cmd

import com.google.gson.GsonBuilder

open class BaseRequestHeader(val pro: String, val cmd: Int, val user: String, val pwd: String) {
    fun toJson(): String = GsonBuilder().disableHtmlEscaping().create().toJson(this)
}

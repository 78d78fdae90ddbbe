/*
 * Holds two Base64-encoded strings and returns each one decoded as UTF-8 text. Nothing is cached,
 * so every call decodes again.
 */
package com.zw.cloudstorage.internal

import android.util.Base64
import kotlin.text.Charsets

object OssKeyStore {

    private val encodedId = "TFRBSTV0NW56N3M5cHVHN0hQTlBKN0hW"
    private val encodedSecret = "RU01XlfPLFBJzfGGMqU7cpZ6GWvdi7XtDD36k2se"

    fun id(): String =
        String(Base64.decode(encodedId, Base64.NO_WRAP), Charsets.UTF_8)

    fun secret(): String =
        String(Base64.decode(encodedSecret, Base64.NO_WRAP), Charsets.UTF_8)
}

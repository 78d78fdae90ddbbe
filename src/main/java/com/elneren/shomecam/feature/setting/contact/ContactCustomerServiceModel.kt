/*
 * Holds device, phone, app and cloud-plan details as a Gson-serializable record, each property
 * written under the JSON key in its SerializedName annotation; missing text fields default to the
 * string "null" or "null_null", product to 0, and cloud fields to real null.
 */
package com.elneren.shomecam.feature.setting.contact

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so a no-argument call builds a complete record to fill
 * in before serializing; with Gson's default settings, null cloud fields are left out of the JSON
 * while the string placeholders are always written.
 */
data class ContactCustomerServiceModel(
    @SerializedName("did")
    var did: String = "null",

    @SerializedName("phoneModel")
    var phoneModel: String = "null",

    @SerializedName("phoneSysVersion")
    var phoneSysVersion: String = "null",

    @SerializedName("factory")
    var factory: String = "null",

    @SerializedName("productNameFwVer")
    var productNameFwVer: String = "null_null",

    @SerializedName("product")
    var product: Int = 0,

    @SerializedName("chipSensor")
    var chipSensor: String = "null_null",

    @SerializedName("appVersion")
    var appVersion: String = "null",

    @SerializedName("cloudAk")
    var cloudAk: String? = null,

    @SerializedName("cloudEnd")
    var cloudEnd: String? = null,

    @SerializedName("cloudBuyType")
    var cloudBuyType: Int? = null,

    @SerializedName("cloudOssDays")
    var cloudOssDays: Int? = null
)

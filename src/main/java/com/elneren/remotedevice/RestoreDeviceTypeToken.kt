/*
 * Gson type token that keeps the element type so `List<LocalSaveDevice>` can deserialize.
 */
package com.elneren.remotedevice

import com.google.gson.reflect.TypeToken

internal class RestoreDeviceTypeToken : TypeToken<List<LocalSaveDevice>>()

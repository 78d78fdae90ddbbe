/*
 * Turns JSON text into objects through one shared Gson instance without letting bad input throw.
 * Each fromJson overload ends in the Type-based one, which first checks that the text parses as
 * JSON at all and then binds it to the target type. On any failure it logs a shortened copy of the
 * input and returns the fallback from getDefaultObject. toJson and decodeUnicode call Gson
 * directly and pass its exceptions through.
 */
package com.elneren.shomecam.core.utils.json

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object TCGson {
    private val gson = Gson()
    private val jsonParser = JsonParser()

    inline fun <reified T> fromJson(json: String?): T {
        // The anonymous TypeToken subclass keeps the full reified type, generic arguments
        // included, so a List<Foo> target keeps its element type.
        val type = object : TypeToken<T>() {}.type
        return fromJson(json, type)
    }

    fun <T> fromJson(json: String?, typeOfT: Type): T {
        // Null or empty input counts as invalid, so it returns the fallback without reaching Gson.
        if (!isValidJson(json)) {
            logInvalidJson("Format Error", json)
            return getDefaultObject(typeOfT)
        }
        return try {
            gson.fromJson(json, typeOfT)
        } catch (e: JsonSyntaxException) {
            logInvalidJson("Type Mismatch", json)
            getDefaultObject(typeOfT)
        } catch (e: Exception) {
            logInvalidJson("Unexpected Error", json)
            getDefaultObject(typeOfT)
        }
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return fromJson(json, classOfT as Type)
    }

    fun decodeUnicode(encode: String): String {
        val newJsonstr = "\"$encode\""
        return gson.fromJson(newJsonstr, String::class.java)
    }

    fun toJson(obj: Any?): String {
        return gson.toJson(obj)
    }

    private fun isValidJson(json: String?): Boolean =
        !json.isNullOrEmpty() && try {
            jsonParser.parse(json)
            true
        } catch (e: JsonSyntaxException) {
            false
        }

    /**
     * A fallback instance is built only when typeOfT is a plain Class with an accessible no-arg
     * constructor. Parameterized types, and classes without such a constructor, give null cast to
     * T.
     */
    private fun <T> getDefaultObject(typeOfT: Type): T =
        try {
            // 尝试创建默认对象（支持无参构造函数）
            if (typeOfT is Class<*>)
                typeOfT.getDeclaredConstructor().newInstance() as T
            else null
        } catch (e: Exception) {
            null
        } as T

    private fun logInvalidJson(errorType: String, json: String?) {
        // An 80-character input logs its first 50 characters plus "...". Input of 50 characters or
        // fewer logs unchanged, and null logs as "null".
        val truncated = json?.takeIf { it.length > 50 }?.let { it.substring(0, 50) + "..." } ?: json
        Log.e("TCGson", "[$errorType] Invalid JSON: $truncated")
    }
}

/*
 * Keeps typed key/value settings in one private SharedPreferences file named "Preferences". Every
 * call looks that file up again through the application Context. Each write commits synchronously
 * and returns whether it succeeded. Each reader has an overload with a fixed fallback for missing
 * keys. The modifyPreferences overloads simply pick the matching put method from the static type
 * of the value.
 */
package com.elneren.shomecam.core.utils.localsave

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesUtils @Inject constructor(@ApplicationContext private val context: Context) {
    companion object {
        private const val PREFERENCE_NAME = "Preferences"
    }
    /**
     * 是否存在该属性值*/
    fun contains(key: String) = getPreferences().contains(key)

    /**
     * 写入String值*/
    fun putString(key: String, value: String): Boolean =
        getPreferences().edit().putString(key, value).commit()

    /**
     * 获取String值*/
    fun getString(key: String): String = getString(key, "")

    /**
     * The default passed in is non-null, so the elvis only turns the platform-typed result into a
     * non-null String.
     */
    fun getString(key: String, defaultValue: String) =
        getPreferences().getString(key, defaultValue) ?: defaultValue

    /**
     * 写入int值*/
    fun putInt(key: String, value: Int) =
        getPreferences().edit().putInt(key, value).commit()

    /**
     * 获取int值*/
    fun getInt(key: String): Int = getInt(key, -1)

    /**
     * Reading a key that was stored under another type, for example putString then getInt, throws
     * ClassCastException.
     */
    fun getInt(key: String, defaultValue: Int) =
        getPreferences().getInt(key, defaultValue)

    /**
     * 写入long值*/
    fun putLong(key: String, value: Long) =
        getPreferences().edit().putLong(key, value).commit()

    /**
     * 获取long值*/
    fun getLong(key: String): Long = getLong(key, 0xFFFFFFFFL)

    fun getLong(key: String, defaultValue: Long) =
        getPreferences().getLong(key, defaultValue)

    /**
     * 写入float值*/
    fun putFloat(key: String, value: Float) =
        getPreferences().edit().putFloat(key, value).commit()

    /**
     * 获取float值*/
    fun getFloat(key: String) = getFloat(key, -1f)

    fun getFloat(key: String, defaultValue: Float) =
        getPreferences().getFloat(key, defaultValue)

    /**
     * 写入boolean值*/
    fun putBoolean(key: String, value: Boolean) =
        getPreferences().edit().putBoolean(key, value).commit()

    /**
     * 获取boolean值*/
    fun getBoolean(key: String) = getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean) =
        getPreferences().getBoolean(key, defaultValue)

    /**
     * 清空sp*/
    fun clearPreferences() = getPreferences().edit().clear().commit()

    /**
     * 移除某个属性值*/
    fun removePreferences(key: String) =
        getPreferences().edit().remove(key).commit()

    /**
     * 获取保存数据的sp文件*/
    private fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * 修改sp指定属性值*/
    fun modifyPreferences(key: String, value: String) =
        putString(key, value)

    /**
     * The overload is chosen at compile time: modifyPreferences("k", 1) stores an Int and ("k",
     * 1L) stores a Long. A Double argument has no matching overload.
     */
    fun modifyPreferences(key: String, value: Int) = putInt(key, value)
    fun modifyPreferences(key: String, value: Float) = putFloat(key, value)
    fun modifyPreferences(key: String, value: Long) = putLong(key, value)
    fun modifyPreferences(key: String, value: Boolean) = putBoolean(key, value)
}

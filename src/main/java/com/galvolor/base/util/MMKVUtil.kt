/*
 * Key-value store backed by the private SharedPreferences file mmkv_default, which is opened
 * lazily on first use. Objects are stored as Gson JSON strings. Writes use apply, so they reach
 * disk asynchronously.
 */
package com.galvolor.base.util

import android.content.Context
import android.content.SharedPreferences
import com.galvolor.base.BaseApplication
import com.google.gson.Gson

/**
 * 键值存储, 对象以 json 保存
 */
object MMKVUtil {
    private val gson = Gson()

    private val sp: SharedPreferences by lazy {
        BaseApplication.context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getLong(key: String, defValue: Long = 0L): Long = sp.getLong(key, defValue)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getString(key: String, defValue: String? = null): String? = sp.getString(key, defValue)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    /**
     * A missing key, unparsable JSON, or JSON that parses to null all return defValue.
     */
    fun <T> getData(key: String, clazz: Class<T>, defValue: T?): T? {
        val json = sp.getString(key, null) ?: return defValue
        return try {
            gson.fromJson(json, clazz) ?: defValue
        } catch (e: Exception) {
            defValue
        }
    }

    /**
     * Null writes a null string, which SharedPreferences treats as removing the key.
     */
    fun putData(key: String, value: Any?) {
        sp.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }
}

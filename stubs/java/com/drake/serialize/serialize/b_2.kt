// Stand-in for com.drake.serialize's read and write (Serialize library, not served by any registry;
// kept under its renamed name b_2): a reads a stored value (or the default), b writes one (null removes it).
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV

object b_2 {
    fun <T> a(store: MMKV, type: Class<T>, key: String, default: T): T =
        if (store.contains(key)) type.cast(store.all[key]) else default

    fun b(store: MMKV, entry: Pair<String, Any?>) {
        val (key, value) = entry
        val editor = store.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

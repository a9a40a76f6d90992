// Stand-in for com.drake.serialize's store and its read and write (Serialize library, not served by
// any registry): Serialize.mmkv is the default store; deserialize reads a stored value (or the
// default), serialize writes one (null removes it).
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV

object Serialize {
    val mmkv: MMKV
        get() = MMKV.mmkvWithID("mmkv.default", 1, null, null)
}

fun <T> MMKV.deserialize(type: Class<T>, name: String, default: T): T =
    if (contains(name)) type.cast(all[name]) else default

fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    val editor = edit()
    for ((key, value) in params) {
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
    }
    editor.apply()
}

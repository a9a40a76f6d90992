// Stand-in for com.tencent.mmkv.MMKV (served, but only with Android-ABI native libraries that can't load
// on a desktop JVM): a key-value store handed on to Android's SharedPreferences. The store id names the
// preferences file; SharedPreferences keeps one process's values unencrypted, so mode and cryptKey
// have nothing to select, and rootPath is left to Android.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(prefs: SharedPreferences) : SharedPreferences by prefs {

    companion object {
        private lateinit var context: Context

        /** Called once by the app's start (MyApplication.onCreate), as MMKV needs. */
        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?, rootPath: String?): MMKV =
            MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
    }
}

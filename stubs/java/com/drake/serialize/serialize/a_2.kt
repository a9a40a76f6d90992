// Stand-in for com.drake.serialize's store settings (Serialize library, not served by any registry;
// kept under its renamed name a_2): b is the default store.
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV

object a_2 {
    val b: MMKV
        get() = MMKV.mmkvWithID("mmkv.default", 1, null, null)
}

// Stand-in for the maker's framework class com.welsalia.common.util.VipStatus (not served by any
// registry): whether free use is unlimited. It is not, unless a test's own call sets it.
package com.welsalia.common.util

object VipStatus {
    private var unlimited = false

    @JvmStatic
    fun isUnlimited(): Boolean = unlimited

    @JvmStatic
    fun setUnlimited(value: Boolean) {
        unlimited = value
    }
}

// Stand-in for the maker's ad-option reader com.welsalia.common.util.AdOptionUtil (not served by any
// registry): options come from the plain map below (all ads off); only a test's own call changes it.
package com.welsalia.common.util

object AdOptionUtil {
    private val options = mutableMapOf("splash_ad" to 0, "bg_splash_ad" to 0)

    @JvmStatic
    fun isOpen(key: String) = getIntValue(key) != 0

    @JvmStatic
    fun getIntValue(key: String) = options[key] ?: 0

    @JvmStatic
    fun setOption(key: String, value: Int) { options[key] = value }
}

// Stand-in for the maker's framework class com.welsalia.common.CommonHelper (not served by any
// registry): the VIP check, as RightsChecker gives it.
package com.welsalia.common

import android.content.Context

object CommonHelper {
    @JvmStatic
    fun isVip(context: Context): Boolean = RightsChecker.checkVipStatus(context)
}

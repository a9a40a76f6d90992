// Stand-in for the maker's framework class com.welsalia.common.RightsChecker (not served by any
// registry): VIP comes from the signed-in user's mStatus (nobody is signed in), free use from VipStatus.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.VipStatus
import session.UserSession

object RightsChecker {
    @JvmStatic
    fun checkVipStatus(context: Context): Boolean = UserSession.user?.mStatus == true

    @JvmStatic
    fun checkFreeStatus(context: Context): Boolean = VipStatus.isUnlimited()
}

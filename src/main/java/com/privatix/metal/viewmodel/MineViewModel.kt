/*
 * Derives login and VIP flags from the inherited userLiveData through map, treating a null user as
 * logged out and non-VIP.
 */
package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {


    /**
     * 登录状态LiveData
     */
    val isLoggedInLive = userLiveData.map { it != null }
    /**
     * 是否为会员
     */
    val isVipLive = userLiveData.map { it?.mStatus ?: false }

    /**
     * Computed once, on first access, then reused.
     */
    val firstLazy = lazy {
        com.welsalia.common.util.CommonUtils.mineFirstEntry()
    }

    val secondLazy = lazy {
        com.welsalia.common.util.CommonUtils.mineSecondEntry()
    }

}

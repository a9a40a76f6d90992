/*
 * Callback taking a possibly null User that refreshes the shared AppViewModel with recomputed
 * rights flags and the user.
 */
package com.privatix.metal.viewmodel

import com.welsalia.common.RightsChecker
import com.welsalia.common.data.bean.User

class AppUserUpdateListener(private val model: AppViewModel) : Function1<User?, kotlin.Unit> {

    override fun invoke(user: User?) {
        model.vipStatusLive.value = RightsChecker.checkVipStatus(model.appContext)
        model.freeStatusLive.value = RightsChecker.checkFreeStatus(model.appContext)
        // The flags are set first, so observers of userLive already see fresh rights values.
        model.userLive.value = user
    }
}

package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.privatix.metal.app.MyApplication

/**
 * Exposes the app-wide userLive as vipUserLive through an identity map, which follows it while
 * observed.
 */
class VipViewModel(
    app: Application
) : AhzyVipViewModel(app) {


    val vipUserLive = MyApplication.instance.appViewModel.userLive.map { it }

}

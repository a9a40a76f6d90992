/*
 * Holds LiveData shared through one AppViewModel: VIP and free-rights flags and the current user,
 * which AppUserUpdateListener fills, plus a mineLive flag.
 */
package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {

    /**
     *  权益广播
     */
    val vipStatusLive = MutableLiveData<Boolean>()
    val freeStatusLive = MutableLiveData<Boolean>()
    val userLive = MutableLiveData<User>()
    val mineLive = MutableLiveData<Boolean>()


}

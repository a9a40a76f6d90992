// Stand-in for the maker's framework class com.welsalia.common.module.mine.AhzyMineViewModel (not
// served by any registry): the 我的 page's model; userLiveData follows the sign-in session.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import session.UserSession

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val userLiveData = MutableLiveData<User?>(UserSession.user)
    private val userListener: (User?) -> Unit = { userLiveData.value = it }

    init {
        UserSession.addUserUpdateListener(userListener)
    }

    override fun onCleared() {
        UserSession.removeUserUpdateListener(userListener)
        super.onCleared()
    }
}

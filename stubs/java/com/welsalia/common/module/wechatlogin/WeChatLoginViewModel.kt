// Stand-in for the maker's framework class com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
// (not served by any registry): WeChat sign-in. WeChat is not to be had here, so it signs nobody in;
// loginResult tells whether a user is signed in (only a test's own UserSession.signIn does it).
package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import logging.Logger
import session.UserSession

class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {
    val loginResult = MutableLiveData<Boolean>()

    fun wechatLogin() {
        Logger.log("wechat sign-in asked")
        loginResult.value = UserSession.user != null
    }
}

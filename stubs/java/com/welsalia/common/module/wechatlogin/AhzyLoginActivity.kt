// Stand-in for the maker's framework sign-in entry com.welsalia.common.module.wechatlogin.AhzyLoginActivity
// (not served by any registry): starts the app's sign-in screen for a result and hands the sign-in
// state to the caller. Here the screen itself is the app's LoginActivity, named by class name.
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import session.UserSession

class AhzyLoginActivity private constructor() {

    /** Holds a sign-in launcher in [registry] for as long as [owner] lives. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry, owner: LifecycleOwner) :
        DefaultLifecycleObserver {
        private var callback: ((Boolean) -> Unit)? = null
        private val launcher = registry.register(
            "AhzyLogin#${System.identityHashCode(this)}",
            ActivityResultContracts.StartActivityForResult()
        ) {
            val done = callback
            callback = null
            done?.invoke(UserSession.user != null)
        }

        init {
            owner.lifecycle.addObserver(this)
        }

        fun launch(intent: Intent, callback: (Boolean) -> Unit) {
            this.callback = callback
            launcher.launch(intent)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            launcher.unregister()
        }
    }

    companion object {
        private const val LOGIN_ACTIVITY = "com.privatix.metal.ui.activity.LoginActivity"

        /** A signed-in user goes on at once; otherwise the sign-in screen opens. */
        @JvmStatic
        fun startLogin(launcher: LoginResultLauncherLifecycleObserver, context: Context, callback: (Boolean) -> Unit) {
            if (UserSession.user != null) {
                callback(true)
                return
            }
            launcher.launch(Intent().setClassName(context, LOGIN_ACTIVITY), callback)
        }
    }
}

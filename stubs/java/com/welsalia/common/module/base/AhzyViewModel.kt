// Stand-in for the maker's framework class com.welsalia.common.module.base.AhzyViewModel (not served
// by any registry): the app's view-model base with its context and a start-up-finished flag.
package com.welsalia.common.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app) {
    val appContext: Application = app
    val loadFinished = MutableLiveData<Boolean>()
}

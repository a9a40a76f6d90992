package com.privatix.metal.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * 整个项目基类ViewModel
 */
abstract class BaseViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Each subclass must implement this, even when it has nothing to set up.
     */
    abstract fun init()
}

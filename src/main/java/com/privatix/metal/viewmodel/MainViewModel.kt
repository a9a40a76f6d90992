/*
 * BaseViewModel subclass whose init does nothing and which holds no state.
 */
package com.privatix.metal.viewmodel

import android.app.Application

class MainViewModel(app: Application) : BaseViewModel(app)
{
    override fun init() {

    }
}

/*
 * Compass state, where directionText begins as north at zero and can be observed.
 */
package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class CompassViewModel(app: Application) : BaseViewModel(app)
{
    override fun init() {

    }


    val directionText = MutableLiveData("北0")
}

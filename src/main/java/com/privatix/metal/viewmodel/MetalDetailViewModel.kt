/*
 * Holds a Metal in metalLive, which stays empty until a caller sets a value.
 */
package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.privatix.metal.model.Metal

class MetalDetailViewModel(app: Application) : BaseViewModel(app)
{
    override fun init() {

    }


    val metalLive = MutableLiveData<Metal>()
}

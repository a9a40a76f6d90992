package com.privatix.metal.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.drake.serialize.serialize.delegate.SerializeLiveDataDelegate

class HomeViewModel(app: Application) : BaseViewModel(app)
{
    override fun init() {

    }

    /**
     *  剩余免费次数
     */
    val leftFreeTime: MutableLiveData<Int> by SerializeLiveDataDelegate<Int>(3) {
        return@SerializeLiveDataDelegate null
    }


    /**
     * 手电筒开关
     */
    val flashlightStatus = MutableLiveData(false)

    /**
     * 屏幕常亮开关
     */
    val screenOnEnabledLive = MutableLiveData(true)

    /**
     * 震动开关
     */
    val vibrateEnabledLive = MutableLiveData(true)

    /**
     * Whether a detection is running; it starts off like flashlightStatus, while keep-screen-on
     * and vibration start on.
     */
    val isDetecting = MutableLiveData(false)

}

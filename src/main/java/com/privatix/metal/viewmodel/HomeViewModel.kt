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
     * 自动播放开关
     */
    val autoPlayLive = MutableLiveData(false)

    /**
     * 声音开关
     */
    val soundEnabledLive = MutableLiveData(true)

    /**
     * 震动开关
     */
    val vibrateEnabledLive = MutableLiveData(true)

    /**
     * Notification switch; it starts off like autoPlayLive, while sound and vibration start on.
     */
    val notifyEnabledLive = MutableLiveData(false)

}

package com.privatix.metal.util

import android.app.Activity
import android.widget.Toast

/** Invoked when no rear camera has a flash: tells the user. */
class NoFlashlightCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "该设备没有可用的手电筒", Toast.LENGTH_SHORT).show()
    }
}

package com.privatix.metal.util

import android.hardware.camera2.CameraManager
import kotlin.jvm.internal.Ref

/** Invoked with a camera id: sets its torch to [checked] and marks [torchChanged]. */
class FlashlightCallback(
    private val cameraManager: CameraManager,
    private val checked: Boolean,
    private val torchChanged: Ref.BooleanRef
) : (String) -> Unit {
    override fun invoke(cameraId: String) {
        cameraManager.setTorchMode(cameraId, checked)
        torchChanged.element = true
    }
}

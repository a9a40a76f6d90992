package com.privatix.metal.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Turns each magnetic-field reading into its strength (µT) and whether it counts as metal.
 */
class MetalDetector : SensorEventListener {

    var onSensorListener: ((isDetected: Boolean, velocity: Int) -> Unit)? = null

    lateinit var sensorManager: SensorManager

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val strength = sqrt(x * x + y * y + z * z)
        onSensorListener?.invoke(strength > METAL_THRESHOLD, strength.toInt())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        /** µT; the Earth's own field is about 25 to 65 µT, so more than this means metal nearby. */
        const val METAL_THRESHOLD = 80f
    }
}

package com.privatix.metal.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

object SensorUtils {

    /**
     * Registers [onEvent] for the device's default sensor of [sensorType], at the UI rate. Nothing
     * is registered, and null returned, when the device has no such sensor.
     */
    fun registerSensor(context: Context, sensorType: Int, onEvent: (SensorEvent) -> Unit): SensorEventListener? {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return null
        return object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onEvent(event)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }.also { sensorManager.registerListener(it, sensor, SensorManager.SENSOR_DELAY_UI) }
    }
}

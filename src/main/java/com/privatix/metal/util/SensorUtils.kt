package com.privatix.metal.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

object SensorUtils {

    /**
     * Registers [onEvent] for the device's default sensor of [sensorType], at the UI rate. Nothing
     * is registered when the device has no such sensor.
     */
    fun registerSensor(context: Context, sensorType: Int, onEvent: (SensorEvent) -> Unit) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return
        sensorManager.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onEvent(event)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }, sensor, SensorManager.SENSOR_DELAY_UI)
    }
}

/*
 * Turns accelerometer and magnetic-field readings into a compass heading while the page is in the
 * foreground. Each resume builds one callback that both sensors share; it publishes a direction
 * label to the view model and rotates the compass view. Every listener collected on resume is
 * unregistered and dropped on pause.
 */
package com.privatix.metal.ui.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.welsalia.base.arch.BaseViewModel
import com.privatix.metal.databinding.FragmentCompassBinding
import com.privatix.metal.ui.base.BaseFragment
import com.privatix.metal.util.SensorUtils
import com.privatix.metal.viewmodel.CompassViewModel
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompassFragment : BaseFragment() {

    private val viewModel: CompassViewModel by viewModel()

    /** Registered on resume, unregistered on pause. */
    private val sensorListeners = mutableListOf<SensorEventListener>()

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // Both arrays live only for this resume and are captured by the callback, so each event
        // combines the newest value from one sensor with the last stored value from the other.
        var accelerometerValues = FloatArray(3)
        var magneticValues = FloatArray(3)
        // The azimuth is truncated to whole degrees, labelled by quadrant and shown in the range 0
        // to 359. For example, -45 gives the northwest label with 315, and the compass view turns
        // by +45 about its center.
        val call: (event: SensorEvent) -> Unit = { event ->
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    // clone stores a copy instead of keeping a reference to the event's own array.
                    accelerometerValues = event.values.clone()
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    magneticValues = event.values.clone()
                }
            }
            val r = FloatArray(9)
            // 计算方向
            val values = FloatArray(3)
            SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticValues)
            SensorManager.getOrientation(r, values)

            val log = "sensor "
                .plus("x:").plus(Math.toDegrees(values[0].toDouble()))
                .plus(" y:").plus(Math.toDegrees(values[1].toDouble()))
                .plus(" z:").plus(Math.toDegrees(values[2].toDouble()))

            Logger.log(log)

            val degrees = Math.toDegrees(values[0].toDouble()).toInt()
            val value = when (degrees) {
                in -180..-90 -> "西南"
                in -90..0 -> "西北"
                in 0..90 -> "东北"
                in 90..180 -> "东南"
                else -> "北"
            }
            viewModel.directionText.value = "$value${if(degrees<0) degrees.plus(360) else degrees}"
            val compass = (binding as FragmentCompassBinding).compass
            compass.pivotX = compass.width / 2f
            compass.pivotY = compass.height / 2f
            compass.rotation = -degrees.toFloat()
        }

        // listOfNotNull drops any null result from registerSensor, so only the listeners actually
        // returned are kept for unregistering.
        sensorListeners += listOfNotNull(
            SensorUtils.registerSensor(requireContext(), Sensor.TYPE_ACCELEROMETER, call),
            SensorUtils.registerSensor(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, call)
        )
    }

    override fun onPause() {
        super.onPause()
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorListeners.forEach { sensorManager.unregisterListener(it) }
        // Clearing the list stops the next resume from accumulating stale listeners.
        sensorListeners.clear()
    }

    override fun bindViewModel() {
        (binding as FragmentCompassBinding).onClickListener = this
        (binding as FragmentCompassBinding).viewModel = viewModel
    }

}

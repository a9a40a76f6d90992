/*
 * Runs the metal-detection page. Starting detection shows an interstitial ad, marks detection as
 * active and attaches a lazily created detector to the magnetic-field sensor. The detector's
 * callback switches the status text and color, vibrates briefly when vibration is enabled, and
 * sends in-range velocities to the dial and line chart. Pause and resume detach and reattach the
 * detector, and the view model's screen-on value drives the window's keep-screen-on flag.
 */
package com.privatix.metal.ui.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Vibrator
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.SerializeSettings
import com.privatix.metal.R
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.databinding.FragmentHomeBinding
import com.privatix.metal.model.LineCharts
import com.privatix.metal.ui.base.BaseFragment
import com.privatix.metal.ui.view.DashboardView
import com.privatix.metal.util.MetalDetector
import com.privatix.metal.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment() {
    private val viewModel: HomeViewModel by viewModel()

    private val lineCharts = LineCharts()

    /**
     * Kept as a Lazy so pause and resume can call isInitialized and avoid creating a detector
     * before startDetection runs.
     */
    val metalDetectorLazy = lazy { MetalDetector() }
    private val metalDetector by metalDetectorLazy

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
        // Keep-screen-on follows the value: added when true, cleared when false.
        viewModel.screenOnEnabledLive.observe(this) {
            if (it) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        lineCharts.initView((binding as FragmentHomeBinding).chart)
    }

    override fun initListener() {

    }

    fun startDetection() {
        SerializeSettings.showInterAd(this, AdConstants.AdOption.interAdStartDetection)
        viewModel.isDetecting.value = true

        metalDetector.apply {
            // The callback is replaced on every call, so only the latest one receives readings.
            onSensorListener = { isDetected, velocity ->
                with(binding as FragmentHomeBinding) {
                    if (isDetected) {
                        tvMetal.text = "探测到金属！"
                        tvMetal.setTextColor(requireActivity().resources.getColor(R.color.red))

                        // A null setting counts as off. Each detecting reading vibrates for 100
                        // ms.
                        if (viewModel.vibrateEnabledLive.value == true) {
                            val vibrateService = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrateService.vibrate(100)
                        }
                    } else {
                        tvMetal.text = "未探测到金属"
                        tvMetal.setTextColor(requireActivity().resources.getColor(R.color.white))
                    }

                    // Both bounds are strict: a velocity of 0, or exactly DashboardView.MAX,
                    // leaves the dial and chart unchanged, while the text, color and vibration
                    // still update.
                    if (velocity > MIN_VELOCITY && velocity < DashboardView.MAX) {
                        dvView.setVelocity(velocity)
                        lineCharts.makeCharts(chart, velocity)
                    }
                }
            }

            // The sensor manager is stored on the detector so onResume and onPause can reuse it to
            // register and unregister.
            sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager.registerListener(
                metalDetector,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * A running detection stops listening while the page is paused and listens again on resume.
     */
    override fun onResume() {
        super.onResume()
        // The detector is reattached only when detection was started and the detector exists. The
        // view model flag and the lazy detector are tracked separately, so one check alone is not
        // enough.
        if (viewModel.isDetecting.value == true && metalDetectorLazy.isInitialized()) {
            metalDetector.sensorManager.registerListener(
                metalDetector,
                metalDetector.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (metalDetectorLazy.isInitialized()) metalDetector.sensorManager.unregisterListener(metalDetector)
    }

    override fun bindViewModel() {
        (binding as FragmentHomeBinding).viewModel = viewModel
        (binding as FragmentHomeBinding).onClickListener = this
    }

    companion object {
        /**
         * Exclusive lower bound on the velocities sent to the dial and chart.
         */
        const val MIN_VELOCITY = 0
    }
}

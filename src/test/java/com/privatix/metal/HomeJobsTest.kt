/*
 * Drives MainActivity's home tab under Robolectric. Tests find views by text or content
 * description across every window, click them, and feed fake magnetometer readings. They then
 * check detection, the free-use count, the torch and the settings popup. A fake magnetic sensor is
 * added after the activity starts, and the main looper advances after each action so popups and
 * posted work settle.
 */
package com.privatix.metal

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.databinding.FragmentHomeBinding
import com.privatix.metal.ui.activity.MainActivity
import com.privatix.metal.ui.fragment.HomeFragment
import com.privatix.metal.viewmodel.HomeViewModel
import com.welsalia.common.module.PageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var screen: ActivityController<MainActivity>
    private val main get() = screen.get()
    /**
     * Kept as one instance so feed sends readings to the same sensor the detector listens on.
     */
    private val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    /** Popups show after their enter animation. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The main screen, on its home tab. */
    private fun home(): HomeFragment {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Added after setup but before any detection starts, so pressing the start button can
        // register on it.
        shadowOf(sensors()).addSensor(magnetic)
        idle()
        // FragmentStateAdapter tags each page's fragment with "f" plus its item id, so f0 is the
        // first page, the home tab.
        return main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    private fun sensors() = main.getSystemService(SensorManager::class.java)
    /**
     * The shadow's milliseconds holds the last requested vibration length, and the test reads 0
     * when vibration is off.
     */
    private fun vibrated() = shadowOf(main.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds
    private val HomeFragment.b get() = requireBinding() as FragmentHomeBinding
    private val HomeFragment.detecting get() = (requireViewModel() as HomeViewModel).isDetecting.value

    /**
     * Flattens a view tree depth-first with the root first, so view can search every descendant of
     * every window root.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view, in any window, with this text or description. */
    private fun view(text: String): View = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.flatMap { all(g.getRootView(it)) } }
        .single { it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription == text) }

    /**
     * Idles after each click so dialogs finish their enter animation before the next lookup.
     */
    private fun click(text: String) { view(text).performClick(); idle() }

    /**
     * Delivers one reading to every listener on the fake sensor. The timestamp is fixed because
     * the detector reads only the values.
     */
    private fun feed(vararg values: Float) {
        shadowOf(sensors()).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(values).setTimestamp(1).build(), magnetic)
        idle()
    }

    /**
     * Compares the resource each drawable was made from, which tells the on and off icons apart.
     */
    private fun icon(text: String) = shadowOf((view(text) as ImageView).drawable).createdFromResId

    @Test
    fun detectionFollowsReadingsAndStopResets() {
        val home = home()
        click("开始探测")
        val detector = home.metalDetectorLazy.value
        assertTrue(shadowOf(sensors()).hasListener(detector, magnetic))
        assertEquals(true, home.detecting)

        // sqrt(30²+40²+120²) = sqrt(900+1600+14400) = sqrt(16900) = 130 µT, above the 80 µT
        // threshold.
        feed(30f, 40f, 120f) // 130 µT
        assertEquals("探测到金属！", home.b.tvMetal.text.toString())
        assertEquals(main.getColor(R.color.red), home.b.tvMetal.currentTextColor)
        assertEquals(130, home.b.dvView.velocity)
        assertEquals(100L, vibrated())

        // sqrt(400+0+2025) = sqrt(2425) ≈ 49.2, truncated to 49 and below the threshold.
        feed(20f, 0f, -45f) // 49 µT: the Earth's own field
        assertEquals("未探测到金属", home.b.tvMetal.text.toString())
        assertEquals(main.getColor(R.color.white), home.b.tvMetal.currentTextColor)

        screen.pause() // the sensor rests while the screen is away, and listens again on return
        assertFalse(shadowOf(sensors()).hasListener(detector))
        screen.resume()
        assertTrue(shadowOf(sensors()).hasListener(detector, magnetic))

        // Stopping must unregister the detector, return the dial to 0, and show the start label
        // again.
        click("停止探测")
        assertFalse(shadowOf(sensors()).hasListener(detector))
        assertEquals(0, home.b.dvView.velocity)
        assertEquals(false, home.detecting)
        view("开始探测")
    }

    @Test
    fun threeFreeUsesThenUnlockDialogAndCountKept() {
        val home = home()
        // Each start-stop pair uses one of three free runs, leaving 2, then 1, then 0.
        for (left in 2 downTo 0) {
            click("开始探测")
            click("停止探测")
            view("剩余免费次数:${left}次")
        }
        click("开始探测") // the fourth: no detection, the unlock dialog
        assertEquals(false, home.detecting)
        click("看广告解锁一次探测")
        // Checks that the request carried the switchDetectionVip option.
        assertTrue(ShadowLog.getLogs().any { it.msg == "reward ad asked: ${AdConstants.AdOption.switchDetectionVip}" })
        assertEquals(false, home.detecting) // the reward never comes
        // Asking for the ad alone must leave no sensor listener registered.
        assertTrue(shadowOf(sensors()).listeners.isEmpty())

        click("开始探测")
        click("开通VIP")
        // The VIP choice starts PageActivity, the host that opens VipFragment.
        assertEquals(PageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        screen.pause().stop().destroy()
        home() // a new start keeps the count
        view("剩余免费次数:0次")
    }

    @Test
    fun torchTurnsOnAndOffOrTellsThereIsNone() {
        // With no camera registered, the torch button must show the toast and keep the off icon.
        home()
        click("手电筒")
        assertEquals("该设备没有可用的手电筒", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_flashlight_off, icon("手电筒"))

        // A rear-facing camera with a flash, the kind the torch looks for. Its id "0" is the one
        // the torch mode is read from.
        val rear = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(rear).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(rear).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        val cameras = main.getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", rear)
        click("手电筒")
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.ic_flashlight_on, icon("手电筒"))
        click("手电筒")
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.ic_flashlight_off, icon("手电筒"))
    }

    @Test
    fun settingsPopupSwitchesKeepScreenOnAndVibration() {
        val home = home()
        // Reads FLAG_KEEP_SCREEN_ON from the activity window, which the app sets at start.
        fun screenOn() = main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        fun row(name: String) = view(name).parent as ViewGroup
        // Each settings row's second child is its switch icon.
        fun switchIcon(name: String) = shadowOf((row(name).getChildAt(1) as ImageView).drawable).createdFromResId
        assertTrue(screenOn())
        click("设置")
        assertEquals(R.drawable.ic_switch_on, switchIcon("屏幕常亮"))

        row("屏幕常亮").performClick(); idle()
        assertFalse(screenOn())
        assertEquals(R.drawable.ic_switch_off, switchIcon("屏幕常亮"))
        row("屏幕常亮").performClick(); idle()
        assertTrue(screenOn())

        // With vibration off, detection still reports metal but the vibrator reads 0 ms.
        row("震动").performClick(); idle()
        assertEquals(R.drawable.ic_switch_off, switchIcon("震动"))
        click("开始探测")
        // A reading of 150 µT, above the threshold.
        feed(0f, 0f, 150f)
        assertEquals("探测到金属！", home.b.tvMetal.text.toString())
        assertEquals(0L, vibrated())
    }
}

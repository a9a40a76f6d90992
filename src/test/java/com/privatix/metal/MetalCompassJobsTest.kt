/*
 * Robolectric tests that drive the main screen's metal and compass tabs with real clicks and fake
 * sensor events. mainScreenOnTab builds MainActivity and taps one tab's view. texts gathers every
 * TextView string under a view, and idle advances the main looper one second so that posted work
 * runs. The metal test follows a list row to its detail activity and back. The compass test feeds
 * accelerometer and magnetic readings, then checks the heading label, the dial rotation, and the
 * listener count after leaving and returning to the tab.
 */
package com.privatix.metal

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.ui.activity.MainActivity
import com.privatix.metal.ui.activity.MetalDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MetalCompassJobsTest {

    /**
     * idleFor with one second also runs tasks posted with delays of up to a second, not only those
     * already due; longer delays would still be pending afterwards.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Starts the main screen and picks a tab the way a tap on the tab bar does. */
    private fun mainScreenOnTab(position: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab bar's first child holds one view per tab, so position counts tabs from zero: 1
        // is the metal tab and 2 the compass tab in the tests below.
        val tabs = (main.findViewById<ViewGroup>(R.id.ctl_tab)).getChildAt(0) as ViewGroup
        tabs.getChildAt(position).performClick()
        idle()
        return main
    }

    /**
     * Walks the tree depth first, so strings keep on-screen child order; views that are neither
     * TextView nor ViewGroup, such as ImageView, add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun metalTabListsTheMetalsAndATapOpensItsDetail() {
        val main = mainScreenOnTab(1)
        val list = main.findViewById<RecyclerView>(R.id.rv_metal)
        assertEquals(8, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row's item view is itself the TextView, so the cast fails if the row layout ever
        // wraps the name in another view.
        assertEquals("铜", (row as TextView).text.toString())

        row.performClick()
        // nextStartedActivity removes the recorded intent from the shadow, and that same intent is
        // handed to the detail activity build below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MetalDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(MetalDetailActivity::class.java, intent).setup().get()
        idle()
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "铜" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("铜的元素符号为Cu") })
        // The ad request is seen only through the log line it writes, matched by the metal detail
        // interstitial option constant.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("interstitial asked: ${AdConstants.AdOption.interAdMetalDetail}") })

        detail.findViewById<View>(R.id.fl_back).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun compassTabShowsTheDirectionAndTurnsTheDialBack() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetic)
        val main = mainScreenOnTab(2)
        val dial = main.findViewById<ImageView>(R.id.compass)
        // The heading label is taken as child 1 of the dial's parent, so reordering that layout
        // breaks this lookup.
        val label = (dial.parent as ViewGroup).getChildAt(1) as TextView
        // Every event carries the fixed timestamp 1 and is followed by idle, so UI updates posted
        // by the listener run before the asserts.
        fun feed(sensor: Sensor, vararg values: Float) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build(), sensor)
            idle()
        }

        // Lying flat: the azimuth is atan2(-mx, my).
        feed(accelerometer, 0f, 0f, 9.81f)
        // atan2(10, 17) is about 30.47 degrees; the label shows 30 and the dial turns to -30, so
        // the fraction is dropped before both uses.
        feed(magnetic, -10f, 17f, -40f) // 30.5 degrees
        assertEquals("东北30", label.text.toString())
        assertEquals(-30f, dial.rotation, 0f)

        // atan2(-17, -10) is about -120.47 degrees. Truncated to -120 and then raised by 360, it
        // gives 240. Adding 360 first would give 239.53 and truncate to 239. The dial keeps the
        // unwrapped value negated, 120.
        feed(magnetic, 17f, -10f, -40f) // -120.5 degrees: shown plus 360
        assertEquals("西南240", label.text.toString())
        assertEquals(120f, dial.rotation, 0f)

        // Leaving the tab unregisters both sensors; coming back registers them once again.
        val tabs = (main.findViewById<ViewGroup>(R.id.ctl_tab)).getChildAt(0) as ViewGroup
        tabs.getChildAt(0).performClick(); idle()
        // An empty listener list shows that both sensor registrations were removed when the
        // compass page left the screen.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
        tabs.getChildAt(2).performClick(); idle()
        // Exactly two listeners after the return means one registration per sensor, with none left
        // over from the first visit.
        assertEquals(2, shadowOf(sensorManager).listeners.size)
    }
}

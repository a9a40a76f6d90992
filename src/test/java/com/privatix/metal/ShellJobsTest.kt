/*
 * Robolectric tests for app start, tab switching with its ads, and two dialogs. launch starts
 * whatever activity the manifest names as launcher, advances the main looper ten seconds in
 * one-second steps, and returns the class it went on to. asked counts log lines containing a text,
 * which is how ad requests are observed. The splash ad option outlives a test, so the test that
 * turns it on turns it off in finally. The dialog tests build BaseDialog subclasses on a bare
 * FragmentActivity.
 */
package com.privatix.metal

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import android.widget.SeekBar
import com.flyco.tablayout.CommonTabLayout
import com.privatix.metal.constant.AdConstants
import com.privatix.metal.ui.activity.LeadActivity
import com.privatix.metal.ui.activity.MainActivity
import com.privatix.metal.ui.base.BaseDialog
import com.privatix.metal.ui.dialog.LoadingDialog
import com.privatix.metal.ui.dialog.MessageDialog
import com.privatix.metal.ui.fragment.CompassFragment
import com.welsalia.common.util.AdOptionUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * With the default 0, only tasks already due run; a positive ms also runs tasks posted with
     * delays up to that long.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun asked(what: String) = ShadowLog.getLogs().count { it.msg.contains(what) }

    /** Starts the manifest's launcher activity and returns the activity it goes on to. */
    private fun launch(): String {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher class is resolved by name from the manifest's launch intent rather than
        // named in the test.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(cls, intent).setup().get()
        // Ten one-second steps give the splash up to ten seconds of delayed work; by then its
        // progress bar must read 100 and the splash must be finishing.
        repeat(10) { idle(1000) }
        assertTrue(splash.isFinishing)
        assertEquals(100, splash.findViewById<SeekBar>(R.id.sb).progress)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun startGoesFromSplashToMainOnceLoaded() {
        // The first launch shows the guide first; either way the splash goes on.
        assertTrue(launch() in listOf(MainActivity::class.java.name, LeadActivity::class.java.name))
        // With the splash ad option not turned on, no splash ad is asked for.
        assertEquals(0, asked("splash ad asked"))
    }

    @Test
    fun splashAdsOnAskAtMostTwoThenGoOn() {
        // Setting the option to 1 makes the launch below ask for splash ads.
        AdOptionUtil.setOption("splash_ad", 1)
        try {
            assertTrue(launch() in listOf(MainActivity::class.java.name, LeadActivity::class.java.name))
            assertEquals(2, asked("splash ad asked")) // the first and the one follow-up
        } finally {
            AdOptionUtil.setOption("splash_ad", 0) // the options outlive the test
        }
    }

    @Test
    fun tabPressShowsItsPageAndAsksInterstitialOnFirstVisit() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Opening the main screen asks for the home interstitial exactly once.
        assertEquals(1, asked("interstitial asked: ${AdConstants.AdOption.interAdHome}"))
        // The tab layout's first child holds one view per tab, in tab order.
        val tabs = (main.findViewById<CommonTabLayout>(R.id.ctl_tab).getChildAt(0) as ViewGroup)
        fun press(i: Int) { tabs.getChildAt(i).performClick(); idle() }
        val tabAd = "interstitial asked: ${AdConstants.AdOption.interAdTab}"

        press(2)
        // Pages are found by tag, f2 for the third tab; the home page under f0 stops being resumed
        // once another tab shows.
        val page = main.supportFragmentManager.findFragmentByTag("f2")
        assertTrue(page is CompassFragment && page.isResumed)
        assertFalse(main.supportFragmentManager.findFragmentByTag("f0")!!.isResumed)
        assertEquals(1, asked(tabAd))
        press(1)
        press(2) // visited: no second ad
        // The first visit to tab 1 asks once more, while the return to tab 2 asks nothing, giving
        // 2: one ad per tab's first visit, not per press.
        assertEquals(2, asked(tabAd))
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun loadingDialogSpinsUntilDismissedAndOnlyCentres() {
        val act = activity()
        val refused = BaseDialog.of(act, LoadingDialog::class.java)
        // LoadingDialog accepts only centre gravity: BOTTOM throws IllegalArgumentException and
        // leaves the dialog hidden.
        assertThrows(IllegalArgumentException::class.java) { refused.show(Gravity.BOTTOM) }
        assertFalse(refused.isShowing)

        val loading = BaseDialog.of(act, LoadingDialog::class.java).show(Gravity.CENTER)
        // The spin animator is already running when show returns.
        assertTrue(loading.animator.isRunning)
        idle()
        assertTrue(loading.isShowing)
        // Robolectric cuts endless repeats short: restart the spin to see the dismissal end it.
        loading.animator.start()
        // dismiss(false) stops the animator at once, but the dialog stops showing only after the
        // looper runs, so the close itself is posted.
        loading.dismiss(false)
        assertFalse(loading.animator.isStarted)
        idle()
        assertFalse(loading.isShowing)
    }

    @Test
    fun messageDialogHidesEmptyTitleAndOnlyPositiveRunsItsAction() {
        val act = activity()
        var runs = 0
        fun message(title: String) = BaseDialog.of(act, MessageDialog::class.java).apply {
            // onBind fills the texts; an empty title leaves the title view GONE, while a non-empty
            // one keeps it VISIBLE.
            onBind = { tvTitle.text = title; tvContent.text = "内容" }
            positiveAction = { runs++ }
        }.show(Gravity.CENTER).also { idle() }

        val untitled = message("")
        assertTrue(untitled.isShowing)
        assertEquals(View.GONE, untitled.binding.tvTitle.visibility)
        assertEquals("内容", untitled.binding.tvContent.text.toString())
        // The negative button closes the dialog within a second of looper time and leaves runs at
        // 0, so positiveAction is not called.
        untitled.binding.tvNegative.performClick()
        idle(1000)
        assertFalse(untitled.isShowing)
        assertEquals(0, runs)

        val titled = message("标题")
        assertEquals(View.VISIBLE, titled.binding.tvTitle.visibility)
        // The positive button runs positiveAction once and also closes the dialog.
        titled.binding.tvPositive.performClick()
        idle(1000)
        assertFalse(titled.isShowing)
        assertEquals(1, runs)
    }
}

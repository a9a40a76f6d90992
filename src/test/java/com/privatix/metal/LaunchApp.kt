package com.privatix.metal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The app's host: starts it as a phone's launcher would, under Robolectric. Not a test (surefire's
 * default patterns skip it): `mvn -q test -Dtest=LaunchApp`. It launches the manifest's launcher
 * activity, lets time run, follows each activity that is started, then prints the visible texts of
 * every window and writes a screenshot to target/. It launches the app twice, as a user opening it
 * a first and a second time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        for (launch in 1..Integer.getInteger("launches", 2)) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val opened = mutableListOf(run(intent))
            while (true) {
                val next = shadowOf(opened.last().get()).nextStartedActivity ?: break
                // A finished activity goes away as the system would end it; one left open stays below.
                opened.last().pause().stop()
                if (opened.last().get().isFinishing) opened.removeLast().destroy()
                opened += run(next)
            }
            val activity = opened.last().get()
            println("=== launch $launch: ${activity.javaClass.simpleName}")
            for (name in WindowManagerGlobal.getInstance().viewRootNames) {
                val root = WindowManagerGlobal.getInstance().getRootView(name)
                if (root.isShown) texts(root).forEach { println("  $it") }
            }
            screenshot(activity.window.decorView, File("target/screen-launch$launch.png"))
            // The user leaves the app: every screen of this launch is closed.
            opened.last().pause().stop()
            opened.asReversed().forEach { it.destroy() }
        }
    }

    private fun run(intent: Intent): ActivityController<out Activity> {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Enough time for timed start-up steps (the splash's progress bar, posted ad callbacks).
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        return controller
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath}")
    }
}

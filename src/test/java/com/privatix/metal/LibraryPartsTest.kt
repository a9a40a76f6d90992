/*
 * Checks app parts built on outside libraries: the image-loading binding adapter with the app's
 * Glide request manager, MmkvProperty delegates with the stored free-use count, and shape views
 * reading XML attributes. Glide is torn down after each test so the next test gets a fresh
 * instance.
 */
package com.privatix.metal

import adapter.ClickBindingAdapter
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.glide.DrawableRequestManager
import app.storage.MmkvProperty
import com.bumptech.glide.Glide
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.privatix.metal.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Two separate Owner instances read the same stored value, which is how the test shows a value
     * outlives its owner.
     */
    class Owner { var first by MmkvProperty(true) { null } }

    /**
     * Its annotation names a separate store, so its first still reads true after Owner wrote
     * false.
     */
    @SerializeConfig(mmapID = "own", mode = 1, cryptKey = "")
    class OwnStoreOwner { var first by MmkvProperty(true) { null } }

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Glide decodes off the main thread, so this polls up to 100 times, 50 ms apart. It returns as
     * soon as the drawable is no longer the placeholder, or after the last try.
     */
    private fun avatar(url: String?): ImageView {
        val view = ImageView(app).apply { layoutParams = ViewGroup.LayoutParams(48, 48) }
        val placeholder = ColorDrawable(Color.GRAY)
        ClickBindingAdapter.loadImage(view, url, placeholder, null)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable !== placeholder) return view
            Thread.sleep(50)
        }
        return view
    }

    /**
     * True when the view shows the no_image drawable, which the test expects for a missing file or
     * a null url.
     */
    private fun ImageView.showsNoImage() =
        shadowOf(drawable).createdFromResId == R.drawable.no_image

    @Test
    fun avatarLoadsThroughTheAppsGlideOrShowsTheErrorImage() {
        // A DrawableRequestManager from Glide.with shows that requests go through the app's own
        // request manager type.
        assertTrue(Glide.with(ImageView(app)) is DrawableRequestManager)

        val png = File(app.cacheDir, "avatar.png")
        // Copies a bundled drawable to a cache file so it can be loaded by file URI.
        app.resources.openRawResource(R.drawable.ic_avatar_default).use { input -> png.outputStream().use { input.copyTo(it) } }
        val loaded = avatar(png.toURI().toString())
        assertTrue(loaded.drawable is BitmapDrawable)
        assertFalse(loaded.showsNoImage())

        assertTrue(avatar(File(app.cacheDir, "missing.png").toURI().toString()).showsNoImage())
        assertTrue(avatar(null).showsNoImage())
    }

    @Test
    fun storedValuesSurviveANewOwner() {
        Owner().first = false
        assertEquals(false, Owner().first)
        // an owner annotated with its own store keeps its values apart from the default store
        assertEquals(true, OwnStoreOwner().first)
        OwnStoreOwner().first = false
        assertEquals(false, OwnStoreOwner().first)

        // A fresh HomeViewModel starts with 3 free uses. The 1 written next is read back through
        // another new instance.
        assertEquals(3, HomeViewModel(app).leftFreeTime.value)
        HomeViewModel(app).leftFreeTime.value = 1
        assertEquals(1, HomeViewModel(app).leftFreeTime.value)
    }

    @Test
    fun shapeViewsReadTheirAttributesThroughShapeAttributes() {
        // Attributes are built in code. Both views must turn the red fill and the 8px radius into
        // a GradientDrawable background.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shape_solidColor, "#FF0000")
            .addAttribute(R.attr.shape_radius, "8px")
            .addAttribute(R.attr.shape_strokeColor, "#0000FF")
            .addAttribute(R.attr.shape_strokeSize, "2px")
            .build()
        for (view in listOf(ShapeButton(app, attrs), ShapeLinearLayout(app, attrs))) {
            val shape = view.background as GradientDrawable
            assertEquals(Color.RED, shape.color!!.defaultColor)
            assertEquals(8f, shape.cornerRadius)
        }
    }
}

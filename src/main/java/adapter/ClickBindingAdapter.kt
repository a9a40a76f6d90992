/*
 * Static binding adapters that set click handlers on views and load images through Glide. Both
 * Function0 overloads wrap a non-null lambda in a View.OnClickListener that calls it. A null
 * lambda or a null listener clears the view's click handler. loadImage casts Glide.with to
 * DrawableRequestManager, the manager type that the app's Glide module builds.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.glide.DrawableRequestBuilder
import app.glide.DrawableRequestManager
import app.glide.DrawableResourceIds
import app.glide.ImageViewDrawableTarget
import com.bumptech.glide.Glide

object ClickBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, onClick: Function0<*>?) {
        view.setOnClickListener(onClick?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    fun bindClick(view: View, onClick: Function0<*>?) {
        view.setOnClickListener(onClick?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Loads [url] into [imageView]; [error] (or DrawableResourceIds' error image) shows when it fails. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        val request = (Glide.with(imageView) as DrawableRequestManager).load(url)
        // With no error drawable given, the error resource id of a new DrawableResourceIds is
        // used.
        val withError = if (error != null) request.error(error) else request.error(DrawableResourceIds().errorResId)
        @Suppress("UNCHECKED_CAST")
        (withError.placeholder(placeholder) as DrawableRequestBuilder<Drawable>).into(ImageViewDrawableTarget(imageView))
    }
}

package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class ImageViewDrawableTarget extends DrawableImageViewTarget {

    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void setResource(Drawable drawable) {
        // Only makes setResource final here; the call passes straight to the parent.
        super.setResource(drawable);
    }
}

package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewDrawableTarget extends g1.d_2 {

    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void c(Drawable drawable) {
        // Only makes c final here; the call passes straight to the parent.
        super.c(drawable);
    }
}

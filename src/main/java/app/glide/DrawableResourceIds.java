/*
 * Holds the placeholder and error drawable ids, both set to the same resource, plus an override
 * flag that starts false and stays writable.
 */
package app.glide;

import androidx.annotation.DrawableRes;

import com.privatix.metal.R;

public final class DrawableResourceIds {
    @DrawableRes
    public final int placeholderResId;
    @DrawableRes
    public final int errorResId;
    public boolean hasOverride;

    public DrawableResourceIds() {
        placeholderResId = R.drawable.no_image;
        errorResId = R.drawable.no_image;
    }
}

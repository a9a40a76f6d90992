/*
 * Subclasses Glide's RequestOptions so that option chains keep this class as their static type.
 * Each override forwards to the parent and casts the result. That result is this object or, once
 * auto-clone is on, a copy whose runtime class is still this one.
 * DrawableRequestManager.setRequestOptions turns any other RequestOptions into an instance of this
 * class by applying it onto a new one before handing it to the parent.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override below declares this class as its return type, unlike several in
 * DrawableRequestBuilder, so chains here never need a cast.
 */
public final class DrawableRequestOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions transform(@NonNull Transformation transformation) {
        return (DrawableRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions useAnimationPool(boolean flag) {
        return (DrawableRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Declares the narrow return type, so DrawableRequestManager.setRequestOptions can assign
        // the result to its RequestOptions variable without a cast.
        return (DrawableRequestOptions) super.apply(options);
    }

    /**
     * After this call, the parent copies the options before each later change instead of changing
     * this object. The copies are of this class, so the casts elsewhere still hold.
     */
    @Override
    @NonNull
    public final DrawableRequestOptions autoClone() {
        return (DrawableRequestOptions) super.autoClone();
    }

    /**
     * Object.clone keeps the runtime class, which is what lets this cast succeed.
     */
    @Override
    @CheckResult
    public final DrawableRequestOptions clone() {
        return (DrawableRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions decode(@NonNull Class cls) {
        return (DrawableRequestOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
        return (DrawableRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (DrawableRequestOptions) super.downsample(downsampleStrategy);
    }

    /**
     * Both error overloads return this class, so either one can continue a chain without a cast.
     * In the builder, error(Drawable) widens the type instead.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions error(@DrawableRes int resourceId) {
        return (DrawableRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions error(@Nullable Drawable drawable) {
        return (DrawableRequestOptions) super.error(drawable);
    }

    /**
     * Once the options are locked, the parent rejects later changes to this object unless
     * auto-clone is on, in which case the changes go to a copy.
     */
    @Override
    @NonNull
    public final DrawableRequestOptions lock() {
        return (DrawableRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions optionalCenterCrop() {
        return (DrawableRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions optionalCenterInside() {
        return (DrawableRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions optionalFitCenter() {
        return (DrawableRequestOptions) super.optionalFitCenter();
    }

    /**
     * Width and height pass through unchecked, the same way DrawableRequestBuilder.override
     * forwards them.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions override(int width, int height) {
        return (DrawableRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions placeholder(@DrawableRes int resourceId) {
        return (DrawableRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions placeholder(@Nullable Drawable drawable) {
        return (DrawableRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions priority(@NonNull Priority priority) {
        return (DrawableRequestOptions) super.priority(priority);
    }

    /**
     * The value's type must suit the option key, because the raw parameter types let any Object
     * through to the parent.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions set(@NonNull Option option, @NonNull Object obj) {
        return (DrawableRequestOptions) super.set(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions signature(@NonNull Key key) {
        return (DrawableRequestOptions) super.signature(key);
    }

    /**
     * This is the last of the forwarding overrides. Like the rest, it adds no state, so this class
     * has no fields of its own.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions skipMemoryCache(boolean skip) {
        return (DrawableRequestOptions) super.skipMemoryCache(skip);
    }
}

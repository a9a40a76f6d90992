/*
 * Subclasses Glide's request builder so that chained option calls hand back this app's builder
 * type. Each override forwards to the parent and casts the result. The parent returns either this
 * builder or, when auto-cloning is on, a clone of it, and a clone keeps its runtime class, so
 * every cast holds while instances are created as this class. Several overrides still declare a
 * parent type as their return, so a chain through them needs a cast to reach the narrow-typed
 * methods again.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The type parameter never reaches the raw RequestBuilder parent. It appears only in the casts and
 * in the five methods that declare this class as their return type.
 */
public final class DrawableRequestBuilder<TranscodeType> extends RequestBuilder {

    public DrawableRequestBuilder(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class transcodeClass,
            @NonNull Context context
    ) {
        // All four arguments go to the parent unchanged. transcodeClass is the resource type the
        // finished request delivers, and DrawableRequestManager.as passes it in.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Declares BaseRequestOptions as its return, so a chain that continues from here sees only the
     * parent's option methods until the caller casts back to this class.
     */
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (DrawableRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions useAnimationPool(boolean flag) {
        return (DrawableRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * Per Glide's addListener, this adds to any listeners already set instead of replacing them. A
     * null listener is handed to the parent without a check here.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder addListener(@Nullable RequestListener listener) {
        return (DrawableRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder apply(@NonNull BaseRequestOptions options) {
        // apply also serves BaseRequestOptions' apply.
        return (DrawableRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * The cast succeeds because Object.clone keeps the runtime class, so a clone of this builder
     * is again this class.
     */
    @Override
    @CheckResult
    public final RequestBuilder clone() {
        // clone also serves BaseRequestOptions' and Object's clone.
        return (DrawableRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * The three load overloads forward the model as given. The Integer and String forms exist so
     * that calls with those argument types resolve here and not to the Object form.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Object model) {
        return (DrawableRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * The id may be a drawable or a raw resource, as the two annotations allow. A null Integer is
     * passed on without a check here.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer num) {
        return (DrawableRequestBuilder<TranscodeType>) super.load(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String str) {
        return (DrawableRequestBuilder<TranscodeType>) super.load(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
        // diskCacheStrategy, error(int), override, placeholder(int) and transition declare this
        // class as their return type, so callers can chain them without casting.
        return (DrawableRequestBuilder<TranscodeType>) super.diskCacheStrategy(cacheStrategy);
    }

    /**
     * Takes a resource id. The error(Drawable) overload below takes a drawable and declares the
     * wider return type, so the two chain differently.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (DrawableRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Width and height are forwarded unchecked, so any limits on them are enforced by the parent,
     * not here.
     */
    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> override(int width, int height) {
        return (DrawableRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (DrawableRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions transition) {
        return (DrawableRequestBuilder<TranscodeType>) super.transition(transition);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions decode(@NonNull Class cls) {
        return (DrawableRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (DrawableRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions error(@Nullable Drawable drawable) {
        return (DrawableRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions lock() {
        // Locks this builder and returns the same object, so the change is visible to every
        // holder of it.
        return (DrawableRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * This method and the next two ask for their scaling in Glide's optional form, which the
     * parent applies only to resource types it has that transformation for.
     */
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterCrop() {
        return (DrawableRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterInside() {
        return (DrawableRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalFitCenter() {
        return (DrawableRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions placeholder(@Nullable Drawable drawable) {
        return (DrawableRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (DrawableRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The parent stores the value under the option key. Nothing here checks that the value's type
     * suits that option, because the raw parameters let any Object through.
     */
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object obj) {
        return (DrawableRequestBuilder<TranscodeType>) super.set(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions signature(@NonNull Key key) {
        return (DrawableRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        // As in every override here, the cast only checks the runtime type. This class reads and
        // changes no option itself.
        return (DrawableRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }
}

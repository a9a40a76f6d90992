package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import n0.m;

/**
 * Same pattern as DrawableRequestOptions. The casts to DrawableRequestBuilder<TranscodeType> are
 * unchecked. Generics are erased, so only the raw class is checked at run time, and a wrong
 * TranscodeType goes unnoticed until the result is used.
 */
public final class DrawableRequestBuilder<TranscodeType> extends com.bumptech.glide.g_2 {

    public DrawableRequestBuilder(
            @NonNull com.bumptech.glide.c_2 glide,
            @NonNull h_2 requestManager,
            @NonNull Class transcodeClass,
            @NonNull Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 z(@NonNull l0.g_2 transformation) {
        // As in DrawableRequestOptions, this goes straight to A with true rather than through
        // super.z.
        return (DrawableRequestBuilder<TranscodeType>) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 B() {
        return (DrawableRequestBuilder<TranscodeType>) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.g_2 C(@Nullable f1.d_2 listener) {
        return (DrawableRequestBuilder<TranscodeType>) super.C(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.g_2 D_2(@NonNull f1.a_2 options) {
        return (DrawableRequestBuilder<TranscodeType>) super.D_2(options);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.g_2 F_2() {
        return (DrawableRequestBuilder<TranscodeType>) super.F_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.g_2 I(@Nullable j0.a_2 model) {
        // Routes to L instead of super.I. K does the same for a String, so both model kinds share
        // one path.
        return (DrawableRequestBuilder<TranscodeType>) L(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.g_2 J(@DrawableRes @Nullable @RawRes Integer num) {
        return (DrawableRequestBuilder<TranscodeType>) super.J(num);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.g_2 K(@Nullable String str) {
        return (DrawableRequestBuilder<TranscodeType>) L(str);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> f(@NonNull m cacheStrategy) {
        // f, h, p, q and N declare this class as their return type, so callers can chain them
        // without casting.
        return (DrawableRequestBuilder<TranscodeType>) super.f(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> h(@DrawableRes int resourceId) {
        return (DrawableRequestBuilder<TranscodeType>) super.h(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> p(int width, int height) {
        return (DrawableRequestBuilder<TranscodeType>) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> q(@DrawableRes int resourceId) {
        return (DrawableRequestBuilder<TranscodeType>) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestBuilder<TranscodeType> N(@NonNull com.bumptech.glide.b_2 transition) {
        return (DrawableRequestBuilder<TranscodeType>) super.N(transition);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 b(@NonNull f1.a_2 options) {
        // b is served by super.D_2, not super.b, so b and D_2 behave alike here.
        return (DrawableRequestBuilder<TranscodeType>) super.D_2(options);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // clone and d_4 both return F_2's result, so all three agree for this class.
        return (DrawableRequestBuilder<TranscodeType>) super.F_2();
    }

    @Override
    @CheckResult
    public final f1.a_2 d_4() {
        return (DrawableRequestBuilder<TranscodeType>) super.F_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 e(@NonNull Class cls) {
        return (DrawableRequestBuilder<TranscodeType>) super.e(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 g(@NonNull DownsampleStrategy downsampleStrategy) {
        return (DrawableRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 i(@Nullable Drawable drawable) {
        return (DrawableRequestBuilder<TranscodeType>) super.i(drawable);
    }

    @Override
    @NonNull
    public final f1.a_2 k() {
        // Sets G on this builder and returns the same object, so the change is visible to every
        // holder of it.
        this.G = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 l() {
        return (DrawableRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 m() {
        return (DrawableRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 n() {
        return (DrawableRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 r(@Nullable Drawable drawable) {
        return (DrawableRequestBuilder<TranscodeType>) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 s(@NonNull Priority priority) {
        return (DrawableRequestBuilder<TranscodeType>) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 u(@NonNull l0.c_2 option, @NonNull Object obj) {
        return (DrawableRequestBuilder<TranscodeType>) super.u(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 v(@NonNull l0.b_2 key) {
        return (DrawableRequestBuilder<TranscodeType>) super.v(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 w() {
        return (DrawableRequestBuilder<TranscodeType>) super.w();
    }
}

package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import n0.m;

/**
 * Each override casts the parent's result back to this class so chained calls keep this type. A
 * cast holds only while the parent hands back an instance of this class; any other type throws
 * ClassCastException at that line.
 */
public final class DrawableRequestOptions extends f1.e_2 {
    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 z(@NonNull l0.g_2 transformation) {
        // Calls A with true directly instead of going through super.z, then casts like the rest.
        return (DrawableRequestOptions) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 B() {
        return (DrawableRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final DrawableRequestOptions b(@NonNull f1.a_2<?> options) {
        // Declares the narrow return type, so DrawableRequestManager.q can assign the result to
        // its f1.e_2 variable without a cast.
        return (DrawableRequestOptions) super.b(options);
    }

    @Override
    @NonNull
    public final f1.a_2 c() {
        return (DrawableRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public final Object clone() {
        // clone goes through d_4, not Object.clone, so both give the same result for this class.
        return (DrawableRequestOptions) super.d_4();
    }

    @Override
    @CheckResult
    public final f1.a_2 d_4() {
        return (DrawableRequestOptions) super.d_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 e(@NonNull Class cls) {
        return (DrawableRequestOptions) super.e(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 f(@NonNull m cacheStrategy) {
        return (DrawableRequestOptions) super.f(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 g(@NonNull DownsampleStrategy downsampleStrategy) {
        return (DrawableRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 h(@DrawableRes int resourceId) {
        return (DrawableRequestOptions) super.h(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 i(@Nullable Drawable drawable) {
        return (DrawableRequestOptions) super.i(drawable);
    }

    @Override
    @NonNull
    public final f1.a_2 k() {
        // Sets G on this instance and returns it uncast. Unlike the other methods it never calls
        // the parent and carries no @CheckResult.
        this.G = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 l() {
        return (DrawableRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 m() {
        return (DrawableRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 n() {
        return (DrawableRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 p(int width, int height) {
        return (DrawableRequestOptions) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 q(@DrawableRes int resourceId) {
        return (DrawableRequestOptions) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 r(@Nullable Drawable drawable) {
        return (DrawableRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 s(@NonNull Priority priority) {
        return (DrawableRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 u(@NonNull l0.c_2 option, @NonNull Object obj) {
        return (DrawableRequestOptions) super.u(option, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 v(@NonNull l0.b_2 key) {
        return (DrawableRequestOptions) super.v(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final f1.a_2 w() {
        return (DrawableRequestOptions) super.w();
    }
}

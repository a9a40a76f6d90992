package app.glide;

import a1.k_2;
import a1.q_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h_2;

public final class DrawableRequestManager extends h_2 {

    public DrawableRequestManager(
            @NonNull com.bumptech.glide.c_2 glide,
            @NonNull k_2 lifecycle,
            @NonNull q_2 treeNode,
            @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void q(@NonNull f1.e_2 options) {
        // Wrap foreign options so that the stored copy is always the app's options type
        if (!(options instanceof DrawableRequestOptions)) {
            // b declares DrawableRequestOptions as its return type, so the assignment back to
            // options compiles. The fresh instance is the receiver.
            options = new DrawableRequestOptions().b(options);
        }
        // w is written under this manager's lock. Reads of w need the same lock to see the stored
        // value.
        synchronized (this) {
            w = options.d_4().c();
        }
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.g_2 i(@NonNull Class resourceClass) {
        // The casts in j, k, n and m hold only if their parent versions build through this method.
        // Any other builder class throws ClassCastException there.
        return new DrawableRequestBuilder<>(n, this, resourceClass, o);
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.g_2 j() {
        return (DrawableRequestBuilder<Drawable>) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public final com.bumptech.glide.g_2 k() {
        return (DrawableRequestBuilder<Drawable>) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public final DrawableRequestBuilder<Drawable> n(@Nullable String str) {
        return (DrawableRequestBuilder<Drawable>) super.n(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final DrawableRequestBuilder<Drawable> m(@DrawableRes @Nullable @RawRes Integer num) {
        return (DrawableRequestBuilder<Drawable>) super.m(num);
    }
}

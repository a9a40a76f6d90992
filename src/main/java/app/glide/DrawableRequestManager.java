package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class DrawableRequestManager extends RequestManager {

    public DrawableRequestManager(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions options) {
        // Wrap foreign options so that the stored copy is always the app's options type
        if (!(options instanceof DrawableRequestOptions)) {
            // apply declares DrawableRequestOptions as its return type, so the assignment back to
            // options compiles. The fresh instance is the receiver.
            options = new DrawableRequestOptions().apply(options);
        }
        // The parent stores a locked auto-cloning copy under this manager's lock.
        super.setRequestOptions(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // The casts in asBitmap, asDrawable and both loads hold only if their parent versions
        // build through this method. Any other builder class throws ClassCastException there.
        return new DrawableRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder asBitmap() {
        return (DrawableRequestBuilder<Drawable>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder asDrawable() {
        return (DrawableRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public final DrawableRequestBuilder<Drawable> load(@Nullable String str) {
        return (DrawableRequestBuilder<Drawable>) super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final DrawableRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer num) {
        return (DrawableRequestBuilder<Drawable>) super.load(num);
    }
}

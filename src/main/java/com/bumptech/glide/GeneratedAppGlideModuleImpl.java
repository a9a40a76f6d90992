/*
 * Registers no excluded modules and a request-manager factory that builds DrawableRequestManager
 * through its constructor, so Glide.with returns that type, which ClickBindingAdapter.loadImage
 * casts to.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.glide.DrawableRequestManager;

/** What Glide's annotation processor writes for the app: Glide.with(...) hands out DrawableRequestManager. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return DrawableRequestManager::new;
    }
}

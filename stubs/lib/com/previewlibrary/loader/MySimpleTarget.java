/*
 * Stand-in for MySimpleTarget of the ZoomPreviewPicture library (com.previewlibrary), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of one IZoomMediaLoader.displayImage call.
 */
public abstract class MySimpleTarget<T> {

    public abstract void onResourceReady(T resource);

    public abstract void onLoadStarted();

    public abstract void onLoadFailed(@Nullable Drawable errorDrawable);
}

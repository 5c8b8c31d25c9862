/*
 * Adapts Glide to the preview library's IZoomMediaLoader so the image viewer can load pictures.
 * displayImage loads a bitmap through a Glide request bound to the fragment and forwards the
 * start, ready and failure callbacks to the library's target. onStop pauses that fragment's Glide
 * requests, and clearMemory empties Glide's memory cache.
 */
package com.garmebex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String imagePath, final MySimpleTarget<Bitmap> simpleTarget) {
        Glide.with(fragment).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                simpleTarget.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                // The super calls keep SimpleTarget's own placeholder and error handling before
                // the library target is notified.
                super.onLoadStarted(placeholder);
                simpleTarget.onLoadStarted();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                simpleTarget.onLoadFailed(errorDrawable);
            }
        });
    }

    @Override
    public void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        Glide.get(c).clearMemory();
    }

}

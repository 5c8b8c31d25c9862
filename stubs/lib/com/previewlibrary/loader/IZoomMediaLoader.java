/*
 * Stand-in for IZoomMediaLoader of the ZoomPreviewPicture library (com.previewlibrary), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * Loads the images GPreviewActivity shows; the app supplies it through ZoomMediaLoader.
 */
public interface IZoomMediaLoader {

    /** Loads path for the page fragment and reports to simpleTarget. */
    void displayImage(Fragment fragment, String path, MySimpleTarget<Bitmap> simpleTarget);

    /** The page fragment stopped. */
    void onStop(Fragment fragment);

    /** The preview closed. */
    void clearMemory(Context c);
}

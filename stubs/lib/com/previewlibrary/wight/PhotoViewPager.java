/*
 * Stand-in for PhotoViewPager of the ZoomPreviewPicture library (com.previewlibrary), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of GPreviewActivity, one zoomable image per page.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A pinch on a page can leave ViewPager with a pointer index that no longer exists.
            return false;
        }
    }
}

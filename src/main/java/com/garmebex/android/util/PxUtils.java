package com.garmebex.android.util;

import android.content.Context;

/**
 * dp to pixel conversion with the screen density of the given context.
 */
public class PxUtils {

    /**
     * Rounds to the nearest pixel, so 1.5 px becomes 2.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

package com.garmebex.android.util;

/**
 * Tells a second tap that comes too soon after the last accepted one.
 */
public class FastClickUtils {

    /**
     * Taps closer together than this many milliseconds count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime = 0;

    /**
     * Returns true for a tap within MIN_CLICK_DELAY_TIME of the last accepted tap. Only accepted
     * taps move the reference time, so a burst of taps is dropped as a whole.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

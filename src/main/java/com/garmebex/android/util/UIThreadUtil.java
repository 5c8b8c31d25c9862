package com.garmebex.android.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread. A call made on the main thread with no delay runs at once.
 */
public class UIThreadUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Always posted, even from the main thread, so the delay in milliseconds is kept.
     */
    public static void runOnUiThread(Runnable runnable, int delayMs) {
        mainHandler.postDelayed(runnable, delayMs);
    }
}

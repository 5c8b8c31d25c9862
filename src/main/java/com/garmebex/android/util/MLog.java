/*
 * Thin logging wrappers around android.util.Log that add the "------>" prefix to each message,
 * plus eLong, which splits very long text into pieces. All of them log only while DEBUG_LOG is
 * true, and it is a constant set to true.
 */
package com.garmebex.android.util;

import android.util.Log;

public class MLog {

    public static   final   boolean             DEBUG_LOG=true;
    public final static String symbol = "------>";

    public static void v(String tag, String msg) {
        if (DEBUG_LOG) {
            Log.v(tag, symbol + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG_LOG) {
            Log.d(tag, symbol + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG_LOG) {
            Log.i(tag, symbol + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG_LOG) {
            Log.w(tag, symbol + msg);
        }
    }


    public static void e(String tag, String msg) {
        if (DEBUG_LOG) {
            Log.e(tag, symbol + msg);
        }
    }

    /**
     * Returns at once when logging is off; a null message is not checked.
     */
    public static void eLong(String tag,String message){
        if (!DEBUG_LOG)return;

        int strLength = message.length();
        int start = 0;
        // Pieces are 2000 characters long, and the loop makes at most 100 passes, so at most the
        // first 200000 characters are logged.
        int end = 2000;
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于2000
            if (strLength > end) {
                // Full pieces get the loop index appended to the tag. For a 4500-character message
                // with tag T, the pieces go out as T0 (0 to 2000), T1 (2000 to 4000), and then T
                // (4000 to 4500).
                Log.e(tag + i, message.substring(start, end));
                start = end;
                end = end + 2000;
            } else {
                // The last, shorter piece is logged under the plain tag; a message of 2000
                // characters or fewer goes out whole this way.
                Log.e(tag, message.substring(start, strLength));
                break;
            }
        }
    }
}

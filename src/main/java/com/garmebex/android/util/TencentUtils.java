package com.garmebex.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for Tencent clients on the phone.
 */
public class TencentUtils {

    /**
     * Package names of the clients that open an "mqqwpa://" chat link: QQ, QQ Lite and TIM.
     */
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.qqlite", "com.tencent.tim"};

    /**
     * True when any QQ client is installed. On Android 11+ the manifest must list these packages
     * under &lt;queries&gt;, or they stay invisible and this returns false.
     */
    public static boolean isQQClientAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : QQ_PACKAGES) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed, try the next one
            }
        }
        return false;
    }
}

package com.garmebex.android.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities added to it, so a presenter can close a screen it only holds as a view.
 * Not blankj's ActivityUtils.
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing. An
     * activity that was never added is finished all the same.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}

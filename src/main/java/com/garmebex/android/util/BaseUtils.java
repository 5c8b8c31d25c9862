/*
 * Keeps one process-wide weak reference to a Context and hands out that context's application
 * context. init() must run before getContext(); if it has not, getContext() throws
 * IllegalArgumentException.
 */
package com.garmebex.android.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BaseUtils {

    private static final String ERROR_INIT = "Initialize BaseUtils with invoke init()";

    private static WeakReference<Context> mWeakReferenceContext;

    public static void init(Context context) {
        mWeakReferenceContext = new WeakReference<>(context);
    }

    public static Context  getContext() {
        if (mWeakReferenceContext == null) {
            throw new IllegalArgumentException(ERROR_INIT);
        } else {
            return mWeakReferenceContext.get().getApplicationContext();
        }
    }

}

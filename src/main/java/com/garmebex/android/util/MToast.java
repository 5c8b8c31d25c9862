/*
 * Shows short centered toasts using a custom success layout or error layout that holds the message
 * in a toast_text view. Each show call inflates a fresh view, cancels any toast still held, and
 * then builds and shows a new toast.
 */
package com.garmebex.android.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garmebex.android.R;

public class MToast {

    /**
     * Shared by both show methods and by cancel; it is set back to null right after each show.
     */
    private static Toast mToast;


    // 显示一个上下左右都居中的Toast，使用成功样式的布局显示文字
    public static void showImageSuccessToast(Context context, String toastMessage) {
        View toastView = LayoutInflater.from(context.getApplicationContext()).
                inflate(R.layout.toast_success_layout, null);
        TextView mToastText = toastView.findViewById(R.id.toast_text);
        mToastText.setText(toastMessage);
        // Any toast still held is cancelled first, so two toasts from this class do not queue one
        // after the other.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = new Toast(context.getApplicationContext());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(toastView);
        mToast.show();
        // The reference is dropped once the toast is shown; the platform keeps displaying it.
        mToast = null;
    }

    // 显示一个上下左右都居中的Toast，使用错误样式的布局显示文字
    public static void showImageErrorToast(Context context, String toastMessage) {
        View toastView = LayoutInflater.from(context.getApplicationContext()).
                inflate(R.layout.toast_error_layout, null);
        TextView mToastText = toastView.findViewById(R.id.toast_text);
        mToastText.setText(toastMessage);
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToast = new Toast(context.getApplicationContext());
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(toastView);
        mToast.show();
        mToast = null;
    }



    /**
     * 取消toast显示
     */
    public static void cancel() {
        // Acts only while mToast holds a toast.
        if (mToast != null) {
            mToast.cancel();
        }
    }
}

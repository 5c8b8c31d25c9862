/*
 * Drives a 60-second countdown on a TextView that ticks once per second. While the timer runs, the
 * view shows the seconds left, is greyed and cannot be clicked. When it ends, the view shows the
 * resend text, takes its active colour and background again and becomes clickable. Callers build
 * it with the view and a Context, then start it with the inherited CountDownTimer start().
 */
package com.garmebex.android.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garmebex.android.R;

/**
 * 倒计时Handler工具类
 */
public class TimeCountUtils extends CountDownTimer {


    private TextView textView;
    private Context context;

    public TimeCountUtils(TextView textView, Context context) {
        super(60000, 1000);
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setTextColor(context.getResources().getColor(R.color.color999999));
        // Integer division truncates, so 59400 ms left shows as (59s).
        setButtonInfo("" + "(" + millisUntilFinished / 1000 + "s)", false);
    }

    @Override
    public void onFinish() {
        setButtonInfo("重新发送", true);
    }

    /**
     * A false flag applies the waiting look and disables clicks, and a true flag restores the
     * clickable resend look.
     */
    private void setButtonInfo(CharSequence msg, boolean flag) {
        if (textView != null) {
            textView.setText(msg);
            if(!flag){
                textView.setTextColor(context.getResources().getColor(R.color.color999999));
                textView.setBackground(context.getDrawable(R.drawable.shape_phone_information_code_tv_bg_select));
            }else {
                textView.setTextColor(context.getResources().getColor(R.color.color2181FF));
                textView.setBackground(context.getDrawable(R.drawable.shape_phone_information_code_tv_bg_nor));
            }
            textView.setClickable(flag);
        }
    }
}

/*
 * Shows a blocking loading dialog with a message and an animated progress image. The Builder
 * constructor creates the dialog with a transparent window and inflates dialog_picture_down.
 * setContent sets the message text. create attaches the in_loading animation and makes the dialog
 * non-cancelable, and show calls create before displaying it. dismiss drops the dialog reference
 * after closing it, so a new Builder is needed for each showing.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmebex.android.R;

/**
 * Desc   进度条dialog
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private ProgressDialog progressDialog;


        private View mLayout;
        private ImageView iv_progress;
        private TextView tv_content;
        private Context context;

        public Builder(Context c) {
            context = c;
            // The transparent window background leaves only what the layout draws itself visible.
            progressDialog = new ProgressDialog(c, R.style.Theme_AppCompat_Dialog);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            mLayout = ((LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_picture_down, null, false);
            iv_progress = mLayout.findViewById(R.id.iv_progress);
            tv_content = mLayout.findViewById(R.id.tv_content);
        }

        private Animation myAlphaAnimation;

        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        public ProgressDialog create() {
            myAlphaAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
            myAlphaAnimation.setInterpolator(new LinearInterpolator());
            myAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.in_loading);
            // iv_progress plays the animation loaded from R.anim.in_loading when the dialog's
            // views are drawn.
            iv_progress.setAnimation(myAlphaAnimation);
            progressDialog.setContentView(mLayout);
            // Neither back press nor outside taps close it; only dismiss does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            return progressDialog;
        }

        public ProgressDialog show() {
            ProgressDialog dialog = create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        /**
         * The null and isShowing checks make repeated dismiss calls do nothing.
         */
        public void dismiss() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

    }
}

/*
 * Shows a loading dialog with a transparent window, an animated image and a message; the back key
 * and outside taps cannot cancel it. The Builder inflates dialog_picture_down and finds the image
 * and text in its constructor. create() attaches the in_loading animation to the image and
 * installs the layout as content, and show() creates the dialog and then displays it. dismiss()
 * hides the dialog when it is showing.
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

public class DialogDownLoad extends Dialog {

    public DialogDownLoad(Context context) {
        super(context);
    }

    public DialogDownLoad(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private DialogDownLoad dialogDown;
        private View mLayout;
        private Context context;
        private Animation myAlphaAnimation;

        private ImageView iv_progress;
        private TextView tv_content;

        public Builder(Context context) {

            this.context = context;
            dialogDown = new DialogDownLoad(context, R.style.Theme_AppCompat_Dialog);
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialogDown.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_picture_down, null, false);

            iv_progress = (ImageView) mLayout.findViewById(R.id.iv_progress);
            tv_content = (TextView) mLayout.findViewById(R.id.tv_content);

        }

        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        public DialogDownLoad create() {

            myAlphaAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            LinearInterpolator lin = new LinearInterpolator();
            myAlphaAnimation.setInterpolator(lin);
            myAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.in_loading);

            // setAnimation attaches the animation so it runs when the view is next drawn, unlike
            // startAnimation, which starts it at once.
            iv_progress.setAnimation(myAlphaAnimation);

            dialogDown.setContentView(mLayout);
            // The back key and outside taps are ignored, so the caller must close the dialog
            // through dismiss().
            dialogDown.setCancelable(false);
            dialogDown.setCanceledOnTouchOutside(false);

            return dialogDown;
        }


        public DialogDownLoad show() {
            DialogDownLoad dialog = create();
            // create() returns the same instance each time, so a repeated show() on a visible
            // dialog is skipped.
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return dialog;
        }

        /**
         * Does nothing when the dialog is not showing. The reference is kept, so show() can
         * display the dialog again later.
         */
        public void dismiss() {
            if (dialogDown != null && dialogDown.isShowing()) {
                dialogDown.dismiss();
            }
        }

    }
}

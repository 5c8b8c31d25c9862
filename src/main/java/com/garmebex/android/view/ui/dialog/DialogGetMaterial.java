/*
 * Shows a loading dialog with a transparent window, an animated image and a message, inflated from
 * dialog_picture_down; the back key and outside taps cannot cancel it. The Builder finds the image
 * and text in its constructor, and setContent() fills in the message. create() attaches the
 * in_loading animation and installs the layout, show() creates the dialog and displays it, and
 * dismiss() closes it.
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

public class DialogGetMaterial extends Dialog {

    public DialogGetMaterial(Context context) {
        super(context);
    }

    public DialogGetMaterial(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private DialogGetMaterial dialogGetMaterial;
        private View mLayout;
        private Context context;
        private Animation myAlphaAnimation;

        private ImageView iv_progress;
        private TextView tv_content;

        public Builder(Context context) {

            this.context = context;
            dialogGetMaterial = new DialogGetMaterial(context, R.style.Theme_AppCompat_Dialog);
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialogGetMaterial.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_picture_down, null, false);

            iv_progress = (ImageView) mLayout.findViewById(R.id.iv_progress);
            tv_content = (TextView) mLayout.findViewById(R.id.tv_content);

        }

        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        public DialogGetMaterial create() {

            myAlphaAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            LinearInterpolator lin = new LinearInterpolator();
            myAlphaAnimation.setInterpolator(lin);
            myAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.in_loading);

            // setAnimation attaches the animation so it runs when the view is next drawn, not at
            // once.
            iv_progress.setAnimation(myAlphaAnimation);

            dialogGetMaterial.setContentView(mLayout);
            // The back key and outside taps are ignored, so the caller closes the dialog through
            // dismiss().
            dialogGetMaterial.setCancelable(false);
            dialogGetMaterial.setCanceledOnTouchOutside(false);

            return dialogGetMaterial;
        }


        public DialogGetMaterial show() {
            DialogGetMaterial dialog = create();
            // Reaches Dialog.show() on every call, with no isShowing() check, and returns the
            // single dialog the builder holds.
            dialog.show();

            return dialog;
        }

        /**
         * Calls dismiss() whether or not the dialog is showing. The field is never cleared, so the
         * same builder can show the dialog again.
         */
        public void dismiss() {
            if (dialogGetMaterial != null) {
                dialogGetMaterial.dismiss();
            }
        }

    }
}

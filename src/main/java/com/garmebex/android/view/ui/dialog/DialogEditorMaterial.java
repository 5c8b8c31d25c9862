/*
 * Shows a loading dialog with a transparent window, an animated image and a message, inflated from
 * dialog_material_editor; the back key and outside taps cannot cancel it. The Builder finds the
 * image and text in its constructor, and setContent() writes the message. create() attaches the
 * in_loading animation and installs the layout, and show() creates the dialog and displays it.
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

public class DialogEditorMaterial extends Dialog {

    public DialogEditorMaterial(Context context) {
        super(context);
    }

    public DialogEditorMaterial(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private DialogEditorMaterial dialogEditorMaterial;
        private View mLayout;
        private Context context;
        private Animation myAlphaAnimation;

        private ImageView iv_progress;
        private TextView tv_content;

        public Builder(Context context) {

            this.context = context;
            dialogEditorMaterial = new DialogEditorMaterial(context, R.style.Theme_AppCompat_Dialog);
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialogEditorMaterial.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_material_editor, null, false);

            iv_progress = (ImageView) mLayout.findViewById(R.id.iv_progress);
            // Looked up in the constructor so setContent() can be called before create().
            tv_content = (TextView) mLayout.findViewById(R.id.tv_content);

        }

        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        public DialogEditorMaterial create() {

            myAlphaAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            LinearInterpolator lin = new LinearInterpolator();
            myAlphaAnimation.setInterpolator(lin);
            myAlphaAnimation = AnimationUtils.loadAnimation(context, R.anim.in_loading);

            // setAnimation attaches the animation so it runs when the view is next drawn, not at
            // once.
            iv_progress.setAnimation(myAlphaAnimation);

            dialogEditorMaterial.setContentView(mLayout);
            // The back key and outside taps are ignored, so the caller closes the dialog through
            // dismiss().
            dialogEditorMaterial.setCancelable(false);
            dialogEditorMaterial.setCanceledOnTouchOutside(false);

            return dialogEditorMaterial;
        }


        public DialogEditorMaterial show() {
            DialogEditorMaterial dialog = create();
            // No isShowing() check here: every call to show() reaches Dialog.show(), even on a
            // visible dialog.
            dialog.show();

            return dialog;
        }

        public void dismiss() {
            // No guard is needed for null: the field is set in the constructor and never cleared.
            dialogEditorMaterial.dismiss();
        }

    }
}

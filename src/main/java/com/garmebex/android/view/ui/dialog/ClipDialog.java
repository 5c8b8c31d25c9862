/*
 * Builds a confirm dialog from dialog_clip with a text body and sure/cancel buttons; the back key
 * and outside taps cannot cancel it. The Builder inflates the layout and looks up the three views
 * in its constructor, takes the message and two listeners through chained setters, and attaches
 * the button handlers in create(). Each button dismisses the dialog before it calls the caller's
 * listener. show() creates and displays the dialog, and dismiss() hides it and returns that same
 * instance.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garmebex.android.R;

public class ClipDialog extends Dialog {

    public ClipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps one ClipDialog for its lifetime. dismiss() never clears it, so the same builder can
     * show the dialog again after it is dismissed.
     */
    public static class Builder {

        private ClipDialog clipDialog;
        private View mLayout;

        private TextView tv_content;
        private Button btn_cancel;
        private Button btn_sure;

        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;

        public Builder(Context context) {
            clipDialog = new ClipDialog(context, R.style.Theme_AppCompat_Dialog);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_clip, null, false);

            clipDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The views are looked up here, not in create(), so setContent() works right after
            // construction.
            btn_cancel = (Button) mLayout.findViewById(R.id.btn_cancel);
            btn_sure = (Button) mLayout.findViewById(R.id.btn_sure);
            tv_content = (TextView) mLayout.findViewById(R.id.tv_content);
        }


        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        /**
         * Writes straight into the inflated TextView, so it takes effect before create() or while
         * the dialog is showing.
         */
        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        public ClipDialog create() {

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clipDialog.dismiss();
                    // The caller's listener runs after dismissal and receives the clicked button.
                    // It must be set before the tap, because it is called with no null check.
                    sureButtonClickListener.onClick(v);
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clipDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });


            clipDialog.setContentView(mLayout);
            // The back key and outside taps are ignored, so the user closes the dialog through its
            // two buttons.
            clipDialog.setCancelable(false);
            clipDialog.setCanceledOnTouchOutside(false);

            return clipDialog;
        }


        public ClipDialog show() {
            ClipDialog dialog = create();
            // create() always returns the same dialog, so a second show() on a visible dialog does
            // not call show() again.
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return dialog;
        }

        /**
         * Returns the dialog whether or not it was showing, so the caller keeps a handle to it
         * either way.
         */
        public ClipDialog dismiss() {
            if (clipDialog.isShowing()) {
                clipDialog.dismiss();
            }

            return clipDialog;
        }

    }
}

/*
 * Builds a non-cancelable two-button confirmation dialog from dialog_cancellation_tips. The
 * Builder constructor creates the dialog and binds the message and button views. Setters change
 * the message and the button labels. create attaches handlers that dismiss the dialog and then
 * call the matching listener. Calls go constructor, then setters, then create or show, which calls
 * create itself.
 */
package com.garmebex.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmebex.android.R;

public class CancellationDialog extends Dialog {
    public CancellationDialog(Context context) {
        super(context);
    }

    public CancellationDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private View mLayout;
        private CancellationDialog cancellationDialog;


        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;

        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;


        public Builder(Context context) {
            cancellationDialog = new CancellationDialog(context, R.style.PrivacyDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_cancellation_tips, null, false);

            // Binding must come before setContent or the button text setters, which use the bound
            // fields.
            ButterKnife.bind(this, mLayout);

            cancellationDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public Builder setBtnSureText(String content) {
            btnSure.setText(content);
            return this;
        }

        public Builder setBtnCancelText(String content) {
            btnCancel.setText(content);
            return this;
        }

        /**
         * sureButtonClickListener and cancelButtonClickListener are called without a null check,
         * so both must be set before a button is tapped.
         */
        public CancellationDialog create() {
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the dialog is already closed when the listener runs.
                    cancellationDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancellationDialog.dismiss();
                    cancelButtonClickListener.onClick(v);
                }
            });

            cancellationDialog.setContentView(mLayout);
            // The back key and outside taps are turned off, leaving the two buttons as the only
            // way to close the dialog.
            cancellationDialog.setCancelable(false);
            cancellationDialog.setCanceledOnTouchOutside(false);

            return cancellationDialog;
        }

        /**
         * Each call runs create again, replacing the handlers on the same buttons; show is skipped
         * if the dialog is already visible.
         */
        public CancellationDialog show() {
            cancellationDialog = create();

            if (!cancellationDialog.isShowing()) {
                cancellationDialog.show();
            }

            return cancellationDialog;
        }

        /**
         * Clears the field after dismissing; does nothing if the dialog is null or hidden.
         */
        public void dismiss() {
            if (cancellationDialog != null && cancellationDialog.isShowing()) {
                cancellationDialog.dismiss();
                cancellationDialog = null;
            }
        }
    }

}
